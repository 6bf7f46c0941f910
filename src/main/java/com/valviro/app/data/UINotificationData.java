/*
 * Parcelable notification record holding an id, an integer type, a card code, a message, a
 * PromotionState and a date string, plus a local readyForDelete flag. writeToParcel and the Parcel
 * constructor handle six fields in the same order, with the state written as its int code.
 * readyForDelete is not written, so a copy rebuilt from a Parcel starts with it false.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UINotificationData implements Parcelable{

  private String pushId;
  /**
   * Boxed Integer, but it is parcelled with writeInt, so it must be non-null before writeToParcel
   * runs.
   */
  private Integer pushType;
  private String exchangeCardCode;
  private String pushMessage;
  private PromotionState notificationState;
  private String notificationDate;
  /**
   * Package-private flag that stays only in this instance.
   */
  boolean readyForDelete = false;

  public UINotificationData() {
  }

  UINotificationData(Parcel in) {
    pushId = in.readString();
    // readInt returns a primitive that is boxed into the Integer field.
    pushType = in.readInt();
    exchangeCardCode = in.readString();
    pushMessage = in.readString();
    notificationState = PromotionState.fromCode(in.readInt());
    notificationDate = in.readString();
  }

  public static final Creator<UINotificationData> CREATOR = new Creator<UINotificationData>() {
    @Override public UINotificationData createFromParcel(Parcel in) {
      return new UINotificationData(in);
    }

    @Override public UINotificationData[] newArray(int size) {
      return new UINotificationData[size];
    }
  };

  /**
   * The order must match the Parcel constructor: pushId, pushType, exchangeCardCode, pushMessage,
   * state code, then date.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(pushId);
    dest.writeInt(pushType);
    dest.writeString(exchangeCardCode);
    dest.writeString(pushMessage);
    // notificationState must be set before parcelling, because its code is read here.
    dest.writeInt(notificationState.getCode());
    dest.writeString(notificationDate);
  }

  @Override public int describeContents() {
    return 0;
  }

  public boolean isReadyForDelete() {
    return readyForDelete;
  }

  public void setReadyForDelete(boolean readyForDelete) {
    this.readyForDelete = readyForDelete;
  }

  public String getPushId() {
    return pushId;
  }

  public void setPushId(String pushId) {
    this.pushId = pushId;
  }

  public Integer getPushType() {
    return pushType;
  }

  public void setPushType(Integer pushType) {
    this.pushType = pushType;
  }

  public String getExchangeCardCode() {
    return exchangeCardCode;
  }

  public void setExchangeCardCode(String exchangeCardCode) {
    this.exchangeCardCode = exchangeCardCode;
  }

  public String getPushMessage() {
    return pushMessage;
  }

  public void setPushMessage(String pushMessage) {
    this.pushMessage = pushMessage;
  }

  public PromotionState getNotificationState() {
    return notificationState;
  }

  public void setNotificationState(PromotionState notificationState) {
    this.notificationState = notificationState;
  }

  public String getNotificationDate() {
    return notificationDate;
  }

  public void setNotificationDate(String notificationDate) {
    this.notificationDate = notificationDate;
  }
}
