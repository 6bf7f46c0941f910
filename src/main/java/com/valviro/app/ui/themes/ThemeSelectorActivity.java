/*
 * Hosts a paged theme picker. onCreate binds views, then asks the presenter to load the themes and
 * the themes tutorial, and records the current theme id. onThemeLoaded sets the title and either
 * recovers or adds the ThemeSelectorFragment. Page changes from the fragment recolour the action
 * bar, select button, status bar and navigation bar. Pressing the button asks the fragment for its
 * current page and passes it to the presenter. setCurrentTheme(VIPSThemeEnum) then tracks the
 * choice and finishes, returning RESULT_OK only when the theme id changed. onResume and onPause
 * are forwarded to the presenter.
 */
package com.valviro.app.ui.themes;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.Theme;
import com.valviro.app.data.VIPSThemeEnum;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.torravio.valviro.core.data.TutorialType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ThemeSelectorActivity extends BaseActivity
    implements ThemeFragmentCallback, ThemeSelectorView {

  @Inject ThemeSelectorPresenter presenter;
  @Inject Provider<ImageLoaderWrapper> imageLoaderProvider;

  @BindView(R.id.button_action) TypefaceButton selectButton;

  private int currentTheme;

  private ThemeSelectorFragment tutorialThemeSelectorFragment;
  private Bundle savedInstance;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Stored before loadThemeData because onThemeLoaded reads this field to decide whether to
    // recover or create the fragment.
    this.savedInstance = savedInstanceState;

    setContentView(R.layout.activity_selector);
    ButterKnife.bind(this);

    checkHomeEnabled();

    // Runs after ButterKnife.bind, so selectButton exists when page callbacks recolour it.
    loadThemeData();
  }

  private void checkHomeEnabled() {
    if (getSupportActionBar() != null) {
      getBaseActionBar().setDisplayShowHomeEnabled(shouldShowHomeButton());
      getBaseActionBar().setDisplayHomeAsUpEnabled(shouldShowHomeButton());
    }
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @OnClick(R.id.button_action) public void onSelectThemeButtonClicked() {
    // Relies on onThemeLoaded having already set the fragment.
    tutorialThemeSelectorFragment.selectTheme();
  }

  private void initTitle(Theme theme) {
    setTitle(theme.getTitle());
  }

  @Override protected List<Object> getModules() {
    return Arrays.asList(new Object[] { new ThemeSelectorModule(this) });
  }

  /** Restores the theme selector fragment after a state change, or creates and adds it */
  private void initFragment(Bundle savedInstanceState, Theme t) {
    // If we have a previous instance of this page, take it back from the fragment manager
    if (savedInstanceState != null) {
      tutorialThemeSelectorFragment =
          (ThemeSelectorFragment) getSupportFragmentManager().findFragmentById(
              R.id.fragment_container);
    } else {
      tutorialThemeSelectorFragment = ThemeSelectorFragment.newInstance(t, presenter.getThemesResourceId());
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fragment_container, tutorialThemeSelectorFragment)
          .commitAllowingStateLoss();
    }

    // A fragment recreated by the framework is a new object, so the provider is set in both
    // branches.
    tutorialThemeSelectorFragment.setImageLoaderProvider(imageLoaderProvider);
  }

  protected void loadThemeData() {
    presenter.loadThemes();
    presenter.loadTutorial(TutorialType.THEMES);
    // Captured at load time so that the final choice can be compared with the theme in use before
    // the picker opened.
    currentTheme = presenter.getCurrentTheme();
  }

  @Override public void onThemeLoaded(Theme t) {
    initTitle(t);
    initFragment(savedInstance, t);
  }

  @Override public void onPageSelected(int currentSelectedPos, int startingPos) {

    VIPSThemeEnum currentVIPSThemeItem = presenter.getThemeFromPosition(currentSelectedPos);

    applyActionBarBackground(
        getResources().getDrawable(currentVIPSThemeItem.getActionbarResId()));
    selectButton.setBackgroundResource(currentVIPSThemeItem.getButtonBackgroundResId());
    setStatusBarAndNavigationBarColor(currentVIPSThemeItem.getStatusBarColorResId());
    // The status bar colour resource is used for the navigation bar too.
    setNavigationBarColor(currentVIPSThemeItem.getStatusBarColorResId());
  }

  @Override public void setCurrentTheme(int itemPosSelected) {
    presenter.setCurrentTheme(itemPosSelected);
  }

  @Override public void setCurrentTheme(VIPSThemeEnum vipsThemeSelected) {
    trackEvent("Personalizar colores", "mas", "mas/personalizar-colores", generateParameterForTracking(vipsThemeSelected));
    // For example, if currentTheme is 3 and the chosen theme id is 3, the result is
    // RESULT_CANCELED; if the id is 5, the result is RESULT_OK.
    markToReload(currentTheme != vipsThemeSelected.getThemeId());
  }

  private void markToReload(boolean reload) {
    setResult(reload ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    finish();
  }

  private Map<String, String> generateParameterForTracking(VIPSThemeEnum vipsThemeEnum) {
    String colorName = getString(vipsThemeEnum.getNameResId());
    Map<String, String> properties = new HashMap<>();
    // The lowercased localized name is both key and value; for a name "Blue" the map is {"blue":
    // "blue"}.
    properties.put(colorName.toLowerCase(), colorName.toLowerCase());
    return properties;
  }

  /**
   * Always true here; subclasses can override it to hide the home and up buttons.
   */
  protected boolean shouldShowHomeButton() {
    return true;
  }
}
