/*
 * Carries one campaign's texts, codes, state, distance, start and end dates, and locations.
 * writeToParcel and the Parcel constructor must agree field by field: eight strings, the state as
 * an int code, the distance, the two dates as long times, then the locations array as a
 * Serializable. Equality uses only promo id and ticket code, and the hash uses promo id alone, so
 * lists and maps match campaigns on those fields and ignore every other field.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

/**
 * Campaign passed between screens, as a Parcelable in bundles and as a Serializable inside the
 * payment data. Two campaigns are equal when promo id and ticket code match.
 */
public class UICampaignData implements Parcelable, Serializable {
  private String promoId;
  private String campaignCode;
  private String ticketCode;
  private String brand;
  private String title;
  private String campaignDescription;
  private String imageUrl;
  private String terms;
  private PromotionState campaignState;
  private double distance;
  private Date startDate;
  private Date endDate;
  /**
   * This array travels on both the Parcel and the Serializable path, so every element has to be
   * Serializable.
   */
  private UICoordinates[] locations;

  public UICampaignData() {
  }

  /**
   * Must mirror writeToParcel. A missing state or date is written as -1.
   */
  UICampaignData(Parcel in) {
    promoId = in.readString();
    campaignCode = in.readString();
    ticketCode = in.readString();
    brand = in.readString();
    title = in.readString();
    campaignDescription = in.readString();
    imageUrl = in.readString();
    terms = in.readString();
    int state = in.readInt();
    // A stored code other than -1 is turned back into the enum by PromotionState.fromCode, which
    // reverses the getCode call in writeToParcel.
    campaignState = state == -1 ? null : PromotionState.fromCode(state);
    distance = in.readDouble();
    // Example: a start date whose getTime is 1000 is written as 1000 and rebuilt as new
    // Date(1000). A null start is written as -1 and comes back as null.
    long start = in.readLong();
    startDate = start == -1 ? null : new Date(start);
    long end = in.readLong();
    endDate = end == -1 ? null : new Date(end);
    // Goes through Java serialization, which is why UICoordinates implements Serializable. A null
    // array comes back as null.
    locations = (UICoordinates[]) in.readSerializable();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(promoId);
    dest.writeString(campaignCode);
    dest.writeString(ticketCode);
    dest.writeString(brand);
    dest.writeString(title);
    dest.writeString(campaignDescription);
    dest.writeString(imageUrl);
    dest.writeString(terms);
    // getCode here must stay the inverse of fromCode in the Parcel constructor, or the state read
    // back will not match the state written.
    dest.writeInt(campaignState == null ? -1 : campaignState.getCode());
    dest.writeDouble(distance);
    dest.writeLong(startDate == null ? -1 : startDate.getTime());
    dest.writeLong(endDate == null ? -1 : endDate.getTime());
    dest.writeSerializable(locations);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<UICampaignData> CREATOR = new Creator<UICampaignData>() {
    @Override public UICampaignData createFromParcel(Parcel in) {
      return new UICampaignData(in);
    }

    @Override public UICampaignData[] newArray(int size) {
      return new UICampaignData[size];
    }
  };

  /**
   * Example: two objects with promo id P and null ticket codes are equal. If one has ticket T and
   * the other has none, they differ. Title, dates and all other fields are ignored.
   */
  @Override public boolean equals(Object o) {
    if (!(o instanceof UICampaignData)) return false;
    UICampaignData other = (UICampaignData) o;
    return equalStrings(promoId, other.promoId) && equalStrings(ticketCode, other.ticketCode);
  }

  @Override public int hashCode() {
    // Stays consistent with equals: objects that are equal share a promo id and therefore a hash.
    // A null promo id hashes to 0.
    return promoId == null ? 0 : promoId.hashCode();
  }

  private static boolean equalStrings(String a, String b) {
    // Two nulls count as equal, and a null never equals a non-null string.
    return a == null ? b == null : a.equals(b);
  }

  public String getPromoId() {
    return promoId;
  }

  public void setPromoId(String promoId) {
    this.promoId = promoId;
  }

  public String getCampaignCode() {
    return campaignCode;
  }

  public void setCampaignCode(String campaignCode) {
    this.campaignCode = campaignCode;
  }

  public String getTicketCode() {
    return ticketCode;
  }

  public void setTicketCode(String ticketCode) {
    this.ticketCode = ticketCode;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getCampaignDescription() {
    return campaignDescription;
  }

  public void setCampaignDescription(String campaignDescription) {
    this.campaignDescription = campaignDescription;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getTerms() {
    return terms;
  }

  public void setTerms(String terms) {
    this.terms = terms;
  }

  public PromotionState getCampaignState() {
    return campaignState;
  }

  public void setCampaignState(PromotionState campaignState) {
    this.campaignState = campaignState;
  }

  public double getDistance() {
    return distance;
  }

  public void setDistance(double distance) {
    this.distance = distance;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  public Date getEndDate() {
    return endDate;
  }

  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }

  public UICoordinates[] getLocations() {
    return locations;
  }

  public void setLocations(UICoordinates[] locations) {
    this.locations = locations;
  }
}
