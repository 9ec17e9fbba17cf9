// Stand-in for SpinKit's WanderingCubes: two squares in opposite corners of the bounds.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class WanderingCubes extends Sprite {

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int side = Math.min(bounds.width(), bounds.height()) / 3;
        canvas.drawRect(bounds.left, bounds.top, bounds.left + side, bounds.top + side, paint);
        canvas.drawRect(bounds.right - side, bounds.bottom - side, bounds.right, bounds.bottom, paint);
    }
}
