/*
 * A wizard step marker that inflates its layout into itself, takes width, height and background
 * from styled attributes, and binds a click on its wizard_step child. A click reports the marker's
 * stored position to a TutorialStepCallback. The selected state follows the step state: selected
 * when current or enabled. Subclasses change only the inflated layout, by overriding
 * getResourceLayout.
 */
package com.valviro.app.ui.tutorials.base.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.wizard.base.StepViewBase;
import com.valviro.app.ui.utils.ViewCompatUtil;

public class ThemeBaseStepView extends StepViewBase {
    private TutorialStepCallback callback;
    private int position;

    public ThemeBaseStepView(Context context, int position, TutorialStepCallback tutorialStepCallback) {
        // Inflation and binding run inside this delegated call, before position and callback are
        // assigned, so neither step may depend on them.
        this(context, null);
        this.position = position;
        this.callback = tutorialStepCallback;
    }

    public ThemeBaseStepView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ThemeBaseStepView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // getResourceLayout is virtual and runs during the base constructor, so overrides must not
        // rely on subclass fields, which are not yet set.
        View view = LayoutInflater.from(context).inflate(getResourceLayout(), this, true);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.WizardStepMarkerView, 2130969271, R.style.Widget_Wizard_StepMarkers);
        if (attributes != null) {
            // Missing dimensions fall back to 0.
            setWidth(attributes.getDimensionPixelOffset(4, 0));
            Drawable drawable = attributes.getDrawable(6);
            // Without a drawable the existing background is kept.
            if (drawable != null) {
                applyBackground(drawable);
            }
            setHeight(attributes.getDimensionPixelOffset(3, 0));
            attributes.recycle();
        }
        ButterKnife.bind(this, view);
    }

    private void applyBackground(Drawable drawable) {
        ViewCompatUtil.setBackground(this, drawable);
    }

    @OnClick({R.id.wizard_step})
    public void onStepClicked() {
        if (this.callback != null) {
            this.callback.onStepClicked(this.position);
        }
    }

    public void setCallback(TutorialStepCallback tutorialStepCallback) {
        this.callback = tutorialStepCallback;
    }

    @Override // com.valviro.app.ui.common.wizard.base.StepViewBase
    protected void onStateChanged() {
        // Any state other than CURRENT or ENABLED clears the selection.
        switch (getState()) {
            case CURRENT:
            case ENABLED:
                setSelected(true);
                return;
            default:
                setSelected(false);
                return;
        }
    }

    @Override // com.valviro.app.ui.common.wizard.base.StepViewBase
    protected int getDefaultStyleResId() {
        return R.style.Widget_Wizard_StepMarkers;
    }

    protected int getResourceLayout() {
        return R.layout.view_theme_base_step;
    }

    public interface TutorialStepCallback {
        void onStepClicked(int position);
    }
}
