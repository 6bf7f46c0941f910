package com.valviro.app.ui.common.wizard.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valviro.app.R;

public abstract class StepViewBase extends LinearLayout {

  private StepViewState state;
  private int width;
  private int height;

  public StepViewBase(Context context) {
    super(context);
  }

  public StepViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Only this constructor reads the styled attributes. Markers built with the other two
   * constructors keep a null state until setState is called.
   */
  public StepViewBase(Context context, AttributeSet attrs, int defStyleAttr) {

    super(context, attrs, defStyleAttr);

    TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.WizardStepMarkerView, 2130969271,
        R.style.Widget_Wizard_Step);
    if (a != null) {
      // Missing or unknown codes end up DISABLED, both through the default here and through
      // fromCode.
      setState(StepViewState.fromCode(
          a.getInt(5,
              StepViewState.DISABLED.getStateCode())));
      a.recycle();
    }
    setOrientation(HORIZONTAL);
  }

  /**
   * This is also called from the constructor, before any subclass field initialisers have run.
   */
  protected abstract void onStateChanged();

  /**
   * Calls onStateChanged again with the unchanged state, for example after a subclass rebuilds its
   * children.
   */
  protected void reapplyState() {
    setState(state);
  }


  public int getMarkerWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getMarkerHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  /**
   * Retrieves the step state.
   *
   * @return the current step state
   */
  public StepViewState getState() {
    return state;
  }

  /**
   * Must be redefined in any subclass
   *
   * @return the wizard view default style resource id
   */
  protected abstract int getDefaultStyleResId();

  /**
   * Sets the marker state.
   * Once the new state has been defined, the view will reapply it so the UI is consistent.
   *
   * @param state new {@link com.valviro.app.ui.common.wizard.base.StepViewState}.
   */
  public void setState(StepViewState state) {
    // onStateChanged runs even when the new state equals the old one.
    this.state = state;
    onStateChanged();
  }
}
