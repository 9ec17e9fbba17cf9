/*
 * A runnable tour rather than a check: it starts the app from its launcher intent on wifi, follows
 * the splash to Main, and prints the splash message, every menu title and the loaded page url,
 * asserting nothing.
 */
package com.lordenix.dawartimes;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: `mvn -B test -Dtest=StartApp` launches the app as a phone's launcher would, online,
 * and prints what its screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Screens.connectWifi();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Screens.splash(launcher).get();
        System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.msg)).getText());

        MainActivity main = Screens.next(splash, MainActivity.class);
        ItemAdapter adapter = (ItemAdapter) main.recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Builds and binds a fresh holder for each entry straight through the adapter, so
            // every title prints without scrolling the RecyclerView.
            ItemAdapter.MyViewHolder row = adapter.onCreateViewHolder(main.recyclerView, 0);
            adapter.onBindViewHolder(row, i);
            System.out.println("Menu: " + row.title.getText());
        }
        System.out.println("Page: " + Screens.loadedUrl(main));
    }
}
