/*
 * Keeps the signed-in user's session state on top of injected preference wrappers, with two
 * in-memory flags, hasSession and isAuthenticatedInCurrentSession, beside the persisted values. A
 * session counts as live when the stored login flag is set and the time since the last
 * authentication stamp does not exceed the expiration window. The constructor runs this check
 * once, so hasSession reflects stored state from the start. authenticationPerformed and
 * setSessionExpirationMillis refresh the stamp, while three reset methods clear different sets of
 * preferences. The country getters choose between a logged-in value and an anonymous value.
 */
package com.torravio.valviro.core.domain;

import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.LongPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.notifications.PushLibraryManager;

public class SessionManager {

  public static final String KEEP_ALIVE_KEY = "Keep-Alive-Info";
  private StringPreference countryCurrentLocationPref;
  private StringPreference countryAnonymousPref;
  private StringPreference countrySelectedPref;
  private StringPreference associatedTicketPref;
  private BooleanPreference rememberOneClickPref;
  private StringPreference usernameSimple;
  private StringPreference rememberPasswordForWifiPref;
  /**
   * Held only in memory, so a new instance starts false; every reset method sets it false again.
   */
  private boolean isAuthenticatedInCurrentSession;
  private StringPreference documentId;

  private LongPreference lastAuthentication;
  private BooleanPreference lostSession;
  private StringPreference username;
  private StringPreference userId;
  private StringPreference cardNumber;
  private StringPreference prepaidBallance;
  private LongPreference sessionExpiration;
  private PushLibraryManager pushLibraryManager;
  private StringPreference countryUserPref;
  private BooleanPreference paypalEnabledPref;

  /**
   * In-memory result of the last expiry check or explicit set; it is not persisted and is
   * recomputed by the constructor.
   */
  private boolean hasSession;
  /**
   * Cached copy of the sessionExpiration preference, kept in step by setSessionExpirationMillis;
   * the expiry check compares against this field instead of re-reading the preference.
   */
  private long sessionExpirationMillis;
  private BooleanPreference oneClickPreference;
  private StringPreference memberGetMemberPref;
  private IntPreference starbucksTicketPreference;
  private StringPreference userLoginId;
  private BooleanPreference legalConditionsAccepted;
  private StringPreference rememberPasswordPref;
  private IntPreference userThemePreference;
  private IntPreference cardTypePref;
  private IntPreference userTypePref;
  private IntPreference accumulatedBalancePref;
  private StringPreference cardNumberPreference;
  private BooleanPreference isLoggedPreferences;
  private StringPreference userIdPref;
  private IntPreference memberType;

  /**
   * Assignment order matters here: sessionExpiration must be assigned before it is read into
   * sessionExpirationMillis, and the final expiry check needs isLoggedPreferences and
   * lastAuthentication to be assigned already.
   */
  public SessionManager(LongPreference lastAuthentication,
      BooleanPreference lostSession, StringPreference username, StringPreference usernameSimple,
      StringPreference userId, StringPreference cardNumber,
      LongPreference sessionExpiration, PushLibraryManager pushLibraryManager,
      StringPreference prepaidBallance, StringPreference countryUserPref,
      BooleanPreference oneClickPreference, StringPreference memberGetMemberPref,
      IntPreference starbucksTicketPreference,
      IntPreference accumulatedBalancePref,
      StringPreference cardNumberPreference,
      StringPreference userLoginId, StringPreference documentId,
      BooleanPreference legalConditionsAccepted,
      StringPreference rememberPasswordPref,
      StringPreference rememberPasswordForWifiPref,
      IntPreference userThemePreference,
      IntPreference cardTypePref,
      IntPreference userTypePref,
      StringPreference userIdPref,
      BooleanPreference isLoggedPreferences,
      IntPreference memberType,
      BooleanPreference paypalEnabledPref, StringPreference countryCurrentLocationPref,
      StringPreference countryAnonymousPref,
      StringPreference countrySelectedPref,
      StringPreference associatedTicketPref,
      BooleanPreference rememberOneClickPref) {

    this.sessionExpirationMillis = 5 * 60 * 1000;

    this.hasSession = false;

    this.documentId = documentId;

    this.lastAuthentication = lastAuthentication;
    this.lostSession = lostSession;
    this.username = username;
    this.usernameSimple = usernameSimple;
    this.userId = userId;
    this.cardNumber = cardNumber;
    this.sessionExpiration = sessionExpiration;
    this.prepaidBallance = prepaidBallance;
    this.sessionExpirationMillis = this.sessionExpiration.get();
    this.pushLibraryManager = pushLibraryManager;
    this.countryUserPref = countryUserPref;
    this.countryCurrentLocationPref = countryCurrentLocationPref;
    this.countryAnonymousPref = countryAnonymousPref;
    this.countrySelectedPref = countrySelectedPref;
    this.oneClickPreference = oneClickPreference;
    this.memberGetMemberPref = memberGetMemberPref;
    this.starbucksTicketPreference = starbucksTicketPreference;
    this.accumulatedBalancePref = accumulatedBalancePref;
    this.cardNumberPreference = cardNumberPreference;
    this.userLoginId = userLoginId;
    this.legalConditionsAccepted = legalConditionsAccepted;
    this.rememberPasswordPref = rememberPasswordPref;
    this.rememberPasswordForWifiPref = rememberPasswordForWifiPref;
    this.userThemePreference = userThemePreference;
    this.cardTypePref = cardTypePref;
    this.userTypePref = userTypePref;
    this.userIdPref = userIdPref;
    this.isLoggedPreferences = isLoggedPreferences;
    this.memberType = memberType;
    this.paypalEnabledPref = paypalEnabledPref;
    this.associatedTicketPref = associatedTicketPref;
    this.rememberOneClickPref = rememberOneClickPref;
    // Derives hasSession from the persisted login flag and timestamp; when the user is not logged
    // in, hasSession keeps its false start value.
    checkTimeSessionAuthenticationState();
  }

  public boolean lostSession() {
    return lostSession.get();
  }

  /**
   * Persisted, unlike hasSession; within this class only resetSessionDataPreferences sets it, to
   * true, so only this setter can clear it.
   */
  public void setLostSession(boolean lost) {
    lostSession.set(lost);
  }

  public boolean hasSession() {
    return hasSession;
  }

  public void setHasSession(boolean hasSession) {
    this.hasSession = hasSession;
  }

  /**
   * Returns true for a user who is not logged in and leaves hasSession unchanged in that case.
   * Otherwise it stores and returns whether now minus the last authentication is at most the
   * window. Example: last auth 1000, now 301000 and window 300000 give 300000, which is not
   * greater, so the session is live; one millisecond later it expires. With a window of 0, as the
   * resets leave it, any elapsed time ends the session.
   */
  public boolean checkTimeSessionAuthenticationState() {

    if (isLogged()) {
      setHasSession(
          !(System.currentTimeMillis() - lastAuthentication.get() > sessionExpirationMillis));
      return hasSession();
    } else {
      return true;
    }
  }

  /**
   * Records a successful login: marks the session live, stores the identity and card values, and
   * stamps now as the last authentication so the expiry window restarts. It then registers the
   * card number as the push alias and stores the balance as text, so 250 becomes "250". It does
   * not set isLoggedPreferences, so the expiry check still depends on that stored flag.
   */
  public void authenticationPerformed(String id, String username, String userSimpleName,
      String cardNumber, int prepaidBalance) {
    setHasSession(true);
    this.userId.set(id);
    this.username.set(username);
    this.usernameSimple.set(userSimpleName);
    this.cardNumber.set(cardNumber);
    setLastAuthenticated(System.currentTimeMillis());

    this.pushLibraryManager.sendAlias(cardNumber);
    this.prepaidBallance.set(String.valueOf(prepaidBalance));
  }

  /**
   * Stamps now before storing the new window, so the full window counts from this call; 600000 set
   * at time t keeps the session live until t plus 600000. The preference and the cached field are
   * both updated, so this instance and later ones agree.
   */
  public void setSessionExpirationMillis(long sessionExpirationInMillis) {

    setLastAuthenticated(System.currentTimeMillis());
    this.sessionExpiration.set(sessionExpirationInMillis);
    this.sessionExpirationMillis = sessionExpirationInMillis;
  }

  public void setLastAuthenticated(long lastAuthenticated) {
    this.lastAuthentication.set(lastAuthenticated);
  }

  /**
   * Returns the preference object itself, so callers can read or overwrite the stamp directly.
   */
  public LongPreference getLastAuthentication() {
    return lastAuthentication;
  }

  /**
   * Zeroes the timestamp and window and deletes account-level preferences, including the
   * remembered passwords and userIdPref. Unlike the logout reset, it leaves lostSession,
   * hasSession, isLoggedPreferences and associatedTicketPref untouched.
   */
  public void resetAllPreferences() {
    setLastAuthenticated(0L);
    sessionExpiration.set(0L);
    countryUserPref.delete();
    paypalEnabledPref.delete();
    setAuthenticatedInCurrentSession(false);
    this.oneClickPreference.delete();
    this.memberGetMemberPref.delete();
    this.accumulatedBalancePref.delete();
    this.starbucksTicketPreference.delete();
    this.legalConditionsAccepted.delete();
    this.rememberPasswordPref.delete();
    this.rememberPasswordForWifiPref.delete();
    this.userThemePreference.delete();
    this.userTypePref.delete();
    this.cardTypePref.delete();
    this.userIdPref.delete();
  }

  /**
   * Full logout: runs the session reset first, then deletes the ticket, membership, balance, type
   * and login-flag preferences and the user country; passing keepTheme as true keeps the chosen
   * theme. Remembered passwords, userId and username values stay in place, so hasRememberUserData
   * can still be true afterwards.
   */
  public void resetSessionLogoutDataPreferences(boolean keepTheme) {
    resetSessionDataPreferences();
    associatedTicketPref.delete();
    this.memberGetMemberPref.delete();
    this.accumulatedBalancePref.delete();
    this.starbucksTicketPreference.delete();
    this.legalConditionsAccepted.delete();
    if (!keepTheme) {
      this.userThemePreference.delete();
    }
    this.userTypePref.delete();
    this.cardTypePref.delete();
    this.isLoggedPreferences.delete();
    countryUserPref.delete();
    paypalEnabledPref.delete();
  }

  /**
   * Marks the session as lost and ends it both in memory and on disk by zeroing the stamp and the
   * window. The login flag and user data are kept, so isLogged may stay true while the expiry
   * check fails as soon as any time has passed.
   */
  public void resetSessionDataPreferences() {
    setLostSession(true);
    setLastAuthenticated(0L);
    setHasSession(false);
    setLastAuthenticated(0L);
    sessionExpiration.set(0L);
    setAuthenticatedInCurrentSession(false);
  }

  public void setCountry(String country) {
    countryUserPref.set(country);
  }

  public String getCountry() {
    return countryUserPref.get();
  }

  public boolean isAuthenticatedInCurrentSession() {
    return isAuthenticatedInCurrentSession;
  }

  public void setAuthenticatedInCurrentSession(boolean authenticatedInCurrentSession) {
    isAuthenticatedInCurrentSession = authenticatedInCurrentSession;
  }

  public boolean isLogged() {
    return isLoggedPreferences.get();
  }

  /**
   * True only when the user is logged in and within the window; the && order matters because the
   * expiry check on its own returns true for a user who is not logged in.
   */
  public boolean haveUserAccess() {
    return isLogged() && checkTimeSessionAuthenticationState();
  }

  /**
   * Checks the userId preference written by authenticationPerformed, not userIdPref, together with
   * the remembered password.
   */
  public boolean hasRememberUserData() {
    return userId.get() != null && rememberPasswordPref.get() != null;
  }

  public String getUserPassword() {
    return rememberPasswordPref.get();
  }

  public String getIdUsername() {
    return userLoginId.get();
  }

  public void setMemberType(int memberType) {
    this.memberType.set(memberType);
  }

  public int getMemberType() {
    return this.memberType.get();
  }

  /**
   * Builds a one-line trace from the stored stamp and the clock; last auth 1000 at current time
   * 5000 gives "Logout: last auth: 1000, current time: 5000, difference: 4000". After a reset the
   * stamp is 0, so the difference equals the current time.
   */
  public String getSessionsLogTraces () {
    long currentTime = System.currentTimeMillis();
    long lastAuth = getLastAuthentication().get();
    long difference = currentTime - lastAuth;
    StringBuilder builder = new StringBuilder();
    return builder.append("Logout: last auth: ")
        .append(lastAuth)
        .append(", current time: ")
        .append(currentTime)
        .append(", difference: ")
        .append(difference)
        .toString();
  }

  public void setPayPalEnabled(boolean isPayPalEnabled) {
    this.paypalEnabledPref.set(isPayPalEnabled);
  }

  public boolean isPaypalEnabled() {
    return paypalEnabledPref.get();
  }

  public boolean hasAssociatedTicket() {
    return !(getAssociatedTicket().isEmpty());
  }

  public String getAssociatedTicket() {
    return associatedTicketPref.get();
  }

  public void setTicketAssociated(String ticketAssociated) {
    this.associatedTicketPref.set(ticketAssociated);
  }

  /**
   * Logged-in users read the current-location value and anonymous users read the anonymous value.
   */
  public String getCurrentCountryLocation() {
    if (isLogged()) {
      return countryCurrentLocationPref.get();
    } else {
      return countryAnonymousPref.get();
    }
  }

  /**
   * Writes both preferences, so either branch of getCurrentCountryLocation returns this country
   * until one of them is overwritten on its own.
   */
  public void setCurrentCountryLocation(String country) {
    this.countryCurrentLocationPref.set(country);
    this.countryAnonymousPref.set(country);
  }

  public String getCountryAnonymous() {
    return countryAnonymousPref.get();
  }

  public void setCountrySelected(String country) {
    countrySelectedPref.set(country);
  }

  public void setCountryAnonymous(String country) {
    countryAnonymousPref.set(country);
  }

  public String getCountrySelected() {
    return countrySelectedPref.get();
  }

  public void setDocumentId(String documentId) {
    this.documentId.set(documentId);
  }

  public String getDocumentId() {
    return this.documentId.get();
  }

  public void setOneClick(boolean oneClick) {
    this.oneClickPreference.set(oneClick);
  }

  public boolean hasOneClick() {
    return this.oneClickPreference.get();
  }

  /**
   * Overloaded pair: with no argument it reads this preference, and with a boolean argument it
   * writes it.
   */
  public boolean rememberOneClickConfiguration() {
    return this.rememberOneClickPref.get();
  }

  public void rememberOneClickConfiguration(boolean oneClick) {
    this.rememberOneClickPref.set(oneClick);
  }

  /**
   * Reads the same user-type preference that both resetAllPreferences and the logout reset delete.
   */
  public int getuserType() {
    return userTypePref.get();
  }
}
