// Stand-in for SpinKit's SpinKitView (the library is not served here): a plain ProgressBar that
// shows whatever Sprite setIndeterminateDrawable hands it.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
