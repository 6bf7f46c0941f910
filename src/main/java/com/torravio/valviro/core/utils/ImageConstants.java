/*
 * Holds shared image constants: a resource URL prefix, a brand image name prefix and three quality
 * levels.
 */
package com.torravio.valviro.core.utils;

public final class ImageConstants {

  public static final String RES_PREFIX = "resources://";
  public static final String BRAND_IMAGE_PREFIX = "brandid_";

  /**
   * The quality levels are ordered from best to default: 85, 55 and 25.
   */
  public static final int BEST_IMAGE_QUALITY = 85;
  public static final int GOOD_IMAGE_QUALITY = 55;
  public static final int DEFAULT_IMAGE_QUALITY = 25;

  private ImageConstants() {}
}
