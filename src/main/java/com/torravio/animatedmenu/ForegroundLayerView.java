/*
 * Draws a tinted overlay for a menu cell whose transparency follows the view's current height
 * between minHeight and maxHeight, plus a gradient shadow along the bottom edge. Colors and sizes
 * come from the AnimatedCellView attributes, with defaults from defaultAnimatedCellViewStyle. Each
 * onDraw works out how far the height sits between the two limits and scales the paint alphas from
 * that. The color setters rebuild their paints; the shadow gradient is rebuilt only when the
 * view's size changes.
 */
package com.torravio.animatedmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ForegroundLayerView extends View {

    /**
     * Added to the scaled background alpha, so at maxHeight the background alpha is exactly 80.
     */
    private static final int BACKGROUND_MIN_ALPHA = 80;
    private Paint shadowPaint;
    private Paint foregroundPaint;
    private Paint backgroundPaint;
    private boolean hasForeground = true;
    private int shadowHeight;
    private int shadowColor;
    private int colorForeground;
    /**
     * Foreground alpha at minHeight; it falls to 0 at maxHeight.
     */
    private int foregroundPaintAlpha = 150;
    /**
     * Alpha of the background color as configured, saved because onDraw overwrites the paint's
     * alpha.
     */
    private int backgroundPaintAlpha;
    private int colorBackground;
    private float maxHeight;
    private float minHeight;

    public ForegroundLayerView(Context context) {
        this(context, null);
    }

    public ForegroundLayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ForegroundLayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedCellView, 0, R.style.defaultAnimatedCellViewStyle);
        if (a != null) {
            shadowHeight = a.getDimensionPixelSize(R.styleable.AnimatedCellView_shadowSize, 0);
            shadowColor = a.getColor(R.styleable.AnimatedCellView_shadowColor, 0);
            colorForeground = a.getColor(R.styleable.AnimatedCellView_android_colorForeground, 0);
            colorBackground = a.getColor(R.styleable.AnimatedCellView_android_colorBackground, 0);
            maxHeight = a.getDimensionPixelSize(R.styleable.AnimatedCellView_android_maxHeight, 0);
            minHeight = a.getDimensionPixelSize(R.styleable.AnimatedCellView_android_minHeight, 0);
            a.recycle();
        }
        shadowPaint = initShadowPaint();
        createForegroundPaint();
        createBackgroundPaint();
    }

    private void createForegroundPaint() {
        foregroundPaint = createPaint(colorForeground);
    }

    private void createBackgroundPaint() {
        backgroundPaint = createPaint(colorBackground);
        // Read here, before any draw has changed it.
        backgroundPaintAlpha = backgroundPaint.getAlpha();
    }

    private Paint createPaint(int colorForeground) {
        Paint paint = new Paint();
        paint.setColor(colorForeground);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private Paint initShadowPaint() {
        Paint p = new Paint();
        p.setDither(true);
        return p;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Fades from transparent at shadowHeight above the bottom edge to shadowColor at the
        // bottom edge. Because it is built only here, changes to the shadow size or color show
        // after the next size change.
        LinearGradient lg = new LinearGradient(0, getHeight() - shadowHeight, 0, getHeight(), 0x00000000, shadowColor, Shader.TileMode.CLAMP);
        shadowPaint.setShader(lg);
        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasForeground) {
            // With min 100, max 300 and a height of 200, percentage is 0.5: the foreground alpha
            // becomes 75, and a background of alpha 255 gets 80 + 127 = 207.
            float percentage = (getHeight() - minHeight) / (maxHeight - minHeight);
            backgroundPaint.setAlpha(BACKGROUND_MIN_ALPHA + (int) (backgroundPaintAlpha * (1 - percentage)));
            foregroundPaint.setAlpha((int) (foregroundPaintAlpha * (1 - percentage)));
            canvas.drawRect(0, 0, getWidth(), getHeight(), foregroundPaint);
        }
        // Drawn after the foreground rectangle, so the background layer sits over it and the
        // shadow goes on top. Without a foreground, the background keeps whatever alpha it last
        // had.
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        canvas.drawRect(0, getHeight() - shadowHeight, getWidth(), getHeight(), shadowPaint);
    }

    public int getShadowHeight() {
        return shadowHeight;
    }

    /**
     * The shadow gradient keeps the old height until onSizeChanged runs.
     */
    public void setShadowHeight(int shadowHeight) {
        this.shadowHeight = shadowHeight;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getColorForeground() {
        return colorForeground;
    }

    public void setColorForeground(int colorForeground) {
        this.colorForeground = colorForeground;
        createForegroundPaint();
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
        createBackgroundPaint();
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public float getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;

    }

    /**
     * When false, onDraw skips the foreground rectangle and leaves both alphas unchanged.
     */
    public void setHasForeground(boolean hasForegorund) {
        this.hasForeground = hasForegorund;
    }
}
