/*
 * Connects a ThemeBaseStepView's wizard_step child to its onStepClicked through a debouncing click
 * listener, and undoes that on unbind.
 */
package com.valviro.app.ui.tutorials.base.customwidgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class ThemeBaseStepView_ViewBinding implements Unbinder {
    private ThemeBaseStepView target;
    private View wizardStepView;

    @UiThread
    public ThemeBaseStepView_ViewBinding(ThemeBaseStepView themeBaseStepView) {
        // The step view is both the target and the root for the child lookup.
        this(themeBaseStepView, themeBaseStepView);
    }

    @UiThread
    public ThemeBaseStepView_ViewBinding(final ThemeBaseStepView themeBaseStepView, View view) {
        this.target = themeBaseStepView;
        // The lookup fails when the child is absent; the text names the method for that error.
        View findRequiredView = Utils.findRequiredView(view, R.id.wizard_step, "method 'onStepClicked'");
        this.wizardStepView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                themeBaseStepView.onStepClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is nulled the first time.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Removing the listener stops later clicks from reaching the step view.
        this.wizardStepView.setOnClickListener(null);
        this.wizardStepView = null;
    }
}
