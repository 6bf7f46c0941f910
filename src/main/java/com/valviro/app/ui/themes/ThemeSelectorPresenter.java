/*
 * Drives the theme selector. It gathers every VIPSThemeEnum value sorted by getOrdinal and builds
 * a filtered copy of the tutorial theme whose steps depend on the stored card type and user type.
 * It then maps a selected position back to a theme, which it shows and saves. loadThemes and
 * loadTutorial must both run before getThemeFromPosition or setCurrentTheme, because the lookup
 * reads both the sorted list and the filtered steps. getThemesResourceId lists theme ids in the
 * same order the steps are added, so position i there and step i in the filtered theme describe
 * the same theme.
 */
package com.valviro.app.ui.themes;

import com.valviro.app.data.Theme;
import com.valviro.app.data.ThemeStep;
import com.valviro.app.data.VIPSThemeEnum;
import com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder;
import com.valviro.app.ui.tutorials.base.ThemeSelectorBasePresenter;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.UserTheme;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ThemeSelectorPresenter extends ThemeSelectorBasePresenter {

  public static final int EMPLOYEE_TUTO_STEP_INDEX = 1;
  public static final int PLATINUM_TUTO_STEP_INDEX = 2;

  private IntPreference cardTypePreference;
  private IntPreference themePreference;
  private IntPreference userType;
  private ThemeSelectorView themeSelectorView;

  /**
   * The list starts empty; loadThemes replaces it with all enum values in getOrdinal order.
   */
  private List<VIPSThemeEnum> themes = new ArrayList<>();
  /**
   * Holds the filtered copy built by loadTutorial and stays null until that method runs.
   */
  private Theme themeSelector;

  @Inject public ThemeSelectorPresenter(Bus bus,
      @CardType IntPreference cardTypePreference,
      ThemeSelectorBuilder themeSelectorBuilder,
      @UserTheme IntPreference themePreference,
      @UserTypePref IntPreference userTypePreference,
      ThemeSelectorView themeSelectorView) {
    super(bus, themeSelectorView, themeSelectorBuilder);
    this.cardTypePreference = cardTypePreference;
    this.themePreference = themePreference;
    this.userType = userTypePreference;
    this.themeSelectorView = themeSelectorView;
  }

  public void loadThemes() {
    themes = loadCardThemes();
    // After sorting, each list index equals getOrdinal minus one when the ordinals run from 1
    // without gaps; getThemeFromPosition relies on this.
    Collections.sort(themes, new ThemeSelectorPresenter$VIPSThemeComparator());
  }

  public int getCurrentTheme() {
    // Returns the stored getOrdinal value, not a position in the selector.
    return themePreference.get();
  }

  public void setCurrentTheme(int indexTheme) {
    // indexTheme is a position among the filtered steps, while the preference stores the chosen
    // theme's getOrdinal instead.
    VIPSThemeEnum currentTheme = getThemeFromPosition(indexTheme);
    themeSelectorView.setCurrentTheme(currentTheme);
    themePreference.set(currentTheme.getOrdinal());
  }

  private List<VIPSThemeEnum> loadCardThemes() {
    List<VIPSThemeEnum> themes = new ArrayList<>();
    VIPSThemeEnum[] themeArray = VIPSThemeEnum.values();
    themes.addAll(Arrays.asList(themeArray));
    return themes;
  }

  @Override public void loadTutorial(TutorialType tutorialType) {
    Theme completeThemeSelector = buildTheme(tutorialType);
    // The copy keeps the title and type, starts at step 0 and has no steps, so only the steps
    // added below appear in it.
    themeSelector = makeCopyWithoutSteps(completeThemeSelector);
    // The step order here must match getThemesResourceId: card-type step, employee step, classic,
    // then the three brand steps. Complete steps are picked by getOrdinal minus one. For a gold
    // card and a non-employee user the result is GOLD, CLASSIC, VIPS, STARBUCKS, GINOS.
    addStepsByCardType(completeThemeSelector);
    addStepForEmployee(completeThemeSelector);
    themeSelector.addStep(
        completeThemeSelector.getSteps().get(VIPSThemeEnum.THEME_CLASSIC.getOrdinal() - 1));
    addStepsFromBrand(completeThemeSelector);
    showTheme(themeSelector);
  }

  private void addStepsFromBrand(Theme completeThemeSelector) {
    themeSelector.addStep(
        completeThemeSelector.getSteps().get(VIPSThemeEnum.THEME_VIPS.getOrdinal() - 1));
    themeSelector.addStep(
        completeThemeSelector.getSteps().get(VIPSThemeEnum.THEME_STARBUCKS.getOrdinal() - 1));
    themeSelector.addStep(
        completeThemeSelector.getSteps().get(VIPSThemeEnum.THEME_GINOS.getOrdinal() - 1));
  }

  private Theme makeCopyWithoutSteps(Theme completeThemeSelector) {
    Theme themeSelector = new Theme();
    themeSelector.setTitleResId(completeThemeSelector.getTitle());
    themeSelector.setType(completeThemeSelector.getType());
    themeSelector.setActualStep(0);
    return themeSelector;
  }

  private void addStepForEmployee(Theme completeThemeSelector) {
    // Adds the employee step only when the stored user-type code maps to EMPLOYEE.
    if (UserType.fromCode(userType.get()) == UserType.EMPLOYEE) {
      themeSelector.addStep(
          completeThemeSelector.getSteps().get(VIPSThemeEnum.THEME_EMPLOYEE.getOrdinal() - 1));
    }
  }

  private void addStepsByCardType(Theme completeThemeSelector) {
    CardTypeEnum cardType = CardTypeEnum.fromCardType(cardTypePreference.get());
    // Only PLATINUM and GOLD add a step; any other card type adds none, which moves every later
    // position down by one.
    switch (cardType) {
      case PLATINUM:
        themeSelector.addStep(
            completeThemeSelector.getSteps().get(VIPSThemeEnum.THEME_PLATINUM.getOrdinal() - 1));
        break;
      case GOLD:
        themeSelector.addStep(
            completeThemeSelector.getSteps().get(VIPSThemeEnum.THEME_GOLD.getOrdinal() - 1));
        break;
    }
  }

  public VIPSThemeEnum getThemeFromPosition(int index) {
    // In the gold example, position 1 holds the step taken from the CLASSIC slot, and its
    // getTutoStepIndex minus one then picks the entry from the sorted theme list.
    int idTheme = themeSelector.getSteps().get(index).getTutoStepIndex();

    return themes.get(idTheme - 1);
  }

  public List<Integer> getThemesResourceId() {
    // The size is only an initial capacity; the list holds as many ids as loadTutorial adds steps,
    // in the same order.
    List<Integer> themesResource = new ArrayList<>(themes.size());

    addThemesResourcesIdFromCardType(themesResource);

    addThemeResourcesIdFromEmployee(themesResource);

    themesResource.add(VIPSThemeEnum.THEME_CLASSIC.getThemeId());
    addThemeResourcesIdFromBrands(themesResource);

    return themesResource;
  }

  private void addThemesResourcesIdFromCardType(List<Integer> themesResource) {

    CardTypeEnum cardType = CardTypeEnum.fromCardType(cardTypePreference.get());

    // Mirrors addStepsByCardType so that the ids line up with the steps.
    switch (cardType) {
      case PLATINUM:
        themesResource.add(VIPSThemeEnum.THEME_PLATINUM.getThemeId());
        break;
      case GOLD:
        themesResource.add(VIPSThemeEnum.THEME_GOLD.getThemeId());
        break;
    }
  }

  private void addThemeResourcesIdFromEmployee(List<Integer> themesResource) {
    if (UserType.fromCode(userType.get()) == UserType.EMPLOYEE) {
      themesResource.add(VIPSThemeEnum.THEME_EMPLOYEE.getThemeId());
    }
  }

  private void addThemeResourcesIdFromBrands(List<Integer> themesResource) {
    themesResource.add(VIPSThemeEnum.THEME_VIPS.getThemeId());
    themesResource.add(VIPSThemeEnum.THEME_STARBUCKS.getThemeId());
    themesResource.add(VIPSThemeEnum.THEME_GINOS.getThemeId());
  }
}
