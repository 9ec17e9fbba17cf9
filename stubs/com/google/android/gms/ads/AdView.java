// Stand-in for Google Mobile Ads' AdView (no ad server here): a banner that shows a plain
// placeholder with the word "Ad" once a request is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(0xFFFFE082);
        setTextColor(0xFF212121);
        setText("Ad");
    }
}
