/*
 * Describes a tutorial or theme selector: an ordered list of ThemeStep items, its TutorialType, a
 * string resource id for the title and the current step index. It reaches its fragment through a
 * Parcel, and the Parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.torravio.valviro.core.data.TutorialType;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of a theme selector or tutorial, passed to its fragment as a Parcelable.
 */
public class Theme implements Parcelable {
  /**
   * Starts as an empty list so that the no-arg constructor and addStep work at once, and so that
   * readTypedList has a list to fill.
   */
  private List<ThemeStep> steps = new ArrayList<>();
  private TutorialType type;
  private int titleResId;
  private int actualStep;

  public Theme() {
  }

  public Theme(List<ThemeStep> steps, TutorialType type, int titleResId) {
    // Keeps the given list itself, not a copy, so later addStep calls also change the caller's
    // list.
    this.steps = steps;
    this.type = type;
    this.titleResId = titleResId;
  }

  Theme(Parcel in) {
    // readTypedList fills the existing list in place, which is why steps must already exist before
    // this constructor body runs.
    in.readTypedList(steps, ThemeStep.CREATOR);
    // The type travels as a Serializable and is cast back to TutorialType; a null type comes back
    // as null.
    type = (TutorialType) in.readSerializable();
    titleResId = in.readInt();
    actualStep = in.readInt();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(steps);
    dest.writeSerializable(type);
    dest.writeInt(titleResId);
    dest.writeInt(actualStep);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<Theme> CREATOR = new Creator<Theme>() {
    @Override public Theme createFromParcel(Parcel in) {
      return new Theme(in);
    }

    @Override public Theme[] newArray(int size) {
      return new Theme[size];
    }
  };

  public List<ThemeStep> getSteps() {
    return steps;
  }

  public void addStep(ThemeStep step) {
    steps.add(step);
  }

  /**
   * Returns the title's string resource id, not its text; turn it into text through a Context.
   */
  public int getTitle() {
    return titleResId;
  }

  public void setTitleResId(int titleResId) {
    this.titleResId = titleResId;
  }

  public TutorialType getType() {
    return type;
  }

  public void setType(TutorialType type) {
    this.type = type;
  }

  public void setActualStep(int actualStep) {
    this.actualStep = actualStep;
  }
}
