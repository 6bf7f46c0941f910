package com.torravio.animatedmenu;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that scales the bitmap to the target width and keeps only the top part.
 */
public class TopCropTransformation implements Transformation {
    private float height;
    private float width;

    public TopCropTransformation(){
    }

    public TopCropTransformation (float width, float height){
        this.width = width;
        this.height = height;
    }

    public void setDimensions(float width, float height){
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // dx is target width over source width. The region taken from the top is height / dx rows,
        // capped at the source height.
        float dx = width / source.getWidth();
        Matrix matrix = new Matrix();
        matrix.preScale(dx, dx);
        int destHeight = (int) (height / dx);
        int imgHeight = source.getHeight();
        destHeight = destHeight > imgHeight ? imgHeight : destHeight;
        if (source.getWidth() <= 0) {
            return source;
        }

        Bitmap cropped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), destHeight, matrix, true);
        // Picasso expects the source to be recycled when a new bitmap is returned. createBitmap
        // may return the source itself.
        if (cropped != source) {
            source.recycle();
        }
        return cropped;
    }

    @Override
    public String key() {
        // The cache key varies with width and height.
        return "cropPosterTransformation " + width + "x" + height;
    }
}
