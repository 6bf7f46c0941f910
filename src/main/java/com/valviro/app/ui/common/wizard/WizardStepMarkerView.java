/*
 * A step marker that paints its background with one of three colors picked by the base-class step
 * state: enabled, current, or disabled for any other state. Colors and size are read from the
 * WizardStepMarkerView styleable, falling back to the Widget_Wizard_StepMarkers style. Its color
 * setters only store the value, so a new color appears on the next state change.
 */
package com.valviro.app.ui.common.wizard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.valviro.app.R;
import com.valviro.app.ui.common.wizard.base.StepViewBase;

public class WizardStepMarkerView extends StepViewBase {
    private int enabledColor;
    private int disabledColor;
    private int currentColor;

    public WizardStepMarkerView(Context context) {
        this(context, null);
    }

    public WizardStepMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WizardStepMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixed default style attribute and default style
        TypedArray _attrs = context.obtainStyledAttributes(
                attrs, R.styleable.WizardStepMarkerView, 2130969271, R.style.Widget_Wizard_StepMarkers);
        // Absent attributes leave the colors at 0, which is fully transparent, and the width and
        // height at 0.
        if (_attrs != null) {
            enabledColor = _attrs.getColor(R.styleable.WizardStepMarkerView_enabledColor, 0);
            disabledColor = _attrs.getColor(R.styleable.WizardStepMarkerView_disabledColor, 0);
            currentColor = _attrs.getColor(R.styleable.WizardStepMarkerView_currentColor, 0);
            setWidth(_attrs.getDimensionPixelOffset(R.styleable.WizardStepMarkerView_stepWidth,0));
            setHeight(_attrs.getDimensionPixelOffset(R.styleable.WizardStepMarkerView_stepHeight,0));
            _attrs.recycle();

        }
        // Runs after the attribute reads, so any repaint it triggers uses the loaded colors.
        reapplyState();
    }

    @Override
    protected void onStateChanged() {
        setBackgroundColor(getColorByState());
    }

    private int getColorByState() {
        switch (getState()) {
            case ENABLED:
                return enabledColor;
            case CURRENT:
                return currentColor;
            default:
                return disabledColor;
        }
    }

    public int getEnabledColor() {
        return enabledColor;
    }

    public void setEnabledColor(int enabledColor) {
        // Does not repaint; the marker keeps its old color until onStateChanged runs again.
        this.enabledColor = enabledColor;
    }

    public int getDisabledColor() {
        return disabledColor;
    }

    public void setDisabledColor(int disabledColor) {
        this.disabledColor = disabledColor;
    }

    public int getCurrentColor() {
        return currentColor;
    }

    public void setCurrentColor(int currentColor) {
        this.currentColor = currentColor;
    }

    @Override
    protected int getDefaultStyleResId() {
        return R.style.Widget_Wizard_StepMarkers;
    }

}
