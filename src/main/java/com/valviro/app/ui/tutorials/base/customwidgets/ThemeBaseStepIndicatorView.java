/*
 * A step indicator whose markers are ThemeBaseStepView instances, each told its position and given
 * this view as its click callback. Clicks therefore arrive here first and are forwarded to one
 * optional listener set with setCallback.
 */
package com.valviro.app.ui.tutorials.base.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.valviro.app.ui.common.wizard.base.StepIndicatorViewBase;
import com.valviro.app.ui.common.wizard.base.StepViewBase;
import com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepView.TutorialStepCallback;

public class ThemeBaseStepIndicatorView extends StepIndicatorViewBase implements TutorialStepCallback {
    /**
     * Outside listener; null until setCallback is called, and clicks are dropped while it is null.
     */
    private TutorialStepCallback callback;

    public ThemeBaseStepIndicatorView(Context context) {
        this(context, null);
    }

    public ThemeBaseStepIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ThemeBaseStepIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setCallback(TutorialStepCallback tutorialStepCallback) {
        this.callback = tutorialStepCallback;
    }

    @Override // com.valviro.app.ui.common.wizard.base.StepIndicatorViewBase
    public StepViewBase createStep(int position, TypedArray typedArray) {
        // The styled attributes passed in are not used; the marker reads its own.
        return new ThemeBaseStepView(getContext(), position, this);
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepView.TutorialStepCallback
    public void onStepClicked(int position) {
        // The position comes unchanged from the clicked marker.
        if (this.callback != null) {
            this.callback.onStepClicked(position);
        }
    }
}
