/*
 * Builds home sections data from stored preferences alone and posts it on the event bus, with no
 * server call. The user type preference decides the card type: employees get the employee card
 * type, and every other user type converts the stored card type code through fromCardType. The
 * stored map of image URLs and the user type travel in the same data object.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.HomeSectionsData;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringMapPreference;
import com.torravio.valviro.core.interactors.events.HomeSectionsEvent;
import com.squareup.otto.Bus;

import java.util.Map;

public class HomeImagesInteractor extends Interactor {

  private IntPreference cardTypePreference;
  private IntPreference userTypePref;
  private StringMapPreference homeImages;

  private Bus bus;

  public HomeImagesInteractor(IntPreference cardTypePreference, StringMapPreference homeImages,
      IntPreference userTypePreference, Bus bus) {
    this.cardTypePreference = cardTypePreference;
    this.userTypePref = userTypePreference;
    this.bus = bus;
    this.homeImages = homeImages;
  }

  @Override public void execute() {
    UserType userType = UserType.fromCode(userTypePref.get());
    CardTypeEnum cardType;

    // For example, a stored user type resolving to EMPLOYEE ignores the card type preference
    // entirely.
    switch (userType) {
      case EMPLOYEE:
        cardType = CardTypeEnum.EMPLOYEE;
        break;
      default:
        cardType = CardTypeEnum.fromCardType(cardTypePreference.get());
        break;
    }

    Map<String, String> urls = homeImages.getMap();
    HomeSectionsData homeSectionsData = new HomeSectionsData(cardType, urls, userType);

    bus.post(new HomeSectionsEvent(homeSectionsData));
  }
}
