/*
 * Stand-in for Spotlight's Spotlight: start() lays a dark overlay over the activity's content view,
 * fading it in, with a clear circle around the current target's view and the target's title and
 * description below or above it. A tap moves to the next target; after the last one the overlay
 * is removed. Listeners are told as the spotlight and each target start and end.
 */
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Spotlight {

    private final Activity activity;
    private long duration;
    private TimeInterpolator animation;
    private SimpleTarget[] targets = new SimpleTarget[0];
    private OnSpotlightStartedListener startedListener;
    private OnSpotlightEndedListener endedListener;
    private Overlay overlay;
    private int current;

    private Spotlight(Activity activity) {
        this.activity = activity;
    }

    public static Spotlight with(Activity activity) {
        return new Spotlight(activity);
    }

    public Spotlight setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Spotlight setAnimation(TimeInterpolator animation) {
        this.animation = animation;
        return this;
    }

    public Spotlight setTargets(SimpleTarget... targets) {
        this.targets = targets;
        return this;
    }

    public Spotlight setOnSpotlightStartedListener(OnSpotlightStartedListener listener) {
        startedListener = listener;
        return this;
    }

    public Spotlight setOnSpotlightEndedListener(OnSpotlightEndedListener listener) {
        endedListener = listener;
        return this;
    }

    public void start() {
        overlay = new Overlay(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setAlpha(0f);
        overlay.animate().alpha(1f).setDuration(duration).setInterpolator(animation);
        if (startedListener != null) {
            startedListener.onStarted();
        }
        current = 0;
        showTarget();
    }

    private void showTarget() {
        if (current < targets.length) {
            SimpleTarget target = targets[current];
            overlay.title.setText(target.title);
            overlay.description.setText(target.description);
            overlay.requestLayout();
            overlay.invalidate();
            if (target.listener != null) {
                target.listener.onStarted(target);
            }
        }
    }

    private void next() {
        if (current < targets.length && targets[current].listener != null) {
            targets[current].listener.onEnded(targets[current]);
        }
        current++;
        if (current < targets.length) {
            showTarget();
        } else {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            if (endedListener != null) {
                endedListener.onEnded();
            }
        }
    }

    private class Overlay extends FrameLayout {

        final TextView title;
        final TextView description;
        private final LinearLayout texts;
        private final Paint shade = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            shade.setColor(0xCC000000);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, pad, pad, pad);
            title = new TextView(context);
            title.setTextColor(Color.WHITE);
            title.setTextSize(20);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            description = new TextView(context);
            description.setTextColor(Color.WHITE);
            description.setTextSize(16);
            texts.addView(title);
            texts.addView(description);
            addView(texts, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    next();
                }
            });
        }

        /** The current target's centre in this overlay's coordinates; null when there is none. */
        private float[] centre() {
            if (current >= targets.length) {
                return null;
            }
            View point = targets[current].point;
            int[] target = new int[2];
            int[] self = new int[2];
            point.getLocationInWindow(target);
            getLocationInWindow(self);
            return new float[] {target[0] - self[0] + point.getWidth() / 2f,
                    target[1] - self[1] + point.getHeight() / 2f};
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            float[] c = centre();
            if (c != null) {
                float radius = targets[current].radius;
                texts.setY(c[1] < getHeight() / 2f ? c[1] + radius : c[1] - radius - texts.getHeight());
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            float[] c = centre();
            if (c != null) {
                path.addCircle(c[0], c[1], targets[current].radius, Path.Direction.CW);
            }
            canvas.drawPath(path, shade);
        }
    }
}
