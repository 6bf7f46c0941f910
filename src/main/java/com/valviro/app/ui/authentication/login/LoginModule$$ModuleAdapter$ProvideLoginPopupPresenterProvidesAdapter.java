/*
 * Supplies a LoginPopupPresenter to the object graph by gathering thirty dependencies and passing
 * them to LoginModule.provideLoginPopupPresenter. The linker calls attach, which requests one
 * binding per dependency by string key. getDependencies hands the same thirty bindings back so the
 * graph can link them and check that they exist. get then reads every binding and calls the module
 * method. The LoginForm dependency is answered by the form binding this same module contributes,
 * so building a presenter builds a form first. Calling get before attach would hit null binding
 * fields.
 */
package com.valviro.app.ui.authentication.login;

import com.valviro.app.domain.interactors.DeleteUserInteractor;
import com.valviro.app.domain.interactors.ImageToFileInteractor;
import com.valviro.app.domain.interactors.SaveUserInteractor;
import com.valviro.app.domain.mappers.PersistenceUserMapper;
import com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter;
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
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class LoginModule$$ModuleAdapter$ProvideLoginPopupPresenterProvidesAdapter extends ProvidesBinding<LoginPopupPresenter> implements Provider<LoginPopupPresenter> {
  /**
   * Same LoginModule instance used for the form binding; it also carries the LoginPopupView that
   * the module passes to each presenter.
   */
  private final LoginModule module;
  private Binding<Bus> bus;
  /**
   * Resolved through the LoginForm key, which LoginModule's own provideLoginForm binding answers,
   * so this form is built from that binding's resource access and three builders.
   */
  private Binding<LoginForm> form;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<AuthenticationInteractor> authenticationInteractor;
  private Binding<PutDeviceInteractor> putDeviceInteractor;
  private Binding<GetWifiSSIDsInteractor> getWifiSSIDsInteractor;
  /**
   * Preference bindings are looked up by qualified keys. Several fields share the type
   * StringPreference, IntPreference or BooleanPreference and differ only by the annotation in
   * their key, so a wrong key here still compiles but hands the presenter a different stored
   * value.
   */
  private Binding<StringPreference> userLoginId;
  /**
   * Despite its generic name, this field holds the binding qualified by LegalConditionsAccepted,
   * which the module receives as its legalConditionsAccepted parameter.
   */
  private Binding<BooleanPreference> booleanPreference;
  /**
   * cardType and userType are both IntPreference bindings, told apart only by the CardType and
   * UserTypePref qualifiers in their keys.
   */
  private Binding<IntPreference> cardType;
  private Binding<IntPreference> userType;
  private Binding<SaveUserInteractor> saveUserInteractor;
  private Binding<ImageToFileInteractor> imageToFileInteractor;
  private Binding<GetLegalTermsInteractor> getLegalTermsInteractor;
  private Binding<StringPreference> shareFacebookImage;
  private Binding<StringPreference> shareTwitterImage;
  private Binding<BooleanPreference> oneClickPreference;
  private Binding<IntPreference> starbucksTicketPreference;
  private Binding<IntPreference> accumulatedBalancePreference;
  private Binding<PersistenceUserMapper> persistenceUserMapper;
  /**
   * rememberPasswordPref and rememberPasswordForWifiPref are both StringPreference bindings,
   * separated only by the RememberPassword and RememberPasswordForWifi keys; get passes them in
   * that order to the matching module parameters.
   */
  private Binding<StringPreference> rememberPasswordPref;
  private Binding<StringPreference> rememberPasswordForWifiPref;
  private Binding<StringPreference> cardNumberPreference;
  private Binding<SessionManager> sessionManager;
  private Binding<SetTermsReadInteractor> setTermsReadInteractor;
  private Binding<StringPreference> memberGetMemberPreference;
  private Binding<BooleanPreference> isLoggedPreference;
  /**
   * Boxed Integer binding for the VersionCode-qualified value. get unboxes it into the module's
   * int parameter, so a null from this binding would throw NullPointerException there.
   */
  private Binding<Integer> versionCode;
  private Binding<DeleteUserInteractor> deleteUserInteractor;
  private Binding<LogOutInteractor> logOutInteractor;
  private Binding<BooleanPreference> payAndGoPref;

  public LoginModule$$ModuleAdapter$ProvideLoginPopupPresenterProvidesAdapter(LoginModule module) {
    // Keyed by the unqualified presenter type. The false flag marks the binding as unscoped, so
    // each get call runs the module method again and yields a new presenter.
    super("com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter", false, "com.valviro.app.ui.authentication.login.LoginModule", "provideLoginPopupPresenter");
    this.module = module;
    setLibrary(false);
  }

  /**
   * Every request names LoginModule.class as the requester, so a missing binding is reported
   * against this module, and passes this adapter's class loader for loading the key's type.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoginModule.class, getClass().getClassLoader());
    // This key matches the one under which the module adapter registers the form binding, which is
    // how the two bindings of this module connect.
    form = (Binding<LoginForm>) linker.requestBinding("com.valviro.app.ui.authentication.login.LoginForm", LoginModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", LoginModule.class, getClass().getClassLoader());
    authenticationInteractor = (Binding<AuthenticationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.AuthenticationInteractor", LoginModule.class, getClass().getClassLoader());
    putDeviceInteractor = (Binding<PutDeviceInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PutDeviceInteractor", LoginModule.class, getClass().getClassLoader());
    getWifiSSIDsInteractor = (Binding<GetWifiSSIDsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetWifiSSIDsInteractor", LoginModule.class, getClass().getClassLoader());
    // Qualified keys take the form @Annotation()/type: the qualifier annotation with an empty
    // attribute list, then the fully qualified type after the slash. Without the qualifier part
    // the key would name the plain StringPreference type instead.
    userLoginId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserLoginId()/com.torravio.valviro.core.data.preferences.StringPreference", LoginModule.class, getClass().getClassLoader());
    booleanPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted()/com.torravio.valviro.core.data.preferences.BooleanPreference", LoginModule.class, getClass().getClassLoader());
    cardType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", LoginModule.class, getClass().getClassLoader());
    userType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", LoginModule.class, getClass().getClassLoader());
    saveUserInteractor = (Binding<SaveUserInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.SaveUserInteractor", LoginModule.class, getClass().getClassLoader());
    imageToFileInteractor = (Binding<ImageToFileInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.ImageToFileInteractor", LoginModule.class, getClass().getClassLoader());
    getLegalTermsInteractor = (Binding<GetLegalTermsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", LoginModule.class, getClass().getClassLoader());
    shareFacebookImage = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.ShareFacebookImage()/com.torravio.valviro.core.data.preferences.StringPreference", LoginModule.class, getClass().getClassLoader());
    shareTwitterImage = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.ShareTwitterImage()/com.torravio.valviro.core.data.preferences.StringPreference", LoginModule.class, getClass().getClassLoader());
    oneClickPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.OneClick()/com.torravio.valviro.core.data.preferences.BooleanPreference", LoginModule.class, getClass().getClassLoader());
    starbucksTicketPreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets()/com.torravio.valviro.core.data.preferences.IntPreference", LoginModule.class, getClass().getClassLoader());
    accumulatedBalancePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance()/com.torravio.valviro.core.data.preferences.IntPreference", LoginModule.class, getClass().getClassLoader());
    persistenceUserMapper = (Binding<PersistenceUserMapper>) linker.requestBinding("com.valviro.app.domain.mappers.PersistenceUserMapper", LoginModule.class, getClass().getClassLoader());
    rememberPasswordPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", LoginModule.class, getClass().getClassLoader());
    rememberPasswordForWifiPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi()/com.torravio.valviro.core.data.preferences.StringPreference", LoginModule.class, getClass().getClassLoader());
    cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", LoginModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", LoginModule.class, getClass().getClassLoader());
    setTermsReadInteractor = (Binding<SetTermsReadInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SetTermsReadInteractor", LoginModule.class, getClass().getClassLoader());
    memberGetMemberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId()/com.torravio.valviro.core.data.preferences.StringPreference", LoginModule.class, getClass().getClassLoader());
    isLoggedPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.IsLogged()/com.torravio.valviro.core.data.preferences.BooleanPreference", LoginModule.class, getClass().getClassLoader());
    // Qualified by VersionCode from the app package rather than by a preference annotation, and
    // typed as java.lang.Integer because keys use the boxed type even though the module parameter
    // is an int.
    versionCode = (Binding<Integer>) linker.requestBinding("@com.valviro.app.VersionCode()/java.lang.Integer", LoginModule.class, getClass().getClassLoader());
    deleteUserInteractor = (Binding<DeleteUserInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.DeleteUserInteractor", LoginModule.class, getClass().getClassLoader());
    logOutInteractor = (Binding<LogOutInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LogOutInteractor", LoginModule.class, getClass().getClassLoader());
    payAndGoPref = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PayAndGo()/com.torravio.valviro.core.data.preferences.BooleanPreference", LoginModule.class, getClass().getClassLoader());
  }

  /**
   * Lists all thirty attached bindings as provision dependencies. Nothing goes into
   * injectMembersBindings, since get builds the presenter only through the module method and does
   * no field injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This set is meant to name the same bindings get reads, so a field added to attach and get
    // also needs a matching line here to take part in the graph's dependency analysis.
    getBindings.add(bus);
    getBindings.add(form);
    getBindings.add(interactorExecutor);
    getBindings.add(authenticationInteractor);
    getBindings.add(putDeviceInteractor);
    getBindings.add(getWifiSSIDsInteractor);
    getBindings.add(userLoginId);
    getBindings.add(booleanPreference);
    getBindings.add(cardType);
    getBindings.add(userType);
    getBindings.add(saveUserInteractor);
    getBindings.add(imageToFileInteractor);
    getBindings.add(getLegalTermsInteractor);
    getBindings.add(shareFacebookImage);
    getBindings.add(shareTwitterImage);
    getBindings.add(oneClickPreference);
    getBindings.add(starbucksTicketPreference);
    getBindings.add(accumulatedBalancePreference);
    getBindings.add(persistenceUserMapper);
    getBindings.add(rememberPasswordPref);
    getBindings.add(rememberPasswordForWifiPref);
    getBindings.add(cardNumberPreference);
    getBindings.add(sessionManager);
    getBindings.add(setTermsReadInteractor);
    getBindings.add(memberGetMemberPreference);
    getBindings.add(isLoggedPreference);
    getBindings.add(versionCode);
    getBindings.add(deleteUserInteractor);
    getBindings.add(logOutInteractor);
    getBindings.add(payAndGoPref);
  }

  @Override public LoginPopupPresenter get() {
    // Argument order must follow provideLoginPopupPresenter's parameter list, and because most
    // preferences share a type, a swap would still compile. For example, the eighth argument,
    // booleanPreference, lands in the legalConditionsAccepted parameter. Each binding's get runs
    // at this point, so the unscoped form is created anew for every presenter.
    return module.provideLoginPopupPresenter(bus.get(), form.get(), interactorExecutor.get(), authenticationInteractor.get(), putDeviceInteractor.get(), getWifiSSIDsInteractor.get(), userLoginId.get(), booleanPreference.get(), cardType.get(), userType.get(), saveUserInteractor.get(), imageToFileInteractor.get(), getLegalTermsInteractor.get(), shareFacebookImage.get(), shareTwitterImage.get(), oneClickPreference.get(), starbucksTicketPreference.get(), accumulatedBalancePreference.get(), persistenceUserMapper.get(), rememberPasswordPref.get(), rememberPasswordForWifiPref.get(), cardNumberPreference.get(), sessionManager.get(), setTermsReadInteractor.get(), memberGetMemberPreference.get(), isLoggedPreference.get(), versionCode.get(), deleteUserInteractor.get(), logOutInteractor.get(), payAndGoPref.get());
  }
}
