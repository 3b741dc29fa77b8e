/*
 * Stand-in for Badger's CountBadge: a drawable laid over an image that draws its BadgeShape in red
 * with the count in white inside it. setCount changes the number and redraws.
 */
package berlin.volders.badger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CountBadge extends Drawable {

    private final BadgeShape shape;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect badgeBounds = new Rect();
    private int count;

    CountBadge(BadgeShape shape) {
        this.shape = shape;
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setCount(int count) {
        this.count = count;
        invalidateSelf();
    }

    public int getCount() {
        return count;
    }

    @Override
    public void draw(Canvas canvas) {
        shape.place(getBounds(), getLayoutDirection(), badgeBounds);
        shape.draw(canvas, badgeBounds, badgePaint);
        String text = String.valueOf(count);
        textPaint.setTextSize(badgeBounds.height() * 0.6f);
        float width = textPaint.measureText(text);
        if (width > badgeBounds.width() * 0.8f) {
            textPaint.setTextSize(textPaint.getTextSize() * badgeBounds.width() * 0.8f / width);
        }
        float y = badgeBounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, badgeBounds.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Makes the count badges that Badger.sett puts on images. */
    public static class Factory {

        private final BadgeShape shape;

        public Factory(Context context, BadgeShape shape) {
            this.shape = shape;
        }

        CountBadge createBadge() {
            return new CountBadge(shape);
        }
    }
}
