package com.oblazo.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Utilidades de imágenes para las notificaciones.
 */
public class ImageUtils {

    /**
     * Devuelve una copia del bitmap pintada del color indicado, manteniendo su transparencia.
     * @param bitmap Bitmap original.
     * @param color Color en formato HEX (i.e.: "#FF0000").
     * @return Bitmap tintado.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, String color) {
        Bitmap tinted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
        new Canvas(tinted).drawBitmap(bitmap, 0, 0, paint);
        return tinted;
    }
}
