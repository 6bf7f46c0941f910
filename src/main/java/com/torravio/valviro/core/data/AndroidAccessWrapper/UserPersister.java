/*
 * Declares user storage keyed by user id: load, save returning a Long, and delete returning a
 * boolean.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.domain.persister.PersistentUserResponseData;

public interface UserPersister {

    PersistentUserResponseData loadUser(String userId);

    Long saveUser(PersistentUserResponseData user);

    boolean deleteUser(String userId);
}
