/*
 * Saves a user or employee record, stores the record's one-click flag in a preference, and posts a
 * SaveUserEvent. setData must be called before execute. Employee records go to the employee
 * persister and all others go to the user persister. The Long id returned by the persister is
 * posted together with the record's own id and card.
 */
package com.valviro.app.domain.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.OneClick;
import com.torravio.valviro.core.domain.persister.PersistentEmployeeResponseData;
import com.torravio.valviro.core.domain.persister.PersistentUserResponseData;
import com.torravio.valviro.core.interactors.Interactor;
import com.torravio.valviro.core.interactors.events.SaveUserEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class SaveUserInteractor extends Interactor {

    private UserPersister userPersister;
    private EmployeePersister employeePersister;
    private Bus bus;
    private PersistentUserResponseData user;
    private BooleanPreference oneClickPreference;

    @Inject
    public SaveUserInteractor(Bus bus, UserPersister userPersister, EmployeePersister employeePersister,
                              @OneClick BooleanPreference oneClickPreference) {
        this.userPersister = userPersister;
        this.employeePersister = employeePersister;
        this.bus = bus;
        this.oneClickPreference = oneClickPreference;
    }

    /**
     * execute dereferences this record after saving it, so a null here ends in a
     * NullPointerException.
     */
    public void setData(PersistentUserResponseData user) {
        this.user = user;
    }

    @Override
    public void execute() {
        Long UserId;

        // The subtype test must come first because an employee record is also a
        // PersistentUserResponseData and would otherwise take the user path.
        if (user instanceof PersistentEmployeeResponseData) {
            UserId = employeePersister.saveEmployee((PersistentEmployeeResponseData) user);
        } else {
            UserId = userPersister.saveUser(user);
        }

        // The preference is written only after the save, so it matches the record just stored.
        oneClickPreference.set(user.hasOneClick());
        // UserId is the value the persister returned; user.getId() is the id already held in the
        // record.
        bus.post(new SaveUserEvent(UserId, user.getId(), user.getCard()));
    }
}
