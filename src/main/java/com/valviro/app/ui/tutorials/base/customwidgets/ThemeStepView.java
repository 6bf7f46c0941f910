/*
 * A step marker that behaves like ThemeBaseStepView but inflates the view_theme_step layout.
 */
package com.valviro.app.ui.tutorials.base.customwidgets;

import android.content.Context;
import android.util.AttributeSet;

import com.valviro.app.R;
import com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepView.TutorialStepCallback;

public class ThemeStepView extends ThemeBaseStepView {
    public ThemeStepView(Context context, int position, TutorialStepCallback tutorialStepCallback) {
        super(context, position, tutorialStepCallback);
    }

    public ThemeStepView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ThemeStepView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepView
    protected int getResourceLayout() {
        return R.layout.view_theme_step;
    }
}
