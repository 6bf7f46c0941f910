/*
 * QR-scan tutorial screen that plugs into the base tutorial activity by supplying its type and
 * storing whether it has been shown in an injected boolean preference.
 */
package com.valviro.app.ui.promos.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstScanQRTutorialShown;

import javax.inject.Inject;

public class FirstScanQRTutorialActivity extends FirstTutorialBaseActivity {

    /**
     * Package-visible so the injection binding in this package can assign it directly.
     */
    @Inject @FirstScanQRTutorialShown
    BooleanPreference tutorialShownPreference;

    @Override protected void markTutorialShown() {
        tutorialShownPreference.set(true);
    }

    @Override protected boolean isTutorialShown() {
        return tutorialShownPreference.get();
    }

    @Override protected TutorialType resolveTutorialType() {
        return TutorialType.SCAN_QR;
    }

}
