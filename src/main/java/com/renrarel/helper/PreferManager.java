package com.renrarel.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.renrarel.app.AppConfig;

/**
 * Two stores are in play. The static preferences/editor pair points at the "Simleyserve" file and
 * is set by getInstance. The instance pref points at "RenraRel" and is set only by the Context
 * constructor. Getters on each side read only their own file.
 */
public class PreferManager {
    private SharedPreferences pref;
    /**
     * Shared by every instance and replaced on each getInstance call. The last call decides which
     * file all static reads use.
     */
    static SharedPreferences preferences;
    private static final String fileName = "Simleyserve";
    /**
     * One static editor serves both stores. Whichever of the constructor or getInstance ran last
     * decides which file every later write lands in. A get on one store can therefore miss a value
     * just put through the other.
     */
    private static SharedPreferences.Editor editor;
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




    /**
     * Objects built here have pref and _context left null. Only the static-backed methods
     * (saveKey, getKey and the getters that read preferences) work on them.
     */
    private PreferManager() {
    }

    public PreferManager(Context context) {
        _context = context;
        // Mode 0 equals Context.MODE_PRIVATE.
        pref = context.getSharedPreferences(PREF_NAME, 0);
        // Overwrites the static editor, so writes from instances made by getInstance also go to
        // "RenraRel" after this runs.
        editor = pref.edit();
    }


    public static PreferManager getInstance(FragmentActivity context) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = preferences.edit();
        return new PreferManager();

    }

    public static PreferManager getInstance(Context context) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = preferences.edit();
        return new PreferManager();

    }

    /**
     * commit() writes synchronously and blocks the calling thread until the disk write ends.
     */
    public void saveKey(String key, String value) {
        Log.d(toString(), key + ", " + value);
        // The value goes through the shared editor, so it lands in whichever file that editor was
        // last bound to. It may not be the file getKey reads.
        editor.putString(key, value).commit();
    }

    public String getKey(String key) {
        // An absent key returns "", not null. Callers cannot tell a missing key from one saved as
        // "".
        return preferences.getString(key, "");
    }

    public String getUserId() {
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
        editor.remove(key).commit();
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
        // Reads the instance store. Calling this on an object from getInstance throws
        // NullPointerException because pref is null.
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

        // Rebinds pref to the default preferences for the rest of this object's life. After this,
        // every pref-based getter (notifications, token flag, version code) reads the default file
        // instead of "RenraRel".
        pref = PreferenceManager.getDefaultSharedPreferences(this._context);

        // A local editor that shadows the static one, so this write is unaffected by getInstance.
        // apply() writes asynchronously.
        SharedPreferences.Editor editor = pref.edit();
        // the count is kept in the default shared preferences
        editor.putInt(KEY_NOTIFICATIONS_COUNT,count);
        editor.apply();
    }

    //Get number of unread notifications
    public int getKeyNotificationsCount() {

        // Only finds the stored count after setKeyNotificationsCount has moved pref to the default
        // preferences. Before that it reads "RenraRel" and returns 0.
        return pref.getInt(KEY_NOTIFICATIONS_COUNT, 0);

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
