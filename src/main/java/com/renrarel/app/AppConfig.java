/*
 * Holds constants used across the app: server reply codes, preference keys, validation patterns,
 * user-facing texts and month abbreviations. It also offers stateless static helpers to check
 * connectivity, offer the wireless settings, hide the keyboard, and format the current hour, today
 * and tomorrow. Each helper reads the system service or clock afresh on every call.
 */
package com.renrarel.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * App-wide constants and small static helpers. Static init holds only literals.
 */
public class AppConfig {
    // server reply codes
    public static final String response200 = "200";
    /**
     * Same value as response200, and callers compare server codes against either one, so both must
     * stay "200".
     */
    public static final String Response_200 = "200";

    // preference keys (name and email are also Facebook Graph field names)
    public static final String otpmobile = "otpmobile";
    public static final String email = "email";
    public static final String name = "name";
    public static final String mobile = "mobile";
    public static final String userid = "userid";
    public static final String Otp = "otp";
    public static final String details = "details";
    public static final String apartid = "apartid";

    public static final String emailPattern = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
    /**
     * Exactly ten digits when used with String.matches, so "98765 43210" fails on the space.
     */
    public static final String MobilePattern = "[0-9]{10}";

    // texts
    public static final String progressmessage = "Please wait...";
    public static final String alreadyhaveaccount = "Already have an account? ";
    public static final String login = "Login";
    public static final String readtc = "By signing up you agree to our ";
    public static final String tc = "Terms & Conditions";
    public static final String facebook = "Login with Facebook";
    public static final String nordersfound = "No orders found";
    public static final String newspapermessage = "Do you want to subscribe to this newspaper?";
    public static final String newspaperconfirmationtitle = "Newspaper subscription";
    public static final String deleteTitle = "Confirmation";
    public static final String deleteconfirmation = "Do you want to delete this item?";
    public static final String deleteALLconfirmation = "Do you want to remove all items from checkout?";
    public static final String deleteALLconfirmationforuser = "Going back will discard this checkout. Do you want to continue?";
    public static final String ClearALLconfirmation = "Do you want to clear the cart?";
    public static final String usesmileycash = "Do you want to pay this order from your smiley cash?";
    public static final String cartemptymessage = "Your cart is empty";

    /**
     * Index 0 is "Jan", matching Calendar.MONTH's zero-based numbering, so
     * months[c.get(Calendar.MONTH)] gives the month's name.
     */
    public static final String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Returns true only when an active network exists and is connected; when there is no active
     * network, the info is null and the result is false.
     */
    public static boolean haveInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Needs an Activity because a dialog cannot be shown from an application context; Settings
     * opens the wireless settings screen and Cancel only dismisses.
     */
    public static void IntenetSettings(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public static void hideKeyboard(Activity activity) {
        // Only the focused view's window token can close the keyboard; when nothing has focus, the
        // call is skipped.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The current hour of the day (0-23). */
    public static String getCurrentTime() {
        // Unpadded, so at 09:15 this returns "9", not "09".
        return String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }

    /** Today as yyyy-MM-dd; the argument is not used. */
    public static String getStartdate(String date) {
        // A fresh formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe;
        // Locale.US keeps ASCII digits on any device locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
    }

    /** Tomorrow as yyyy-MM-dd; the argument is not used. */
    public static String getTomorrowdare(String date) {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over months and years, so on 31 December this yields 1
        // January of the next year.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }
}
