package com.valviro.app.ui.utils.typefaces;

/**
 * <b> Base style interface for all the styles in the application </b>
 *
 * Use this interface with the setTextStyle method of the typeface widgets. Implement this
 * interface with the styles of a font group.
 *
 *  Example:
 *
 *  <b>  public enum RobotoTextStyle implements TextStyle  </b>
 *
 */
public interface TextStyle {
  /**
   * Asset path of the font file, as passed to Typeface.createFromAsset.
   */
  String getFontName();
  /**
   * Key that TextStyleExtractor matches on; keep it unique within one enum.
   */
  TypefaceType getName();
}
