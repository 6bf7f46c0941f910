package com.valviro.app.ui.utils.deeplinks;

import java.util.Map;

/**
 * A deep link request: the module (screen) to open, its parameters, and whether it came from
 * Facebook.
 */
public class DeepLinkHolder {

  private String module;
  private Map<String, String> params;
  private boolean isFacebook;

  public DeepLinkHolder(String module, Map<String, String> params) {
    this.module = module;
    this.params = params;
  }

  public String getModule() {
    return module;
  }

  public Map<String, String> getParams() {
    return params;
  }

  public void setParams(Map<String, String> params) {
    this.params = params;
  }

  public boolean isFacebook() {
    return isFacebook;
  }

  public void setIsFacebook(boolean isFacebook) {
    this.isFacebook = isFacebook;
  }
}
