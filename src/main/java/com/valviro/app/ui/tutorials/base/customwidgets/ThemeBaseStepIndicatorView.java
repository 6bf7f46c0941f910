package com.valviro.app.ui.tutorials.base.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.valviro.app.ui.common.wizard.base.StepIndicatorViewBase;
import com.valviro.app.ui.common.wizard.base.StepViewBase;
import com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepView.TutorialStepCallback;

/**
 * Step indicator whose steps report clicks to this view, which forwards them to the callback set
 * through setCallback.
 */
public class ThemeBaseStepIndicatorView extends StepIndicatorViewBase implements TutorialStepCallback {
    private TutorialStepCallback callback;

    public ThemeBaseStepIndicatorView(Context context) {
        this(context, null);
    }

    public ThemeBaseStepIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ThemeBaseStepIndicatorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setCallback(TutorialStepCallback tutorialStepCallback) {
        this.callback = tutorialStepCallback;
    }

    @Override // com.valviro.app.ui.common.wizard.base.StepIndicatorViewBase
    public StepViewBase createStep(int i, TypedArray typedArray) {
        // Each step gets its index and this view as its callback. The TypedArray is not used.
        return new ThemeBaseStepView(getContext(), i, this);
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepView.TutorialStepCallback
    public void onStepClicked(int i) {
        // A click that arrives while no callback is set is dropped.
        if (this.callback != null) {
            this.callback.onStepClicked(i);
        }
    }
}
