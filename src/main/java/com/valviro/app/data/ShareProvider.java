/*
 * Lists the share targets, each pairing a title string resource with an icon drawable resource;
 * getResId returns the drawable.
 */
package com.valviro.app.data;

import com.valviro.app.R;

public enum ShareProvider {
  FACEBOOK(R.string.facebook, R.drawable.ic_share_facebook),
  TWITTER(R.string.twitter, R.drawable.ic_share_twitter);
  private final int titleResId;
  private final int drawableResId;

  ShareProvider(int titleResId, int drawableResId) {
    this.titleResId = titleResId;
    this.drawableResId = drawableResId;
  }

  public int getTitleResId() {
    return titleResId;
  }

  public int getResId() {
    return drawableResId;
  }
}
