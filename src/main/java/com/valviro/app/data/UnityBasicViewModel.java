/*
 * Holds the basic details of a unity for screens. It is built from a server Unity or from a stored
 * PersistUnity, and it can be passed between Android components as a Parcelable or written as
 * Serializable. writeToParcel and the Parcel constructor share one field order, so the two must
 * change together.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.valviro.app.data.persist.PersistUnity;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnityServiceEnum;

import java.io.Serializable;

public class UnityBasicViewModel implements Parcelable, Serializable {

  /**
   * Android uses this to rebuild instances from a Parcel through the private constructor.
   */
  public static final Creator<UnityBasicViewModel> CREATOR = new Creator<UnityBasicViewModel>() {
    @Override public UnityBasicViewModel createFromParcel(Parcel parcel) {
      return new UnityBasicViewModel(parcel);
    }

    @Override public UnityBasicViewModel[] newArray(int size) {
      return new UnityBasicViewModel[size];
    }
  };
  private String unityId;
  private String name;
  private String address;
  private String telephone;
  private boolean hasTerraceService;
  private String brandImage;
  private String picture;

  /**
   * Copies fields straight from the server model; the terrace flag is worked out from the unity's
   * service list.
   */
  public UnityBasicViewModel(Unity unity) {
    this.unityId = unity.getId();
    this.name = unity.getName();
    this.address = unity.getAddress();
    this.telephone = unity.getTelephone();
    this.brandImage = unity.getImageUrl();
    this.picture = unity.getPicture();
    this.hasTerraceService = checkTerraceService(unity);
  }

  /**
   * The stored model carries no name, so name stays null on this path. The numeric id is turned
   * into text, so 42 becomes "42", and the address comes from the nested location.
   */
  public UnityBasicViewModel(PersistUnity persistUnity) {
    this.unityId = String.valueOf(persistUnity.getId());
    this.address = persistUnity.getLocation().getAddress();
    this.telephone = persistUnity.getTelephone();
    this.brandImage = persistUnity.getBrand();
    this.picture = persistUnity.getPicture();
    this.hasTerraceService = persistUnity.isHasTerrace();
  }

  /**
   * A null service list counts as no terrace rather than failing; the method is protected, so
   * subclasses can change the check.
   */
  protected boolean checkTerraceService(Unity unity) {
    return ((unity.getServices() != null) && unity.getServices().contains(UnityServiceEnum.TERRACE));
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
   * later value.
   */
  private UnityBasicViewModel(Parcel in) {
    unityId = in.readString();
    name = in.readString();
    address = in.readString();
    telephone = in.readString();
    // The boolean travels as an int: 1 means true and any other value means false.
    hasTerraceService = in.readInt() == 1;
    brandImage = in.readString();
    picture = in.readString();
  }

  public String getUnityId() {
    return unityId;
  }

  public void setUnityId(String unityId) {
    this.unityId = unityId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }

  public boolean hasTerraceService() {
    return hasTerraceService;
  }

  public String getBrandImage() {
    return brandImage;
  }

  public String getPicture() {
    return picture;
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(unityId);
    parcel.writeString(name);
    parcel.writeString(address);
    parcel.writeString(telephone);
    // Encoded as 1 or 0 to match the readInt check in the Parcel constructor.
    parcel.writeInt(hasTerraceService ? 1 : 0);
    parcel.writeString(brandImage);
    parcel.writeString(picture);
  }
}
