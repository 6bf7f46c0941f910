package com.valviro.app.data;

/**
 * Each provider pairs a title string resource with an icon resource.
 */
public enum ShareProvider {
  FACEBOOK(2131820944, 2131231431),
  TWITTER(2131821864, 2131231432);
  private final int titleResId;
  private final int drawableResId;

  ShareProvider(int titleResId, int drawableResId) {
    this.titleResId = titleResId;
    this.drawableResId = drawableResId;
  }

  /**
   * Returns a resource id, not text.
   */
  public int getTitle() {
    return titleResId;
  }

  public int getResId() {
    return drawableResId;
  }
}
