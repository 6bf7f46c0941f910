/*
 * Bitmap background that draws its image scaled to the width of the bounds and overlays a gradient
 * shadow fading from transparent to the foreground color. onBoundsChange records the bottom,
 * refreshes the gradient and computes the destination rectangle; setShadowTop moves the gradient
 * and redraws.
 */
package com.valviro.app.ui.common.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import com.valviro.app.ui.utils.ViewUtils;

public class ValviRoBackgroundDrawable extends BitmapDrawable {

    private int shadowTop = 0;
    private Paint shadowPaint;
    private int shadowColor;
    private Rect dstBounds;
    private int viewBottom;

    public ValviRoBackgroundDrawable(Resources res, Bitmap bitmap, Context context) {
        super(res, bitmap);
        shadowColor = ViewUtils.findForegroundColor(context);
        shadowPaint = initShadowPaint();
    }

    @SuppressWarnings("ResourceAsColor") private Paint initShadowPaint() {
        Paint p = new Paint();
        p.setDither(true);
        return p;
    }

    @Override protected void onBoundsChange(Rect bounds) {
        // Stored before updateShadow, which reads viewBottom to place the end of the gradient.
        this.viewBottom = bounds.bottom;
        super.onBoundsChange(bounds);
        updateShadow();
        // Keeps the aspect ratio from the right edge: a 200x100 bitmap with bounds.right 400 gives
        // ratio 2 and a bottom of 200.
        float aspectRatio = (float) bounds.right / getBitmap().getWidth();
        int height = (int) (aspectRatio * getBitmap().getHeight());
        dstBounds = new Rect(bounds.left, bounds.top, bounds.right, height);
    }

    private void updateShadow() {
        int width = getIntrinsicWidth();
        // With viewBottom 900 and shadowTop 300, the gradient goes from 200 (integer division of
        // shadowTop by 3) to 600; before any bounds change its end is 0.
        int bottomShadowPos = (viewBottom == 0) ? 0 : (int) (viewBottom - 0.5f * (viewBottom - shadowTop));
        LinearGradient gradient =
            new LinearGradient(0.5f * width, shadowTop - shadowTop / 3, 0.5f * width, bottomShadowPos, Color.TRANSPARENT, shadowColor,
                Shader.TileMode.CLAMP);
        shadowPaint.setShader(gradient);
    }

    @Override public void draw(Canvas canvas) {
        canvas.drawBitmap(getBitmap(), null, dstBounds, null);
        canvas.drawRect(0, 0, getBounds().width(), getBounds().height(), shadowPaint);
    }

    /**
     * @param shadowTop top is counted as 0 and relative to the view.
     */
    public void setShadowTop(int shadowTop) {
        this.shadowTop = shadowTop;
        updateShadow();
        invalidateSelf();
    }
}
