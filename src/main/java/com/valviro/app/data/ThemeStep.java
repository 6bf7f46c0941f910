/*
 * Parcelable value object holding five ints for one step: its index and four values named as
 * resource ids (text, image, layout and background). Instances are built either through the public
 * constructor or by CREATOR, which calls the package-private Parcel constructor. writeToParcel
 * writes the same five ints so that a step survives being passed between components.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeStep implements Parcelable {

  private int tutoStepIndex;
  /**
   * Held as an int like the other ids, not as text, and returned raw by getTutoStepText.
   */
  private int tutoStepText;
  private int tutoImageResId;
  private int tutoLayoutResId;
  private int tutoBackgroundResId;

  public ThemeStep(int tutoStepIndex, int tutoStepText, int tutoImageResId, int tutoLayoutResId, int tutoBackgroundResId) {
    this.tutoStepIndex = tutoStepIndex;
    this.tutoStepText = tutoStepText;
    this.tutoImageResId = tutoImageResId;
    this.tutoLayoutResId = tutoLayoutResId;
    this.tutoBackgroundResId = tutoBackgroundResId;
  }

  /**
   * Reads ints in the same order writeToParcel writes them: index, text, image, layout, then
   * background. Any field
   * added on one side must go at the same position on the other.
   */
  ThemeStep(Parcel in) {
    tutoStepIndex = in.readInt();
    tutoStepText = in.readInt();
    tutoImageResId = in.readInt();
    tutoLayoutResId = in.readInt();
    tutoBackgroundResId = in.readInt();
  }

  public static final Creator<ThemeStep> CREATOR = new Creator<ThemeStep>() {
    @Override
    public ThemeStep createFromParcel(Parcel in) {
      return new ThemeStep(in);
    }

    @Override
    public ThemeStep[] newArray(int size) {
      return new ThemeStep[size];
    }
  };

  public int getTutoStepIndex() {
    return tutoStepIndex;
  }

  public int getTutoStepText() {
    return tutoStepText;
  }

  public int getTutoImageResId() {
    return tutoImageResId;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  /**
   * Each field is written as one int, giving five ints per step.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(tutoStepIndex);
    parcel.writeInt(tutoStepText);
    parcel.writeInt(tutoImageResId);
    parcel.writeInt(tutoLayoutResId);
    parcel.writeInt(tutoBackgroundResId);
  }

  public int getTutoLayoutResId() {
    return tutoLayoutResId;
  }

  public int getTutoBackgroundResId() {
    return tutoBackgroundResId;
  }
}
