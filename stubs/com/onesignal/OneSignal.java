// Stand-in for the OneSignal SDK (no push server or Firebase here). An opened notification arrives
// the way a tap delivers it: the Activity given to initWithContext was started with a string extra
// "additionalData" holding the notification's additional data as JSON, and
// setNotificationOpenedHandler hands that notification to the handler, once.
package com.onesignal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static LOG_LEVEL logLevel = LOG_LEVEL.NONE;
    private static Context context;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    public static void initWithContext(Context appContext) {
        context = appContext;
    }

    public static void setAppId(String appId) {
        if (logLevel == LOG_LEVEL.VERBOSE) {
            Log.v("OneSignal", "setAppId: " + appId);
        }
    }

    public static void promptForPushNotifications() {
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ((Activity) context).requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        if (!(context instanceof Activity)) {
            return;
        }
        Intent intent = ((Activity) context).getIntent();
        String additionalData = intent.getStringExtra("additionalData");
        if (additionalData == null) {
            return;
        }
        intent.removeExtra("additionalData");
        try {
            handler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(new JSONObject(additionalData))));
        } catch (JSONException e) {
            Log.w("OneSignal", "additionalData is not JSON", e);
        }
    }
}
