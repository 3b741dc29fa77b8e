/*
 * Stand-in for Badger's BadgeShape: the form of a badge and where it sits on the image. A circle
 * whose diameter is `scale` times the image's shorter side, placed by `gravity` (e.g. TOP | END).
 */
package berlin.volders.badger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

public class BadgeShape {

    private final float scale;
    private final int gravity;

    private BadgeShape(float scale, int gravity) {
        this.scale = scale;
        this.gravity = gravity;
    }

    public static BadgeShape circle(float scale, int gravity) {
        return new BadgeShape(scale, gravity);
    }

    /** Puts into outRect the square the badge takes inside the image's bounds. */
    void place(Rect bounds, int layoutDirection, Rect outRect) {
        int size = (int) (Math.min(bounds.width(), bounds.height()) * scale);
        Gravity.apply(gravity, size, size, bounds, outRect, layoutDirection);
    }

    void draw(Canvas canvas, Rect badgeBounds, Paint paint) {
        canvas.drawCircle(badgeBounds.exactCenterX(), badgeBounds.exactCenterY(), badgeBounds.width() / 2f, paint);
    }
}
