package com.renrarel.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.renrarel.app.AppConfig;

/**
 * Two stores are in play. The static preferences point at the "Simleyserve" file, set by
 * getInstance; saveKey, getKey and the user getters read and write it. The instance pref and
 * editor point at "RenraRel" on every object; the notification, token and version methods use it.
 */
public class PreferManager {
    private SharedPreferences pref;
    /**
     * Shared by every instance and replaced on each getInstance call. The last call decides which
     * file all static reads use.
     */
    static SharedPreferences preferences;
    private static final String fileName = "Simleyserve";
    /** This object's editor for pref, so its writes land in the file its getters read. */
    private SharedPreferences.Editor editor;
    private static final String PREF_NAME = "RenraRel";
    int PRIVATE_MODE = 0;
    private Context _context;


    // Notifications class Key-Values
    private static final String KEY_PUSHY_REGISTER_ID = "pushy_register_id";

    private static final String KEY_APP_VERSION_CODE = "appVersionCode";
    private static final String KEY_NOTIFICATIONS = "notifications";
    private static final String KEY_NOTIFICATIONS_COUNT = "notificationsCount";
    private static final String IS_OUTSTATION_ACTIVATED = "IsOutstationActivated";
    private static final String IS_FCM_TOKEN_SEND_TO_SERVER = "isFCMTokenSendToServer";
    private static final String IS_NOTIFICATIONS_ON = "IsNotificationON";




    public PreferManager(Context context) {
        _context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }


    public static PreferManager getInstance(FragmentActivity context) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return new PreferManager(context);

    }

    public static PreferManager getInstance(Context context) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return new PreferManager(context);

    }

    /**
     * commit() writes synchronously and blocks the calling thread until the disk write ends.
     */
    public void saveKey(String key, String value) {
        Log.d(toString(), key);
        preferences.edit().putString(key, value).commit();
    }

    public String getKey(String key) {
        // An absent key returns "", not null. Callers cannot tell a missing key from one saved as
        // "".
        return preferences.getString(key, "");
    }

    public String getDetails() {
        return preferences.getString(AppConfig.details, null);
    }

    public String getEmail() {
        return preferences.getString(AppConfig.email, null);
    }

    public String getUserid() {
        return preferences.getString(AppConfig.userid, null);
    }

    public String getMobil() {
        String mobile = preferences.getString(AppConfig.mobile, null);
        // Concatenation turns a null mobile into the text "null" in the log without throwing.
        Log.d("smileycash",mobile+"sgsshshhs");
        return mobile;
    }

    public String getValue() {
        String value = preferences.getString("keyvalue", null);
        Log.d(toString(), value + ">>>>>>");
        return value;
    }


    public String getApartid() {
        String value = preferences.getString(AppConfig.apartid, null);
        Log.d(toString(), value + ">>>>>>");
        return value;
    }

    public String getOtp() {
        return preferences.getString(AppConfig.Otp, null);
    }


    public String getName() {
        return preferences.getString(AppConfig.name, null);
    }

    public String getResendOtp() {
        return preferences.getString(AppConfig.otpmobile, null);
    }





    public void removeKey(String key) {
        preferences.edit().remove(key).commit();
    }




    /**
     * Notifications are kept as one string joined by "|". The first gives "a", the next "a|b". A
     * notification that itself contains "|" cannot be split back apart.
     */
    public void addNotification(String notification) {

        // get old notifications
        String oldNotifications = getNotifications();

        if (oldNotifications != null) {
            oldNotifications += "|" + notification;
        } else {
            oldNotifications = notification;
        }

        editor.putString(KEY_NOTIFICATIONS, oldNotifications);
        editor.commit();
    }

    /**
     * Get stored notifications

     */
    public String getNotifications() {
        return pref.getString(KEY_NOTIFICATIONS, null);
    }

    /*
     * Stores whether the FCM registration token has been sent to the server
     * */
    public void setIsFCMTokenSendToServer(boolean status) {
        editor.putBoolean(IS_FCM_TOKEN_SEND_TO_SERVER, status);
        editor.commit();
    }

    public boolean isFCMTokenSendToServer() {
        return pref.getBoolean(IS_FCM_TOKEN_SEND_TO_SERVER, false);
    }



    public void setKeyPushyRegisterId(String pushyRegisterID) {
        editor.putString(KEY_PUSHY_REGISTER_ID, pushyRegisterID);
        editor.commit();
    }

    public String getKeyPushyRegisterId() {
        return pref.getString(KEY_PUSHY_REGISTER_ID, null);
    }

    //notificationcount

    public void setKeyNotificationsCount(int count) {

        Log.d("set value is", count + "");

        // A local pref and editor: the count lives in the default preferences and this object's
        // pref stays on "RenraRel". apply() writes asynchronously.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this._context);
        SharedPreferences.Editor editor = pref.edit();
        // the count is kept in the default shared preferences
        editor.putInt(KEY_NOTIFICATIONS_COUNT,count);
        editor.apply();
    }

    //Get number of unread notifications
    public int getKeyNotificationsCount() {

        return PreferenceManager.getDefaultSharedPreferences(this._context).getInt(KEY_NOTIFICATIONS_COUNT, 0);

    }
    public void setNotificationON(boolean status) {
        editor.putBoolean(IS_NOTIFICATIONS_ON, status);
        editor.commit();
    }

    public boolean isNotificationON() {
        // Defaults to true, so notifications count as on until explicitly set off.
        return pref.getBoolean(IS_NOTIFICATIONS_ON, true);
    }
    public void setAppVersionCode(String status) {
        editor.putString(KEY_APP_VERSION_CODE, status);
        editor.commit();
    }

    public String getKeyAppVersionCode() {
        // Returns "" when absent, unlike the other pref getters, which return null.
        return pref.getString(KEY_APP_VERSION_CODE,"");
    }


}
