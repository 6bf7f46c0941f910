package com.valviro.app.ui.themes;

/**
 * Callbacks a theme selector fragment sends to its host activity.
 */
public interface ThemeFragmentCallback {
    void onPageSelected(int itemSelected, int startingPos);

    void setCurrentTheme(int themeSelectedPos);
}
