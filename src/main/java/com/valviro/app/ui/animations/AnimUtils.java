/*
 * Entry and exit reveals run a circular clip animation and a background colour fade side by side,
 * both lasting REVEAL_DURATION, so they end together. The entry waits for the view's first layout,
 * because a circular reveal needs a laid-out view. The exit shrinks from the same full radius,
 * swaps the colours, and hides the view before calling the listener. Both methods call the
 * listener without a null check, so it must not be null. animateHeight writes each animated value
 * into the view's layout params.
 */
package com.valviro.app.ui.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

/**
 * Circular reveal of a whole screen from a point (its background fading between two colours) and
 * height animations.
 */
public class AnimUtils {

  /**
   * Shared by the clip animation and the colour fade, so both finish at the same moment.
   */
  private static final long REVEAL_DURATION = 400L;
  private static final long HEIGHT_DURATION = 300L;

  public static int getColor(Context context, int colorResId) {
    return ContextCompat.getColor(context, colorResId);
  }

  /**
   * Reveals the view from the setting's centre as soon as it is laid out.
   */
  public static void registerCircularRevealAnimation(final Context context, final View view,
      final RevealAnimationSetting revealSettings, final int startColor, final int endColor,
      final AnimationFinishedListener listener) {
    view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
          int oldTop, int oldRight, int oldBottom) {
        // Removed first so the reveal runs on the first layout pass only; later layout changes
        // start nothing.
        v.removeOnLayoutChangeListener(this);
        // The rectangle's diagonal covers every corner from any centre inside it. For example, 300
        // by 400 gives a radius of 500.
        float finalRadius = (float) Math.hypot(revealSettings.width, revealSettings.height);
        Animator anim = ViewAnimationUtils.createCircularReveal(v, revealSettings.centerX,
            revealSettings.centerY, 0, finalRadius);
        anim.setDuration(REVEAL_DURATION);
        anim.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            // Called when the reveal ends; the colour fade is not waited on because it has the
            // same duration.
            listener.onAnimationFinished();
          }
        });
        anim.start();
        // Fades the background from startColor to endColor while the reveal runs.
        startColorAnimation(view, startColor, endColor);
      }
    });
  }

  /**
   * Closes the view towards the setting's centre; it is hidden when the animation ends.
   */
  public static void startCircularRevealExitAnimation(Context context, final View view,
      RevealAnimationSetting revealSettings, int startColor, int endColor,
      final AnimationFinishedListener listener) {
    // Same diagonal radius as the entry, so the exit starts from a fully open circle and shrinks
    // to 0.
    float initRadius = (float) Math.hypot(revealSettings.width, revealSettings.height);
    Animator anim = ViewAnimationUtils.createCircularReveal(view, revealSettings.centerX,
        revealSettings.centerY, initRadius, 0);
    anim.setDuration(REVEAL_DURATION);
    anim.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        // Hidden before the listener runs, so the listener already sees the view gone.
        view.setVisibility(View.GONE);
        listener.onAnimationFinished();
      }
    });
    anim.start();
    // Colours are swapped so the background fades back from endColor to startColor.
    startColorAnimation(view, endColor, startColor);
  }

  private static void startColorAnimation(final View view, int startColor, int endColor) {
    // ArgbEvaluator interpolates each channel separately. Interpolating the packed int directly
    // would pass through unrelated colours.
    ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        view.setBackgroundColor((Integer) animation.getAnimatedValue());
      }
    });
    anim.setDuration(REVEAL_DURATION);
    anim.start();
  }

  public static void animateHeight(final ViewGroup view, int fromHeight, int toHeight) {
    ValueAnimator anim = ValueAnimator.ofInt(fromHeight, toHeight);
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        // The view must already have layout params, meaning it has been added to a parent;
        // otherwise params is null and setting height throws.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // For example, going from 0 to 200 over 300 ms, each frame sets the current int height and
        // relayouts the view.
        params.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
      }
    });
    anim.setDuration(HEIGHT_DURATION);
    anim.start();
  }

  public interface AnimationFinishedListener {
    void onAnimationFinished();
  }
}
