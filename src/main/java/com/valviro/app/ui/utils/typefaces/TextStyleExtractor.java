package com.valviro.app.ui.utils.typefaces;

/**
 * <b> Helper class that allow to extract a style from the list of styles returned by
 * {@link #getTextStyles()} </b>
 *
 * Create a subclass of this abstract class, returning the array of values of the enum
 * implementation of TextStyle.
 *
 */
public abstract class TextStyleExtractor {

  public abstract TextStyle[] getTextStyles();

  /**
   * Returns the first style whose name equals the given type, or null when none matches, including
   * for a null type.
   */
  public TextStyle getTextStyle(TypefaceType style) {
    for(TextStyle textStyle : getTextStyles()) {
      if(textStyle.getName().equals(style)) {
        return textStyle;
      }
    }
    return null;
  }
}
