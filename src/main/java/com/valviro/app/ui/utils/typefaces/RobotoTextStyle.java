/*
 * Pairs each TypefaceType weight with a Roboto font asset path. A TextStyleExtractor built over
 * these values can then resolve a style from a TypefaceType. TypeCharUtils loads the BLACK path
 * through Typeface.createFromAsset, so each path is relative to the app's assets folder.
 */
package com.valviro.app.ui.utils.typefaces;

/**
 * <b> Base style class for all the styles that reference the Roboto font </b>
 */


public enum RobotoTextStyle implements TextStyle {
  NORMAL(TypefaceType.NORMAL, "fonts/Roboto-Regular.ttf"),
  LIGHT(TypefaceType.LIGHT, "fonts/Roboto-Light.ttf"),
  THIN(TypefaceType.THIN, "fonts/Roboto-Thin.ttf"),
  BOLD(TypefaceType.BOLD, "fonts/Roboto-Bold.ttf"),
  CONDENSED(TypefaceType.CONDENSED, "fonts/RobotoCondensed-Regular.ttf"),
  LIGHTITALIC(TypefaceType.LIGHTITALIC, "fonts/Roboto-LightItalic.ttf"),
  CONSENSEDLIGHT(TypefaceType.CONDENSEDLIGHT, "fonts/RobotoCondensed-Light.ttf"),
  BLACK(TypefaceType.BLACK, "fonts/Roboto-Black.ttf");

  /**
   * This is the key that TextStyleExtractor.getTextStyle compares against when it searches for a
   * style.
   */
  private TypefaceType mName;
  private String mFontName;

  RobotoTextStyle(TypefaceType name, String fontName) {
    mName = name;
    mFontName = fontName;
  }

  @Override
  public String getFontName() {
    return mFontName;
  }

  @Override
  public TypefaceType getName() {
    return mName;
  }
}
