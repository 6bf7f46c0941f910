/*
 * Holds one option's id, title, subtitle and image URL, each set once in the constructor and read
 * through getters. Android rebuilds an instance from a Parcel through CREATOR, which calls the
 * Parcel constructor.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice in the locator's entity selection list, passed between screens as a Parcelable.
 */
public class EntityOption implements Parcelable {
  private String id;
  private String title;
  private String subtitle;
  private String imageUrl;

  public EntityOption(String id, String title, String subtitle, String imageUrl) {
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
  }

  EntityOption(Parcel in) {
    // Reads id, title, subtitle and imageUrl in the order writeToParcel writes them. All four are
    // strings, so reordering either side would swap fields without any error.
    this(in.readString(), in.readString(), in.readString(), in.readString());
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(title);
    dest.writeString(subtitle);
    dest.writeString(imageUrl);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<EntityOption> CREATOR = new Creator<EntityOption>() {
    @Override public EntityOption createFromParcel(Parcel in) {
      return new EntityOption(in);
    }

    @Override public EntityOption[] newArray(int size) {
      return new EntityOption[size];
    }
  };

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
