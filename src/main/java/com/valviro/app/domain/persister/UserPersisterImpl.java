/*
 * Stores a user's profile and card in local ActiveAndroid tables and rebuilds them as
 * PersistentUserResponseData. findUser is the lookup shared by load, delete and save. saveUser
 * first writes the card through saveCard, which reuses a card row with the same number. It then
 * updates the existing user row, or creates a new one, linked to that card.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistCard;
import com.valviro.app.data.persist.PersistUserData;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.domain.persister.PersistentUserResponseData;
import com.torravio.valviro.core.server.models.ServerCard;
import com.torravio.valviro.core.server.models.ServerUserProfile;
import com.torravio.valviro.core.utils.TextUtils;

import javax.inject.Inject;

public class UserPersisterImpl implements UserPersister {

  @Inject public UserPersisterImpl() {
  }

  @Override public PersistentUserResponseData loadUser(String userId) {

    // loadUser never returns null; when no row is found the response is left empty.
    final PersistUserData persistUser = findUser(userId);
    PersistentUserResponseData response = new PersistentUserResponseData();

    if (persistUser != null) {
      copyUserToResponse(response, persistUser);
    }

    return response;
  }

  @Override public boolean deleteUser(String userId) {
    final PersistUserData persistUser = findUser(userId);
    // false means no user row was found, so nothing was deleted.
    if (persistUser == null) {
      return false;
    }
    persistUser.delete();
    return true;
  }

  protected void copyUserToResponse(PersistentUserResponseData response,
      PersistUserData persistUser) {

    response.setId(persistUser.getUserId());
    response.setProfile(new ServerUserProfile(persistUser.getName(), persistUser.getSurname1(),
        persistUser.getSurname2()));

    // Card data is copied only when a card row is linked; otherwise the response card stays unset.
    if (persistUser.getCard() != null) {
      response.setCard(
          new ServerCard(persistUser.getCard().getCardNumber(),
              CardTypeEnum.fromCardType(persistUser.getCard().getType()),
              persistUser.getCard().isOwnership(),
              UserType.fromCode(persistUser.getCard().getUserType())));
    }

    response.setOneClick(persistUser.hasOneClick());
    response.setAlerts(persistUser.hasAlerts());
  }

  @Override public Long saveUser(PersistentUserResponseData response) {

    // find if user exist
    PersistUserData user = findUser(response.getId());

    // The card is saved before the user so the user row can reference the stored card. A response
    // with no card leaves persistCard null.
    final PersistCard persistCard =
        response.getCard() != null ? saveCard(response.getCard()) : null;

    if (user != null) {
      // Updating an existing user overwrites every field, including clearing its card when the
      // response has none. getProfile must be non-null on this path.
      user.setCard(persistCard);
      user.setId(response.getId());
      user.setName(response.getProfile().getName());
      user.setSurname1(response.getProfile().getSurname1());
      user.setSurname2(response.getProfile().getSurname2());
      user.setOneClick(response.hasOneClick());
      user.setAlerts(response.hasAlerts());
    } else {
      // create new
      user = new PersistUserData(response);
      user.setCard(persistCard);
    }

    // Returns the user row's save result; the card has already been saved even if this save fails.
    return user.save();
  }

  protected PersistUserData findUser(String userId) {
    // With a user id that passes the check, the row is matched by userId. Otherwise the first user
    // row of any id is returned, or null on an empty table.
    if (TextUtils.iscorrectTexts(userId)) {
      return new Select().from(PersistUserData.class)
          .where("userId = ?", userId)
          .executeSingle();
    } else {

      return new Select().from(PersistUserData.class).executeSingle();
    }
  }

  protected PersistCard saveCard(ServerCard serverCard) {

    // Cards are matched by number, so saving a card with a known number updates that row instead
    // of adding another.
    PersistCard persistCard = findCardByNumber(serverCard.getCardNumber());

    if (persistCard == null) {

      persistCard = new PersistCard(serverCard);
    } else {
      persistCard.setUserType(serverCard.getUserType());
      persistCard.setCardNumber(serverCard.getCardNumber());
      persistCard.setType(serverCard.getCardType());
      persistCard.setOwnership(serverCard.isOwnership());
    }

    persistCard.save();

    return persistCard;
  }

  protected PersistCard findCardByNumber(String cardNumber) {
    return new Select().from(PersistCard.class)
        .where("cardNumber = ?", cardNumber)
        .executeSingle();
  }
}
