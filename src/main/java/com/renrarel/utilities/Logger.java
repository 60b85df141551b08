package com.renrarel.utilities;

import android.util.Log;

public class Logger {
    /** Response and debug lines. */
    public static void res(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
