/*
 * Adds loading an employee by id and saving one, which returns a Long, to the user storage
 * operations it extends.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.domain.persister.PersistentEmployeeResponseData;

public interface EmployeePersister extends UserPersister {

    PersistentEmployeeResponseData loadEmployee(String uniqueId);

    Long saveEmployee(PersistentEmployeeResponseData employee);
}
