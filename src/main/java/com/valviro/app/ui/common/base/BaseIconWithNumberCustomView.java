/*
 * Base for a layout that shows an icon next to a numeric counter. Every constructor chains to the
 * three-argument one. That constructor inflates the subclass layout into this view and binds its
 * views with ButterKnife, so getTextView can return the bound TextView. The counter starts at 0
 * and the view starts disabled. setItemsCount replaces the count without animation, while addItem
 * adds to it and plays a scale pulse; both then enable the view only while the count is above
 * zero.
 */
package com.valviro.app.ui.common.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public abstract class BaseIconWithNumberCustomView extends LinearLayout {

  private int count = 0;

  public BaseIconWithNumberCustomView(Context context) {
    this(context, null);
  }

  public BaseIconWithNumberCustomView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseIconWithNumberCustomView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(getLayout(), this);
    ButterKnife.bind(this, this);
    setClipChildren(false);
    updateText();

    // Runs after binding because the overridden setEnabled also calls getTextView.
    setEnabled(false);
  }

  @LayoutRes protected abstract int getLayout();

  protected abstract TextView getTextView();

  public int getCount() {
    return count;
  }

  public void addItem() {
    addItem(1);
  }

  public void setItemsCount(int count) {
    this.count = count;
    updateText();
    checkEnabledState();
  }

  /**
   * items may be negative: count 1 plus -1 gives 0, and any total of zero or less disables the
   * view.
   */
  public void addItem(int items) {
    count += items;
    updateText(true);
    checkEnabledState();
  }

  private void checkEnabledState() {
    setEnabled(count > 0);
  }

  private void updateText(boolean animate) {
    if (animate) {
      animeTextChange();
    } else {
      updateText();
    }
  }

  public void setTextColor(@ColorRes int color) {
    getTextView().setTextColor(getContext().getResources().getColor(color));
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    getTextView().setEnabled(enabled);
  }

  /**
   * Scales the whole view to 1.3 and back on both axes over the platform medium animation time;
   * the new number is written when the animation starts, not when it ends.
   */
  private void animeTextChange() {
    AnimatorSet set = new AnimatorSet();
    ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.3f, 1f);
    ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.3f, 1f);
    set.playTogether(animatorX, animatorY);
    set.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
    set.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        updateText();
      }
    });
    set.start();
  }

  final void updateText() {
    getTextView().setText(String.valueOf(count));
  }
}
