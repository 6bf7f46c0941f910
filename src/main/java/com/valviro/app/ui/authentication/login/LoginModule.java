/*
 * Declares how the login screen's presenter and form are built, for a graph that extends the one
 * built from ActivityModule. The module is created with a LoginPopupView, which is the only
 * presenter dependency not taken from the graph. Every other argument is resolved by type and, for
 * preferences, by qualifier annotation. The form provided here feeds back into the presenter
 * method as its form parameter.
 */
package com.valviro.app.ui.authentication.login;

import com.valviro.app.VersionCode;
import com.valviro.app.domain.interactors.DeleteUserInteractor;
import com.valviro.app.domain.interactors.ImageToFileInteractor;
import com.valviro.app.domain.interactors.SaveUserInteractor;
import com.valviro.app.domain.mappers.PersistenceUserMapper;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter;
import com.valviro.app.ui.authentication.login.popup.LoginPopupView;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.IsLogged;
import com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted;
import com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId;
import com.torravio.valviro.core.data.preferences.annotations.OneClick;
import com.torravio.valviro.core.data.preferences.annotations.PayAndGo;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi;
import com.torravio.valviro.core.data.preferences.annotations.ShareFacebookImage;
import com.torravio.valviro.core.data.preferences.annotations.ShareTwitterImage;
import com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets;
import com.torravio.valviro.core.data.preferences.annotations.UserLoginId;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.AuthenticationInteractor;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.GetWifiSSIDsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LogOutInteractor;
import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.interactors.SetTermsReadInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo means dependencies such as Bus, the interactors and the qualified preferences must come
 * from the ActivityModule graph this module extends. injects lists the classes whose fields may be
 * filled from the combined graph.
 */
@Module(
    addsTo = ActivityModule.class,
    injects = { LoginPopupActivity.class, LoginFragment.class }
)
public class LoginModule {

  // View held for the module's lifetime and handed to every presenter this module creates, so all
  // presenters from one module instance share the same view.
  private LoginPopupView loginPopupView;

  public LoginModule(LoginPopupView loginPopupView) {

    this.loginPopupView = loginPopupView;
  }

  // Unscoped, so each request builds a new presenter. Qualifier annotations pick which stored
  // preference each same-typed parameter receives; removing or changing one would bind a different
  // preference or leave the key unresolved.
  @Provides LoginPopupPresenter provideLoginPopupPresenter(Bus bus,
      LoginForm form, InteractorExecutor interactorExecutor,
      AuthenticationInteractor authenticationInteractor,
      PutDeviceInteractor putDeviceInteractor, GetWifiSSIDsInteractor getWifiSSIDsInteractor,
      @UserLoginId StringPreference userLoginId,
      @LegalConditionsAccepted BooleanPreference legalConditionsAccepted,
      @CardType IntPreference cardType, @UserTypePref IntPreference userType,
      SaveUserInteractor saveUserInteractor, ImageToFileInteractor imageToFileInteractor,
      GetLegalTermsInteractor getLegalTermsInteractor,
      @ShareFacebookImage StringPreference shareFacebookImage,
      @ShareTwitterImage StringPreference shareTwitterImage,
      @OneClick BooleanPreference oneClickPreference,
      @StarbucksTickets IntPreference starbucksTicketPreference,
      @AccumulatedBalance IntPreference accumulatedBalancePreference,
      PersistenceUserMapper persistenceUserMapper,
      @RememberPassword StringPreference rememberPasswordPref,
      @RememberPasswordForWifi StringPreference rememberPasswordForWifiPref,
      @CardNumber StringPreference cardNumberPreference,
      SessionManager sessionManager, SetTermsReadInteractor setTermsReadInteractor,
      @MemberGetMemberId
      StringPreference memberGetMemberPreference,
      @IsLogged BooleanPreference isLoggedPreference, @VersionCode int versionCode,
      DeleteUserInteractor deleteUserInteractor,
      LogOutInteractor logOutInteractor,
      @PayAndGo BooleanPreference payAndGoPref) {
    // The constructor's order differs from this method's parameter order. For example,
    // getWifiSSIDsInteractor comes before putDeviceInteractor, userLoginId follows
    // shareTwitterImage, and loginPopupView is inserted after cardNumberPreference. Because many
    // arguments share the StringPreference, IntPreference or BooleanPreference type, any
    // reordering here must be checked by name, since the compiler will not catch it.
    return new LoginPopupPresenter(bus, form, interactorExecutor,
        authenticationInteractor, getWifiSSIDsInteractor, putDeviceInteractor, saveUserInteractor,
        imageToFileInteractor, getLegalTermsInteractor, persistenceUserMapper,
        shareFacebookImage, shareTwitterImage, userLoginId, legalConditionsAccepted,
        oneClickPreference, cardType, userType, sessionManager, starbucksTicketPreference,
        rememberPasswordPref, rememberPasswordForWifiPref, accumulatedBalancePreference,
        cardNumberPreference, loginPopupView, setTermsReadInteractor, memberGetMemberPreference,
        isLoggedPreference, versionCode, deleteUserInteractor, logOutInteractor, payAndGoPref);
  }

  // Also unscoped, so each call returns a new form built from the resource access and the three
  // builders; the presenter binding requests one of these for each presenter it makes.
  @Provides LoginForm provideLoginForm(ResourcesAccess resourcesAccess,
      FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder,
      FieldBuilder fieldBuilder) {
    return new LoginForm(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
  }
}
