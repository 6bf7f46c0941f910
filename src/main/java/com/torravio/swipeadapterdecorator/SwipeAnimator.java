/*
 * Builds and starts property animations for rows that are dismissed or restored. A dismiss fades
 * and slides a row out together, then collapses its height to 1 pixel after one duration. An undo
 * reverses this: it first grows the height back while the row is held off screen, then fades and
 * slides it in. Several rows are combined in one AnimatorSet, so any end callback fires after all
 * of them finish.
 */
package com.torravio.swipeadapterdecorator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SwipeAnimator {
  private final int animationTime;

  public SwipeAnimator(Context context) {
    // The platform's short animation time is used for every phase. Delayed phases make a full
    // dismiss or undo last twice this time.
    animationTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
  }
  public void animateDismiss(List<View> views, SwipeAnimator$OnAnimationEndCallback endCallback) {
    List<Animator> animatorList = new ArrayList<>();
    for (View view : views) {
      AnimatorSet animatorSet = createDismissAnimator(view);
      animatorList.add(animatorSet);
    }
    AnimatorSet set = new AnimatorSet();
    // All rows animate at once, not one after another.
    set.playTogether(animatorList);

    if (endCallback != null) {
      set.addListener(new SwipeAnimator$1(this, endCallback));
    }
    set.start();
  }

  public void animateDismiss(View view, boolean toRight, SwipeAnimator$OnAnimationEndCallback listener) {
    createDismissAnimator(view, toRight, listener).start();
  }

  private AnimatorSet createDismissAnimator(View view) {
    // The list variant always slides rows to the right and attaches no callback per row.
    return createDismissAnimator(view, true, null);
  }

  private AnimatorSet createDismissAnimator(View view, boolean toRight,
      final SwipeAnimator$OnAnimationEndCallback endCallback) {
    final int originalWidth = view.getWidth();
    List<Animator> animations = new ArrayList<>();

    // Starts from the row's current alpha, so a row that is partly swiped continues from where it
    // is.
    ValueAnimator alphaValueAnimator = ValueAnimator.ofFloat(view.getAlpha(), 0);
    alphaValueAnimator.setDuration(animationTime);
    alphaValueAnimator.addUpdateListener(new SwipeAnimator$2(this, view));
    animations.add(alphaValueAnimator);

    // For example, with a width of 720, the row slides to 720 when moving right and to -720 when
    // moving left.
    int finalX = toRight ? originalWidth : -originalWidth;
    // Starts from the current offset so a partial swipe does not jump back.
    ValueAnimator translationAnimator = ValueAnimator.ofInt((int) view.getTranslationX(), finalX);
    translationAnimator.setDuration(animationTime);
    translationAnimator.addUpdateListener(new SwipeAnimator$3(this, view));
    animations.add(translationAnimator);

    // Collapses to 1 pixel, the same height that updateViewStatus gives a hidden row.
    ValueAnimator heightValueAnimator = ValueAnimator.ofInt(view.getHeight(), 1);
    heightValueAnimator.setDuration(animationTime);
    // The delay lets the fade and slide finish before the row collapses.
    heightValueAnimator.setStartDelay(animationTime);
    heightValueAnimator.addUpdateListener(new SwipeAnimator$4(this, view));
    animations.add(heightValueAnimator);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(animations);
    if (endCallback != null) {
      animatorSet.addListener(new SwipeAnimator$5(this, endCallback));
    }
    return animatorSet;
  }

  private AnimatorSet createUndoAnimation(View view) {
    int startTranslation = view.getWidth();

    List<Animator> animations = new ArrayList<>();

    // The row is briefly set to WRAP_CONTENT and measured with an unspecified spec to find the
    // height to grow back to.
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    view.setLayoutParams(params);
    view.measure(0, 0);
    ValueAnimator heightValueAnimator = ValueAnimator.ofInt(1, view.getMeasuredHeight());
    heightValueAnimator.setDuration(animationTime);
    heightValueAnimator.addUpdateListener(new SwipeAnimator$6(this, view, startTranslation));
    animations.add(heightValueAnimator);

    ValueAnimator alphaAnimation = ValueAnimator.ofFloat(0, 1);
    alphaAnimation.setDuration(animationTime);
    // The fade and slide wait for the height phase to finish.
    alphaAnimation.setStartDelay(animationTime);
    alphaAnimation.addUpdateListener(new SwipeAnimator$7(this, view));
    animations.add(alphaAnimation);

    ValueAnimator undoTranslation = ValueAnimator.ofInt(startTranslation, 0);
    undoTranslation.setDuration(animationTime);
    undoTranslation.setStartDelay(animationTime);
    undoTranslation.addUpdateListener(new SwipeAnimator$8(this, view));
    animations.add(undoTranslation);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(animations);

    return animatorSet;
  }

  public void animateDismissCancellation(View currentView) {
    // Returns a row that was dragged but not dismissed to rest. setListener(null) clears any
    // listener left on the view's animator from an earlier run.
    currentView.animate()
        .translationX(0)
        .alpha(1)
        .setDuration(animationTime)
        .setListener(null);
  }

  public void animateDismissCancellation(View currentView, int downrawX) {
    // Same as the other overload, but settles the row at the given offset instead of 0.
    currentView.animate()
        .translationX(downrawX)
        .alpha(1)
        .setDuration(animationTime)
        .setListener(null);
  }

  public void animateUndo(List<View> views) {
    List<Animator> animatorList = new ArrayList<>();
    for (View view : views) {
      AnimatorSet animatorSet = createUndoAnimation(view);
      animatorList.add(animatorSet);
    }
    AnimatorSet set = new AnimatorSet();
    set.playTogether(animatorList);
    // No end callback is attached, because the posted runnable clears the state without waiting
    // for the animation.
    set.start();
  }
}
