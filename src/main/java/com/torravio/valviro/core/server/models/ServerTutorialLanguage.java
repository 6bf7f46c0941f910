/*
 * Gson model of a tutorial entry with a title, a url and an idioma value, each a string with a
 * getter and a setter.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerTutorialLanguage {


  @SerializedName("title") private String title;
  @SerializedName("url") private String url;
  @SerializedName("idioma") private String idioma;

  public String getIdioma() {
    return idioma;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public void setIdioma(String idioma) {
    this.idioma = idioma;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
