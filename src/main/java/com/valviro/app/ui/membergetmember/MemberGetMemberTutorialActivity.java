/*
 * Member-get-member tutorial screen. It uses a qualified BooleanPreference as its "already shown"
 * flag for the base tutorial flow and reports the MGM tutorial type.
 */
package com.valviro.app.ui.membergetmember;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstMgMTutorialShown;

import javax.inject.Inject;

public class MemberGetMemberTutorialActivity extends FirstTutorialBaseActivity {

    @FirstMgMTutorialShown @Inject
    BooleanPreference firstTutorialShown;


    @Override protected boolean isTutorialShown() {
        return firstTutorialShown.get();
    }

    @Override protected TutorialType resolveTutorialType() {
        return TutorialType.MGM;
    }

    @Override protected void markTutorialShown() {
        firstTutorialShown.set(true);
    }

    /**
     * Leaving with back marks the tutorial as seen before the normal back handling, so it counts
     * as shown even if not finished.
     */
    @Override public void onBackPressed() {
        markTutorialShown();
        super.onBackPressed();
    }
}
