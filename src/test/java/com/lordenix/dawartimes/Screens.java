/*
 * Helpers shared by the tests that fake the phone's network, start the splash, follow each started
 * intent to the next screen, and read the page's WebView through Robolectric shadows. Set the
 * network state before calling splash(), since the splash's check runs inside the two seconds that
 * call idles.
 */
package com.lordenix.dawartimes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** Test helper: drives the screens the way a phone would, from the splash to the page. */
class Screens {

    static void network(NetworkInfo.State mobile, NetworkInfo.State wifi) {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each call replaces both networks, reported available with the given state, so a test can
        // go offline or online mid-run.
        shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                null, ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
        shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                null, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
    }

    static void connectWifi() {
        network(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED);
    }

    /** Starts the splash with the given intent and lets its 2-second check run. */
    static ActivityController<SplashActivity> splash(Intent intent) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    /** Starts the activity that the given one started. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent the activity started, removing it from the shadow's list, and builds
        // the target activity with it, so its extras arrive as sent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    static String loadedUrl(Activity activity) {
        // Null when the WebView has loaded nothing.
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }
}
