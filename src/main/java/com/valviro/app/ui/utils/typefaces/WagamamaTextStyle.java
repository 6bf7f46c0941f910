package com.valviro.app.ui.utils.typefaces;

/**
 * <b> Base style class for all the styles that reference the Wagamama font </b>
 */

public enum WagamamaTextStyle implements TextStyle {
  /**
   * Only normal and bold exist, so TextStyleExtractor lookups for any other type return null.
   */
  REGULAR(TypefaceType.NORMAL, "fonts/wagamamaregular.woff"),
  BOLD(TypefaceType.BOLD, "fonts/wagamamabold.woff");

  private TypefaceType name;
  private String fontName;

  WagamamaTextStyle(TypefaceType name, String fontName) {
    this.name = name;
    this.fontName = fontName;
  }

  @Override
  public String getFontName() {
    return fontName;
  }

  @Override
  public TypefaceType getName() {
    return name;
  }

}
