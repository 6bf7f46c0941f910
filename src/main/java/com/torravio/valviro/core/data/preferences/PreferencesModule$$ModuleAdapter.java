/*
 * Registers every preference binding of PreferencesModule with the Dagger 1 object graph. The
 * constructor describes the module's shape, newModule creates an instance when the graph needs
 * one, and getBindings adds one provides adapter per key. Each key is a string built from a
 * qualifier annotation and a preference type. Dagger builds the same kind of string for each
 * injection point and matches the two character for character. Every adapter is given the single
 * module instance passed to getBindings, so all these preferences are served through one module
 * object.
 */
package com.torravio.valviro.core.data.preferences;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * The type argument ties this adapter to PreferencesModule, which is why newModule returns and
 * getBindings receives that exact class rather than a general module type.
 */
public final class PreferencesModule$$ModuleAdapter extends ModuleAdapter<PreferencesModule> {
  /**
   * Empty, so the module names no entry-point types and marks no class as a root that the graph
   * must be able to inject on its own.
   */
  private static final String[] INJECTS = { };
  /**
   * Empty, so no static fields are injected when this module is loaded into a graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty, so this module pulls in no other modules. Any dependency the preference providers need
   * must come from modules given to the graph alongside this one.
   */
  private static final Class<?>[] INCLUDES = { };

  /**
   * A public no-argument constructor lets Dagger 1's loader instantiate the adapter from its class
   * name without any extra setup.
   */
  public PreferencesModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's order: module class, entry points, static injections, then
    // overrides=false. That flag puts these bindings among the ordinary ones, so a clash with
    // another ordinary module's key is an error, not a replacement. Next come includes, then
    // complete=false, which lets providers depend on bindings from other modules without failing
    // this module's own check. Last is library=true, so bindings that nothing injects are not
    // reported as unused.
    super(PreferencesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PreferencesModule newModule() {
    // Builds a fresh module through its no-argument constructor. Dagger uses this when the module
    // is reached by class, such as through another module's includes, instead of being handed over
    // as an instance, so PreferencesModule must keep that constructor accessible.
    return new PreferencesModule();
  }

  /**
   * Adds 83 bindings to map, one per statement, each wrapping the same module. The key string on
   * the left decides which injection points reach the adapter on the right. Each key must stay
   * unique within the ordinary bindings, so adding a line with an existing key makes the graph
   * reject it.
   */
  @Override
  public void getBindings(BindingsGroup map, PreferencesModule module) {
    // Each key is the qualifier's full name with empty parentheses, a slash, then the full
    // preference type. For example, a field declared @FirstTutorialShown BooleanPreference yields
    // exactly this string and receives this adapter. The same qualifier on a StringPreference
    // field yields a string ending in StringPreference and finds no binding here.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideFirstTutorialShownProvidesAdapter(module));
    // LastAuthentication is one of four LongPreference keys, with LastUpdate,
    // SessionExpirationTime and DateSavedToChecked. Their qualifiers differ, so they never collide
    // even though they share a type.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.LastAuthentication()/com.torravio.valviro.core.data.preferences.LongPreference", new PreferencesModule$$ModuleAdapter$ProvideLastAuthenticationProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.LostSession()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideLostSessionProvidesAdapter(module));
    // UserId, Username, UsernameSimple and UserLoginId all resolve to StringPreference and differ
    // only by qualifier. Swapping annotations at an injection point still compiles and quietly
    // hands that site a different binding.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideUserIdProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.Username()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideUsernameProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.UsernameSimple()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideUsernameSimpleProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.UserLoginId()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideUserLoginIdProvidesAdapter(module));
    // The adapter's class name mentions a user login document id, but the key's qualifier is
    // DocumentId. Injection goes by the key, so sites must annotate with DocumentId to reach this
    // binding.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.DocumentId()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideUserLoginDocumentIdProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideLegalConditionsAcceptedProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.NotificationsToken()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideNotificationsTokenProvidesAdapter(module));
    // Language and the four country keys that follow all use StringPreference, so each site must
    // carry the matching qualifier to land on the right one.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.Language()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideLanguageProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.Country()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideCountryProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideAnonymousCountryProvidesAdapter(module));
    // The adapter class here begins with a lowercase countrySelected, while its key uses the
    // CountrySelected qualifier. Renaming either side means editing this line so the class
    // reference and the key string still refer to the intended types.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.CountrySelected()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvidecountrySelectedProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.CountryCurrentLocation()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideCountryCurrentLocationProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.DeviceType()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideDeviceTypeProvidesAdapter(module));
    // SavedVersionCode is one of several IntPreference keys. An IntPreference site with no
    // qualifier at all does not land here; it gets the unqualified binding further down.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.SavedVersionCode()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideSavedVersionCodeProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.LastUpdate()/com.torravio.valviro.core.data.preferences.LongPreference", new PreferencesModule$$ModuleAdapter$ProvideLastUpdateProvidesAdapter(module));
    // CardNumber resolves to StringPreference while CardType resolves to IntPreference. The two
    // differ in type as well as qualifier, so code reading one and writing the other must convert
    // the value itself.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideCardNumberProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.IsOwnership()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideIsOwnershipProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideCardTypeProvidesAdapter(module));
    // This run of tutorial keys maps each qualifier to its own BooleanPreference. Several adapter
    // class names drop the First prefix the qualifiers carry, which has no effect on matching
    // because only the key string counts.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstPaymentsTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideFirstPaymentsTutorialShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstOneClickTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideFirstOneClickTutorialShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstPrepaidCardTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvidePrepaidCardTutorialShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstShareTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideShareTutorialShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstWifiTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideWifiTutorialShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstTwitterRegisterTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideTwitterRegisterTutorialShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstNewsTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideNewsTutorialShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstUpdateTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideUpdateTutorialShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstScanQRTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideScanQRTutorialShownProvidesAdapter(module));
    // HomeImages uses StringMapPreference and SectionsImages uses StringArrayPreference. Sites
    // must request those container types under these qualifiers; asking for StringPreference
    // builds a different key and matches nothing.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.HomeImages()/com.torravio.valviro.core.data.preferences.StringMapPreference", new PreferencesModule$$ModuleAdapter$ProvideHomeImagesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.SectionsImages()/com.torravio.valviro.core.data.preferences.StringArrayPreference", new PreferencesModule$$ModuleAdapter$ProvideSectionImagesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.QrEncrypt()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideQrEncryptProvidesAdapter(module));
    // CategoriesList and TutorialsList bind to plain StringPreference despite their names, so
    // sites must inject StringPreference, not an array or map type, under these qualifiers.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.CategoriesList()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideCategoriesListProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.TutorialsList()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideTutorialsListProvidesAdapter(module));
    // SessionExpirationTime is a LongPreference; requesting it as IntPreference builds a key that
    // ends in IntPreference and matches nothing here.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.SessionExpirationTime()/com.torravio.valviro.core.data.preferences.LongPreference", new PreferencesModule$$ModuleAdapter$ProvideSessionExpirationTimeProvidesAdapter(module));
    // The qualifier is written FirstLocatorFilterShow while the adapter's name says Shown. Sites
    // must use the qualifier exactly as declared, since the key string carries that spelling.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstLocatorFilterShow()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideFirstLocatorFilterShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstOrderTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideFirstOrderShownProvidesAdapter(module));
    // RechargeAmounts is the only IntArrayPreference key in this group. The adapter class spells
    // the word differently from the qualifier, which does not affect matching.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.RechargeAmounts()/com.torravio.valviro.core.data.preferences.IntArrayPreference", new PreferencesModule$$ModuleAdapter$ProvideRechargeAmmountsProvidesAdapter(module));
    // UserTheme is an IntPreference key, separate from the unqualified IntPreference binding below
    // even though the type is the same.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTheme()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideUserThemeProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FacebookId()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideFacebookUserIdProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.ShareFacebookImage()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideShareFacebookImageProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.ShareTwitterImage()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideShareTwitterImageProvidesAdapter(module));
    // UserTypePref keeps its Pref suffix inside the qualifier. MemberType further down is a
    // separate IntPreference key, so the two never share a binding.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideUserTypeProvidesAdapter(module));
    // OneClick and the later RememberOneClickConfig are distinct BooleanPreference keys; each
    // injection site picks one by its annotation alone.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.OneClick()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideOneClickPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.PaymentCallback()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvidePaymentCallbackProvidesAdapter(module));
    // CardTypeImages is the second StringMapPreference key, paired with HomeImages above. Both
    // carry their own qualifier, so they remain separate bindings of the same container type.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.CardTypeImages()/com.torravio.valviro.core.data.preferences.StringMapPreference", new PreferencesModule$$ModuleAdapter$ProvideCardTypeImagePreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.LastPromoImage()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideLastPromoImageProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvidePrepaidCardBalanceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideStarbucksTicketsProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.QrContent()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideQrContentProvidesAdapter(module));
    // AccumulatedBalance is an IntPreference while PrepaidCardBalance above is a StringPreference.
    // Code that moves a value between them must convert between int and string itself.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideAccumulatedBalancePrefProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.PendingSectionFromPush()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvidePendingSectionFromPushPreferenceProvidesAdapter(module));
    // The qualifier is spelled NotificationReadedID with a capital ID. That spelling is part of
    // the key and must be matched exactly at injection sites.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.NotificationReadedID()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideNotificationPushReadedIdPreferenceProvidesAdapter(module));
    // RememberPassword and RememberPasswordForWifi are two separate StringPreference keys, so each
    // site receives only the binding named by its own qualifier.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideRememberPasswordProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideRememberPasswordForWifiProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FaqsUrl()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideFaqsUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.VisaUrl()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideVisaUrlProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideCallCenterInfoProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.ShowVisa()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideShowVisaProvidesAdapter(module));
    // AllowedSSIDsForWifiAutoConnect is a StringArrayPreference, the second key of that type after
    // SectionsImages, so its sites must request the array type.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.AllowedSSIDsForWifiAutoConnect()/com.torravio.valviro.core.data.preferences.StringArrayPreference", new PreferencesModule$$ModuleAdapter$ProvideAllowedSSIDsForWifiAutoConnectProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstAuthToPartnerTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideAuthToPartnerTutorialShownProvidesAdapter(module));
    // ShowUpgradeDialog is keyed as IntPreference though the adapter's name adds Count.
    // VersionChecked on the next line is also IntPreference and DateSavedToChecked is a
    // LongPreference, so the three form distinct keys.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.ShowUpgradeDialog()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideShowUpgradeDialogCountProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.VersionChecked()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideLastVersionCheckedProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.DateSavedToChecked()/com.torravio.valviro.core.data.preferences.LongPreference", new PreferencesModule$$ModuleAdapter$ProvideDateToLastVersionCheckedProvidesAdapter(module));
    // This key has no qualifier, only the type name, so it serves every injection point that asks
    // for IntPreference without an annotation. For example, @Inject IntPreference counter builds
    // just the type string and lands here. @Inject @CardType IntPreference builds the qualified
    // string and gets the CardType binding instead. No other ordinary module in the graph can bind
    // plain IntPreference as well.
    map.contributeProvidesBinding("com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideCountShowUpdateDialogPreferenceProvidesAdapter(module));
    // MemberGetMemberId is a StringPreference and the following FirstMgMTutorialShown is a
    // BooleanPreference, so sites must pair each qualifier with its own type.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideMemberGetMemberIdPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstMgMTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideMgMTutorialShownProvidesAdapter(module));
    // MinAppVersion, LastAppVersion and TextToUpdate are StringPreference, unlike the
    // IntPreference keys VersionChecked and SavedVersionCode. Version values kept under these two
    // groups therefore have different types.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.MinAppVersion()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideMinAppVersionPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.StoreUrl()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideStoreUrlPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.LastAppVersion()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideLastVersionPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.TextToUpdate()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideTextToUpdatePreferencesProvidesAdapter(module));
    // IsLogged is a BooleanPreference key of its own, separate from LostSession near the top,
    // which is also boolean.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.IsLogged()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideIsLoggedPreferencesProvidesAdapter(module));
    // DebugSessionStart and the next key are both BooleanPreference and are bound here the same
    // way as every other key, with nothing that limits them to any kind of build.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.DebugSessionStart()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideDebugSessionStartPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.PicassoDebugging()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvidePicassoDebuggingProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.MemberType()/com.torravio.valviro.core.data.preferences.IntPreference", new PreferencesModule$$ModuleAdapter$ProvideMemberTypeProvidesAdapter(module));
    // TermsUrl and TermsUrlGeneric are separate StringPreference keys; a site that uses the wrong
    // one still compiles and receives the other binding.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.TermsUrl()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideTermsUrlPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.TermsUrlGeneric()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideTermsUrlGenericPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.PayPalEnabled()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvidePaypalEnabledPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.AssociatedTicket()/com.torravio.valviro.core.data.preferences.StringPreference", new PreferencesModule$$ModuleAdapter$ProvideAssociatedTicketPreferenceProvidesAdapter(module));
    // PayAndGo and FirstPayAndGoTutorialShown are both BooleanPreference but separate keys, told
    // apart only by their qualifiers.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.PayAndGo()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvidePayAndGoEnabledPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstPayAndGoTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideFirstPayAndGoTutorialShownProvidesAdapter(module));
    // To add a preference, declare its qualifier and provider in the module, then add a line here
    // whose key string matches that qualifier and type exactly. Otherwise injection sites that use
    // it find no binding in this group.
    map.contributeProvidesBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberOneClickConfig()/com.torravio.valviro.core.data.preferences.BooleanPreference", new PreferencesModule$$ModuleAdapter$ProvideRememberOneclickConfigurationOnTicketProvidesAdapter(module));
  }
}
