// Stand-in for UploadServiceBroadcastReceiver of android-upload-service (com.alexbbb, not served).
// Subclasses override the callbacks; register(Context) makes a receiver hear the outcome of every
// MultipartUploadRequest (the replacement in this package) of the same application until
// unregister(Context). Callbacks run on the main thread, posted to the main Looper; no real
// broadcast is sent.
package com.alexbbb.uploadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class UploadServiceBroadcastReceiver {

    // Touched on the main thread only.
    private static final Set<UploadServiceBroadcastReceiver> registered = new LinkedHashSet<>();
    private Context app;

    public void register(Context context) {
        app = context.getApplicationContext();
        registered.add(this);
    }

    public void unregister(Context context) {
        registered.remove(this);
    }

    public void onProgress(String uploadId, int progress) {
    }

    public void onError(String uploadId, Exception exception) {
    }

    public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
    }

    /** Posts an outcome to the receivers registered when it runs: a reply or an error. */
    static void post(final Context app, final String uploadId, final int code, final String message,
                     final Exception error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (UploadServiceBroadcastReceiver r : new ArrayList<>(registered)) {
                    if (r.app != app) {
                        continue;
                    }
                    if (error != null) {
                        r.onError(uploadId, error);
                    } else {
                        r.onCompleted(uploadId, code, message);
                    }
                }
            }
        });
    }
}
