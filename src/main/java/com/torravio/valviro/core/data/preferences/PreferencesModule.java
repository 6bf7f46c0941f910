/*
 * Binds each persisted app or user setting as a singleton typed preference object, so other
 * classes inject it by qualifier annotation instead of touching storage directly. Every provider
 * takes one of two storage wrappers that come from outside this module: the one qualified
 * @AppPreferencesWrapper or the one qualified @UserPreferencesWrapper. It pairs that wrapper with
 * a key string and, in most cases, a default value. The Boolean, String, Int, Long, IntArray,
 * StringArray and StringMap preference objects are only built here; reading and writing happen
 * wherever they are injected. Because every provider is @Singleton, all injection sites in one
 * object graph share one instance per qualifier.
 */
package com.torravio.valviro.core.data.preferences;

import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance;
import com.torravio.valviro.core.data.preferences.annotations.AllowedSSIDsForWifiAutoConnect;
import com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper;
import com.torravio.valviro.core.data.preferences.annotations.AssociatedTicket;
import com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.CardTypeImages;
import com.torravio.valviro.core.data.preferences.annotations.CategoriesList;
import com.torravio.valviro.core.data.preferences.annotations.Country;
import com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous;
import com.torravio.valviro.core.data.preferences.annotations.CountryCurrentLocation;
import com.torravio.valviro.core.data.preferences.annotations.CountrySelected;
import com.torravio.valviro.core.data.preferences.annotations.DateSavedToChecked;
import com.torravio.valviro.core.data.preferences.annotations.DebugSessionStart;
import com.torravio.valviro.core.data.preferences.annotations.DeviceType;
import com.torravio.valviro.core.data.preferences.annotations.DocumentId;
import com.torravio.valviro.core.data.preferences.annotations.FacebookId;
import com.torravio.valviro.core.data.preferences.annotations.FaqsUrl;
import com.torravio.valviro.core.data.preferences.annotations.FirstAuthToPartnerTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstLocatorFilterShow;
import com.torravio.valviro.core.data.preferences.annotations.FirstMgMTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstNewsTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstOneClickTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstOrderTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstPayAndGoTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstPaymentsTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstPrepaidCardTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstScanQRTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstShareTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstTwitterRegisterTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstUpdateTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstWifiTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.HomeImages;
import com.torravio.valviro.core.data.preferences.annotations.IsLogged;
import com.torravio.valviro.core.data.preferences.annotations.IsOwnership;
import com.torravio.valviro.core.data.preferences.annotations.Language;
import com.torravio.valviro.core.data.preferences.annotations.LastAppVersion;
import com.torravio.valviro.core.data.preferences.annotations.LastAuthentication;
import com.torravio.valviro.core.data.preferences.annotations.LastPromoImage;
import com.torravio.valviro.core.data.preferences.annotations.LastUpdate;
import com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted;
import com.torravio.valviro.core.data.preferences.annotations.LostSession;
import com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId;
import com.torravio.valviro.core.data.preferences.annotations.MemberType;
import com.torravio.valviro.core.data.preferences.annotations.MinAppVersion;
import com.torravio.valviro.core.data.preferences.annotations.NotificationReadedID;
import com.torravio.valviro.core.data.preferences.annotations.NotificationsToken;
import com.torravio.valviro.core.data.preferences.annotations.OneClick;
import com.torravio.valviro.core.data.preferences.annotations.PayAndGo;
import com.torravio.valviro.core.data.preferences.annotations.PayPalEnabled;
import com.torravio.valviro.core.data.preferences.annotations.PaymentCallback;
import com.torravio.valviro.core.data.preferences.annotations.PendingSectionFromPush;
import com.torravio.valviro.core.data.preferences.annotations.PicassoDebugging;
import com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance;
import com.torravio.valviro.core.data.preferences.annotations.QrContent;
import com.torravio.valviro.core.data.preferences.annotations.QrEncrypt;
import com.torravio.valviro.core.data.preferences.annotations.RechargeAmounts;
import com.torravio.valviro.core.data.preferences.annotations.RememberOneClickConfig;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi;
import com.torravio.valviro.core.data.preferences.annotations.SavedVersionCode;
import com.torravio.valviro.core.data.preferences.annotations.SectionsImages;
import com.torravio.valviro.core.data.preferences.annotations.SessionExpirationTime;
import com.torravio.valviro.core.data.preferences.annotations.ShareFacebookImage;
import com.torravio.valviro.core.data.preferences.annotations.ShareTwitterImage;
import com.torravio.valviro.core.data.preferences.annotations.ShowUpgradeDialog;
import com.torravio.valviro.core.data.preferences.annotations.ShowVisa;
import com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets;
import com.torravio.valviro.core.data.preferences.annotations.StoreUrl;
import com.torravio.valviro.core.data.preferences.annotations.TermsUrl;
import com.torravio.valviro.core.data.preferences.annotations.TermsUrlGeneric;
import com.torravio.valviro.core.data.preferences.annotations.TextToUpdate;
import com.torravio.valviro.core.data.preferences.annotations.TutorialsList;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserLoginId;
import com.torravio.valviro.core.data.preferences.annotations.UserPreferencesWrapper;
import com.torravio.valviro.core.data.preferences.annotations.UserTheme;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.data.preferences.annotations.Username;
import com.torravio.valviro.core.data.preferences.annotations.UsernameSimple;
import com.torravio.valviro.core.data.preferences.annotations.VersionChecked;
import com.torravio.valviro.core.data.preferences.annotations.VisaUrl;

import dagger.Module;
import dagger.Provides;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Singleton;

/**
 * In Dagger 1, complete = false lets this module rely on bindings it does not provide, here the
 * two qualified PreferencesWrapper instances. library = true stops the graph from rejecting
 * bindings that no injection point uses yet. Without either flag, graph validation would fail,
 * because many of these providers can sit unused and the wrappers are defined in another module.
 */
@Module(
    complete = false,
    library = true
)
public class PreferencesModule {
  @Provides @Singleton @FirstTutorialShown BooleanPreference provideFirstTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_tutorial_shown", false);
  }

  @Provides @Singleton @LastAuthentication LongPreference provideLastAuthentication(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new LongPreference(wrapper, "last_authentication", 0L);
  }

  @Provides @Singleton @LostSession BooleanPreference provideLostSession(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "lost_session", false);
  }

  /**
   * Stored through the app wrapper, not the user wrapper that holds the login name and document id
   * below. Its default is null, while those user-scoped strings pass "". A caller testing whether
   * this value was ever set must check the convention of this specific preference.
   */
  @Provides @Singleton @UserId StringPreference provideUserId(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "user_id", null);
  }

  /**
   * From here the login-related strings go to the user wrapper. Username, UsernameSimple,
   * UserLoginId and DocumentId each pass "" as the third argument. The DocumentId key is
   * "user_login_document_id", not a name that follows the qualifier.
   */
  @Provides @Singleton @Username StringPreference provideUsername(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "username", "");
  }

  @Provides @Singleton @UsernameSimple StringPreference provideUsernameSimple(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "username_simple", "");
  }

  @Provides @Singleton @UserLoginId StringPreference provideUserLoginId(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "user_login_id", "");
  }

  @Provides @Singleton @DocumentId StringPreference provideDocumentId(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "user_login_document_id", "");
  }

  /**
   * Acceptance of legal conditions lives in the user wrapper with a false default, unlike the
   * app-level flags such as FirstTutorialShown.
   */
  @Provides @Singleton @LegalConditionsAccepted BooleanPreference provideLegalConditionsAccepted(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "legal_conditions_accepted", false);
  }

  @Provides @Singleton @NotificationsToken StringPreference provideNotificationsToken(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "notifications_token", null);
  }

  /**
   * The default is computed once, when the singleton is first provided. For example, a device
   * whose default locale language is "en" gets "EN" as the fallback. A later change of the device
   * locale does not alter the default held by this instance for the rest of the graph's life.
   */
  @Provides @Singleton @Language StringPreference provideLanguage(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "language", Locale.getDefault().getLanguage().toUpperCase());
  }

  /**
   * This is the only country preference with a non-empty literal default, "ES". The three country
   * preferences after it default to "" and use camelCase keys ("anonymousCountry",
   * "currentCountrySelected", "countryCurrentLocation"). They are four independent keys, and
   * nothing in this module keeps them consistent with one another.
   */
  @Provides @Singleton @Country StringPreference provideCountry(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "country", "ES");
  }

  @Provides @Singleton @CountryAnonymous StringPreference provideCountryAnonymous(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "anonymousCountry", "");
  }

  @Provides @Singleton @CountrySelected StringPreference provideCountrySelected(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "currentCountrySelected", "");
  }

  @Provides @Singleton @CountryCurrentLocation StringPreference provideCountryCurrentLocation(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "countryCurrentLocation", "");
  }

  /**
   * Fixed default "android". A caller that never stores a value always gets this constant.
   */
  @Provides @Singleton @DeviceType StringPreference provideDeviceType(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "device_type", "android");
  }

  /**
   * A zero default, so any positive version code a caller compares against it reads as newer when
   * nothing has been saved yet.
   */
  @Provides @Singleton @SavedVersionCode IntPreference provideSavedVersionCode(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "saved_version_code", 0);
  }

  @Provides @Singleton @LastUpdate LongPreference provideLastUpdate(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new LongPreference(wrapper, "last_update", 0L);
  }

  /**
   * The card number, ownership flag and card type form a user-wrapper group. Card type is an int
   * with default 0, and the meaning of that code is not defined here.
   */
  @Provides @Singleton @CardNumber StringPreference provideCardNumber(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "card_number", "");
  }

  /**
   * One of only two preferences here whose Boolean default is true; the other is
   * RememberOneClickConfig at the end. Code that treats an unset flag as false gets the opposite
   * here.
   */
  @Provides @Singleton @IsOwnership BooleanPreference provideIsOwnership(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "is_ownership", true);
  }

  @Provides @Singleton @CardType IntPreference provideCardType(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "card_type", 0);
  }

  /**
   * The tutorial flags are split between the wrappers. The payments, one-click and prepaid-card
   * tutorial flags use the user wrapper, and the share, wifi, register, news, update, scan,
   * locator, order, partner, member and pay-and-go ones use the app wrapper. Moving a flag to the
   * other wrapper changes where it is stored and where it is read.
   */
  @Provides @Singleton @FirstPaymentsTutorialShown BooleanPreference provideFirstPaymentsTutorialShown(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_payments_tutorial_shown", false);
  }

  @Provides @Singleton @FirstOneClickTutorialShown BooleanPreference provideFirstOneClickTutorialShown(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_oneclick_tutorial_shown", false);
  }

  @Provides @Singleton @FirstPrepaidCardTutorialShown BooleanPreference provideFirstPrepaidCardTutorialShown(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_prepaidcard_tutorial_shown", false);
  }

  @Provides @Singleton @FirstShareTutorialShown BooleanPreference provideFirstShareTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_share_tutorial_shown", false);
  }

  @Provides @Singleton @FirstWifiTutorialShown BooleanPreference provideFirstWifiTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_wifi_tutorial_shown", false);
  }

  @Provides @Singleton @FirstTwitterRegisterTutorialShown BooleanPreference provideFirstTwitterRegisterTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_twitter_register_tutorial_shown", false);
  }

  @Provides @Singleton @FirstNewsTutorialShown BooleanPreference provideFirstNewsTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_news_tutorial_shown", false);
  }

  @Provides @Singleton @FirstUpdateTutorialShown BooleanPreference provideFirstUpdateTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_update_tutorial_shown", false);
  }

  @Provides @Singleton @FirstScanQRTutorialShown BooleanPreference provideFirstScanQRTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_scanQR_tutorial_shown", false);
  }

  /**
   * The map and array preference types are built with only a wrapper and a key, so any value
   * returned before the first write comes from the class itself, not from this module.
   */
  @Provides @Singleton @HomeImages StringMapPreference provideHomeImages(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringMapPreference(wrapper, "home_images");
  }

  @Provides @Singleton @SectionsImages StringArrayPreference provideSectionsImages(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringArrayPreference(wrapper, "section_images");
  }

  /**
   * From here several Boolean, String and Int preferences use the two-argument constructor with no
   * explicit default, for example qr_encrypt, categories_list and tutorials_list. Their unset
   * value is decided inside the preference classes.
   */
  @Provides @Singleton @QrEncrypt BooleanPreference provideQrEncrypt(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "qr_encrypt");
  }

  @Provides @Singleton @CategoriesList StringPreference provideCategoriesList(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "categories_list");
  }

  @Provides @Singleton @TutorialsList StringPreference provideTutorialsList(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "tutorials_list");
  }

  /**
   * The literal 300000 is an int widened to long for the LongPreference default. This is the only
   * LongPreference here with a non-zero constant default.
   */
  @Provides @Singleton @SessionExpirationTime LongPreference provideSessionExpirationTime(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new LongPreference(wrapper, "session_expiration_time", 300000);
  }

  /**
   * The keys here and in the next provider, "locator_filter_shown" and "order_shown", do not
   * follow the first_*_tutorial_shown pattern of the other tutorial flags. The stored key, not the
   * qualifier name, identifies the value, so both strings must stay exactly as written.
   */
  @Provides @Singleton @FirstLocatorFilterShow BooleanPreference provideFirstLocatorFilterShow(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "locator_filter_shown", false);
  }

  @Provides @Singleton @FirstOrderTutorialShown BooleanPreference provideFirstOrderTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "order_shown", false);
  }

  /**
   * Key strings must be kept byte-for-byte, including the spelling "recharge_ammounts" here and
   * "accumulatd_balance" further down. Changing one would make the preference address a different
   * entry than the one already stored on devices.
   */
  @Provides @Singleton @RechargeAmounts IntArrayPreference provideRechargeAmounts(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntArrayPreference(wrapper, "recharge_ammounts");
  }

  /**
   * Theme is an app-level int with no explicit default, so the same stored theme applies to
   * whatever user data the user wrapper holds.
   */
  @Provides @Singleton @UserTheme IntPreference provideUserTheme(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "theme");
  }

  /**
   * The social-account id is user-scoped, while the two share-image URLs after it are app-scoped
   * strings with no explicit default.
   */
  @Provides @Singleton @FacebookId StringPreference provideFacebookId(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "user_facebook_id");
  }

  @Provides @Singleton @ShareFacebookImage StringPreference provideShareFacebookImage(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "share_facebook_image_url");
  }

  @Provides @Singleton @ShareTwitterImage StringPreference provideShareTwitterImage(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "share_twitter_image_url");
  }

  /**
   * User type is stored as an int in the user wrapper under "user_type". MemberType at the bottom
   * is a separate int in the app wrapper with its own default, so the two are not linked by this
   * module.
   */
  @Provides @Singleton @UserTypePref IntPreference provideUserType(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "user_type");
  }

  @Provides @Singleton @OneClick BooleanPreference provideOneClick(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "one_click");
  }

  @Provides @Singleton @PaymentCallback StringPreference providePaymentCallback(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "payments_callback");
  }

  /**
   * The qualifier is CardTypeImages but the key is "club_vips_image". Anyone searching storage for
   * this map must use the key string.
   */
  @Provides @Singleton @CardTypeImages StringMapPreference provideCardTypeImages(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringMapPreference(wrapper, "club_vips_image");
  }

  @Provides @Singleton @LastPromoImage StringPreference provideLastPromoImage(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "last_promo_image");
  }

  /**
   * The prepaid balance is held as a String, while the accumulated balance below is an
   * IntPreference. Callers convert between these representations themselves.
   */
  @Provides @Singleton @PrepaidCardBalance StringPreference providePrepaidCardBalance(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "prepaid_balance");
  }

  @Provides @Singleton @StarbucksTickets IntPreference provideStarbucksTickets(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "starbucks_tickets");
  }

  @Provides @Singleton @QrContent StringPreference provideQrContent(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "qr_content");
  }

  @Provides @Singleton @AccumulatedBalance IntPreference provideAccumulatedBalance(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "accumulatd_balance");
  }

  /**
   * Both this and the notification-read id use -1 as the default instead of 0. A caller that
   * checks for 0 to detect "nothing pending" would not match the unset value.
   */
  @Provides @Singleton @PendingSectionFromPush IntPreference providePendingSectionFromPush(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "pending_section_from_push", -1);
  }

  @Provides @Singleton @NotificationReadedID IntPreference provideNotificationReadedId(@UserPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "notification_readed_push_id", -1);
  }

  /**
   * The two remember-password strings are app-scoped with a null default. They stay in the app
   * wrapper whatever happens to the user wrapper's contents.
   */
  @Provides @Singleton @RememberPassword StringPreference provideRememberPassword(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "rememberPassword", null);
  }

  @Provides @Singleton @RememberPasswordForWifi StringPreference provideRememberPasswordForWifi(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "rememberPasswordForWifi", null);
  }

  /**
   * The FAQ and card URLs after it come from the two-argument constructor, unlike the
   * update-related URLs further down that pass "" explicitly.
   */
  @Provides @Singleton @FaqsUrl StringPreference provideFaqsUrl(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "faqs_url");
  }
  @Provides @Singleton @VisaUrl StringPreference provideVisaUrl(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "visa_url");
  }

  @Provides @Singleton @CallCenterInfo StringPreference provideCallCenterInfo(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "call_center_info");
  }

  /**
   * Off by default, so a caller sees false until some other code stores a value.
   */
  @Provides @Singleton @ShowVisa BooleanPreference provideShowVisa(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "show_visa", false);
  }

  /**
   * A string array held at app level, empty or absent according to StringArrayPreference until a
   * value is written.
   */
  @Provides @Singleton @AllowedSSIDsForWifiAutoConnect StringArrayPreference provideAllowedSsidsForWifiAutoConnect(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringArrayPreference(wrapper, "allowed_ssids_for_wifi_auto_connect");
  }

  @Provides @Singleton @FirstAuthToPartnerTutorialShown BooleanPreference provideFirstAuthToPartnerTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_auth_to_partner_tutorial_shown", false);
  }

  /**
   * The qualifier ShowUpgradeDialog maps to the key "max_force_dialog_version", an int with
   * default 0. Code comparing an installed version against it treats every version as above the
   * stored maximum until a value is written.
   */
  @Provides @Singleton @ShowUpgradeDialog IntPreference provideShowUpgradeDialog(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "max_force_dialog_version", 0);
  }

  /**
   * Holds the last version value checked, defaulting to 0. It pairs with the timestamp preference
   * below, which holds the time saved for that check.
   */
  @Provides @Singleton @VersionChecked IntPreference provideVersionChecked(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "last_version_checked", 0);
  }

  /**
   * The default is the clock time at the moment this singleton is first provided, read once.
   * Before anything is stored, each new object graph, for example after a process restart, reports
   * a different default. A caller measuring elapsed time from an unset value gets roughly zero
   * rather than a large gap.
   */
  @Provides @Singleton @DateSavedToChecked LongPreference provideDateSavedToChecked(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new LongPreference(wrapper, "date_saved_to_checked", Calendar.getInstance().getTimeInMillis());
  }

  /**
   * This provider has no qualifier, so it is the binding for any injection of a plain
   * IntPreference. It is the only unqualified IntPreference here. A second unqualified
   * IntPreference provider in the same graph would be a duplicate binding.
   */
  @Provides @Singleton IntPreference provideCountShowUpdateDialog(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "count_show_update_dialog", 0);
  }

  @Provides @Singleton @MemberGetMemberId StringPreference provideMemberGetMemberId(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "member_get_member_id");
  }

  @Provides @Singleton @FirstMgMTutorialShown BooleanPreference provideFirstMgMTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_mgm_tutorial_shown", false);
  }

  /**
   * These version and store strings pass "" explicitly, so callers can test for emptiness rather
   * than null when nothing has been stored.
   */
  @Provides @Singleton @MinAppVersion StringPreference provideMinAppVersion(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "min_app_version", "");
  }

  @Provides @Singleton @StoreUrl StringPreference provideStoreUrl(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "store_url", "");
  }

  @Provides @Singleton @LastAppVersion StringPreference provideLastAppVersion(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "last_app_version", "");
  }

  @Provides @Singleton @TextToUpdate StringPreference provideTextToUpdate(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "text_to_update", "");
  }

  /**
   * The logged-in flag lives in the app wrapper, not the user wrapper that holds the login name.
   * Clearing one wrapper alone does not reset the other.
   */
  @Provides @Singleton @IsLogged BooleanPreference provideIsLogged(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "is_logged_user", false);
  }

  /**
   * Two debug switches stored like any other Boolean setting with a false default. Nothing in this
   * module limits them to debug builds.
   */
  @Provides @Singleton @DebugSessionStart BooleanPreference provideDebugSessionStart(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "debug_session_start", false);
  }

  @Provides @Singleton @PicassoDebugging BooleanPreference providePicassoDebugging(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "debug_picasso_debugging", false);
  }

  /**
   * The default is whatever code UserType.USER reports, read when this singleton is created. If
   * that code changes, stored values written under the old code are not translated here.
   */
  @Provides @Singleton @MemberType IntPreference provideMemberType(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new IntPreference(wrapper, "membertype", UserType.USER.getCode());
  }

  @Provides @Singleton @TermsUrl StringPreference provideTermsUrl(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "terms_url", "");
  }

  @Provides @Singleton @TermsUrlGeneric StringPreference provideTermsUrlGeneric(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "terms_url_generic", "");
  }

  @Provides @Singleton @PayPalEnabled BooleanPreference providePayPalEnabled(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "paypal_enabled", false);
  }

  /**
   * An app-level string with an explicit "" default, separate from the user-scoped QR content and
   * balance values above.
   */
  @Provides @Singleton @AssociatedTicket StringPreference provideAssociatedTicket(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new StringPreference(wrapper, "associated_ticket", "");
  }

  /**
   * Feature switches such as this one and the online-payment flag default to false, so a feature
   * stays off until a stored value says otherwise.
   */
  @Provides @Singleton @PayAndGo BooleanPreference providePayAndGo(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "payandgo_enabled", false);
  }

  @Provides @Singleton @FirstPayAndGoTutorialShown BooleanPreference provideFirstPayAndGoTutorialShown(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "first_payandgo_tutorial_shown", false);
  }

  /**
   * Defaults to true and lives in the app wrapper, while the OneClick flag it relates to by name
   * is in the user wrapper with no explicit default. Their values are stored independently.
   */
  @Provides @Singleton @RememberOneClickConfig BooleanPreference provideRememberOneClickConfig(@AppPreferencesWrapper PreferencesWrapper wrapper) {
    return new BooleanPreference(wrapper, "remember_one_click_configuration", true);
  }
}
