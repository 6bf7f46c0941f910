/*
 * A pager of theme steps in which each page is styled with one resource id from the list passed to
 * newInstance. The list is read from the arguments before the base class's onCreate runs. A host
 * activity that implements ThemeFragmentCallback is told of each page change, including position 0
 * once the view exists. selectTheme reports the pager's current item to that host. Without such a
 * host, both notifications are skipped.
 */
package com.valviro.app.ui.themes;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.data.Theme;
import com.valviro.app.ui.tutorials.base.ThemeSelectorBaseFragment;
import com.valviro.app.ui.tutorials.base.ThemeStepFragment;

import java.util.ArrayList;
import java.util.List;

public class ThemeSelectorFragment extends ThemeSelectorBaseFragment {

  private static final String THEME_SELECTOR_THEMES_ARG = "themeSelector:themes";

  private ThemeFragmentCallback callback;

  private ArrayList<Integer> themes = new ArrayList<>();

  public ThemeSelectorFragment() {
  }

  public static ThemeSelectorFragment newInstance(Theme t, List<Integer> themes) {
    ThemeSelectorFragment fragment = new ThemeSelectorFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("tuto_arg", t);
    // The list is copied into an ArrayList because the Bundle stores integer lists only as
    // ArrayList.
    bundle.putIntegerArrayList(THEME_SELECTOR_THEMES_ARG, new ArrayList<Integer>(themes));
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    if (getArguments() != null) {
      themes = getArguments().getIntegerArrayList(THEME_SELECTOR_THEMES_ARG);
    }
    super.onCreate(savedInstanceState);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (activity instanceof ThemeFragmentCallback) {
      this.callback = (ThemeFragmentCallback) activity;
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Reports position 0 once the view exists, so the host colours the first page before any
    // swipe.
    notifyPageSelected(0);
  }

  @Override protected ThemeStepFragment createStepFragment(int pos) {
    ThemeStepFragment fragment = super.createStepFragment(pos);
    // pos indexes the themes list, so the pager must not create more pages than there are themes.
    fragment.setStyleResId(themes.get(pos));
    return fragment;
  }

  @Override public void onPageSelected(int position) {
    super.onPageSelected(position);

    notifyPageSelected(position);
  }

  protected void notifyPageSelected(int position) {
    if (callback != null) {
      // The host receives both the selected position and the pager's current item.
      callback.onPageSelected(position, getTutorialPager().getCurrentItem());
    }
  }

  public void selectTheme() {
    if (callback != null) {
      callback.setCurrentTheme(getTutorialPager().getCurrentItem());
    }
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_tutorial_theme_selector;
  }
}
