/*
 * Each request goes through handle, which reads the whole body and merges the query string with
 * either the url-encoded or the multipart fields into one form map, so a body field overwrites a
 * query field of the same name. It then routes by exact path, and any other path falls through to
 * the portal pages, the uploaded files, generated placeholder images or a 404. Any exception
 * becomes a 500 carrying the exception text. The constructor binds the socket, loads the store and
 * starts serving, so start returns a server that is already running.
 */
package com.symera.yunyou.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which cannot be had: a small working server on the JDK's
 * HttpServer, bound to 127.0.0.1, state in memory (Store), seeded from stubs/server/seed.json.
 * Serves /api.do (Api), /common/sendSms.do, the area lists, the uploads, the portal order pages,
 * placeholder images and /pay/unifiedorder (WeChat billing stand-in: always answers not paid).
 * Start: YunyouServer.start(port) (0 = a free port), or main with a port argument.
 */
public class YunyouServer {

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Store store = new Store();
    private final Api api = new Api(store);
    private final String baseUrl;
    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();

    private YunyouServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        store.load(baseUrl, api);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static YunyouServer start(int port) throws Exception {
        return new YunyouServer(port);
    }

    public static void main(String[] args) throws Exception {
        YunyouServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[yunyou-server] listening on " + server.baseUrl());
    }

    /** Scheme and host of the server, e.g. http://127.0.0.1:34567 (what AppConfig.serverUrl takes). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The server's state, for checks of what it now holds. */
    public Store store() {
        return store;
    }

    /** The last SMS code sent to phone (any type), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = new HashMap<String, String>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            Map<String, byte[]> parts = new HashMap<String, byte[]>();
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, form, parts);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            }
            switch (path) {
                case "/api.do":
                    json(ex, api.call(form.get("method"), form.get("data"), form.get("token")));
                    break;
                case "/common/sendSms.do":
                    json(ex, sendSms(form));
                    break;
                case "/common/provinces.do":
                    json(ex, Api.obj("success", true, "provinces", places(store.provinces, null, "citys")));
                    break;
                case "/common/citys.do":
                    json(ex, Api.obj("success", true, "citys", places(store.provinces, form.get("provinceCode"), "citys")));
                    break;
                case "/common/areas.do":
                    JSONArray cities = new JSONArray();
                    for (Object p : store.provinces) {
                        cities.addAll(((JSONObject) p).getJSONArray("citys"));
                    }
                    json(ex, Api.obj("success", true, "areas", places(cities, form.get("cityCode"), "areas")));
                    break;
                case "/upload2.do":
                case "/multiUpload2.do":
                    upload(ex, path, form, parts);
                    break;
                case "/pay/unifiedorder":
                    send(ex, 200, "text/xml; charset=UTF-8", unifiedOrder());
                    break;
                default:
                    if (path.startsWith("/app/order/")) {
                        send(ex, 200, "text/html; charset=UTF-8", Pages.page(store, path, form).getBytes(StandardCharsets.UTF_8));
                    } else if (files.containsKey(path)) {
                        send(ex, 200, "image/jpeg", files.get(path));
                    } else if (path.matches(".*\\.(png|jpg|jpeg|gif)")) {
                        send(ex, 200, "image/png", placeholder(path));
                    } else {
                        send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject sendSms(Map<String, String> form) {
        String phone = form.get("phone"), type = form.get("type");
        if (phone == null || !phone.matches("1\\d{10}") || type == null || !type.matches("[1-6]")) {
            return Api.obj("success", false, "reCode", "01", "reMsg", "手机号或类型不正确");
        }
        String code = store.newSmsCode(phone, type);
        System.out.println("[yunyou-server] SMS code for " + phone + " (type " + type + "): " + code);
        return Api.obj("success", true, "reCode", "00", "reMsg", "验证码已发送");
    }

    /** name/code of the places in list, or of the children (childKey) of the one whose code is given. */
    private static JSONArray places(JSONArray list, String parentCode, String childKey) {
        JSONArray source = parentCode == null ? list : new JSONArray();
        for (int i = 0; parentCode != null && i < list.size(); i++) {
            if (parentCode.equals(list.getJSONObject(i).getString("code"))) {
                source = list.getJSONObject(i).getJSONArray(childKey);
            }
        }
        JSONArray result = new JSONArray();
        for (int i = 0; source != null && i < source.size(); i++) {
            result.add(Api.obj("name", source.getJSONObject(i).get("name"), "code", source.getJSONObject(i).get("code")));
        }
        return result;
    }

    private void upload(HttpExchange ex, String path, Map<String, String> form, Map<String, byte[]> parts) throws IOException {
        byte[] data = parts.get("file");
        if (data == null || data.length == 0) {
            send(ex, 400, "application/json; charset=UTF-8", "{\"success\":false,\"msg\":\"no file\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject file;
        synchronized (store) {
            file = store.insert("files", Api.obj("userId", form.get("userId"), "type", form.get("type"),
                    "commonId", form.get("commonId"), "createTime", Store.now()));
            String url = "/upload/" + file.getIntValue("id") + ".jpg";
            files.put(url, data);
            file.put("path", baseUrl + url);
        }
        JSONObject sfile = Api.obj("id", file.get("id"), "fileId", file.get("id"), "path", file.get("path"),
                "thumbImgPath", file.get("path"));
        JSONArray list = new JSONArray();
        list.add(sfile);
        json(ex, path.equals("/upload2.do") ? Api.obj("success", true, "file", sfile) : Api.obj("success", true, "files", list));
    }

    /** WeChat unified order: this stand-in never takes a payment, so every order stays not paid. */
    private static byte[] unifiedOrder() {
        // WeChat's unified order API answers a valid signed request with return_code SUCCESS and a
        // prepay_id, but this stub reads no field of the request and gives the same FAIL reply
        // every time.
        return ("<xml><return_code><![CDATA[FAIL]]></return_code><return_msg><![CDATA[NOTPAY]]></return_msg></xml>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] placeholder(String path) throws IOException {
        int hash = path.hashCode();
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color color = new Color(80 + (hash & 0x7f), 80 + ((hash >> 8) & 0x7f), 80 + ((hash >> 16) & 0x7f));
        g.setColor(color);
        g.fillRect(0, 0, 240, 160);
        g.setColor(color.brighter());
        g.fillOval(60 + (hash >> 24 & 0x3f), 30, 100, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- HTTP plumbing ----

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Splits a multipart/form-data body: text fields into form, file contents into parts. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> form, Map<String, byte[]> parts) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) {
            return;
        }
        byte[] boundary = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0 || start > body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, Math.max(0, headerEnd - start), StandardCharsets.UTF_8);
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            int contentEnd = next - 2;
            if (headerEnd >= 0 && headerEnd < next && nm.find()) {
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, contentEnd));
                if (headers.contains("filename=")) {
                    parts.put(nm.group(1), content);
                } else {
                    form.put(nm.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void json(HttpExchange ex, JSONObject reply) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8",
                JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
