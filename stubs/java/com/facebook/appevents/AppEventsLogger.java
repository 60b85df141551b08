// Stand-in for the Facebook SDK's AppEventsLogger (app-event logging is not sent anywhere).
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }

    public static void deactivateApp(Context context) {
    }
}
