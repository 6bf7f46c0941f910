/*
 * Extends the base theme view with a way to show the chosen theme.
 */
package com.valviro.app.ui.themes;

import com.valviro.app.data.VIPSThemeEnum;
import com.valviro.app.ui.tutorials.base.ThemeBaseView;

public interface ThemeSelectorView extends ThemeBaseView {
  void setCurrentTheme(VIPSThemeEnum current);
}
