/*
 * Step indicator whose every marker is an OrderWizardStepMarkerView. The two color setters resolve
 * a color resource and push it to each existing marker, and the marker's own setters repaint it at
 * once.
 */
package com.valviro.app.ui.common.wizard;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;

import com.valviro.app.ui.common.wizard.base.StepIndicatorViewBase;
import com.valviro.app.ui.common.wizard.base.StepViewBase;

public class OrderWizardStepIndicatorView extends StepIndicatorViewBase {

    public OrderWizardStepIndicatorView(Context context) {
        super(context);
    }

    public OrderWizardStepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderWizardStepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public StepViewBase createStep(int index, TypedArray attr) {
        // Index and attributes are not used; each step gets a marker styled only by its own
        // default attributes.
        return new OrderWizardStepMarkerView(getContext());
    }

    public void setEnabledColor(@ColorRes int colorId) {
        // Affects only the markers present now; the cast relies on every marker having come from
        // createStep above.
        for (StepViewBase step : getStepMarkers()) {
            OrderWizardStepMarkerView marker = (OrderWizardStepMarkerView) step;
            marker.setEnabledColor(getResources().getColor(colorId));
        }
    }

    public void setCurrentColor(@ColorRes int colorId) {
        for (StepViewBase step : getStepMarkers()) {
            OrderWizardStepMarkerView marker = (OrderWizardStepMarkerView) step;
            marker.setCurrentColor(getResources().getColor(colorId));
        }
    }
}
