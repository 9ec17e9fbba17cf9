/*
 * Robolectric tests of SplashActivity: what its network check shows and starts, the Try Again
 * retry, and how a deep link or an opened notification reaches the page. Each test sets the
 * network through Screens, starts the splash and lets its two-second check run, then reads the
 * next started intent, the splash's views or the PREFS file. Notifications come through the
 * OneSignal stub, which reads them from the intent's additionalData extra.
 */
package com.lordenix.dawartimes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static String prefs(String key) {
        // Reads PREFS directly; null means the key was never written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", 0).getString(key, null);
    }

    @Test
    public void connectedStartsMainActivity() {
        Screens.connectWifi();
        SplashActivity splash = Screens.splash(new Intent()).get();

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Main must start as a new task that clears the old one, so the splash does not stay
        // behind it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertEquals("Are you Ready?", ((TextView) splash.findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void wifiOnlyDeviceStartsMainActivity() {
        Screens.connectWifi();
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no mobile network info at all, as on a device without a mobile radio; the check
        // must still pass on wifi.
        shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        SplashActivity splash = Screens.splash(new Intent()).get();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineOffersTryAgainThatChecksAgain() {
        Screens.network(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        ActivityController<SplashActivity> controller = Screens.splash(new Intent());
        TextView btnStart = controller.get().findViewById(R.id.btnStart);
        assertEquals("Try Again", ((TextView) controller.get().findViewById(R.id.msg)).getText().toString());
        assertEquals(View.VISIBLE, btnStart.getVisibility());

        Screens.network(NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED);
        btnStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first idle runs the click's work; the two seconds let the check run again on the
        // now-connected mobile network.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SplashActivity recreated = controller.get();
        assertEquals("Are you Ready?", ((TextView) recreated.findViewById(R.id.msg)).getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(recreated).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensItsPage() {
        Screens.connectWifi();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://acmetimes.example/news/today?id=7"));
        SplashActivity splash = Screens.splash(link).get();
        MainActivity main = Screens.next(splash, MainActivity.class);

        assertEquals("acmetimes.example/news/today?id=7", main.getIntent().getStringExtra("url"));
        assertEquals("https://acmetimes.example/news/today?id=7", Screens.loadedUrl(main));
    }

    @Test
    public void openedNotificationOpensItsUrlOnce() {
        Screens.connectWifi();
        Intent tapped = new Intent().putExtra("additionalData", "{\"url\":\"https://news.google.com/\"}");
        SplashActivity splash = Screens.splash(tapped).get();
        // The splash stores the notification's url under notificationHasData; Main uses it and
        // leaves an empty string, so the url opens only once.
        assertEquals("https://news.google.com/", prefs("notificationHasData"));

        MainActivity main = Screens.next(splash, MainActivity.class);
        assertEquals("https://news.google.com/", Screens.loadedUrl(main));
        assertEquals("", prefs("notificationHasData"));
    }

    @Test
    public void notificationWithoutUrlChangesNothing() {
        // Without a url key the stored value is the text no url; no network is set, since only the
        // stored value is checked.
        Screens.splash(new Intent().putExtra("additionalData", "{\"id\":\"7\"}"));
        assertEquals("no url", prefs("notificationHasData"));
    }
}
