// Stand-in for MultipartUploadRequest of android-upload-service (com.alexbbb, not served): a real
// multipart/form-data POST of the added parameters and files, run on a background thread. Failed
// connections are tried again up to setMaxRetries times. Any HTTP reply reaches the registered
// UploadServiceBroadcastReceivers as onCompleted(uploadId, status code, reply body); a failure
// after the last try as onError(uploadId, exception). No progress is reported.
package com.alexbbb.uploadservice;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Builds the multipart body as an ordered list of header byte arrays and files, sums their sizes
 * for fixed-length streaming, and sends it with HttpURLConnection on its own thread, rebuilding
 * the body with a fresh boundary on each try after an IOException. With maxRetries left at 0 there
 * is exactly one try. Unlike the library, which hands the request to its UploadService and reports
 * through broadcast intents, this stub uses a plain thread and posts straight to registered
 * receivers.
 */
public class MultipartUploadRequest {

    private final String uploadId;
    private final String url;
    private final List<String[]> parameters = new ArrayList<>();
    private final List<String[]> files = new ArrayList<>();
    private int maxRetries;
    private final Context app;

    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) {
        this.app = context.getApplicationContext();
        this.uploadId = uploadId;
        this.url = serverUrl;
    }

    public void addFileToUpload(String path, String parameterName) throws FileNotFoundException {
        if (!new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        files.add(new String[]{path, parameterName});
    }

    public void addParameter(String name, String value) {
        parameters.add(new String[]{name, value});
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void startUpload() throws MalformedURLException {
        final URL target = new URL(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int attempt = 0; ; attempt++) {
                    try {
                        send(target);
                        return;
                    } catch (IOException e) {
                        if (attempt >= maxRetries) {
                            UploadServiceBroadcastReceiver.post(app, uploadId, 0, null, e);
                            return;
                        }
                    }
                }
            }
        }, "upload-" + uploadId).start();
    }

    private void send(URL target) throws IOException {
        String boundary = "----" + UUID.randomUUID();
        List<Object> parts = new ArrayList<>();  // byte[] or File, in body order
        for (String[] p : parameters) {
            parts.add(bytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\""
                    + p[0] + "\"\r\n\r\n" + p[1] + "\r\n"));
        }
        for (String[] f : files) {
            File file = new File(f[0]);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            parts.add(bytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[1]
                    + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                    + (type == null ? "application/octet-stream" : type) + "\r\n\r\n"));
            parts.add(file);
            parts.add(bytes("\r\n"));
        }
        parts.add(bytes("--" + boundary + "--\r\n"));
        long total = 0;
        for (Object part : parts) {
            total += part instanceof File ? ((File) part).length() : ((byte[]) part).length;
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            connection.setFixedLengthStreamingMode(total);
            byte[] buffer = new byte[8192];
            try (OutputStream out = connection.getOutputStream()) {
                for (Object part : parts) {
                    try (InputStream in = part instanceof File ? new FileInputStream((File) part)
                            : new ByteArrayInputStream((byte[]) part)) {
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
            int code = connection.getResponseCode();
            InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            if (body != null) {
                try (InputStream in = body) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        reply.write(buffer, 0, n);
                    }
                }
            }
            UploadServiceBroadcastReceiver.post(app, uploadId, code,
                    new String(reply.toByteArray(), StandardCharsets.UTF_8), null);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
