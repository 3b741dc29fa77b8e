/*
 * Stand-in for glide-facedetection's GlideFaceDetector: holds the application context that
 * FaceCenterCrop needs to reach Glide's bitmap pool. There is no face detector here, so
 * initialize only keeps the context and releaseDetector lets it go.
 */
package com.rohitarya.glide.facedetection.transformation.core;

import android.content.Context;

public class GlideFaceDetector {

    private static Context context;

    private GlideFaceDetector() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void releaseDetector() {
        context = null;
    }

    public static Context getContext() {
        return context;
    }
}
