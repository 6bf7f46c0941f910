/*
 * Draws an animated strip of four coloured bands that slide to the right and wrap around while
 * running. start records the start time and triggers a redraw. Each onDraw works out the phase
 * from the time elapsed and asks for the next frame, so the animation keeps itself going until
 * stop clears running. While stopped, nothing is drawn.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Indeterminate progress line: bands of the four scheme colours sweep across it while it runs.
 */
public class SwipeProgressBar extends View {

  private static final long CYCLE_DURATION = 2000L;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Colours used until a scheme is set, one entry per band.
   */
  private int[] colors = new int[] { 0xB3000000, 0x80000000, 0x4D000000, 0x1A000000 };
  private boolean running;
  private long startTime;

  public SwipeProgressBar(Context context) {
    this(context, null);
  }

  public SwipeProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setColorScheme(int colorRes1, int colorRes2, int colorRes3, int colorRes4) {
    Context context = getContext();
    setColorSchemeColors(ContextCompat.getColor(context, colorRes1), ContextCompat.getColor(context, colorRes2),
        ContextCompat.getColor(context, colorRes3), ContextCompat.getColor(context, colorRes4));
  }

  public void setColorSchemeColors(int color1, int color2, int color3, int color4) {
    colors = new int[] { color1, color2, color3, color4 };
    invalidate();
  }

  public void start() {
    // A repeated start keeps the first startTime, so the sweep does not jump back.
    if (!running) {
      running = true;
      startTime = AnimationUtils.currentAnimationTimeMillis();
      postInvalidate();
    }
  }

  public void stop() {
    running = false;
    // The last redraw returns before drawing. That blanks the bar, and since
    // postInvalidateOnAnimation is not reached, it ends the frame loop.
    invalidate();
  }

  public boolean isRunning() {
    return running;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!running) return;
    int width = getWidth();
    // progress is the fraction of the current 2000 ms cycle: 500 ms in gives 0.25, so with width
    // 400 the offset is 100 and the bands start at 100, 200, 300 and 0.
    float progress = ((AnimationUtils.currentAnimationTimeMillis() - startTime) % CYCLE_DURATION)
        / (float) CYCLE_DURATION;
    // Each colour takes a quarter of the bar; the bands move right as the cycle advances.
    float bandWidth = width / (float) colors.length;
    float offset = progress * width;
    for (int i = 0; i < colors.length; i++) {
      paint.setColor(colors[i]);
      float left = (offset + i * bandWidth) % width;
      canvas.drawRect(left, 0, left + bandWidth, getHeight(), paint);
      // A band that crosses the right edge is drawn again, shifted left by width: at offset 120,
      // band 2 spans 320 to 420 and its copy fills -80 to 20.
      if (left + bandWidth > width) {
        canvas.drawRect(left - width, 0, left + bandWidth - width, getHeight(), paint);
      }
    }
    postInvalidateOnAnimation();
  }
}
