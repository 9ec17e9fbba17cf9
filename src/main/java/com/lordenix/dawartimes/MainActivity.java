/*
 * Hosts the app's single screen: a content container, a slide-in menu of sites, a banner ad and an
 * interstitial ad. onCreate forces light mode, wires views through initialize, starts ad loading,
 * fills the shared item list, hooks up the menu's open and close buttons, and then picks the first
 * URL to show. URLs reach the content fragment through the url key of the PREFS shared
 * preferences, which onCreate, goToMyFragment and the adapter's click handler each write before a
 * new MyFragment is committed. On a back press it shows a loaded interstitial once and asks for
 * confirmation before finishing.
 */
package com.lordenix.dawartimes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public LinearLayout btnMenu, menu, darkBackground, btnBack;
    private List<Item> itemList;
    private ItemAdapter itemAdapter;
    FrameLayout frame_container;
    private AdView mAdView;
    /**
     * Null until the load callback delivers an ad, and null again after the ad is shown or fails
     * to load; onBackPressed checks it.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Menu animations, loaded in initialize and reloaded by the menu buttons.
     */
    private Animation slide, backSlide, showSlide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces light mode; this is set before super.onCreate so the delegate applies it as the
        // activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before anything below, because it creates itemList and itemAdapter and binds
        // every view field.
        initialize();
        // Completion is ignored; the banner and interstitial requests below are sent without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdRequest adRequestInter = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource. The result lands only in mInterstitialAd,
        // so a back press before loading completes finds it null.
        InterstitialAd.load(this, getString(R.string.interstitial), adRequestInter, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });

        // Entries go straight into the list the adapter holds. Entry 0 also serves as the default
        // URL below, so reordering the list changes the start page. Only the two entries given
        // "yes" carry an isOut value.
        itemList.add(new Item(R.drawable.portfolio2, R.drawable.portfolio, "Acme News", "https://acmetimes.example/"));
        itemList.add(new Item(R.drawable.google2, R.drawable.google, "Google News", "https://news.google.com/"));
        itemList.add(new Item(R.drawable.news2, R.drawable.news, "Microsoft News", "https://www.bing.com/"));
        itemList.add(new Item(R.drawable.netflix2, R.drawable.netflix, "Apple Newsroom", "https://www.apple.com/newsroom/"));
        itemList.add(new Item(R.drawable.translate2, R.drawable.translate, "Urdu WikiPedia", "https://ur.wikipedia.org/"));
        itemList.add(new Item(R.drawable.translate2, R.drawable.translate, "English WikiPedia", "https://en.wikipedia.org/"));
        itemList.add(new Item(R.drawable.football2, R.drawable.football, "Perplixity Ai", "https://www.perplexity.ai"));
        itemList.add(new Item(R.drawable.google2, R.drawable.google, "Gemini Pro Ai", "https://gemini.google.com/"));
        itemList.add(new Item(R.drawable.twitch2, R.drawable.twitch, "Chatgpt 3.5", "https://chat.openai.com/"));
        itemList.add(new Item(R.drawable.cloud2, R.drawable.cloud, "PDf chat Ai", "https://www.chatpdf.com/"));
        itemList.add(new Item(R.drawable.portfolio2, R.drawable.portfolio, "Acme Website", "https://acmetimes.example/", "yes"));
        itemList.add(new Item(R.drawable.news2, R.drawable.news, "WhatsApp Channel", "https://whatsapp.com/channel/CHANNEL_ID"));
        itemList.add(new Item(R.drawable.images2, R.drawable.images, "My Coming Projects", "https://acmetimes.example/acme-projects/","yes"));
        itemList.add(new Item(R.drawable.video2, R.drawable.video, "Acme FM", "https://acmetimes.example/acme-projects/"));
        itemList.add(new Item(R.drawable.booking2, R.drawable.booking, "Acme Ai", "https://wa.me/15550000000"));
        itemList.add(new Item(R.drawable.game2, R.drawable.game, "Ac_Me", "https://acmetimes.example/about-us/"));
        itemList.add(new Item(R.drawable.video2, R.drawable.video, "Acme Tv", "https://wa.me/15550000000"));
        itemList.add(new Item(R.drawable.amazon2, R.drawable.amazon, "Acme_Xon", "https://wa.me/15550000000"));
        itemList.add(new Item(R.drawable.map2, R.drawable.map, "Acme Network", "https://wa.me/15550000000"));
        // One notify after all the adds refreshes the adapter for the whole list.
        itemAdapter.notifyDataSetChanged();

        // Opens the menu overlay: hides the open button, shows the menu, the dim background and
        // the close button, and attaches animations that start when the views are next drawn. The
        // three fields are reloaded after being attached, so each click attaches Animation objects
        // that earlier clicks did not use.
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMenu.setVisibility(View.GONE);
                darkBackground.setVisibility(View.VISIBLE);
                menu.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.VISIBLE);
                menu.setAnimation(slide);
                darkBackground.setAnimation(showSlide);
                slide = AnimationUtils.loadAnimation(MainActivity.this, R.anim.slide);
                backSlide = AnimationUtils.loadAnimation(MainActivity.this, R.anim.back_slide);
                showSlide = AnimationUtils.loadAnimation(MainActivity.this, R.anim.show_slide);
            }
        });
        // Mirrors the open handler: restores the open button and hides the overlay views, then
        // reloads the three animations in the same way.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMenu.setVisibility(View.VISIBLE);
                darkBackground.setVisibility(View.GONE);
                menu.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);
                menu.setAnimation(backSlide);
                darkBackground.setAnimation(backSlide);
                slide = AnimationUtils.loadAnimation(MainActivity.this, R.anim.slide);
                backSlide = AnimationUtils.loadAnimation(MainActivity.this, R.anim.back_slide);
                showSlide = AnimationUtils.loadAnimation(MainActivity.this, R.anim.show_slide);
            }
        });


        // Seeds the url key. An intent extra named url wins; otherwise the first menu entry's URL
        // is used. For example, a start with no url extra stores itemList.get(0)'s URL, which is
        // why the list is filled first.
        if (!getIntent().hasExtra("url")) {
            SharedPreferences sharedPreferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("url", itemList.get(0).getUrl());
            editor.apply();
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("url", getIntent().getStringExtra("url"));
            editor.apply();
        }

        SharedPreferences sharedPreferences = getSharedPreferences("PREFS", MODE_PRIVATE);
        // A pending link saved under notificationHasData overrides the url chosen above if it
        // contains http. The default returned for a missing key fails that check, so control falls
        // to the else branch.
        String notificationHasData = sharedPreferences.getString("notificationHasData", "");
        Log.d("notificationHasData","onCreate: " + notificationHasData);
        if (notificationHasData.contains("http")) {
            goToMyFragment(notificationHasData);
            // Clearing the key after use keeps the same link from opening again on the next
            // launch.
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            editor2.putString("notificationHasData", "");
            editor2.apply();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new MyFragment()).commit();
        }


        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new MyFragment()).commit();
    }


    /**
     * Writes url to PREFS before committing the new MyFragment, the same order the adapter's click
     * handler follows.
     */
    private void goToMyFragment(String url) {
        SharedPreferences sharedPreferences = getSharedPreferences("PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("url", url);
        editor.apply();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new MyFragment()).commit();
    }

    /**
     * Looks up every view field and builds the list, adapter and animations. The adapter receives
     * the same itemList instance that onCreate fills later. setHasFixedSize tells the RecyclerView
     * that content changes do not alter its own size.
     */
    private void initialize() {
        recyclerView = findViewById(R.id.recyclerView);
        btnMenu = findViewById(R.id.btnMenu);
        menu = findViewById(R.id.menu);
        btnBack = findViewById(R.id.btnBack);
        darkBackground = findViewById(R.id.darkBackground);
        frame_container = findViewById(R.id.frame_container);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        itemList = new ArrayList<>();
        itemAdapter = new ItemAdapter(this, itemList);
        recyclerView.setAdapter(itemAdapter);
        slide = AnimationUtils.loadAnimation(this, R.anim.slide);
        backSlide = AnimationUtils.loadAnimation(this, R.anim.back_slide);
        showSlide = AnimationUtils.loadAnimation(this, R.anim.show_slide);

    }

    /**
     * Does not call super, so back never closes the activity directly; only the Exit button
     * finishes it. A loaded interstitial is shown first, and the dialog is built and shown in the
     * same call either way.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
            // An interstitial can be shown only once.
            mInterstitialAd = null;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }


        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Message");
        // Cancelable, so pressing back while the dialog is open dismisses it just as No does.
        builder.setMessage("Are You Sure You Want Exit App?")
                .setCancelable(true)
                .setPositiveButton("Exit",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // finish ends the activity, and dismiss then closes the dialog.
                                finish();
                                dialog.dismiss();
                            }
                        })

                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
