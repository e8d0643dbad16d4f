// Stand-in for LitePal's Connector (org.litepal.android:core 1.x, not served), part of a small
// working replacement of LitePal over Android's SQLite. getDatabase() opens "<dbname>.db" named in
// assets/litepal.xml and makes a table for every <mapping class="..."/> listed there; tables of
// other entities are made on first use. A table is named after the class; it has "id" (the row
// id) and one column per String, number or boolean field; a field holding another entity gives
// that entity's table the foreign key column "<thisclass>_id". Missing columns are added, so a
// changed entity keeps its rows. The other public members serve org.litepal.crud.DataSupport.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Connector {

    private static final List<Class<?>> COLUMN_TYPES = Arrays.<Class<?>>asList(String.class,
            int.class, Integer.class, double.class, Double.class, boolean.class, Boolean.class);

    private static SQLiteDatabase db;
    private static Context openedFor;
    private static final Set<Class<?>> ready = new HashSet<>();

    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePalApplication.getContext();
        // A new Application (a new process, or a new test) opens its own database.
        if (db != null && db.isOpen() && openedFor == context) {
            return db;
        }
        String xml;
        try (Scanner scanner = new Scanner(context.getAssets().open("litepal.xml"), "UTF-8")) {
            xml = scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException("assets/litepal.xml can not be read", e);
        }
        Matcher name = Pattern.compile("<dbname\\s+value=\"([^\"]+)\"").matcher(xml);
        if (!name.find()) {
            throw new IllegalStateException("assets/litepal.xml names no dbname");
        }
        if (db != null && db.isOpen()) {
            db.close();
        }
        db = context.openOrCreateDatabase(name.group(1) + ".db", Context.MODE_PRIVATE, null);
        openedFor = context;
        ready.clear();
        Matcher mapping = Pattern.compile("<mapping\\s+class=\"([^\"]+)\"").matcher(xml);
        while (mapping.find()) {
            try {
                table(Class.forName(mapping.group(1)));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class", e);
            }
        }
        return db;
    }

    /** Makes sure the table of an entity class and its columns exist; returns its name. */
    public static synchronized String table(Class<?> c) {
        SQLiteDatabase database = getDatabase();
        String name = c.getSimpleName().toLowerCase(Locale.US);
        if (ready.add(c)) {
            database.execSQL("create table if not exists " + name
                    + " (id integer primary key autoincrement)");
            for (Field f : fields(c)) {
                addColumn(name, column(f), f.getType());
            }
            for (Field f : links(c)) {
                addColumn(table(f.getType()), name + "_id", long.class);
            }
        }
        return name;
    }

    private static void addColumn(String table, String column, Class<?> type) {
        try (Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                if (column.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("name")))) {
                    return;
                }
            }
        }
        String sqlType = type == String.class ? "text"
                : type == double.class || type == Double.class ? "real" : "integer";
        db.execSQL("alter table " + table + " add column " + column + " " + sqlType);
    }

    public static String column(Field f) {
        return f.getName().toLowerCase(Locale.US);
    }

    /** The field that mirrors the row id ("id" or "_id"), or null. */
    public static Field idField(Class<?> c) {
        for (Field f : declared(c)) {
            if (isId(f)) {
                return f;
            }
        }
        return null;
    }

    /** The fields stored in columns of the entity's own table, except the id. */
    public static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : declared(c)) {
            if (!isId(f) && COLUMN_TYPES.contains(f.getType())) {
                list.add(f);
            }
        }
        return list;
    }

    /** The fields holding another entity; its table keeps the foreign key. */
    public static List<Field> links(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : declared(c)) {
            if (DataSupport.class.isAssignableFrom(f.getType())) {
                list.add(f);
            }
        }
        return list;
    }

    private static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id");
    }

    private static List<Field> declared(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = c; k != null && k != DataSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }
}
