package com.symera.yunyou.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Part of the stand-in for the app's backend (see YunyouServer): the state, held in memory as
 * fastjson objects, one list per table, seeded from stubs/server/seed.json.
 */
public class Store {

    static final long SMS_VALID_MILLIS = 10 * 60 * 1000L;
    static final long TOKEN_VALID_MILLIS = 30L * 24 * 3600 * 1000;

    final Map<String, List<JSONObject>> tables = new HashMap<String, List<JSONObject>>();
    final Map<String, Integer> tokens = new HashMap<String, Integer>();
    final Map<String, Long> tokenExpiry = new HashMap<String, Long>();
    /** phone|type -> {code, sent millis}; lastCodes: phone -> the last code sent to it. */
    final Map<String, Object[]> smsCodes = new HashMap<String, Object[]>();
    final Map<String, String> lastCodes = new HashMap<String, String>();
    final Random random = new Random();
    JSONArray provinces = new JSONArray();

    /**
     * Reads the seed file (run from the project dir); every "${base}" in it becomes the server's base
     * URL. The demo orders are placed through api.
     */
    void load(String baseUrl, Api api) throws Exception {
        String text = readSeed().replace("${base}", baseUrl);
        JSONObject seed = JSON.parseObject(text);
        provinces = seed.getJSONArray("provinces");
        for (String key : seed.keySet()) {
            Object value = seed.get(key);
            if (value instanceof JSONArray && !key.equals("provinces") && !key.equals("users")
                    && !key.equals("demoOrders")) {
                List<JSONObject> rows = list(key);
                for (Object o : (JSONArray) value) {
                    rows.add((JSONObject) o);
                }
            }
        }
        // The seed holds plain passwords: the login password is kept as MD5(password), as the app's
        // login sends it, and the pay password as MD5(password + hxKey), as the app's pay calls send it.
        for (Object o : seed.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            user.put("password", md5(user.getString("password")));
            if (user.getString("payPwd") != null) {
                user.put("payPwd", md5(user.getString("payPwd") + user.getString("hxKey")));
            }
            list("users").add(user);
        }
        for (Object o : seed.getJSONArray("demoOrders")) {
            JSONObject demo = (JSONObject) o;
            JSONObject user = find("users", demo.getIntValue("userId"));
            JSONObject order = api.createOrder(user, demo.getJSONObject("request"));
            api.setProcess(order, demo.getIntValue("process"));
        }
    }

    private static String readSeed() throws Exception {
        return new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8);
    }

    // ---- tables ----

    public synchronized List<JSONObject> list(String table) {
        List<JSONObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<JSONObject>();
            tables.put(table, rows);
        }
        return rows;
    }

    public synchronized JSONObject find(String table, int id) {
        for (JSONObject row : list(table)) {
            if (row.getIntValue("id") == id) {
                return row;
            }
        }
        return null;
    }

    public synchronized JSONObject userByPhone(String phone) {
        for (JSONObject user : list("users")) {
            if (user.getString("phone").equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** The rows of table whose key equals value (compared as strings). */
    List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject row : list(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) {
                result.add(row);
            }
        }
        return result;
    }

    JSONObject insert(String table, JSONObject row) {
        int max = 0;
        for (JSONObject r : list(table)) {
            max = Math.max(max, r.getIntValue("id"));
        }
        row.put("id", max + 1);
        list(table).add(row);
        return row;
    }

    void delete(String table, JSONObject row) {
        Iterator<JSONObject> it = list(table).iterator();
        while (it.hasNext()) {
            if (it.next() == row) {
                it.remove();
            }
        }
    }

    // ---- tokens and SMS codes ----

    public String issueToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiry = System.currentTimeMillis() + TOKEN_VALID_MILLIS;
        tokens.put(token, user.getIntValue("id"));
        tokenExpiry.put(token, expiry);
        user.put("token", token);
        user.put("expireTime", format(new Date(expiry), "yyyy-MM-dd HH:mm:ss"));
        return token;
    }

    void dropTokens(JSONObject user) {
        tokens.values().removeIf(id -> id == user.getIntValue("id"));
        tokenExpiry.keySet().retainAll(tokens.keySet());
    }

    /** The user the token belongs to, or null when it is unknown or expired. */
    JSONObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null || tokenExpiry.get(token) < System.currentTimeMillis()) {
            return null;
        }
        return find("users", id);
    }

    synchronized String newSmsCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + type, new Object[]{code, System.currentTimeMillis()});
        lastCodes.put(phone, code);
        return code;
    }

    /** Checks and, when it matches, uses up the code last sent to phone for this type. */
    boolean useSmsCode(String phone, String type, String code) {
        Object[] sent = smsCodes.get(phone + "|" + type);
        if (sent == null || code == null || !sent[0].equals(code)
                || (Long) sent[1] + SMS_VALID_MILLIS < System.currentTimeMillis()) {
            return false;
        }
        smsCodes.remove(phone + "|" + type);
        return true;
    }

    public synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    // ---- small helpers ----

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    static String now() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    static String today() {
        return format(new Date(), "yyyy-MM-dd");
    }

    static BigDecimal dec(JSONObject o, String key) {
        BigDecimal d = o.getBigDecimal(key);
        return d == null ? BigDecimal.ZERO : d;
    }
}
