/*
 * Creates the manager and its queue lazily on first call, then returns the same ones; the
 * synchronized methods stop concurrent first calls from making two.
 */
package com.symera.yunyou.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's single Volley request queue.
 */
public class VolleyManager {

    private static VolleyManager instance;
    private RequestQueue requestQueue;

    public static synchronized VolleyManager getInstence() {
        if (instance == null) {
            instance = new VolleyManager();
        }
        return instance;
    }

    public synchronized RequestQueue creatRequestQueue(Context context) {
        if (requestQueue == null) {
            // Application context, so the queue outlives any single Activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
