/*
 * Turns a server tutorial into a parcelable value holding the page URL, a title string resource
 * and the tutorial type. Any {technology} placeholder in the chosen URL is replaced with android.
 * When there is a language list, the URL is picked from it; otherwise the tutorial's own URL is
 * used.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.server.models.ServerTutorial;
import com.torravio.valviro.core.server.models.ServerTutorialLanguage;

import java.util.Locale;

public class WebTutorial implements Parcelable {
  private static final String URL_WEBVIEW_PLACEHOLDER = "{technology}";
  private static final String URL_WEBVIEW_PLACEHOLDER_VALUE = "android";

  public static final Parcelable.Creator<WebTutorial> CREATOR = new Parcelable.Creator<WebTutorial>() {
    @Override public WebTutorial createFromParcel(Parcel parcel) {
      return new WebTutorial(parcel);
    }

    @Override public WebTutorial[] newArray(int size) {
      return new WebTutorial[size];
    }
  };
  private String url;
  private int title;
  private TutorialType type;

  /**
   * The title is a resource id, not text. When the tutorial or its URL is missing, url stays null.
   */
  public WebTutorial(ServerTutorial serverTutorial, TutorialType type, int titleResId) {
    this.type = type;
    if ((serverTutorial == null) || (serverTutorial.getLanguages() == null)) {
      if ((serverTutorial == null) || (serverTutorial.getUrl() == null)) {
        this.url = null;
      } else {
        // A URL containing {technology} gets android in its place; a URL without it is kept
        // unchanged.
        this.url = serverTutorial.getUrl().replace(URL_WEBVIEW_PLACEHOLDER, URL_WEBVIEW_PLACEHOLDER_VALUE);
      }
    } else {
      // The chosen URL can be null, so it is checked before the placeholder is replaced.
      this.url = getTutorialUrlFromLocale(serverTutorial);
      if ((this.url != null) && this.url.contains(URL_WEBVIEW_PLACEHOLDER)) {
        this.url = this.url.replace(URL_WEBVIEW_PLACEHOLDER, URL_WEBVIEW_PLACEHOLDER_VALUE);
      }
    }
    this.title = titleResId;
  }

  /**
   * Only the first language decides the result. If its language code matches Portugal's code, that
   * entry's URL is used; otherwise the tutorial-level URL is used. An empty list returns null.
   */
  private String getTutorialUrlFromLocale(ServerTutorial serverTutorial) {
    // Only the first language entry is considered
    for (ServerTutorialLanguage language : serverTutorial.getLanguages()) {
      Locale.getDefault().getCountry();
      return language.getIdioma().equalsIgnoreCase(CountryType.PORTUGAL.getCode()) ? language.getUrl() : serverTutorial.getUrl();
    }
    return null;
  }

  /**
   * Reads url, then title, then type, the same order writeToParcel writes them.
   */
  WebTutorial(Parcel in) {
    url = in.readString();
    title = in.readInt();
    type = (TutorialType) in.readSerializable();
  }

  public TutorialType getType() {
    return type;
  }

  public void setType(TutorialType type) {
    this.type = type;
  }

  public int getTitle() {
    return title;
  }

  public void setTitleResId(int titleResId) {
    this.title = titleResId;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeInt(getTitle());
    // The enum is written as Serializable, which the Parcel constructor casts back.
    dest.writeSerializable(type);
  }
}
