// Stand-in for LitePal's DataSupport (org.litepal.android:core 1.x, not served): the base of the
// app's stored entities in a small working replacement of LitePal over Android's SQLite (the
// schema rules are in org.litepal.tablemanager.Connector). A field named id mirrors the row id:
// save() inserts a new row and writes its id there. update(id) writes only the fields that do not
// hold their type's default (null, 0, false). An eager find also loads each field holding another
// entity from that entity's "<thisclass>_id" column. Conditions are SQL with "?" parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DataSupport {

    private long baseObjId;

    public boolean save() {
        try {
            SQLiteDatabase db = Connector.getDatabase();
            String table = Connector.table(getClass());
            ContentValues values = values(this, false);
            if (baseObjId > 0) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                baseObjId = db.insertOrThrow(table, "id", values);
                setId(this, baseObjId);
            }
            for (Field f : Connector.links(getClass())) {
                DataSupport other = (DataSupport) f.get(this);
                if (other != null && other.baseObjId > 0) {
                    ContentValues key = new ContentValues();
                    key.put(table + "_id", baseObjId);
                    db.update(Connector.table(f.getType()), key, "id = ?",
                            new String[]{String.valueOf(other.baseObjId)});
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int update(long id) {
        try {
            ContentValues values = values(this, true);
            if (values.size() == 0) {
                return 0;
            }
            return Connector.getDatabase().update(Connector.table(getClass()), values, "id = ?",
                    new String[]{String.valueOf(id)});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = Connector.getDatabase().delete(Connector.table(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    /**
     * Each element is saved by its own save() call, with no transaction, and a failure only makes
     * that save() return false. LitePal's saveAll instead saves the whole collection in one
     * transaction and throws when any save fails.
     */
    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        for (T t : collection) {
            t.save();
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager) {
        return query(modelClass, null, "id", isEager);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Connector.getDatabase().delete(Connector.table(modelClass), clause(conditions),
                args(conditions));
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static <T> List<T> query(Class<T> c, String[] conditions, String order, boolean eager) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = Connector.getDatabase().query(Connector.table(c), null,
                clause(conditions), args(conditions), null, null, order)) {
            while (cursor.moveToNext()) {
                list.add(load(c, cursor, eager));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private static <T> T load(Class<T> c, Cursor cursor, boolean eager)
            throws ReflectiveOperationException {
        // Entities without a no-argument constructor get the one with fewest parameters, fed
        // defaults; the fields are then filled from the row.
        Constructor<?> ctor = null;
        for (Constructor<?> k : c.getDeclaredConstructors()) {
            if (ctor == null || k.getParameterTypes().length < ctor.getParameterTypes().length) {
                ctor = k;
            }
        }
        Class<?>[] types = ctor.getParameterTypes();
        Object[] params = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            params[i] = defaultOf(types[i]);
        }
        ctor.setAccessible(true);
        T obj = c.cast(ctor.newInstance(params));
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        ((DataSupport) obj).baseObjId = id;
        setId(obj, id);
        for (Field f : Connector.fields(c)) {
            int i = cursor.getColumnIndex(Connector.column(f));
            Object v = i < 0 || cursor.isNull(i) ? null : read(cursor, i, f.getType());
            if (v != null || !f.getType().isPrimitive()) {
                f.set(obj, v);
            }
        }
        if (eager) {
            for (Field f : Connector.links(c)) {
                List<?> found = query(f.getType(), new String[]{
                        Connector.table(c) + "_id = ?", String.valueOf(id)}, "id", false);
                f.set(obj, found.isEmpty() ? null : found.get(0));
            }
        }
        return obj;
    }

    /**
     * This stub reads only String, boolean, double and int columns, because Connector makes
     * columns for no other field type. LitePal also stores fields of other types, such as long,
     * float, short, char and Date.
     */
    private static Object read(Cursor cursor, int i, Class<?> t) {
        if (t == String.class) {
            return cursor.getString(i);
        } else if (t == boolean.class || t == Boolean.class) {
            return cursor.getInt(i) != 0;
        } else if (t == double.class || t == Double.class) {
            return cursor.getDouble(i);
        }
        return cursor.getInt(i);
    }

    private static ContentValues values(DataSupport obj, boolean skipDefaults)
            throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : Connector.fields(obj.getClass())) {
            Object v = f.get(obj);
            String column = Connector.column(f);
            if (skipDefaults && (v == null || v.equals(defaultOf(f.getType())))) {
                continue;
            }
            if (v == null) {
                values.putNull(column);
            } else if (v instanceof Boolean) {
                values.put(column, (Boolean) v ? 1 : 0);
            } else if (v instanceof Double) {
                values.put(column, ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                values.put(column, ((Number) v).longValue());
            } else {
                values.put(column, v.toString());
            }
        }
        return values;
    }

    private static void setId(Object obj, long id) throws IllegalAccessException {
        Field f = Connector.idField(obj.getClass());
        if (f == null) {
            return;
        }
        f.set(obj, (int) id);
    }

    /** The default value of a type: 0 or false for primitives, null otherwise. */
    private static Object defaultOf(Class<?> t) {
        return t.isPrimitive() ? Array.get(Array.newInstance(t, 1), 0) : null;
    }
}
