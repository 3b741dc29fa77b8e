/*
 * Stand-in for Spotlight's SimpleTarget: one thing to point out — the view to light up, the radius
 * of the lit circle around its centre, a title and description, and a listener for its start/end.
 */
package com.takusemba.spotlight;

import android.app.Activity;
import android.view.View;

public class SimpleTarget {

    final View point;
    final float radius;
    final String title;
    final String description;
    final OnTargetStateChangedListener<SimpleTarget> listener;

    private SimpleTarget(Builder builder) {
        point = builder.point;
        radius = builder.radius;
        title = builder.title;
        description = builder.description;
        listener = builder.listener;
    }

    public static class Builder {

        private View point;
        private float radius;
        private String title;
        private String description;
        private OnTargetStateChangedListener<SimpleTarget> listener;

        public Builder(Activity activity) {
        }

        public Builder setPoint(View point) {
            this.point = point;
            return this;
        }

        public Builder setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setOnSpotlightStartedListener(OnTargetStateChangedListener<SimpleTarget> listener) {
            this.listener = listener;
            return this;
        }

        public SimpleTarget build() {
            return new SimpleTarget(this);
        }
    }
}
