/*
 * Stand-in for glide-facedetection's FaceCenterCrop: a Glide 3 BitmapTransformation that scales the
 * bitmap to fill the target size and crops it around the centre (no face detection here).
 * GlideFaceDetector.initialize must have been called first: it supplies the context for Glide's pool.
 */
package com.rohitarya.glide.facedetection.transformation;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.rohitarya.glide.facedetection.transformation.core.GlideFaceDetector;

public class FaceCenterCrop extends BitmapTransformation {

    public FaceCenterCrop() {
        super(GlideFaceDetector.getContext());
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap reuse = pool.get(outWidth, outHeight, config);
        Bitmap result = TransformationUtils.centerCrop(reuse, toTransform, outWidth, outHeight);
        if (reuse != null && reuse != result && !pool.put(reuse)) {
            reuse.recycle();
        }
        return result;
    }

    @Override
    public String getId() {
        return "FaceCenterCrop";
    }
}
