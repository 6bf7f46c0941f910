/*
 * Parcelable record of one promotional item: code, title, descriptions, two image urls, a link, a
 * PromotionState and an end date. The state travels through the Parcel as its int code and is
 * rebuilt with PromotionState.fromCode, while the end date is written as a Serializable.
 * getPromoThumbNailFromObject turns the item into a PromotionThumbnail and picks the image by
 * size.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class UINewData implements Parcelable {
  private String newCode;
  private String title;
  private String description;
  private String imageHome;
  private String imageList;
  private String longDescription;
  /**
   * Stored as the enum here but parcelled as its int code, so it must be set before the object is
   * written.
   */
  private PromotionState newState;
  private String url;
  private Date dateEnd;

  public UINewData() {
  }

  /**
   * Must mirror writeToParcel: seven strings in the order given, then the state code as an int,
   * then the end date.
   * url comes before the state in both methods.
   */
  UINewData(Parcel in) {
    newCode = in.readString();
    title = in.readString();
    description = in.readString();
    imageHome = in.readString();
    imageList = in.readString();
    longDescription = in.readString();
    url = in.readString();
    newState = PromotionState.fromCode(in.readInt());
    dateEnd = (Date) in.readSerializable();
  }

  /**
   * Writes the fields in the order the Parcel constructor reads them; any change must be made at
   * the same position in both methods.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(newCode);
    dest.writeString(title);
    dest.writeString(description);
    dest.writeString(imageHome);
    dest.writeString(imageList);
    dest.writeString(longDescription);
    dest.writeString(url);
    // newState must be non-null here, because its code is read from it directly.
    dest.writeInt(newState.getCode());
    // The Date goes through the serializable path, and the reader casts the result back to Date.
    dest.writeSerializable(dateEnd);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<UINewData> CREATOR = new Creator<UINewData>() {
    @Override public UINewData createFromParcel(Parcel in) {
      return new UINewData(in);
    }

    @Override public UINewData[] newArray(int size) {
      return new UINewData[size];
    }
  };

  /**
   * isBig selects imageHome, otherwise imageList, so false gives the list image. The promo id is
   * newCode, and longDescription and dateEnd are not copied to the thumbnail.
   */
  public PromotionThumbnail getPromoThumbNailFromObject(boolean isBig){
    PromotionThumbnail promotionThumbnail = new PromotionThumbnail();
    promotionThumbnail.setTitle(getTitle());
    promotionThumbnail.setDescription(getDescription());
    promotionThumbnail.setState(getNewState());
    if (isBig)
      promotionThumbnail.setImageUrl(getImageHome());
    else
      promotionThumbnail.setImageUrl(getImageList());
    promotionThumbnail.setUrl(getUrl());
    promotionThumbnail.setPromoId(getNewCode());
    return promotionThumbnail;
  }

  public String getNewCode() {
    return newCode;
  }

  public void setNewCode(String newCode) {
    this.newCode = newCode;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getImageHome() {
    return imageHome;
  }

  public void setImageHome(String imageHome) {
    this.imageHome = imageHome;
  }

  public String getImageList() {
    return imageList;
  }

  public void setImageList(String imageList) {
    this.imageList = imageList;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public void setLongDescription(String longDescription) {
    this.longDescription = longDescription;
  }

  public PromotionState getNewState() {
    return newState;
  }

  public void setNewState(PromotionState newState) {
    this.newState = newState;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  public void setDateEnd(Date dateEnd) {
    this.dateEnd = dateEnd;
  }

  public Date getDateEnd() {
    return dateEnd;
  }
}
