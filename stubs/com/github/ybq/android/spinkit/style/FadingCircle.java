// Stand-in for SpinKit's FadingCircle: a ring of twelve dots, each fainter than the one before.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class FadingCircle extends Sprite {

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float dot = radius / 6f;
        for (int i = 0; i < 12; i++) {
            double angle = Math.PI * 2 * i / 12;
            // Fixed alphas, 255 down to 35; SpinKit's FadingCircle animates them instead.
            paint.setAlpha(255 - i * 20);
            canvas.drawCircle(bounds.exactCenterX() + (float) Math.sin(angle) * (radius - dot),
                    bounds.exactCenterY() - (float) Math.cos(angle) * (radius - dot), dot, paint);
        }
    }
}
