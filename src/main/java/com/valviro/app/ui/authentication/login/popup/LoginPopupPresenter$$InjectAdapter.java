/*
 * Dagger binding that builds LoginPopupPresenter through its @Inject constructor. The Linker calls
 * attach first, which looks up one binding per constructor parameter by key and keeps each in a
 * field. getDependencies then reports those bindings so the graph can link and check them. After
 * that, each get() reads every dependency and passes it to the constructor. get() only works after
 * attach, because the fields stay null until attach runs. The fields, the keys in attach and the
 * argument order in get() all follow the constructor's 31 parameters, in the same order.
 */
package com.valviro.app.ui.authentication.login.popup;

import com.valviro.app.domain.interactors.DeleteUserInteractor;
import com.valviro.app.domain.interactors.ImageToFileInteractor;
import com.valviro.app.domain.interactors.SaveUserInteractor;
import com.valviro.app.domain.mappers.PersistenceUserMapper;
import com.valviro.app.ui.authentication.login.LoginForm;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.AuthenticationInteractor;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.GetWifiSSIDsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LogOutInteractor;
import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.interactors.SetTermsReadInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Extending Binding lets the Linker manage this adapter. Implementing Provider lets it be handed
 * out wherever a Provider<LoginPopupPresenter> is requested.
 */
public final class LoginPopupPresenter$$InjectAdapter extends Binding<LoginPopupPresenter> implements Provider<LoginPopupPresenter> {
  /**
   * Each field holds the resolved binding for one constructor parameter. All of them are null
   * until attach fills them.
   */
  private Binding<Bus> bus;
  private Binding<LoginForm> loginForm;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<AuthenticationInteractor> authenticationInteractor;
  private Binding<GetWifiSSIDsInteractor> getWifiSSIDsInteractor;
  private Binding<PutDeviceInteractor> putDeviceInteractor;
  private Binding<SaveUserInteractor> saveUserInteractor;
  private Binding<ImageToFileInteractor> imageToFileInteractor;
  private Binding<GetLegalTermsInteractor> getLegalTermsInteractor;
  private Binding<PersistenceUserMapper> persistenceUserMapper;
  private Binding<StringPreference> shareFacebookImage;
  private Binding<StringPreference> shareTwitterImage;
  private Binding<StringPreference> userLoginId;
  private Binding<BooleanPreference> legalConditionsAccepted;
  private Binding<BooleanPreference> oneClickPreference;
  private Binding<IntPreference> cardTypePreference;
  private Binding<IntPreference> userTypePreference;
  private Binding<SessionManager> sessionManager;
  private Binding<IntPreference> starbucksTicketPreference;
  private Binding<StringPreference> rememberPasswordPref;
  private Binding<StringPreference> rememberPasswordForWifiPref;
  private Binding<IntPreference> accumulatedBalancePref;
  private Binding<StringPreference> cardNumberPreference;
  private Binding<LoginPopupView> loginView;
  private Binding<SetTermsReadInteractor> setTermsReadInteractor;
  private Binding<StringPreference> memberGetMemberPref;
  private Binding<BooleanPreference> loggedUserPref;
  /**
   * A boxed Integer binding. get() unboxes it into the constructor's int parameter, so a null from
   * this binding would throw NullPointerException.
   */
  private Binding<Integer> versionCode;
  private Binding<DeleteUserInteractor> deleteUserInteractor;
  private Binding<LogOutInteractor> logOutInteractor;
  private Binding<BooleanPreference> payAndGoPref;

  /**
   * The arguments are the provide key (the plain class name), the "members/" key for members
   * injection, false so the binding is not registered as a singleton, and the presenter class as
   * the type that requires it.
   */
  public LoginPopupPresenter$$InjectAdapter() {
    super("com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter", "members/com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter", false, com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class);
  }

  /**
   * Every requestBinding call passes the key, the presenter class as the requester, and this
   * adapter's class loader for loading the adapter that serves the key. The unchecked casts are
   * needed because the Linker returns an untyped Binding.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // An unqualified key is just the fully qualified type name. It only matches a provider of
    // exactly that type with no qualifier annotation.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    loginForm = (Binding<LoginForm>) linker.requestBinding("com.valviro.app.ui.authentication.login.LoginForm", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    authenticationInteractor = (Binding<AuthenticationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.AuthenticationInteractor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    getWifiSSIDsInteractor = (Binding<GetWifiSSIDsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetWifiSSIDsInteractor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    putDeviceInteractor = (Binding<PutDeviceInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PutDeviceInteractor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    saveUserInteractor = (Binding<SaveUserInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.SaveUserInteractor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    imageToFileInteractor = (Binding<ImageToFileInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.ImageToFileInteractor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    getLegalTermsInteractor = (Binding<GetLegalTermsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    persistenceUserMapper = (Binding<PersistenceUserMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistenceUserMapper", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    // This key has no qualifier, so this parameter is matched by its type alone.
    shareFacebookImage = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    shareTwitterImage = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    userLoginId = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    legalConditionsAccepted = (Binding<BooleanPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.BooleanPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    // A qualified key has the form "@" + annotation name + "()/" + type. It must match both the
    // qualifier on the constructor parameter (@OneClick here) and a provider that carries the same
    // qualifier.
    oneClickPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.OneClick()/com.torravio.valviro.core.data.preferences.BooleanPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    cardTypePreference = (Binding<IntPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.IntPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    userTypePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    starbucksTicketPreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets()/com.torravio.valviro.core.data.preferences.IntPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    rememberPasswordPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    rememberPasswordForWifiPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi()/com.torravio.valviro.core.data.preferences.StringPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    accumulatedBalancePref = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance()/com.torravio.valviro.core.data.preferences.IntPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    loginView = (Binding<LoginPopupView>) linker.requestBinding("com.valviro.app.ui.authentication.login.popup.LoginPopupView", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    setTermsReadInteractor = (Binding<SetTermsReadInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SetTermsReadInteractor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    memberGetMemberPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId()/com.torravio.valviro.core.data.preferences.StringPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    loggedUserPref = (Binding<BooleanPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.BooleanPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    // This qualifier comes from the application package, not the preferences annotations package.
    // The key must use that exact annotation name.
    versionCode = (Binding<Integer>) linker.requestBinding("@com.valviro.app.VersionCode()/java.lang.Integer", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    deleteUserInteractor = (Binding<DeleteUserInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.DeleteUserInteractor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    logOutInteractor = (Binding<LogOutInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LogOutInteractor", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
    payAndGoPref = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PayAndGo()/com.torravio.valviro.core.data.preferences.BooleanPreference", com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled. The presenter is built entirely through its constructor, so there
   * are no field or method injection dependencies and injectMembersBindings is left untouched. All
   * 31 bindings from attach are reported, so the Linker links each one before get() needs it.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(loginForm);
    getBindings.add(interactorExecutor);
    getBindings.add(authenticationInteractor);
    getBindings.add(getWifiSSIDsInteractor);
    getBindings.add(putDeviceInteractor);
    getBindings.add(saveUserInteractor);
    getBindings.add(imageToFileInteractor);
    getBindings.add(getLegalTermsInteractor);
    getBindings.add(persistenceUserMapper);
    getBindings.add(shareFacebookImage);
    getBindings.add(shareTwitterImage);
    getBindings.add(userLoginId);
    getBindings.add(legalConditionsAccepted);
    getBindings.add(oneClickPreference);
    getBindings.add(cardTypePreference);
    getBindings.add(userTypePreference);
    getBindings.add(sessionManager);
    getBindings.add(starbucksTicketPreference);
    getBindings.add(rememberPasswordPref);
    getBindings.add(rememberPasswordForWifiPref);
    getBindings.add(accumulatedBalancePref);
    getBindings.add(cardNumberPreference);
    getBindings.add(loginView);
    getBindings.add(setTermsReadInteractor);
    getBindings.add(memberGetMemberPref);
    getBindings.add(loggedUserPref);
    getBindings.add(versionCode);
    getBindings.add(deleteUserInteractor);
    getBindings.add(logOutInteractor);
    getBindings.add(payAndGoPref);
  }

  /**
   * Each call builds a new presenter. This binding keeps no cached instance because the
   * constructor above passes false for singleton.
   */
  @Override
  public com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter get() {
    // Arguments are positional and must follow the constructor's parameter order. Swapping two
    // arguments of the same type, such as two of the StringPreference ones, would still compile
    // but would inject the wrong preference.
    return new com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter(bus.get(), loginForm.get(), interactorExecutor.get(), authenticationInteractor.get(), getWifiSSIDsInteractor.get(), putDeviceInteractor.get(), saveUserInteractor.get(), imageToFileInteractor.get(), getLegalTermsInteractor.get(), persistenceUserMapper.get(), shareFacebookImage.get(), shareTwitterImage.get(), userLoginId.get(), legalConditionsAccepted.get(), oneClickPreference.get(), cardTypePreference.get(), userTypePreference.get(), sessionManager.get(), starbucksTicketPreference.get(), rememberPasswordPref.get(), rememberPasswordForWifiPref.get(), accumulatedBalancePref.get(), cardNumberPreference.get(), loginView.get(), setTermsReadInteractor.get(), memberGetMemberPref.get(), loggedUserPref.get(), versionCode.get(), deleteUserInteractor.get(), logOutInteractor.get(), payAndGoPref.get());
  }

}
