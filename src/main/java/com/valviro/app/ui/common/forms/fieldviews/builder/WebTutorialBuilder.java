package com.valviro.app.ui.common.forms.fieldviews.builder;

import com.valviro.app.data.WebTutorial;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.server.models.ServerTutorial;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Builds a WebTutorial for a tutorial type by matching it against the server tutorial list stored
 * as JSON in a string preference.
 */
public class WebTutorialBuilder {

  private final StringPreference tutorialsList;
  private final Gson gson;

  public WebTutorialBuilder(StringPreference tutorialsList, Gson gson) {
    this.tutorialsList = tutorialsList;
    this.gson = gson;
  }

  /**
   * A WebTutorial is always returned; when no server tutorial matches, its server tutorial is null
   * and only the type and title are set.
   */
  public WebTutorial build(TutorialType tutoTypeEnum) {
    int title = getTitleFromTutoType(tutoTypeEnum);
    ServerTutorial serverTutorial = null;
    // A NullPointerException during the lookup is swallowed and treated as no match.
    try {
      serverTutorial = findServerTutorial(tutoTypeEnum);
    } catch (NullPointerException e) {
    } 

    return new WebTutorial(serverTutorial,
            tutoTypeEnum, title);
  }

  /**
   * Returns the first tutorial whose server id maps to the requested type, or null when the list
   * is null, empty or has no match.
   */
  private ServerTutorial findServerTutorial(TutorialType tutoTypeEnum) {
    final List<ServerTutorial> tutorials = buildTutorials();
    if (tutorials != null && tutorials.size() > 0) {
      for (ServerTutorial serverTutorial : tutorials) {
        if (TutorialType.fromServerId(serverTutorial.getId()) == tutoTypeEnum) return serverTutorial;
      }
    }
    return null;
  }

  /**
   * Parses the whole stored list on every call. The TypeToken keeps the generic element type, so
   * Gson builds ServerTutorial objects.
   */
  public List<ServerTutorial> buildTutorials() {
    Type listType = new TypeToken<List<ServerTutorial>>() {}.getType();
    List<ServerTutorial> tutorials = gson.fromJson(tutorialsList.get(), listType);
    return tutorials;
  }

  // Returns the string resource id of the title for each tutorial type
  private int getTitleFromTutoType(TutorialType tutoTypeEnum) {
    switch (tutoTypeEnum) {
      case SCAN_QR:
        return 2131821711;
      case THEMES:
        return 2131821686;
      case NEWS:
        return 2131821703;
      case ONECLICK:
        return 2131821704;
      case ORDERS:
        return 2131821706;
      case PAYMENTS:
        return 2131821708;
      case PREPAID:
        return 2131821710;
      case SHARE:
        return 2131821716;
      case TWITTER_REGISTER:
        return 2131821717;
      case UPDATE:
        return 2131821718;
      case WIFI:
        return 2131821720;
      case AUTH_TO_PARTNER:
        return 2131821803;
      case SHAKE_IT:
        return 2131821727;
      case MGM:
        return 2131821814;
      case PAYANDGO:
        return 2131821837;
      // Types not listed above get this default title.
      default:
        return 2131821701;
    }
  }
}
