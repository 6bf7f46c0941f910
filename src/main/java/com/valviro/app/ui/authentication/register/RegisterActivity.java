/*
 * Runs a registration screen with a partner mode and a non-partner mode, switched by tabs. The
 * injected presenter holds the logic and calls back into the view methods here, while the hosted
 * RegisterFragment owns the form container and the social buttons. Form fields can be typed in or
 * prefilled from a Facebook Graph "me" request or a Twitter profile and email lookup, each handed
 * to the presenter. Accepting the terms dialog copies the typed form into a NewRegisterFrom and
 * then tells the presenter to continue. On success, tracking events are sent and the login and
 * password go back to the caller as the activity result.
 */
package com.valviro.app.ui.authentication.register;

import static com.valviro.app.ui.authentication.register.RegisterPresenter.RegisterUserType.TYPE_NOPARTNER;
import static com.valviro.app.ui.authentication.register.RegisterPresenter.RegisterUserType.TYPE_PARTNER;
import static com.torravio.valviro.core.data.MessageType.MESSAGE_TYPE_ALERT;
import static com.torravio.valviro.core.data.MessageType.MESSAGE_TYPE_INFO;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.valviro.app.R;
import com.valviro.app.data.TermsAndNotificationDataResult;
import com.valviro.app.ui.authentication.newRegister.NewRegisterFrom;
import com.valviro.app.ui.common.activities.FBActivity;
import com.valviro.app.ui.common.facebookevents.FacebookEventReceiver;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.datepicker.DatePickerFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment.FieldViewDialogFragmentEvents;
import com.valviro.app.ui.common.forms.dialog.LargeTextDialogFragment;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragmentEvents;
import com.valviro.app.ui.common.views.CommonTabsView;
import com.valviro.app.ui.locator.LocatorActivity;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;
import com.valviro.app.ui.utils.DialogUtils;
import com.valviro.app.ui.utils.SecurityUtils;
import com.valviro.app.ui.utils.ToastManager;
import com.valviro.app.ui.utils.deeplinks.DeepLinkHolder;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.FBUser;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.TwitterUser;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.interactors.events.LoginEvent;
import com.torravio.valviro.core.server.models.ServerRegisterData;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.models.ServerRegisterPartnerData;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity that the presenter, the tab host, the form dialogs and the Facebook login flow of
 * FBActivity call into. It starts in partner mode, and most callbacks dereference fragment, which
 * is assigned in onCreate.
 */
@Deprecated
public class RegisterActivity extends FBActivity
    implements TabHost.OnTabChangeListener, RegisterCallback,
    RegisterView, FacebookEventReceiver, FieldViewDialogFragmentEvents,
    CommonTabsView.OnTabClickListener {

  /**
   * Query parameter name and the comma-separated profile fields that profileRequest sends with the
   * Graph "me" request.
   */
  private static final String FACEBOOK_PROFILE_REQUEST_KEY = "fields";
  private static final String FACEBOOK_PROFILE_REQUESTED_PARAMETERS =
      "id,name,email,gender,first_name,middle_name,last_name,birthday";

  ///////////////////////////////////////////////////////////////////////////
  // Non injected  properties
  ///////////////////////////////////////////////////////////////////////////
  private static final int LOCATION_REQUEST_CODE = 10;

  /**
   * Assigned with toastManager by RegisterActivity$$InjectAdapter.injectMembers, which then
   * injects FBActivity's own members through the supertype binding.
   */
  @Inject RegisterPresenter presenter;

  @Inject ToastManager toastManager;

  // View objects
  @BindView(R.id.tab_host) com.valviro.app.ui.common.views.TabHost tabHost;

  // Data
  RegisterPresenter.RegisterUserType registerUserType = TYPE_PARTNER;

  /**
   * One instance across recreation: initFragment adds a new one only on first creation and
   * otherwise looks up the one the fragment manager restored into tabcontent.
   */
  protected RegisterFragment fragment;
  /**
   * Set only through setForm; typedRegisterData and the terms-accept handler cast and read it, so
   * they need setForm to have run first.
   */
  private Form form;
  /**
   * Null until the terms dialog is accepted; the presenter reads it back through
   * getServerRegisterData.
   */
  protected NewRegisterFrom serverRegisterData;

  private LargeTextDialogFragment cpErrorDialogFragment;
  /**
   * Kept so that legalTerms can fill in text that arrives after the dialog is shown; before
   * navigateToTermsOfConditions runs it is null and legalTerms drops the text.
   */
  private LargeTextDialogFragment tosDialogFragment;

  // Twitter
  private TwitterAuthClient twitterAuthClient;
  /**
   * Comes either from the SDK's active session or from a successful authorize;
   * getUserDataFromApiTwitter reads its user id, so it must be set before that call.
   */
  TwitterSession twitterSession;

  /**
   * Becomes true only after a Facebook profile parses, and from then on adds one more tracking
   * event in sendRegisterSuccessfulEvent.
   */
  private boolean facebookIsUsed = false;

  /**
   * Extra keys under which onRegisterSuccessful returns the credentials to the calling activity.
   */
  public static final String USER_LOGIN = "userlogin";
  public static final String USER_PASS = "userpassword";

  ///////////////////////////////////////////////////////////////////////////
  // Activity lifecycle
  ///////////////////////////////////////////////////////////////////////////

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife binds tab_host, and initTabs and initFragment need
    // that view and tabcontent to exist.
    setContentView(R.layout.activity_register);
    ButterKnife.bind(this);
    initTabs();
    initFragment(savedInstanceState);
  }

  private void initFragment(Bundle savedInstanceState) {
    // On recreation the fragment manager has already restored the earlier fragment, so adding
    // another would stack a second one in tabcontent.
    if (savedInstanceState == null) {
      fragment = RegisterFragment.newInstance();
      getSupportFragmentManager().beginTransaction().add(android.R.id.tabcontent, fragment).commit();
    } else {
      fragment = (RegisterFragment) getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }
  }

  private void initTabs() {
    tabHost.setAlpha(0.85f);
    // Tab clicks arrive in onTabClick, which maps the tab index to a user type.
    tabHost.setOnTabClickListener(this);
  }

  ///////////////////////////////////////////////////////////////////////////
  // On Activity result
  ///////////////////////////////////////////////////////////////////////////
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Code 10 is the locator screen started by navigateToRegisterMap. A cancelled return with no
    // data passes a null unity to the presenter.
    if (requestCode == LOCATION_REQUEST_CODE) {
      Unity unity = null;
      if (data != null) {
        unity = (Unity) data.getSerializableExtra("register_selected_unity");
      }

      presenter.onRegisterUnitySelected(unity);
    } else {
      // Any other request code is treated as the result of the Twitter authorization screen.
      finishTwitterRegister(requestCode, resultCode, data);
    }
  }

  private void finishTwitterRegister(int requestCode, int resultCode, Intent data) {
    // Results are forwarded only after registerTwitter has built a client; the progress that
    // registerTwitter showed is hidden first.
    if (twitterAuthClient != null) {
      if (isRefreshing()) {
        hideProgress();
      }
      twitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Life cycle
  ///////////////////////////////////////////////////////////////////////////

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override protected void onResume() {
    super.onResume();
    // Refresh is turned off again on every resume, which agrees with isRefreshEnabled returning
    // false.
    setRefreshEnabled(false);
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  ///////////////////////////////////////////////////////////////////////////
  // Base presenter methods
  ///////////////////////////////////////////////////////////////////////////
  @Override public List<Object> getModules() {
    // Supplies this screen's module to the object graph that fills the @Inject fields.
    return Collections.singletonList(new RegisterModule$Module());
  }

  @Override public void onRootViewCreated() {
    // The presenter is initialized before the deep-link extras are handled, because handling them
    // can click a tab.
    presenter.init();
    checkDeepLinkData(getIntent().getExtras());
  }

  ///////////////////////////////////////////////////////////////////////////
  // RegisterView implementation
  ///////////////////////////////////////////////////////////////////////////

  @Override public void doRegister() {
    presenter.doRegister();
  }

  @Override public void showServerError(LoginEvent event) {
  }

  @Override public void legalTerms(String terms) {
    if (tosDialogFragment != null) {
      tosDialogFragment.setText(terms);
    }
  }

  @Override public NewRegisterFrom getServerRegisterData() {
    return serverRegisterData;
  }

  @Override public TermsAndNotificationDataResult getUserTermsConditions() {
    return null;
  }

  @Override public String getCountryCode() {
    return "ES";
  }

  @Override public String getDeviceId_2() {
    // Derives the id from the base context through SecurityUtils.
    return SecurityUtils.getDeviceId(getBaseContext());
  }

  @Override public void setServerRegisterData(NewRegisterFrom data) {
    this.serverRegisterData = data;
  }

  /**
   * What the user typed in the form, in the shape the presenter sends: the partner tab's card
   * number makes it a partner registration, the non-partner tab's form a new one.
   */
  private NewRegisterFrom typedRegisterData() {
    // The cast decides the shape. Partner data gives (acceptTOS, zip, cardNumber, country,
    // commercial, null birth, email, password, documentId). Non-partner data gives card null and
    // the birth date in its place. Any other ServerRegisterData subtype would fail the second cast
    // with ClassCastException.
    ServerRegisterData data = (ServerRegisterData) form.getData();
    NewRegisterFrom registerData;
    if (data instanceof ServerRegisterPartnerData) {
      ServerRegisterPartnerData partnerData = (ServerRegisterPartnerData) data;
      registerData = new NewRegisterFrom(data.isAcceptTOS(), data.getZip(), partnerData.getCardNumber(),
          data.getCountryCode(), data.isCommunicationsCommercial(), null, data.getEmail(),
          data.getPassword(), partnerData.getDocumentId());
    } else {
      ServerRegisterNoPartnerData noPartnerData = (ServerRegisterNoPartnerData) data;
      registerData = new NewRegisterFrom(data.isAcceptTOS(), data.getZip(), null,
          data.getCountryCode(), data.isCommunicationsCommercial(), noPartnerData.getBirth(),
          data.getEmail(), data.getPassword(), noPartnerData.getDocumentId());
    }
    // The mgm id is copied in both branches.
    registerData.setMgmId(data.getMgmId());
    return registerData;
  }

  @Override public void navigateToPersonalDataActivity(String msg) {
    // Built with the application context. Accepting opens the personal data screen with
    // keyViewMode 1 and finishes this activity, so Back does not return to the form; cancelling
    // leaves the user here.
    cpErrorDialogFragment = DialogUtils.showCPDialogDialog(getApplicationContext(), msg);
    cpErrorDialogFragment.setTextDialogFragmentEventListener(new TextDialogFragmentEvents() {
      @Override public void onAccept() {
        Bundle bundleProfile = new Bundle();
        bundleProfile.putInt("keyViewMode", 1);
        navigate(PersonalDataActivity.class, bundleProfile);
        finish();
      }

      @Override public void onCancel() {

      }
    });

    cpErrorDialogFragment.show(getSupportFragmentManager(), "cp");
  }

  @Override public int getThemeResourceId() {
    return R.style.Theme_Register_Form;
  }

  @Override public boolean isRefreshEnabled() {
    return false;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Events management from the view
  ///////////////////////////////////////////////////////////////////////////

  @Override public void registerFB() {
    // Starts FBActivity's login for read permissions; the Facebook overrides further down handle
    // the outcome.
    loginForReadPermissions();
  }

  //Twitter
  @Override public void registerTwitter() {
    // Any failure later in the flow hides this progress, and an existing session hides it right
    // away.
    showProgress();

    // A new client on each call; finishTwitterRegister hands it activity results, which the SDK's
    // authorize flow needs to complete.
    twitterAuthClient = new TwitterAuthClient();

    twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
    // An existing active session skips authorization. Failure hides the progress and shows the
    // error.
    if (twitterSession == null) {
      twitterAuthClient.authorize(this, new Callback<TwitterSession>() {

        @Override public void success(Result<TwitterSession> result) {
          twitterSession = result.data;
          getUserDataFromApiTwitter();
        }

        @Override public void failure(TwitterException e) {
          e.printStackTrace();
          hideProgress();
          showMessage(e.getMessage(), MESSAGE_TYPE_ALERT);
        }
      });
    } else {
      hideProgress();
      getUserDataFromApiTwitter();
    }
  }

  final void getUserDataFromApiTwitter() {

    // Inicializamos el usuario
    final TwitterUser user = new TwitterUser();
    user.setId(String.valueOf(twitterSession.getUserId()));

    //we get the name
    CustomTwitterApiClient customTwitterApiClient = new CustomTwitterApiClient(twitterSession);
    // Two independent async calls follow, the profile lookup for the name and the email request.
    // Both fill the same final TwitterUser, and each success hands it to the presenter.
    customTwitterApiClient.getCustomService().show(twitterSession.getUserId(), new Callback<User>() {

      @Override
      public void success(Result<User> result) {
        User userModel = result.data;
        user.setName(userModel.name);
        presenter.loadTwitterUserData(user);
      }

      @Override
      public void failure(TwitterException e) {
        e.printStackTrace();
        hideProgress();
        showMessage(e.getMessage(), MESSAGE_TYPE_ALERT);
      }
    });

    //Get the email
    twitterAuthClient.requestEmail(
        TwitterCore.getInstance().getSessionManager().getActiveSession(), new Callback<String>() {
          @Override
          public void success(Result<String> result) {
            user.setEmail(result.data);

            presenter.loadTwitterUserData(user);
          }

          @Override
          public void failure(TwitterException e) {
            e.printStackTrace();
            hideProgress();
            showMessage(e.getMessage(), MESSAGE_TYPE_ALERT);
          }
        }

    );

    // The Twitter button is hidden as soon as both requests are issued, before either answers.
    fragment.hideTwitterButton();
  }

  @Override public void sendHelpEmail() {
    // Address, subject, body and hint all come from string resources; a tracking event is sent
    // after the presenter call.
    presenter.sendHelpEmail(
        getString(R.string.help_email_address),
        getString(R.string.help_email_subject),
        getString(R.string.help_email_body),
        getString(R.string.help_email_body_hint));
    trackEvent("Email en la ayuda del registro", "login/registro", "registro/email");
  }

  @Override public void callHelp() {
    presenter.callHelp(getString(R.string.phone_number_help_call));
    trackEvent("Llamar en la ayuda del registro", "login/registro", "registro/llamada");
  }

  @Override public void setForm(Form form) {
    this.form = form;
    // Binds the form to this context and inflater, renders it into the fragment's container, and
    // then has the fragment reset its register form, so fragment must already exist.
    form.withContext(this).withInflater(getLayoutInflater()).into(fragment.getContainer()).createForm();
    fragment.resetRegisterForm();
  }

  ///////////////////////////////////////////////////////////////////////////
  // Terms of conditions
  ///////////////////////////////////////////////////////////////////////////
  @Override public void navigateToTermsOfConditions() {
    // The dialog is created and kept before getLegalTerms is called, so legalTerms has a target
    // when the text arrives.
    tosDialogFragment =
        LargeTextDialogFragment.newInstance(getString(R.string.tab_main_tos_title_large), getString(R.string.tab_main_tos_accept), null);
    tosDialogFragment.setTextDialogFragmentEventListener(new TextDialogFragmentEvents() {
      @Override public void onAccept() {
        // The terms box is ticked, then the typed data is taken, as accepting is when it is sent.
        ((RegisterForm) form).onTermsOfServicesAccepted();
        // The data must be stored before the presenter is told, since the presenter reads it back
        // through getServerRegisterData.
        setServerRegisterData(typedRegisterData());
        presenter.onTermsOfServicesAccepted();
      }

      @Override public void onCancel() {

      }
    });
    tosDialogFragment.show(getSupportFragmentManager(), "tos");
    presenter.getLegalTerms();
  }

  @Override public void onTermsOfConditionsCancel() {

  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // The menu_apply item leads to doRegister, which hands the work to the presenter.
    getMenuInflater().inflate(R.menu.sfm_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_apply:
        doRegister();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Register View
  ///////////////////////////////////////////////////////////////////////////

  @Override public void navigateToConfigField(Object value, FormType formType, FieldType fieldType) {
    // This local shadows the fragment field; the dialog's result comes back through
    // onFieldViewDialogFragmentDismissed.
    FieldViewDialogFragment fragment = FieldViewDialogFragment.newInstance(value, formType, fieldType);
    fragment.setDialogTheme(R.style.FormDialogTheme);
    fragment.show(getSupportFragmentManager(), FieldViewDialogFragment.ID);
  }

  @Override public void navigateToRegisterMap(FieldType fieldType, Object value) {
    // Only the register_unity flag is passed and fieldType and value are not; the chosen unity
    // comes back in onActivityResult under LOCATION_REQUEST_CODE.
    Intent intent = new Intent(this, LocatorActivity.class);
    intent.putExtra("register_unity", true);
    startActivityForResult(intent, LOCATION_REQUEST_CODE);
  }

  @Override public void navigateToDate(FieldType fieldType, Object value) {
    DatePickerFragment fragment = DatePickerFragment.newInstance(fieldType, value);
    fragment.setDialogTheme(R.style.FormDialogTheme);
    fragment.show(getSupportFragmentManager(), DatePickerFragment.ID);
  }

  @Override public void showInvalidFormMessage() {
    // Hides the progress that showValidForm started, then marks the fragment's register state as
    // invalid.
    hideProgress();
    showMessage(R.string.error_invalid_form, MessageType.MESSAGE_TYPE_ALERT);
    fragment.showInvalidateRegister();
  }

  @Override public void showValidForm() {
    showProgress();
    fragment.showValidRegister();
  }

  @Override public void onRegisterSuccessful() {
    sendRegisterSuccessfulEvent();
    toastManager.showToast(R.string.register_success_dialog_message);

    // The launching intent is reused as the result data, carrying the presenter's login and
    // password under USER_LOGIN and USER_PASS, before RESULT_OK and finish.
    Intent output = getIntent();
    output.putExtra(USER_LOGIN, presenter.getUserLogin());
    output.putExtra(USER_PASS, presenter.getUserPassword());
    setResult(RESULT_OK, output);

    finish();
  }

  private void sendRegisterSuccessfulEvent() {
    // The user type selects one set of event names for each tracker. The Facebook flag then adds
    // one more event whatever the type is.
    if (registerUserType == TYPE_PARTNER) {
      trackEmmaEvent("d720ba63b32bce79841af627cdc20d36");
      AppsFlyerLib.getInstance()
          .trackEvent(getApplicationContext(), "registro", new HashMap<>());
      trackEvent("Login clásico", "login/registro", "registro/socio");
      facebookEventsLogger.logDeepLinkingEvent("registro_completado");
    } else {
      trackEmmaEvent("0626ab73e7610a89e7161a0415edc118");
      AppsFlyerLib.getInstance()
          .trackEvent(getApplicationContext(), "alta", new HashMap<>());
      trackEvent("Registro de no socio", "login/registro", "registro/no-socio");
      facebookEventsLogger.logDeepLinkingEvent("alta_completada");
    }
    if(facebookIsUsed) {
      trackEvent("Registro de no socio usando Facebook", "login/registro",
          "registro/no-socio/facebook");
    }
  }

  //////////////////////////////////////////////////////////////////////////
  // Tabs management
  ///////////////////////////////////////////////////////////////////////////

  @Override public void onFieldViewDialogFragmentDismissed(Object value, FieldType fieldType) {
    presenter.onFieldViewDialogFragmentDismissed(value, fieldType);
  }

  @Override public void onTabChanged(String tabId) {
    // Only the partner tag selects partner; any other id, unknown ones included, selects
    // non-partner.
    if (tabId.equals(TYPE_PARTNER.getTag())) {
      updateRegisterForm(TYPE_PARTNER);
    } else {
      updateRegisterForm(TYPE_NOPARTNER);
    }
  }

  public void updateRegisterForm(final RegisterPresenter.RegisterUserType registerUserType) {
    // Choosing the current type again does nothing, so repeated clicks do not reset the presenter
    // or the fragment.
    if (registerUserType != this.registerUserType) {
      this.registerUserType = registerUserType;
      presenter.setPartner(registerUserType);
      fragment.changePartner(registerUserType);
    }
  }

  @Override public void onTabClick(int index) {
    // Index 1 is non-partner; index 0 and any other index give partner.
    switch (index) {
      case 1:
        updateRegisterForm(TYPE_NOPARTNER);
        break;
      default:
        updateRegisterForm(TYPE_PARTNER);
        break;
    }
  }

  @Override public DeepLinkHolder checkDeepLinkData(Bundle depLinkData) {
    // Facebook origin is logged first. The "register" key clicks tab 0 and "membership" clicks tab
    // 1; if both are present, "register" wins. The method always returns null.
    checkFacebookDeepLinkOrigin(getIntent());

    if (depLinkData != null && depLinkData.containsKey("register")) {
      tabHost.getTabs().get(0).performClick();
    } else if (depLinkData != null && depLinkData.containsKey("membership")) {
      tabHost.getTabs().get(1).performClick();
    }
    return null;
  }

  ////////////////
  // Facebook
  ////////////////

  @Override public void onFBLoginError(String errorMessage) {
    // The message passed in is not shown; the user sees the generic login error instead. A cancel
    // only hides the progress.
    hideProgress();
    onFBLoginFailed();
  }

  @Override public void onFBLoginCancel() {
    hideProgress();
  }

  private void onFBLoginFailed() {
    showMessage(getString(R.string.facebook_error_login), MESSAGE_TYPE_ALERT);
  }

  private void onFBGetUserFailed() {
    showMessage(getString(R.string.facebook_error_get_user_info), MESSAGE_TYPE_ALERT);
  }

  @Override public void onFBLoginSuccess(AccessToken currentAccessToken) {
    profileRequest(currentAccessToken);
  }

  private void profileRequest(AccessToken currentAccessToken) {
    GraphRequest.GraphJSONObjectCallback callback = new GraphRequest.GraphJSONObjectCallback() {
      @Override public void onCompleted(JSONObject user, GraphResponse response) {
        loginActionCompleted(response);
      }
    };

    // Runs asynchronously with the fields parameter. The callback passes only the response on,
    // ignoring the parsed JSON argument.
    GraphRequest request = GraphRequest.newMeRequest(currentAccessToken, callback);
    Bundle parameters = new Bundle();
    parameters.putString(FACEBOOK_PROFILE_REQUEST_KEY, FACEBOOK_PROFILE_REQUESTED_PARAMETERS);
    request.setParameters(parameters);
    request.executeAsync();
  }

  /**
   * The Facebook button is hidden before parsing, so it stays hidden even when parsing fails. A
   * null user and any exception, including one from the presenter, both show the same get-user
   * error.
   */
  final void loginActionCompleted(GraphResponse response) {
    try {
      // Hide the facebook button
      fragment.hideFacebookButton();

      // Parse the facebook user
      FBUser socialUser = parseFBUser(response);
      if (socialUser != null) {
        // Set before the presenter call, so a later registration counts as Facebook-assisted even
        // if a later step in this block throws.
        facebookIsUsed = true;
        presenter.loadFBUserData(socialUser);
        facebookEventsLogger.logEvent("perfil_facebook");

        // Show a message to the user
        showMessage(String.format(getString(R.string.facebook_user_message), socialUser.getName()), MESSAGE_TYPE_INFO);
      } else {
        onFBGetUserFailed();
      }
    } catch (Exception e) {
      onFBGetUserFailed();
    }
  }

  @Override public void checkFacebookDeepLinkOrigin(Intent intent) {
    // A missing extra and a false extra both mean "not from Facebook". The event name stays null
    // when neither deep-link key is present, and it is still logged when the origin flag is set.
    final boolean isDeeplinkIntentFromFacebook =
        intent.hasExtra("DEEPLINK_FACEBOOK_ORIGIN") ?
            intent.getBooleanExtra("DEEPLINK_FACEBOOK_ORIGIN", false) : false;

    String eventName = null;
    Bundle deepLinkData = intent.getExtras();
    if (deepLinkData != null && deepLinkData.containsKey("register")) {
      eventName = "registro_iniciado";
    } else if (deepLinkData != null && deepLinkData.containsKey("membership")) {
      eventName = "alta_iniciada";
    }

    if (isDeeplinkIntentFromFacebook) {
      facebookEventsLogger.enableDeepLinkingLog(true);
      facebookEventsLogger.logDeepLinkingEvent(eventName);
    } else {
      facebookEventsLogger.enableDeepLinkingLog(false);
    }
  }

  @Override
  public void showErrorMessage(ErrorServerResponseType errorType, String errorMessage) {
    // The type decides whether the server's own text is shown or whether the inherited overload
    // picks a message for that type.
    if (ErrorServerResponseType.showServerError(errorType)) {
      showMessage(errorMessage, MESSAGE_TYPE_ALERT);
    } else {
      showErrorMessage(errorType);
    }
  }

  @Override public void dontReceivePaperNotificationsClicked() {
    // "No" cancels the dialog, which fires the cancel listener and unchecks the box, as do Back
    // and an outside tap. "Yes" dismisses, which does not fire the cancel listener, so only
    // checkPaperBox runs.
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
    builder.setMessage(R.string.register_cancel_paper_box_text);
    builder.setNegativeButton(R.string.commons_no, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
      }
    });
    builder.setPositiveButton(R.string.commons_yes, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        presenter.checkPaperBox();
      }
    });
    AlertDialog paperBoxDialog = builder.create();
    paperBoxDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        presenter.uncheckPaperBox();
      }
    });
    paperBoxDialog.show();
  }
}
