package com.renrarel.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Utility {
    private static final String TAG = "Utility";
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1111;

    public static void errorHandler(Exception e) {
        Log.e(TAG, "request error", e);
    }

    /** Whether the accounts permission for Google sign-in is granted; asks for it when not. */
    public static boolean checkPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.GET_ACCOUNTS)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.GET_ACCOUNTS},
                REQUEST_CODE_ASK_PERMISSIONS);
        return false;
    }
}
