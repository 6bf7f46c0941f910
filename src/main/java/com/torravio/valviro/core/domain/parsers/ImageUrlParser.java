/*
 * Fills the {width}, {height} and {quality} placeholders in an image URL template. When no quality
 * is given, it is derived from the height alone.
 */
package com.torravio.valviro.core.domain.parsers;

import com.torravio.valviro.core.utils.ImageConstants;
import com.torravio.valviro.core.utils.TextUtils;

import javax.inject.Inject;

public class ImageUrlParser {

  @Inject public ImageUrlParser() {

  }

  public String parseUrl(String url, int width, int height) {
    return parseUrl(url, width, height, getQuality(width, height));
  }

  public String parseUrl(String url, int width, int height, int quality) {

    // Substitution happens only when TextUtils accepts the URL; otherwise the input is returned
    // unchanged.
    if (TextUtils.iscorrectTexts(url)) {
      url = url.replace("{width}", String.valueOf(width))
          .replace("{height}", String.valueOf(height))
          .replace("{quality}", String.valueOf(quality));
    }

    return url;
  }

  /**
   * Width is ignored. For example, height 999 gives BEST_IMAGE_QUALITY and height 1000 gives
   * DEFAULT_IMAGE_QUALITY.
   */
  protected int getQuality(int width, int height) {
    int responseQuality = ImageConstants.DEFAULT_IMAGE_QUALITY;

    if (height < 1000) {
      responseQuality = ImageConstants.BEST_IMAGE_QUALITY;
    }

    return responseQuality;
  }
}
