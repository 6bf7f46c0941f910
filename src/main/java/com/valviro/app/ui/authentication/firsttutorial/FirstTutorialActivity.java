/*
 * Tutorial screen that keeps its shown state in the BooleanPreference qualified with
 * FirstTutorialShown. Dagger injects that preference before the base class reads it through
 * isTutorialShown.
 */
package com.valviro.app.ui.authentication.firsttutorial;

import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstTutorialShown;

import javax.inject.Inject;

public class FirstTutorialActivity extends FirstTutorialBaseActivity {

    @Inject
    @FirstTutorialShown
    BooleanPreference firstTutorialShown;

    @Override
    protected boolean isTutorialShown() {
        return firstTutorialShown.get();
    }

    @Override
    protected void markTutorialShown() {
        firstTutorialShown.set(true);
    }
}
