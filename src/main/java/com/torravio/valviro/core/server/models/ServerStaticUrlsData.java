/*
 * Mutable Gson model holding three strings read from the keys "faqs", "visa" and "callCenter",
 * each with a getter and a setter.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerStaticUrlsData {

  @SerializedName("faqs") private String faqs;

  @SerializedName("visa") private String visa;

  @SerializedName("callCenter") private String callCenter;



  public String getFaqs() {
    return faqs;
  }

  public void setFaqs(String faqs) {
    this.faqs = faqs;
  }

  public String getVisa() {
    return visa;
  }

  public void setVisa(String visa) {
    this.visa = visa;
  }

  public String getCallCenter() {
    return callCenter;
  }

  public void setCallCenter(String callCenter) {
    this.callCenter = callCenter;
  }
}
