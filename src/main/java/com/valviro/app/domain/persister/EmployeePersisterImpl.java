/*
 * Extends the user persister with employee data held in PersistEmployeeData rows, each linked to a
 * PersistUserData row that carries a PersistCard. loadEmployee copies the user part through the
 * inherited copyUserToResponse and then the card and coupon fields, returning an empty response
 * when no row is found. saveEmployee saves the card first, then either refreshes the found
 * employee with a newly built user row or builds a new employee from the response. On both paths
 * the user row is saved before the employee. Lookups fall back to the first employee row when the
 * id is null or empty.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistCard;
import com.valviro.app.data.persist.PersistEmployeeData;
import com.valviro.app.data.persist.PersistUserData;
import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.domain.persister.PersistentEmployeeResponseData;
import com.torravio.valviro.core.server.models.ServerCard;
import com.torravio.valviro.core.utils.TextUtils;

public class EmployeePersisterImpl extends UserPersisterImpl implements EmployeePersister {

  @Override public PersistentEmployeeResponseData loadEmployee(String userId) {
    PersistEmployeeData employee = retrieveEmployee(userId);

    PersistentEmployeeResponseData employeeResponse = new PersistentEmployeeResponseData();

    if (employee != null) {
      copyUserToResponse(employeeResponse, employee.getUserData());
      employeeResponse.setEmployeeCoupon(employee.hasEmployeeCoupon());
      employeeResponse.setEmployeeCardBalance(employee.getEmployeeCardBalance());
      employeeResponse.setEmployeeCardLastAmount(employee.getEmployeeCardLastAmount());
      employeeResponse.setEmployeeCardLastDate(employee.getEmployeeCardLastDate());
      employeeResponse.setEmployeeCouponAmmount(employee.getEmployeeCouponAmmount());
    }

    return employeeResponse;
  }

  @Override public Long saveEmployee(PersistentEmployeeResponseData responseData) {
    PersistEmployeeData employee = retrieveEmployee(responseData.getId());
    // The card is saved first so the user row below can refer to a saved card.
    PersistCard card = saveCard(responseData.getCard());

    if (employee != null) {
      // The update path builds and saves a new user row from the response rather than editing the
      // one already linked, then points the employee at it.
      PersistUserData userData = new PersistUserData(responseData);
      userData.setCard(card);
      userData.save();
      employee.setUserData(userData);
      employee.setEmployeeCoupon(responseData.isEmployeeCoupon());
      employee.setEmployeeCardBalance(responseData.getEmployeeCardBalance());
      employee.setEmployeeCardLastAmount(responseData.getEmployeeCardLastAmount());
      employee.setEmployeeCardLastDate(responseData.getEmployeeCardLastDate());
      employee.setEmployeeCouponAmmount(responseData.getEmployeeCouponAmmount());
    } else {
      employee = new PersistEmployeeData(responseData);
      PersistUserData userData = employee.getUserData();
      userData.setCard(card);
      userData.save();
    }

    return employee.save();
  }

  @Override protected PersistCard saveCard(ServerCard card) {
    // A card with the same number is updated in place; otherwise a new row is created, so card
    // numbers stay unique among rows written here.
    PersistCard persistCard = findCardByNumber(card.getCardNumber());
    if(persistCard == null) {
      persistCard = new PersistCard(card);
    } else {
      persistCard.setUserType(card.getUserType());
      persistCard.setCardNumber(card.getCardNumber());
      persistCard.setType(card.getCardType());
      persistCard.setOwnership(card.isOwnership());
    }
    persistCard.save();
    return persistCard;
  }

  private PersistEmployeeData retrieveEmployee(String userId) {
    // A null or empty id skips the join and returns the first employee row regardless of user.
    if (!TextUtils.isEmpty(userId)) {
      return new Select().from(PersistEmployeeData.class)
          .join(PersistUserData.class)
          .on("User.userId = ?", userId)
          .where("Employee.userId = ?", userId)
          .executeSingle();
    }

    return new Select().from(PersistEmployeeData.class).executeSingle();
  }

  @Override public boolean deleteUser(String userId) {
    PersistEmployeeData employee = retrieveEmployee(userId);
    if (employee != null) {
      employee.delete();
    }
    // Returns true whether or not an employee row existed to delete.
    return true;
  }
}
