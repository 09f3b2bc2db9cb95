/*
 * Application subclass that publishes itself through the static instance field set in onCreate and
 * lazily builds one Volley request queue. Each request added through addToRequestQueue is tagged
 * with the given tag, or with the class name when the tag is empty.
 */
package com.selreno.designlogo.logomaker;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();

    public static AppController instance;

    public RequestQueue requestQueue;

    public int defaultColor = Color.RED;

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Creates the queue on first use from the application context, so later calls share the same
     * queue.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
