/*
 * Application subclass that stores itself in a static field when created, so getInstance works
 * from anywhere afterwards. It lazily builds one Volley queue that every addToRequestQueue call
 * shares. Screen and exception tracking only write to the log.
 */
package com.renrarel.app;

import android.app.Application;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application class: a singleton holding the app-wide Volley queue. Analytics calls are only
 * logged.
 */
public class AppController extends Application {
    private static final String TAG = AppController.class.getSimpleName();
    /**
     * Null until onCreate runs, so getInstance returns null before that.
     */
    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built on first use with the application context, so the queue holds no Activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public void trackScreenView(String screenName) {
        Log.i(TAG, "screen: " + screenName);
    }

    public void trackException(Exception e) {
        Log.e(TAG, "exception", e);
    }
}
