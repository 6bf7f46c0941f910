/*
 * Builds a WebTutorial for a tutorial type by pairing a title string resource with the matching
 * server tutorial, if there is one. The server tutorials are stored as a JSON array in a string
 * preference. Each build call parses that JSON again with Gson and scans it for the first entry
 * whose server id maps to the requested type. The title never depends on the server data, so a
 * tutorial is returned with a title even when nothing matches.
 */
package com.valviro.app.ui.common.forms.fieldviews.builder;

import com.valviro.app.R;
import com.valviro.app.data.WebTutorial;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.server.models.ServerTutorial;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class WebTutorialBuilder {

  private final StringPreference tutorialsList;
  private final Gson gson;

  public WebTutorialBuilder(StringPreference tutorialsList, Gson gson) {
    this.tutorialsList = tutorialsList;
    this.gson = gson;
  }

  /**
   * tutoTypeEnum must be non-null, because the title switch runs outside the try block and a null
   * type throws there.
   */
  public WebTutorial build(TutorialType tutoTypeEnum) {
    int title = getTitleFromTutoType(tutoTypeEnum);
    ServerTutorial serverTutorial = null;
    // A NullPointerException during the lookup is caught and leaves serverTutorial null, so the
    // result then carries only the type and the title.
    try {
      serverTutorial = findServerTutorial(tutoTypeEnum);
    } catch (NullPointerException e) {
    } 

    return new WebTutorial(serverTutorial,
            tutoTypeEnum, title);
  }

  private ServerTutorial findServerTutorial(TutorialType tutoTypeEnum) {
    final List<ServerTutorial> tutorials = buildTutorials();
    // A null parse result and an empty list both lead to the null return below.
    if (tutorials != null && tutorials.size() > 0) {
      for (ServerTutorial serverTutorial : tutorials) {
        // The first match wins: if two entries have ids that both map to NEWS, the one earlier in
        // the JSON array is returned.
        if (TutorialType.fromServerId(serverTutorial.getId()) == tutoTypeEnum) return serverTutorial;
      }
    }
    return null;
  }

  public List<ServerTutorial> buildTutorials() {
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // ServerTutorial objects instead of untyped maps.
    Type listType = new TypeToken<List<ServerTutorial>>() {}.getType();
    return gson.fromJson(tutorialsList.get(), listType);
  }

  // Returns the string resource id of the title for each tutorial type
  private int getTitleFromTutoType(TutorialType tutoTypeEnum) {
    switch (tutoTypeEnum) {
      case SCAN_QR:
        return R.string.tuto_title_scan_qr;
      case THEMES:
        return R.string.tuto_title_themes;
      case NEWS:
        return R.string.tuto_title_news;
      case ONECLICK:
        return R.string.tuto_title_oneclick;
      case ORDERS:
        return R.string.tuto_title_orders;
      case PAYMENTS:
        return R.string.tuto_title_payments;
      case PREPAID:
        return R.string.tuto_title_prepaid;
      case SHARE:
        return R.string.tuto_title_share;
      case TWITTER_REGISTER:
        return R.string.tuto_title_twitter_register;
      case UPDATE:
        return R.string.tuto_title_update;
      case WIFI:
        return R.string.tuto_title_wifi;
      case AUTH_TO_PARTNER:
        return R.string.tuto_title_auth_to_partner;
      case SHAKE_IT:
        return R.string.tuto_title_shake_it;
      case MGM:
        return R.string.tuto_title_mgm;
      case PAYANDGO:
        return R.string.tuto_title_payandgo;
      // Any type without its own case gets the default title.
      default:
        return R.string.tuto_title_default;
    }
  }
}
