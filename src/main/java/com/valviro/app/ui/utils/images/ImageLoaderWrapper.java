package com.valviro.app.ui.utils.images;

import com.valviro.app.data.BasicBrand;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.utils.ImageConstants;

/**
 * ImageLoader front that fills the size placeholders of server urls and understands
 * "resources://<id>" urls, which point to a drawable of the app, and "resources://brandid_<code>"
 * urls, a brand's logo.
 */
public class ImageLoaderWrapper {

  private static final String RESOURCES_SCHEME = "resources://";

  private final ImageLoader imageLoader;
  private final ImageUrlParser imageUrlParser;

  public ImageLoaderWrapper(ImageLoader imageLoader, ImageUrlParser imageUrlParser) {
    this.imageLoader = imageLoader;
    this.imageUrlParser = imageUrlParser;
  }

  public ImageLoader load(int resId) {
    return imageLoader.load(resId);
  }

  public ImageLoader load(String url) {
    if (isResource(url)) {
      return imageLoader.load(findResource(url));
    }
    return imageLoader.load(url);
  }

  /**
   * The url's {width}, {height} and {quality} placeholders are filled for the given size.
   */
  public ImageLoader load(String url, int width, int height) {
    if (isResource(url)) {
      return imageLoader.load(findResource(url));
    }
    return imageLoader.load(imageUrlParser.parseUrl(url, width, height));
  }

  public void cancelRequest(ImageLoaderTarget target) {
    imageLoader.cancelRequest(target);
  }

  public boolean isResource(String url) {
    return url != null && url.startsWith(RESOURCES_SCHEME);
  }

  public int findResource(String url) {
    String resource = url.substring(RESOURCES_SCHEME.length());
    // Brand logos come by their brand's code ("brandid_" + code), other drawables by id.
    if (resource.startsWith(ImageConstants.BRAND_IMAGE_PREFIX)) {
      return BasicBrand.fromCode(resource.substring(ImageConstants.BRAND_IMAGE_PREFIX.length())).getImageResource();
    }
    return Integer.parseInt(resource);
  }
}
