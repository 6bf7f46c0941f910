/*
 * Step indicator whose createStep hook supplies a WizardStepMarkerView for each step, ignoring the
 * index and attribute array it is given.
 */
package com.valviro.app.ui.common.wizard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.valviro.app.ui.common.wizard.base.StepIndicatorViewBase;
import com.valviro.app.ui.common.wizard.base.StepViewBase;

public class WizardStepIndicatorView extends StepIndicatorViewBase {
    public WizardStepIndicatorView(Context context) {
        super(context);
    }

    public WizardStepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WizardStepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public StepViewBase createStep(int index, TypedArray attr) {
        // Each marker is built from the context alone, so it takes its colors and size from its
        // default style.
        return new WizardStepMarkerView(getContext());
    }
}
