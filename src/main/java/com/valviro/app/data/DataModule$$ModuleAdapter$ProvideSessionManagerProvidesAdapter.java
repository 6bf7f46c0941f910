/*
 * Supplies the graph's single SessionManager by calling DataModule.provideSessionManager with
 * thirty-two resolved dependencies: thirty-one qualified preference objects and the
 * PushLibraryManager. The object graph first calls attach, which looks up a binding for each
 * dependency key and stores it in a field. It then calls getDependencies to report those bindings
 * for validation and linking. Only after that may get run, reading every binding and passing the
 * values in the provider method's parameter order. The DataModule given to the constructor is the
 * object whose method builds the result.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.LongPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushLibraryManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Extends ProvidesBinding so the graph can link it and call it, and implements Provider so its get
 * can be used wherever a Provider<SessionManager> is expected.
 */
public final class DataModule$$ModuleAdapter$ProvideSessionManagerProvidesAdapter
  extends ProvidesBinding<SessionManager>
  implements Provider<SessionManager>
{
  /**
   * Every Binding field stays null until attach runs, and get dereferences all of them, so calling
   * get before attach throws a NullPointerException.
   */
  private Binding<IntPreference> accumulatedBalancePref;
  private Binding<StringPreference> associatedTicketPref;
  private Binding<StringPreference> cardNumber;
  private Binding<StringPreference> cardNumberPreference;
  private Binding<IntPreference> cardTypePref;
  private Binding<StringPreference> country;
  private Binding<StringPreference> countryAnonymousPref;
  private Binding<StringPreference> countryCurrentLocationPref;
  private Binding<StringPreference> countrySelectedPref;
  private Binding<StringPreference> documentId;
  private Binding<BooleanPreference> isLoggedPreferences;
  private Binding<LongPreference> lastAuthentication;
  private Binding<BooleanPreference> legalConditionsAccepted;
  private Binding<BooleanPreference> lostSession;
  private Binding<StringPreference> memberGetMemberPref;
  private Binding<IntPreference> memberType;
  /**
   * The module whose provideSessionManager builds the result; it is final and set once in the
   * constructor.
   */
  private final DataModule module;
  private Binding<BooleanPreference> oneClickPreference;
  private Binding<BooleanPreference> paypalEnabledPref;
  private Binding<StringPreference> prepaidCardBalance;
  private Binding<PushLibraryManager> pushLibraryManager;
  private Binding<BooleanPreference> rememberOneClickPref;
  private Binding<StringPreference> rememberPasswordForWifiPref;
  private Binding<StringPreference> rememberPasswordPref;
  private Binding<LongPreference> sessionExpirationTime;
  private Binding<IntPreference> starbucksTicketPreference;
  private Binding<StringPreference> userId;
  private Binding<StringPreference> userIdPref;
  private Binding<StringPreference> userLoginId;
  private Binding<IntPreference> userThemePreference;
  private Binding<IntPreference> userTypePref;
  private Binding<StringPreference> username;
  private Binding<StringPreference> usernameSimple;
  
  public DataModule$$ModuleAdapter$ProvideSessionManagerProvidesAdapter(DataModule module)
  {
    // Registers the unqualified SessionManager key and sets the singleton flag to true, so the
    // graph builds one SessionManager and reuses it. Also names DataModule.provideSessionManager
    // as the source of the binding.
    super("com.torravio.valviro.core.domain.SessionManager", true, "com.valviro.app.data.DataModule", "provideSessionManager");
    this.module = module;
    // Marks this as a library binding, which exempts it from the graph's check for bindings that
    // nothing uses.
    setLibrary(true);
  }
  
  @Override
  public void attach(Linker linker)
  {
    // A qualified key is the qualifier annotation with empty parentheses, a slash, then the type
    // name. DataModule.class is passed as the requester, and this class's loader is used to load
    // the named types.
    this.lastAuthentication = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.LastAuthentication()/com.torravio.valviro.core.data.preferences.LongPreference", DataModule.class, getClass().getClassLoader()));
    this.lostSession = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.LostSession()/com.torravio.valviro.core.data.preferences.BooleanPreference", DataModule.class, getClass().getClassLoader()));
    this.username = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Username()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.usernameSimple = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UsernameSimple()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.userId = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.cardNumber = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.sessionExpirationTime = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.SessionExpirationTime()/com.torravio.valviro.core.data.preferences.LongPreference", DataModule.class, getClass().getClassLoader()));
    // PushLibraryManager has no qualifier, so its key is just the type name.
    this.pushLibraryManager = ((Binding)linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushLibraryManager", DataModule.class, getClass().getClassLoader()));
    this.prepaidCardBalance = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.country = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Country()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.oneClickPreference = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.OneClick()/com.torravio.valviro.core.data.preferences.BooleanPreference", DataModule.class, getClass().getClassLoader()));
    this.memberGetMemberPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.starbucksTicketPreference = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets()/com.torravio.valviro.core.data.preferences.IntPreference", DataModule.class, getClass().getClassLoader()));
    this.accumulatedBalancePref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance()/com.torravio.valviro.core.data.preferences.IntPreference", DataModule.class, getClass().getClassLoader()));
    // Uses the same CardNumber-qualified key as cardNumber above, so the provider method receives
    // that StringPreference in two argument positions.
    this.cardNumberPreference = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.userLoginId = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserLoginId()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.documentId = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.DocumentId()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.legalConditionsAccepted = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted()/com.torravio.valviro.core.data.preferences.BooleanPreference", DataModule.class, getClass().getClassLoader()));
    this.rememberPasswordPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.rememberPasswordForWifiPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.userThemePreference = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTheme()/com.torravio.valviro.core.data.preferences.IntPreference", DataModule.class, getClass().getClassLoader()));
    this.cardTypePref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", DataModule.class, getClass().getClassLoader()));
    this.userTypePref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", DataModule.class, getClass().getClassLoader()));
    // Uses the same UserId-qualified key as userId above, so that preference also reaches
    // provideSessionManager twice.
    this.userIdPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.isLoggedPreferences = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.IsLogged()/com.torravio.valviro.core.data.preferences.BooleanPreference", DataModule.class, getClass().getClassLoader()));
    this.memberType = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.MemberType()/com.torravio.valviro.core.data.preferences.IntPreference", DataModule.class, getClass().getClassLoader()));
    this.paypalEnabledPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PayPalEnabled()/com.torravio.valviro.core.data.preferences.BooleanPreference", DataModule.class, getClass().getClassLoader()));
    this.countryCurrentLocationPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryCurrentLocation()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.countryAnonymousPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.countrySelectedPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CountrySelected()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.associatedTicketPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AssociatedTicket()/com.torravio.valviro.core.data.preferences.StringPreference", DataModule.class, getClass().getClassLoader()));
    this.rememberOneClickPref = ((Binding)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberOneClickConfig()/com.torravio.valviro.core.data.preferences.BooleanPreference", DataModule.class, getClass().getClassLoader()));
  }
  
  /**
   * Reports each binding resolved in attach so the graph can validate and link it before get is
   * called; a binding left out here would be hidden from that check. Because the target is a Set,
   * bindings returned for a repeated key may collapse into one entry.
   */
  @Override
  public void getDependencies(Set<Binding<?>> dependencies, Set<Binding<?>> memberDependencies)
  {
    dependencies.add(this.lastAuthentication);
    dependencies.add(this.lostSession);
    dependencies.add(this.username);
    dependencies.add(this.usernameSimple);
    dependencies.add(this.userId);
    dependencies.add(this.cardNumber);
    dependencies.add(this.sessionExpirationTime);
    dependencies.add(this.pushLibraryManager);
    dependencies.add(this.prepaidCardBalance);
    dependencies.add(this.country);
    dependencies.add(this.oneClickPreference);
    dependencies.add(this.memberGetMemberPref);
    dependencies.add(this.starbucksTicketPreference);
    dependencies.add(this.accumulatedBalancePref);
    dependencies.add(this.cardNumberPreference);
    dependencies.add(this.userLoginId);
    dependencies.add(this.documentId);
    dependencies.add(this.legalConditionsAccepted);
    dependencies.add(this.rememberPasswordPref);
    dependencies.add(this.rememberPasswordForWifiPref);
    dependencies.add(this.userThemePreference);
    dependencies.add(this.cardTypePref);
    dependencies.add(this.userTypePref);
    dependencies.add(this.userIdPref);
    dependencies.add(this.isLoggedPreferences);
    dependencies.add(this.memberType);
    dependencies.add(this.paypalEnabledPref);
    dependencies.add(this.countryCurrentLocationPref);
    dependencies.add(this.countryAnonymousPref);
    dependencies.add(this.countrySelectedPref);
    dependencies.add(this.associatedTicketPref);
    dependencies.add(this.rememberOneClickPref);
  }
  
  @Override
  public SessionManager get()
  {
    // Arguments are matched to provideSessionManager by position. Many share a type, such as
    // StringPreference or IntPreference, so swapping two of them would still compile but hand the
    // wrong preference to the module. Reordering the field declarations has no effect; only the
    // order here matters.
    return this.module.provideSessionManager(this.lastAuthentication.get(), this.lostSession.get(), this.username.get(), this.usernameSimple.get(), this.userId.get(), this.cardNumber.get(), this.sessionExpirationTime.get(), this.pushLibraryManager.get(), this.prepaidCardBalance.get(), this.country.get(), this.oneClickPreference.get(), this.memberGetMemberPref.get(), this.starbucksTicketPreference.get(), this.accumulatedBalancePref.get(), this.cardNumberPreference.get(), this.userLoginId.get(), this.documentId.get(), this.legalConditionsAccepted.get(), this.rememberPasswordPref.get(), this.rememberPasswordForWifiPref.get(), this.userThemePreference.get(), this.cardTypePref.get(), this.userTypePref.get(), this.userIdPref.get(), this.isLoggedPreferences.get(), this.memberType.get(), this.paypalEnabledPref.get(), this.countryCurrentLocationPref.get(), this.countryAnonymousPref.get(), this.countrySelectedPref.get(), this.associatedTicketPref.get(), this.rememberOneClickPref.get());
  }
}
