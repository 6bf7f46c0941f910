/*
 * The step indicator variant whose markers are ThemeStepView instances; click forwarding to the
 * outside listener is inherited unchanged.
 */
package com.valviro.app.ui.tutorials.base.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.valviro.app.ui.common.wizard.base.StepViewBase;
import com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepView.TutorialStepCallback;

public class ThemeStepIndicatorView extends ThemeBaseStepIndicatorView implements TutorialStepCallback {
    public ThemeStepIndicatorView(Context context) {
        this(context, null);
    }

    public ThemeStepIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ThemeStepIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepIndicatorView, com.valviro.app.ui.common.wizard.base.StepIndicatorViewBase
    public StepViewBase createStep(int position, TypedArray typedArray) {
        // Passing this as the callback sends clicks through the inherited onStepClicked, which
        // forwards them only once a listener has been set.
        return new ThemeStepView(getContext(), position, this);
    }
}
