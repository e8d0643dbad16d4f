/*
 * Posts a text body over HTTP and returns the reply as raw bytes, in one blocking call that must
 * run off the main thread.
 */
package com.symera.yunyou.pay.winxinpay;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

    /**
     * POSTs body (UTF-8) to url and returns the reply bytes, or null when the call fails.
     */
    public static byte[] httpPost(String url, String body) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // setDoOutput(true) has to come before getOutputStream, which opens the request body;
            // the body is sent as UTF-8 bytes.
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // getInputStream throws for an HTTP error status, so such replies end in the catch and
            // also give null; the loop copies 4096-byte chunks until read returns -1.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                bytes.write(buf, 0, n);
            }
            in.close();
            conn.disconnect();
            return bytes.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
