/*
 * Ties the shared first-run tutorial screen to the orders tutorial: the injected flag preference
 * answers the base class's check for whether this tutorial was shown and records it as shown, and
 * the tutorial type is always orders.
 */
package com.valviro.app.ui.order.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstOrderTutorialShown;

import javax.inject.Inject;

public class FirstOrderTutorialActivity extends FirstTutorialBaseActivity {

    @Inject
    @FirstOrderTutorialShown
    BooleanPreference firstOrderTutorialShown;

    @Override
    protected void markTutorialShown() {
        firstOrderTutorialShown.set(true);
    }

    @Override
    protected boolean isTutorialShown() {
        return firstOrderTutorialShown.get();
    }

    @Override
    protected TutorialType resolveTutorialType() {
        return TutorialType.ORDERS;
    }
}
