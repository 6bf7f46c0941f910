/*
 * Builds the UI user model from domain UserData. The card's user type chooses the class:
 * UIEmployeeData for EMPLOYEE, and UIUserData for USER or any other type. Then the id, the card,
 * the profile and the alert and one-click flags are copied into the chosen object. Card and
 * profile are each mapped into new UI objects by the two private helpers.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.UIEmployeeData;
import com.valviro.app.data.UIUserCardData;
import com.valviro.app.data.UIUserData;
import com.valviro.app.data.UIUserProfileData;
import com.torravio.valviro.core.data.UserCardData;
import com.torravio.valviro.core.data.UserData;
import com.torravio.valviro.core.data.UserProfileData;

public class UIUserMapper {

  public UIUserData mapFromData(UserData userData) {
    UIUserData uiUserData;
    // userData and its card must not be null, because the card's user type is read before anything
    // else.
    switch (userData.getCard().getUserType()) {
      case EMPLOYEE:
        uiUserData = new UIEmployeeData();
        UIEmployeeData employeeData = (UIEmployeeData) uiUserData;
        employeeData.setEmployeeCard(employeeData.hasEmployeeCard());
        employeeData.setEmployeeCoupon(employeeData.hasEmployeeCard());
        employeeData.setEmployeeCardBalance(employeeData.getEmployeeCardBalance());
        employeeData.setEmployeeCouponAmmount(employeeData.getEmployeeCouponAmmount());
        break;
      case USER:
      // USER and any unlisted user type both produce a plain UIUserData.
      default:
        uiUserData = new UIUserData();
        break;
    }

    uiUserData.setId(userData.getId());
    // The card is mapped into a new UIUserCardData that keeps the number, card type, ownership and
    // user type.
    uiUserData.setCard(mapCardData(userData.getCard()));
    uiUserData.setProfile(mapProfileData(userData.getProfile()));
    uiUserData.setAlerts(userData.hasAlerts());
    uiUserData.setOneClick(userData.hasOneClick());

    return uiUserData;
  }

  /**
   * userCardData must not be null: it is the same card read earlier for the user type.
   */
  private UIUserCardData mapCardData(UserCardData userCardData) {
    UIUserCardData uiUserCardData = new UIUserCardData();

    uiUserCardData.setCardNumber(userCardData.getCardNumber());
    uiUserCardData.setCardTypeEnum(userCardData.getCardTypeEnum());
    uiUserCardData.setOwnership(userCardData.isOwnership());
    uiUserCardData.setUserType(userCardData.getUserType());

    return uiUserCardData;
  }

  /**
   * userProfileData must not be null. Only the name and the two surnames are copied.
   */
  private UIUserProfileData mapProfileData(UserProfileData userProfileData) {
    UIUserProfileData uiUserProfileData = new UIUserProfileData();

    uiUserProfileData.setName(userProfileData.getName());
    uiUserProfileData.setSurname1(userProfileData.getSurname1());
    uiUserProfileData.setSurname2(userProfileData.getSurname2());

    return uiUserProfileData;
  }
}
