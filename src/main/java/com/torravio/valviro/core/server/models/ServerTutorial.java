/*
 * Read-only tutorial record filled by Gson: an int id that is 0 when absent, the raw url, and a
 * list of ServerTutorialLanguage entries. The url is returned unchanged, so any placeholder stays
 * in it.
 */
package com.torravio.valviro.core.server.models;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Tutorial web page. The url may hold the {technology} placeholder.
 */
public class ServerTutorial {

  @SerializedName("id") private int id;
  @SerializedName("url") private String url;
  @SerializedName("languages") private List<ServerTutorialLanguage> languages;

  public int getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }

  public List<ServerTutorialLanguage> getLanguages() {
    return languages;
  }
}
