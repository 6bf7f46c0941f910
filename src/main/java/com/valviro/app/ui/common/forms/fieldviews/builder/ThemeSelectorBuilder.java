/*
 * Builds the themes tutorial: a Theme holding seven fixed steps and a fixed title, tagged with the
 * given tutorial type.
 */
package com.valviro.app.ui.common.forms.fieldviews.builder;

import android.support.annotation.NonNull;

import com.valviro.app.R;
import com.valviro.app.data.Theme;
import com.valviro.app.data.ThemeStep;
import com.torravio.valviro.core.data.TutorialType;

import java.util.ArrayList;
import java.util.List;

public class ThemeSelectorBuilder {

    /**
     * The tutorial type is only stored on the Theme. The steps and title are the same whatever
     * type is passed.
     */
    public Theme build(@NonNull TutorialType tutorialType) {
        return new Theme(createStepsFromTutoType(), tutorialType, getTitleFromTutoType());
    }

    // Tutorial steps built from fixed resource ids.
    @NonNull private List<ThemeStep> createStepsFromTutoType() {
        List<ThemeStep> stepList = new ArrayList<>();
        // Each step gives its position, text string, image, layout and a trailing -1. Steps one to
        // four share one text and differ only in their image.
        stepList.add(new ThemeStep(1, R.string.tuto_theme_step, R.drawable.tuto_theme_step_1,
            R.layout.theme_tutorial_step, -1));
        stepList.add(new ThemeStep(2, R.string.tuto_theme_step, R.drawable.tuto_theme_step_2,
            R.layout.theme_tutorial_step, -1));
        stepList.add(new ThemeStep(3, R.string.tuto_theme_step, R.drawable.tuto_theme_step_3,
            R.layout.theme_tutorial_step, -1));
        stepList.add(new ThemeStep(4, R.string.tuto_theme_step, R.drawable.tuto_theme_step_4,
            R.layout.theme_tutorial_step, -1));
        // Steps five to seven each use their own text string instead of the shared one.
        stepList.add(new ThemeStep(5, R.string.tuto_theme_step_card, R.drawable.tuto_theme_step_5,
            R.layout.theme_tutorial_step, -1));
        stepList.add(new ThemeStep(6, R.string.tuto_theme_step_brand, R.drawable.tuto_theme_step_6,
            R.layout.theme_tutorial_step, -1));
        stepList.add(new ThemeStep(7, R.string.tuto_theme_step_last, R.drawable.tuto_theme_step_7,
            R.layout.theme_tutorial_step, -1));
        return stepList;
    }

    /**
     * Takes no input and always returns the themes title id.
     */
    private int getTitleFromTutoType() {
        return R.string.tuto_title_themes;
    }
}
