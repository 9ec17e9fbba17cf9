/*
 * Shows a splash screen that resets two stored flags, bounces the logo, and after two seconds
 * checks whether mobile or Wi-Fi reports a connection. If one does, it starts MainActivity in a
 * fresh task and passes the host, path and query of any incoming link as the "url" extra. If
 * neither does, it shows a retry button that rebuilds the activity. Separately, it sets up
 * OneSignal push and saves the "url" of an opened notification into the same "PREFS" file.
 */
package com.lordenix.dawartimes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.github.ybq.android.spinkit.style.WanderingCubes;
import com.cyvalor.webtoapp2.R;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

public class SplashActivity extends AppCompatActivity {
    private TextView msg , btnStart;
    private Boolean isConn;private ImageView photo;
    SpinKitView spinKit;
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so light mode is in place before the layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Each launch resets "notificationHasData" to "no url", so a stale notification link is
        // dropped; only the notification handler below replaces it.
        SharedPreferences.Editor editor = getSharedPreferences("PREFS", MODE_PRIVATE).edit();
        editor.putString("Out", "no");
        editor.putString("notificationHasData", "no url");

        editor.apply();
        msg = findViewById(R.id.msg);
        spinKit = findViewById(R.id.spinKit);
        photo = findViewById(R.id.photo);
        btnStart = findViewById(R.id.btnStart);
        spinKit.setVisibility(View.VISIBLE);
        Sprite fadingCircle = new FadingCircle();
        spinKit.setIndeterminateDrawable(fadingCircle);

        //////// Animation and Loading
        YoYo.with(Techniques.Bounce)
                .duration(1000)
                .repeat(0)
                .playOn(photo);
        // This Handler is bound to the main thread's looper, so run() executes on the UI thread
        // after 2000 ms, which the view changes inside it need.
        new Handler().postDelayed(new Runnable() {
            public void run() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Connected means either network reports CONNECTED; a null NetworkInfo, meaning no such
        // network type, counts as not connected.
        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
               Uri data = getIntent().getData();

                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                // CLEAR_TASK together with NEW_TASK removes the splash from the
                                // back stack, so pressing back in MainActivity does not return
                                // here.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                   if (data != null) {
                       // The scheme is dropped: a link with host h, path /p and query q=1 yields
                       // "h/p?q=1". A null host or path is concatenated as the text "null".
                       intent.putExtra("url",data.getHost() + data.getPath() + (data.getQuery() != null ? "?" + data.getQuery() : ""));
                       Log.d("TAG00", "run: " + data.getQuery());
                       Log.d("TAG00", "run: " + data.getHost());
                       Log.d("TAG00", "run: " + data.getPath());
                       Log.d("TAG00", "run: " + data.getScheme());
                       Log.d("TAG00", "run: " + data.getPathSegments());
                       Log.d("TAG00", "run: " + data.getLastPathSegment());
                       Log.d("TAG00", "run: " + data.getHost() + data.getPath() + "?" + data.getQuery());
                   }
                                // The activity is started before the message and spinner updates
                                // below, so those updates only show while the splash is being
                                // replaced.
                                startActivity(intent);
               msg.setText("Are you Ready?");
               isConn = true;
               YoYo.with(Techniques.ZoomInLeft)
                       .duration(500)
                       .repeat(0)
                       .playOn(msg);
               spinKit.setVisibility(View.INVISIBLE);
               Sprite wanderingCubes = new WanderingCubes();
               spinKit.setIndeterminateDrawable(wanderingCubes);
        }
        else{
            isConn = false;
            msg.setText("Try Again");
            YoYo.with(Techniques.ZoomInLeft)
                    .duration(500)
                    .repeat(0)
                    .playOn(msg);
            spinKit.setVisibility(View.GONE);
            Sprite wanderingCubes = new WanderingCubes();
            spinKit.setIndeterminateDrawable(wanderingCubes);
            btnStart.setVisibility(View.VISIBLE);
            btnStart.setText("Try Again");
            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // recreate() runs onCreate again, which resets the preferences and repeats the
                    // two-second connection check.
                    recreate();
                }
            });
        }
            }
        }, 2000);

        // The app id comes from the string resource, not from the class constant.
        String oneSignalAppId = getString(R.string.ONESIGNAL_APP_ID);
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
// Initialize with the OneSignal App ID
        OneSignal.initWithContext(this);
        OneSignal.setAppId(oneSignalAppId);
// Use this method to prompt for push notifications.
        OneSignal.promptForPushNotifications();
// Method for listening for notification clicks
        OneSignal.setNotificationOpenedHandler(result -> {
            Log.d("inAppMessageClicked", "getPrompts: " + result.getNotification().getAdditionalData().opt("url"));
            Log.d("inAppMessageClicked", "getPrompts: " +
                    result.getNotification().getAdditionalData().toString());
            // JSONObject.opt returns null for a missing key, so only notifications that carry
            // "url" overwrite the stored value; otherwise it stays "no url".
            if (result.getNotification().getAdditionalData().opt("url") != null) {
                SharedPreferences.Editor editor2 = getSharedPreferences("PREFS", MODE_PRIVATE).edit();
                editor2.putString("notificationHasData", String.valueOf(result.getNotification().getAdditionalData().opt("url")));
                editor2.apply();
            }
        });
    }
}
