/*
 * Parcelable holder of four public ints for a circular reveal. writeToParcel and CREATOR must keep
 * the same field order, or the fields come back swapped.
 */
package com.valviro.app.ui.animations;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Centre and size of a circular reveal, passed to the revealed screen in its arguments.
 */
public class RevealAnimationSetting implements Parcelable {

  public int centerX;
  public int centerY;
  public int width;
  public int height;

  /**
   * Factory used both by callers and by CREATOR, so both paths build the object the same way.
   */
  public static RevealAnimationSetting with(int centerX, int centerY, int width, int height) {
    RevealAnimationSetting setting = new RevealAnimationSetting();
    setting.centerX = centerX;
    setting.centerY = centerY;
    setting.width = width;
    setting.height = height;
    return setting;
  }

  /**
   * Holds no file descriptors, so no content flags are reported.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Write order is centerX, centerY, width, height, and createFromParcel reads in exactly this
   * order.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(centerX);
    dest.writeInt(centerY);
    dest.writeInt(width);
    dest.writeInt(height);
  }

  public static final Creator<RevealAnimationSetting> CREATOR = new Creator<RevealAnimationSetting>() {
    @Override public RevealAnimationSetting createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the four reads match the write order.
      return with(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override public RevealAnimationSetting[] newArray(int size) {
      return new RevealAnimationSetting[size];
    }
  };
}
