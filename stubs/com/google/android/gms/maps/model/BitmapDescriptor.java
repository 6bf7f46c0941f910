// Plain stand-in for Google Maps' model.BitmapDescriptor (play-services-maps, not served here before
// AndroidX): a marker image, given as a bitmap or as a drawable resource decoded when drawn.
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /**
     * The image to draw; null when the resource is not a bitmap.
     */
    public Bitmap getBitmap(Resources resources) {
        return bitmap != null ? bitmap : BitmapFactory.decodeResource(resources, resourceId);
    }
}
