/*
 * Exposes one shared extractor whose style list is every RobotoTextStyle constant, in declaration
 * order.
 */
package com.valviro.app.ui.utils.typefaces;

/**
 * Extractor of the Roboto styles.
 */
public class RobotoTextStyleExtractor extends TextStyleExtractor {

  private static final RobotoTextStyleExtractor INSTANCE = new RobotoTextStyleExtractor();

  public static RobotoTextStyleExtractor getInstance() {
    return INSTANCE;
  }

  @Override public TextStyle[] getTextStyles() {
    return RobotoTextStyle.values();
  }
}
