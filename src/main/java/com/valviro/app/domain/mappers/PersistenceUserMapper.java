/*
 * Converts users and employees between the domain UserData and EmployeeData and the stored
 * PersistUserData and PersistEmployeeData. Two private mapUser overloads copy the shared fields in
 * each direction and two mapCardData overloads convert the nested card; the public methods wrap
 * them. An employee is stored as a PersistEmployeeData holding its own PersistUserData plus the
 * employee-only fields.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.persist.PersistCard;
import com.valviro.app.data.persist.PersistEmployeeData;
import com.valviro.app.data.persist.PersistUserData;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.EmployeeData;
import com.torravio.valviro.core.data.UserCardData;
import com.torravio.valviro.core.data.UserData;
import com.torravio.valviro.core.data.UserProfileData;

public class PersistenceUserMapper {


  /**
   * The argument is a UserData despite its name.
   */
  public PersistUserData mapUserFromLogic(UserData userCard) {
    PersistUserData persistUserData = new PersistUserData();
    mapUser(persistUserData, userCard);
    return persistUserData;
  }

  public PersistEmployeeData mapEmployeeFromLogic(EmployeeData employeeData) {
    PersistEmployeeData persistEmployeeData = new PersistEmployeeData();
    PersistUserData persistUserData = new PersistUserData();
    // EmployeeData is passed as a UserData, so its shared fields take the same path as a plain
    // user's.
    mapUser(persistUserData, employeeData);
    // The user id is stored on the employee row as well as inside its nested user row.
    persistEmployeeData.setUserId(employeeData.getId());
    persistEmployeeData.setUserData(persistUserData);
    persistEmployeeData.setEmployeeCoupon(employeeData.hasEmployeeCoupon());
    // Each optional employee value is written only when present; a null leaves the stored row's
    // default in place.
    if (employeeData.getEmployeeCouponAmmount() != null) {
      persistEmployeeData.setEmployeeCouponAmmount(employeeData.getEmployeeCouponAmmount());
    }
    if (employeeData.getEmployeeCardBalance() != null) {
      persistEmployeeData.setEmployeeCardBalance(employeeData.getEmployeeCardBalance());
    }
    if (employeeData.getEmployeeCardLastAmount() != null) {
      persistEmployeeData.setEmployeeCardLastAmount(employeeData.getEmployeeCardLastAmount());
    }
    if (employeeData.getEmployeeCardLastDate() != null) {
      persistEmployeeData.setEmployeeCardLastDate(employeeData.getEmployeeCardLastDate());
    }

    return persistEmployeeData;
  }

  public UserData mapUserFromPersistence(PersistUserData persistUserData) {
    UserData userData = new UserData();
    mapUser(userData, persistUserData);
    return userData;
  }

  public EmployeeData mapEmployeeFromPersistence(PersistEmployeeData persistEmployeeData) {
    EmployeeData employeeData = new EmployeeData();
    // The stored employee must hold a user row, since its shared fields are read from it.
    mapUser(employeeData, persistEmployeeData.getUserData());

    // Employee fields are copied back as stored, without the null checks applied on the way in.
    employeeData.setEmployeeCoupon(persistEmployeeData.hasEmployeeCoupon());
    employeeData.setEmployeeCardBalance(persistEmployeeData.getEmployeeCardBalance());
    employeeData.setEmployeeCardLastAmount(persistEmployeeData.getEmployeeCardLastAmount());
    employeeData.setEmployeeCardLastDate(persistEmployeeData.getEmployeeCardLastDate());
    employeeData.setEmployeeCouponAmmount(persistEmployeeData.getEmployeeCouponAmmount());

    return employeeData;
  }

  private void mapUser(PersistUserData persistUserData, UserData logicData) {
    persistUserData.setId(logicData.getId());
    // The user must have a card, because mapCardData reads it without a null check.
    persistUserData.setCard(mapCardData(logicData.getCard()));

    // The profile must be non-null; it is flattened into three name columns.
    UserProfileData profile = logicData.getProfile();
    persistUserData.setName(profile.getName());
    persistUserData.setSurname1(profile.getSurname1());
    persistUserData.setSurname2(profile.getSurname2());

    persistUserData.setAlerts(logicData.hasAlerts());
    persistUserData.setOneClick(logicData.hasOneClick());
    persistUserData.setFacebookId(logicData.getFacebookId());
  }

  private void mapUser(UserData userData, PersistUserData persistData) {
    userData.setId(persistData.getUserId());
    userData.setCard(mapCardData(persistData.getCard()));

    // The three stored name columns are regrouped into a new profile object.
    UserProfileData profileData =
        new UserProfileData(persistData.getName(), persistData.getSurname1(),
            persistData.getSurname2());
    userData.setProfile(profileData);

    userData.setAlerts(persistData.hasAlerts());
    userData.setOneClick(persistData.hasOneClick());
    userData.setFacebookId(persistData.getFacebookId());
  }

  private UserCardData mapCardData(PersistCard persistCard) {
    UserCardData userCardData = new UserCardData();
    userCardData.setCardNumber(persistCard.getCardNumber());
    // The stored type is decoded through CardTypeEnum.fromCardType; the reverse path stores the
    // enum as it is.
    userCardData.setCardTypeEnum(CardTypeEnum.fromCardType(persistCard.getType()));
    userCardData.setOwnership(persistCard.isOwnership());
    userCardData.setUserType(persistCard.getUserType());
    return userCardData;
  }

  private PersistCard mapCardData(UserCardData userCardData) {
    PersistCard persistCard = new PersistCard();
    persistCard.setCardNumber(userCardData.getCardNumber());
    persistCard.setType(userCardData.getCardTypeEnum());
    persistCard.setOwnership(userCardData.isOwnership());
    persistCard.setUserType(userCardData.getUserType());
    return persistCard;
  }
}
