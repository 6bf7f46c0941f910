/*
 * Loads a stored user or employee record and announces it on the Otto bus. Callers set the id and
 * type with setUserData before execute. execute picks the employee persister or the general user
 * persister by type. It posts an event only when the loaded record has a non-null id, so a missing
 * record produces no event.
 */
package com.valviro.app.domain.interactors;

import com.valviro.app.data.persist.PersistEmployeeData;
import com.valviro.app.data.persist.PersistUserData;
import com.valviro.app.domain.interactors.events.LoadEmployeeEvent;
import com.valviro.app.domain.interactors.events.LoadUserEvent;
import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.domain.persister.PersistentEmployeeResponseData;
import com.torravio.valviro.core.domain.persister.PersistentUserResponseData;
import com.torravio.valviro.core.interactors.Interactor;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class LoadUserInteractor extends Interactor {

  private Bus bus;
  private UserPersister userPersister;
  private EmployeePersister employeePersister;
  private String userId;
  private UserType userType;

  @Inject
  public LoadUserInteractor(Bus bus, UserPersister userPersister,
      EmployeePersister employeePersister) {
    this.bus = bus;
    this.userPersister = userPersister;
    this.employeePersister = employeePersister;
  }

  /**
   * Must be called before execute, because switching on a null userType there throws a
   * NullPointerException.
   */
  public void setUserData(String userId, UserType userType) {
    this.userId = userId;
    this.userType = userType;
  }

  @Override public void execute() {
    PersistentUserResponseData userData;

    // Only EMPLOYEE takes the employee path; every other UserType value falls to the default
    // branch and uses the user persister.
    switch (userType) {
      case EMPLOYEE:
        userData = employeePersister.loadEmployee(userId);
        // A null id means no stored record, so nothing is posted; the cast below relies on the
        // employee persister returning a PersistentEmployeeResponseData.
        if (userData.getId() != null) {
          bus.post(
              new LoadEmployeeEvent(new PersistEmployeeData((PersistentEmployeeResponseData) userData)));
        }
        break;

      default:
        userData = userPersister.loadUser(userId);
        if (userData.getId() != null) {
          bus.post(new LoadUserEvent(new PersistUserData(userData)));
        }
    }
  }
}
