/*
 * Builds an FBUser from the fields read from the JSON answer; id, name, email and birthday are
 * copied as they are and stay null when absent.
 */
package com.valviro.app.ui.common.activities.holders;

import com.torravio.valviro.core.data.FBUser;
import com.torravio.valviro.core.data.Gender;

/**
 * The Facebook graph "me" answer, as Gson reads it.
 */
public class FacebookInfoHolder {

  private String id;
  private String name;
  private String email;
  private String gender;
  private String birthday;

  public FBUser getFBUser() {
    FBUser user = new FBUser();
    user.setId(id);
    user.setName(name);
    user.setEmail(email);
    user.setBirthday(birthday);
    // Gender is matched without regard to case; any other value, or none, leaves the user's gender
    // unset.
    if ("female".equalsIgnoreCase(gender)) {
      user.setGender(Gender.FEMALE);
    } else if ("male".equalsIgnoreCase(gender)) {
      user.setGender(Gender.MALE);
    }
    return user;
  }
}
