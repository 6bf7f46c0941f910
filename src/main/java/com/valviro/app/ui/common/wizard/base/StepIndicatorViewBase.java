package com.valviro.app.ui.common.wizard.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valviro.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for wizard step indicator views.
 *
 */
public abstract class StepIndicatorViewBase extends LinearLayout {

  /**
   * Number of markers to show. It is read once from the attributes and changed only through
   * setStepsNumber.
   */
  private int stepsNumber;
  /**
   * Zero-based index of the marker shown as CURRENT. Values outside 0..stepsNumber-1 leave every
   * marker DISABLED.
   */
  private int currentStep;
  private int spacing;

  private List<StepViewBase> stepMarkers;

  /**
   * Kept as a field so every call to createStep gets the same marker attributes, including markers
   * added later by setStepsNumber.
   */
  protected TypedArray markerAttributes;

  public StepIndicatorViewBase(Context context) {
    this(context, null, 0);
  }

  public StepIndicatorViewBase(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StepIndicatorViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The two numeric arguments are the default style attribute and the default style resource for
    // the indicator.
    TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.WizardStepIndicatorView, 2130969269,
        R.style.Widget_Wizard_StepIndicator);
    markerAttributes = context.obtainStyledAttributes(attrs,
        R.styleable.WizardStepMarkerView, 2130969271,
        R.style.Widget_Wizard_StepMarkers);
    if (a != null) {
      // The getInt and getDimension indices are positions within the WizardStepIndicatorView
      // styleable, not attribute ids.
      stepsNumber = a.getInt(2, 0);
      currentStep = a.getInt(0, 0);
      spacing = a.getDimensionPixelOffset(1, 0);
      a.recycle();
    }

    // The layout preview has no real data, so it falls back to 4 steps with the second marker
    // (index 1) as current.
    if (isInEditMode()) {
      stepsNumber = stepsNumber == 0 ? 4 : stepsNumber;
      currentStep = stepsNumber < 1 ? 0 : 1;
    }

    setOrientation(LinearLayout.HORIZONTAL);
    stepMarkers = new ArrayList<StepViewBase>();
    // The list must exist before initStepMarkers, which reads its size.
    initStepMarkers();
  }

  private void initStepMarkers() {
    createRemainingViews();
    updateMarkerSteps();
  }

  /**
   * Every marker's state is set again on each call, so calling this repeatedly is harmless.
   */
  private void updateMarkerSteps() {
    for (int i = 0; i < stepMarkers.size(); i++) {
      stepMarkers.get(i).setState(calculateStateFromPosition(i));
    }
  }

  /**
   * Size comes from the marker's own width and height, which stay 0 unless createStep set them.
   * Margins go on both sides, so with spacing 8px adjacent markers are 16px apart and the outer
   * edges get 8px.
   */
  protected LinearLayout.LayoutParams createLayoutParams(StepViewBase stepViewBase) {
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(stepViewBase.getMarkerWidth(), stepViewBase.getMarkerHeight());
    params.leftMargin = getSpacing();
    params.rightMargin = getSpacing();
    return params;
  }

  /**
   * Marks the step at the current position as current and every other step as disabled.
   *
   * @param step int, step position in the whole wizard
   */
  private StepViewState calculateStateFromPosition(int step) {
    // Only an exact match counts, so earlier steps are DISABLED too. This method never produces
    // ENABLED.
    if (step == currentStep) return StepViewState.CURRENT;
    else
      return StepViewState.DISABLED;
  }

  private void createRemainingViews() {
    // Markers are only ever added. If stepsNumber is at or below the current count, remaining is
    // zero or negative and nothing changes.
    int remaining = stepsNumber - stepMarkers.size();
    for (int i = 0; i < remaining; i++) {
      addView(addStepMarker(i));
    }
  }

  protected StepViewBase addStepMarker(int ith) {
    StepViewBase stepView = createStep(ith, markerAttributes);
    stepView.setLayoutParams(createLayoutParams(stepView));
    stepMarkers.add(stepView);
    return stepView;
  }

  /**
   * Subclasses build one marker here. The attributes passed in are the shared markerAttributes.
   */
  public abstract StepViewBase createStep(int nth, TypedArray attributes);

  /**
   * Retrieves list of step marker views.
   *
   * @return the step marker views
   */
  public List<StepViewBase> getStepMarkers() {
    // This is the live list, not a copy. Changes to it affect later state updates.
    return stepMarkers;
  }

  public int getStepsNumber() {
    return stepsNumber;
  }

  /**
   * Sets the wizard number of steps.
   *
   * @param stepsNumber the number of steps
   */
  public void setStepsNumber(int stepsNumber) {
    this.stepsNumber = stepsNumber;
    // Adds any missing markers, then recomputes every marker's state.
    initStepMarkers();
  }

  public int getCurrentStep() {
    return currentStep;
  }

  /**
   * Sets the current step and refreshes the step markers.
   *
   * @param currentStep the new current step position
   */
  public void setCurrentStep(int currentStep) {
    this.currentStep = currentStep;
    // The step count is unchanged, so no views are added. This call only refreshes the marker
    // states.
    initStepMarkers();
  }

  public int getSpacing() {
    return spacing;
  }
}
