/*
 * Holds the app configuration the server returns. Gson fills the fields from the JSON keys named
 * in each @SerializedName annotation, and callers read them back through the getters. Some getters
 * have no matching setter, so those values come only from parsing. A key missing from the JSON
 * leaves its object field null and its int field 0. Nested objects and lists keep their own types,
 * which Gson maps recursively.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.ServerConfigPrepaidCard;
import com.torravio.valviro.core.data.ServerHomeImage;
import com.torravio.valviro.core.data.ServerLastVersion;
import com.torravio.valviro.core.data.ServerSectionImage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerConfigResponseData {

  /**
   * Each Java field name can differ from its JSON key, and only the annotation string decides
   * parsing. For example, "visaClubs" fills showVisa and "prepaid" fills mServerConfigPrepaidCard,
   * so renaming a field is safe but changing an annotation string is not.
   */
  @SerializedName("android_min_version") private String androidMinVersion;
  @SerializedName("iphone_store_url") private String iphoneStoreUrl;
  @SerializedName("android_store_url") private String androidStoreUrl;
  @SerializedName("home") private ServerHomeImage homeImages;
  @SerializedName("sections") private ServerSectionImage serverSectionImages;
  @SerializedName("share") private ServerConfigShareData share;
  @SerializedName("payments_callback") private String paymentsUrlCallback;
  @SerializedName("terms_url") private String termsUrl;
  @SerializedName("categories") private List<ServerCategory> categories;
  /**
   * This is a plain int, not a Boolean, so a response without "qr_encrypt" reads as 0 here.
   */
  @SerializedName("qr_encrypt") private int qr_encrypt;
  /**
   * This is an int read from "visaClubs". Callers get the raw number, and an absent key gives 0.
   */
  @SerializedName("visaClubs") private int showVisa;
  @SerializedName("tutorials") private List<ServerTutorial> tutorials;
  /**
   * This has a getter but no setter, so it is set only when the response is parsed.
   */
  @SerializedName("last_version") private ServerLastVersion serverLastVersion;
  @SerializedName("terms_url_generic") private String termsUrlGeneric;
  @SerializedName("prepaid") private ServerConfigPrepaidCard mServerConfigPrepaidCard;

  /**
   * Gson can build the instance through this no-arg constructor and then set the fields by
   * reflection.
   */
  public ServerConfigResponseData() {
  }

  public String getTermsUrl() {
    return termsUrl;
  }

  public String getAndroidMinVersion() {
    return androidMinVersion;
  }

  public String getIphoneStoreUrl() {
    return iphoneStoreUrl;
  }

  public String getAndroidStoreUrl() {
    return androidStoreUrl;
  }

  public void setAndroidMinVersion(String androidMinVersion) {
    this.androidMinVersion = androidMinVersion;
  }

  public void setIphoneStoreUrl(String iphoneStoreUrl) {
    this.iphoneStoreUrl = iphoneStoreUrl;
  }

  public void setAndroidStoreUrl(String androidStoreUrl) {
    this.androidStoreUrl = androidStoreUrl;
  }

  public ServerHomeImage getHomeImages() {
    return homeImages;
  }

  public ServerSectionImage getServerSectionImages() {
    return serverSectionImages;
  }

  public void setHomeImages(ServerHomeImage homeImages) {
    this.homeImages = homeImages;
  }

  public ServerConfigPrepaidCard getServerConfigPrepaidCard() {
    return mServerConfigPrepaidCard;
  }

  public void setServerConfigPrepaidCard(
      ServerConfigPrepaidCard serverConfigPrepaidCard) {
    mServerConfigPrepaidCard = serverConfigPrepaidCard;
  }

  /**
   * This returns the "share" object. Its getter names describe images, but it holds whatever
   * strings the server put under "facebook" and "twitter".
   */
  public ServerConfigShareData getShareImages() {
    return share;
  }

  public String getPaymentsUrlCallback() {
    return paymentsUrlCallback;
  }

  public List<ServerCategory> getCategories() {
    return categories;
  }

  public void setCategories(List<ServerCategory> categories) {
    this.categories = categories;
  }

  public int getQr_encrypt() {
    return qr_encrypt;
  }

  public void setQr_encrypt(int qr_encrypt) {
    this.qr_encrypt = qr_encrypt;
  }

  public int getShowVisa() {
    return showVisa;
  }

  public void setShowVisa(int showVisa) {
    this.showVisa = showVisa;
  }

  public List<ServerTutorial> getTutorials() {
    return tutorials;
  }

  public void setTutorials(List<ServerTutorial> tutorials) {
    this.tutorials = tutorials;
  }

  public ServerLastVersion getLastVersion() {
    return serverLastVersion;
  }

  public String getTermsUrlGeneric() {
    return termsUrlGeneric;
  }

  public void setTermsUrlGeneric(String termsUrlGeneric) {
    this.termsUrlGeneric = termsUrlGeneric;
  }
}
