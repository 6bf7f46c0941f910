/*
 * Deletes a stored user of a chosen type, clears one stored preference and announces the outcome
 * on the event bus. The caller sets the target with setUserData and then runs execute, usually
 * through an InteractorExecutor. Both persisters are held so that execute can pick one at run
 * time.
 */
package com.valviro.app.domain.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted;
import com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi;
import com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets;
import com.torravio.valviro.core.data.preferences.annotations.UserLoginId;
import com.torravio.valviro.core.data.preferences.annotations.UserTheme;
import com.torravio.valviro.core.data.preferences.annotations.UsernameSimple;
import com.torravio.valviro.core.interactors.Interactor;
import com.torravio.valviro.core.interactors.events.DeletedUserEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class DeleteUserInteractor extends Interactor
{
   private Bus bus;
   private UserPersister  userPersister;
   private EmployeePersister employeePersister;
   /**
    * These two fields start null and are only set by setUserData, so that method must run before
    * execute.
    */
   private String userId;
   private UserType userType;
   private StringPreference usernameSimple;

   @Inject
   public DeleteUserInteractor(Bus bus, UserPersister userPersister, EmployeePersister employeePersister,  //Preferences
                               BooleanPreference oneClickPreference, @MemberGetMemberId StringPreference memberGetMemberPref,
                               @StarbucksTickets IntPreference starbucksTicketPreference, @AccumulatedBalance IntPreference accumulatedBalancePref,
                               @CardNumber StringPreference cardNumberPreference, @UserLoginId StringPreference userLoginId,
                               @LegalConditionsAccepted BooleanPreference legalConditionsAccepted, @RememberPassword StringPreference rememberPasswordPref,
                               @RememberPasswordForWifi StringPreference rememberPasswordForWifiPref, @UserTheme IntPreference userThemePreference,
                               @UsernameSimple StringPreference usernameSimple)
   {
      this.bus = bus;
      this.userPersister = userPersister;
      this.employeePersister = employeePersister;
      // Of the injected preferences, only usernameSimple is stored, because execute needs it.
      this.usernameSimple = usernameSimple;
   }

   /**
    * Stores the target user. Calling it again before execute replaces the earlier values.
    */
   public void setUserData(String userId, UserType userType)
   {
      this.userId = userId;
      this.userType = userType;
   }

   @Override public void execute()
   {
      // The preference is deleted before any persister call, so it is cleared even if the deletion
      // that follows throws.
      usernameSimple.delete();
      // Switching on a null userType throws NullPointerException, so a missing setUserData call
      // fails here, after the preference has already been deleted.
      switch (userType)
      {
         case EMPLOYEE:
            // The persister's deleteUser result is passed into the event together with the id, so
            // subscribers get both the outcome and which user it refers to.
            bus.post(new DeletedUserEvent(employeePersister.deleteUser(userId), userId));
            break;
         // USER and every other value, including any constant added later, fall through to
         // userPersister; only EMPLOYEE reaches employeePersister.
         case USER:
         default:
            bus.post(new DeletedUserEvent(userPersister.deleteUser(userId), userId));
            break;
      }
   }
}
