package com.valviro.app.ui.common.forms.fieldviews.builder;

import android.support.annotation.NonNull;

import com.valviro.app.data.Theme;
import com.valviro.app.data.ThemeStep;
import com.torravio.valviro.core.data.TutorialType;

import java.util.ArrayList;
import java.util.List;

public class ThemeSelectorBuilder {

    public Theme build(@NonNull TutorialType tutorialType) {
        // The tutorial type is passed through to Theme only. Every type gets the same steps and
        // title.
        return new Theme(createStepsFromTutoType(), tutorialType, getTitleFromTutoType());
    }

    // Tutorial steps built from fixed resource ids.
    @NonNull private List<ThemeStep> createStepsFromTutoType() {
        List<ThemeStep> stepList = new ArrayList<>();
        // Seven steps, numbered 1 to 7 in list order. Each has fixed resource ids and a last
        // argument of -1.
        stepList.add(new ThemeStep(1, 2131821666, 2131231467,
            2131493199, -1));
        stepList.add(new ThemeStep(2, 2131821666, 2131231470,
            2131493199, -1));
        stepList.add(new ThemeStep(3, 2131821666, 2131231471,
            2131493199, -1));
        stepList.add(new ThemeStep(4, 2131821666, 2131231468,
            2131493199, -1));
        stepList.add(new ThemeStep(5, 2131821671, 2131231473,
            2131493199, -1));
        stepList.add(new ThemeStep(6, 2131821668, 2131231472,
            2131493199, -1));
        stepList.add(new ThemeStep(7, 2131821667, 2131231469,
            2131493199, -1));
        return stepList;
    }

    private int getTitleFromTutoType() {
        return 2131821686;
    }
}
