/*
 * Runs the user registration screen, whose form lives in RegisterUserFragment and whose logic
 * lives in the injected RegisterPresenter. onCreate reads the member type from the intent and adds
 * or recovers the fragment. When the root view exists, the presenter is initialised and deep link
 * extras choose the partner or non-partner form. The presenter calls back through the view
 * interfaces to open terms, the locator map, field dialogs and date pickers, and onActivityResult
 * hands those results back to it. Facebook and Twitter sign-up fetch profile data into the
 * presenter, and a successful registration returns the login and password to the caller with
 * RESULT_OK.
 */
package com.valviro.app.ui.authentication.register;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.valviro.app.R;
import com.valviro.app.data.TermsAndNotificationDataResult;
import com.valviro.app.ui.authentication.newRegister.NewRegisterFrom;
import com.valviro.app.ui.authentication.register.RegisterPresenter.RegisterUserType;
import com.valviro.app.ui.authentication.register.registertype.membertype.MemberType;
import com.valviro.app.ui.common.activities.FBActivity;
import com.valviro.app.ui.common.facebookevents.FacebookEventReceiver;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.datepicker.DatePickerFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment.FieldViewDialogFragmentEvents;
import com.valviro.app.ui.common.forms.dialog.LargeTextDialogFragment;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragmentEvents;
import com.valviro.app.ui.locator.LocatorActivity;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;
import com.valviro.app.ui.terms.TermsAndConditionsActivity;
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
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class RegisterUserActivity extends FBActivity implements RegisterCallback, RegisterView, FacebookEventReceiver, FieldViewDialogFragmentEvents {

  public static final String EXTRA_MEMBER_TYPE = "member_type";
  public static final String USER_LOGIN = "userlogin";
  public static final String USER_PASS = "userpassword";
  /**
   * Request code used by the static startActivityForResult below, so the caller matches this
   * screen's result against it.
   */
  public static final int REGISTERING_CODE = 200;

  /**
   * Request code for the LocatorActivity opened by navigateToRegisterMap; onActivityResult sends
   * its result to presenter.onRegisterUnitySelected.
   */
  private final static int LOCATION_REQUEST_CODE = 10;

  private final static String FACEBOOK_PROFILE_REQUEST_KEY = "fields";
  /**
   * Profile fields asked of the Graph API me request, sent under the "fields" parameter key.
   */
  private final static String FACEBOOK_PROFILE_REQUESTED_PARAMETERS =
      "id,name,email,gender,first_name,middle_name,last_name,birthday";

  @Inject ToastManager toastManager;
  @Inject RegisterPresenter presenter;

  //FRAGMENTS
  private LargeTextDialogFragment cpErrorDialogFragment;
  private LargeTextDialogFragment tosDialogFragment;

  protected RegisterUserFragment registerFragment;

  //TWITTER
  private TwitterAuthClient mTwitterAuthClient;
  TwitterSession twitterSession;
  /**
   * Terms result shared with the presenter through getUserTermsConditions; it is null until
   * navigateToTermsOfConditions seeds a default or TermsAndConditionsActivity returns one.
   */
  TermsAndNotificationDataResult userTermsConditions;

  //STATISTICS
  private boolean facebookIsUsed = false;

  /**
   * getMemberTypeData overwrites this default with the intent extra, which gives null when the
   * extra is absent.
   */
  private MemberType memberType = MemberType.MEMBER;

  /**
   * Set on successful registration, so navigateToTermsOfConditions stops opening the terms screen
   * afterwards.
   */
  private boolean showedTerms = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register_new);
    ButterKnife.bind(this);
    getMemberTypeData();
    initFragment(savedInstanceState);
  }

  private void getMemberTypeData() {
    if (getIntent() != null) {
      // getSerializableExtra returns null when the launcher passed no type, so memberType can be
      // null from here on, and that null reaches newInstance and the presenter's partner checks.
      memberType = (MemberType) getIntent().getSerializableExtra(EXTRA_MEMBER_TYPE);
    }
  }

  private void initFragment(Bundle savedInstanceState) {
    // On recreation the fragment manager has already restored the fragment, so it is only looked
    // up; adding it again would stack a second copy in the container.
    if (savedInstanceState == null) {
      registerFragment = RegisterUserFragment.newInstance(memberType);
      getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, registerFragment).commit();
    } else {
      registerFragment = (RegisterUserFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
  }

  @Override public int getThemeResourceId() {
    return R.style.AppTheme;
  }

  @Override public boolean isRefreshEnabled() {
    return false;
  }

  @Override public String getCountryCode() {
    // Depends on initFragment having set registerFragment during onCreate.
    return registerFragment.getCountrySelected();
  }

  @Override public void onTermsOfConditionsCancel() {
    // Keeps the existing result object but marks it unaccepted; with no result yet, the field
    // stays null.
    if (userTermsConditions != null) {
      userTermsConditions.setAccepted(false);
    } else {
      userTermsConditions = null;
    }
  }

  @Override public TermsAndNotificationDataResult getUserTermsConditions() {
    return userTermsConditions;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Routing by request code: locator results go to the presenter (null data gives a null unity),
    // and terms results replace userTermsConditions only when data is present, so backing out
    // leaves the previous terms and the presenter is not told. Every other code is forwarded to
    // the Twitter client.
    if (requestCode == LOCATION_REQUEST_CODE) {
      if (data != null) {
        Unity locatorUnity = (Unity) data.getSerializableExtra("register_selected_unity");
        presenter.onRegisterUnitySelected(locatorUnity);
      } else {
        presenter.onRegisterUnitySelected(null);
      }
    } else if (requestCode == TermsAndConditionsActivity.REQUEST_CODE) {
      if (data != null) {
        userTermsConditions = (TermsAndNotificationDataResult) data.getSerializableExtra("result_data");
        presenter.onTermsOfServicesAccepted();
      }
    } else {
      finishTwitterRegister(requestCode, resultCode, data);
    }
  }

  private void finishTwitterRegister(int requestCode, int resultCode, Intent data) {
    if (mTwitterAuthClient != null) {
      // Clears the spinner that registerTwitter showed before the Twitter client handles its
      // authorisation result.
      if (isRefreshing()) hideProgress();
      mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Pull-to-refresh is switched off on each resume, matching isRefreshEnabled returning false.
    setRefreshEnabled(false);
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public List<Object> getModules() {
    return Collections.singletonList(new RegisterModule$Module());
  }

  @Override public void onRootViewCreated() {
    // init runs before the deep link check because checkDeepLinkData can call presenter.setPartner
    // through updateRegisterForm.
    presenter.init();
    checkDeepLinkData(getIntent().getExtras());
  }

  @Override public void doRegister() {
    hideKeyboard();
    presenter.doRegister();
  }

  @Override public void setServerRegisterData(NewRegisterFrom formData) {
  }

  @Override public NewRegisterFrom getServerRegisterData() {
    return null;
  }

  @Override public String getDeviceId_2() {
    return SecurityUtils.getDeviceId(getBaseContext());
  }

  @Override public void navigateToPersonalDataActivity(String message) {
    // Accepting the dialog opens PersonalDataActivity with keyViewMode 1 and closes this screen;
    // cancelling leaves the user here.
    cpErrorDialogFragment = DialogUtils.showCPDialogDialog(getApplicationContext(), message);
    cpErrorDialogFragment.setTextDialogFragmentEventListener(new TextDialogFragmentEvents() {
      @Override public void onAccept() {
        Bundle extras = new Bundle();
        extras.putInt("keyViewMode", 1);
        navigate(PersonalDataActivity.class,extras);
        finish();
      }

      @Override public void onCancel() {
      }
    });
    cpErrorDialogFragment.show(getSupportFragmentManager(), "cp");
  }

  @Override public void registerFB() {
    loginForReadPermissions();
  }

  @Override public void registerTwitter() {
    showProgress();

    // A new client is made on each call and kept in a field so that finishTwitterRegister can
    // forward activity results to it.
    mTwitterAuthClient = new TwitterAuthClient();

    twitterSession =
        (TwitterSession) TwitterCore.getInstance().getSessionManager().getActiveSession();
    // An active session skips the authorisation screen and goes straight to the data requests.
    if (twitterSession == null) {
      mTwitterAuthClient.authorize(this, new Callback<TwitterSession>() {
        @Override public void success(Result<TwitterSession> result) {
          twitterSession = result.data;
          getUserDataFromApiTwitter();
        }

        @Override public void failure(TwitterException exception) {
          hideProgress();
          exception.printStackTrace();
        }
      });
    } else {
      getUserDataFromApiTwitter();
    }
  }

  /**
   * Two independent async requests fill the same TwitterUser, and each success calls
   * loadTwitterUserData. If the profile request answers first, the presenter gets id and name,
   * then id, name and email. Answered the other way round, it gets id and email first. The email
   * request uses the session manager's active session rather than the twitterSession field.
   */
  void getUserDataFromApiTwitter() {

    final TwitterUser userTwitter = new TwitterUser();
    userTwitter.setId(String.valueOf(twitterSession.getUserId()));

    CustomTwitterApiClient customTwitterApiClient = new CustomTwitterApiClient(twitterSession);

    customTwitterApiClient.getCustomService().show(twitterSession.getUserId(), new Callback<User>() {
          @Override public void success(Result<User> result) {

            hideProgress();

            User user = result.data;

            userTwitter.setName(user.name);

            presenter.loadTwitterUserData(userTwitter);
          }

          @Override public void failure(TwitterException exception) {
            hideProgress();
            exception.printStackTrace();
          }
        });

    mTwitterAuthClient.requestEmail(
        (TwitterSession) TwitterCore.getInstance().getSessionManager().getActiveSession(),
        new Callback<String>() {
          @Override public void success(Result<String> result) {

            hideProgress();

            userTwitter.setEmail(result.data);
            presenter.loadTwitterUserData(userTwitter);
          }

          @Override public void failure(TwitterException exception) {
            hideProgress();

            exception.printStackTrace();
          }
        });
  }

  @Override public void sendHelpEmail() {
    presenter.sendHelpEmail(getString(R.string.email_subject),
        getString(R.string.email_content_normal),
        getString(R.string.email_content_simple),
        getString(R.string.email_title));

    // Analytics labels are fixed strings, also used by callHelp below.
    trackEvent("Email en la ayuda del registro", "login/registro", "registro/email");
  }

  @Override public void callHelp() {
    presenter.callHelp(getString(R.string.delegate_phone_number));
    trackEvent("Llamar en la ayuda del registro", "login/registro", "registro/llamada");
  }

  @Override public void setForm(Form form) {
    // The presenter-built form is inflated into the fragment's container, and the fragment's form
    // state is reset after that.
    form.withContext(this).withInflater(getLayoutInflater()).into(registerFragment.getContainer()).createForm();

    registerFragment.resetRegisterForm();
  }

  @Override public void navigateToTermsOfConditions() {
    if (!showedTerms) {
      Bundle extras = new Bundle();
      // On the first visit a default result with flags false, false and true is created, so the
      // terms screen always receives a prior state; later visits pass back the last result.
      if (userTermsConditions == null) {
        userTermsConditions = new TermsAndNotificationDataResult(false, false, true);
      }
      extras.putSerializable("result_data", userTermsConditions);
      navigateForResult(TermsAndConditionsActivity.class, TermsAndConditionsActivity.REQUEST_CODE, extras);
    }
  }

  @Override public void legalTerms(String textLegal) {
    if (tosDialogFragment != null) {
      tosDialogFragment.setText(textLegal);
    }
  }

  @Override public void navigateToConfigField(Object entityKey, FormType formType, FieldType fieldType) {
    FieldViewDialogFragment fragment = FieldViewDialogFragment.newInstance(entityKey, formType, fieldType);
    fragment.setDialogTheme(R.style.DialogThemeFullScreen);
    fragment.show(getSupportFragmentManager(), FieldViewDialogFragment.ID);
  }

  @Override public void navigateToDate(FieldType fieldType, Object date) {
    DatePickerFragment fragment = DatePickerFragment.newInstance(fieldType, date);
    fragment.setDialogTheme(R.style.DialogThemeFullScreen);
    fragment.show(getSupportFragmentManager(), DatePickerFragment.ID);
  }

  @Override public void showInvalidFormMessage() {
    // Pairs with showValidForm: an invalid form hides the progress shown for submission, and a
    // valid one shows it.
    hideProgress();
    registerFragment.showInvalidateRegister();
  }

  @Override public void showValidForm() {
    showProgress();
  }

  @Override public void showServerError(LoginEvent loginEvent) {

  }

  @Override public void onRegisterSuccessful() {
    // Set first so that nothing that runs before finish can reopen the terms screen.
    showedTerms = true;

    sendRegisterSuccessfullStatisticsEvent();

    toastManager.showToast(R.string.text_register_correct);

    // The launching intent is reused as the result, so the caller gets back its original extras
    // plus USER_LOGIN and USER_PASS.
    Intent intent = getIntent();

    intent.putExtra(USER_LOGIN, presenter.getUserLogin());
    intent.putExtra(USER_PASS, presenter.getUserPassword());

    setResult(RESULT_OK, intent);
    finish();
  }

  private void sendRegisterSuccessfullStatisticsEvent() {
    // The partner and non-partner branches send the same set of trackers with different fixed
    // event keys and labels, chosen by the form type currently shown.
    if (registerUserType == RegisterPresenter.RegisterUserType.TYPE_PARTNER) {
      trackEmmaEvent("d720ba63b32bce79841af627cdc20d36");
      AppsFlyerLib.getInstance() .trackEvent(getApplicationContext(), "registro", new HashMap<>());
      trackEvent("Login cl\u00e1sico", "login/registro", "registro/socio");
      facebookEventsLogger.logDeepLinkingEvent("registro_completado");
    } else {
      trackEmmaEvent("0626ab73e7610a89e7161a0415edc118");
      AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "alta", new HashMap<>());
      trackEvent("Registro de no socio", "login/registro", "registro/no-socio");
      facebookEventsLogger.logDeepLinkingEvent("alta_completada");
    }

    // Added on top of either branch whenever a Facebook profile was loaded.
    if (facebookIsUsed) {
      trackEvent("Registro de no socio usando Facebook", "login/registro",
          "registro/no-socio/facebook");
    }
  }

  @Override public void onFieldViewDialogFragmentDismissed(Object fieldTypeKey, FieldType fieldType) {
    // The reset runs before the presenter hears of the dismissed field, so a country change clears
    // the address first.
    resetFullDirectionFieldViewData(fieldType);
    presenter.onFieldViewDialogFragmentDismissed(fieldTypeKey, fieldType);
  }

  private void resetFullDirectionFieldViewData(FieldType fieldType) {
    // The key comparison ignores case. When the country field closes, an empty value is reported
    // for FULL_DIRECTION, so an address entered for the old country is cleared.
    if (fieldType.getKey().equalsIgnoreCase(FieldType.COUNTRY.getKey())) {
      presenter.onFieldViewDialogFragmentDismissed("", FieldType.FULL_DIRECTION);
    }
  }

  /**
   * Starts as TYPE_PARTNER, so updateRegisterForm(TYPE_PARTNER) on a fresh screen changes nothing.
   */
  RegisterUserType registerUserType = RegisterUserType.TYPE_PARTNER;

  public void updateRegisterForm(RegisterUserType type) {
    // Acts only on a change. For example, a deep link marking a non-partner switches the field to
    // TYPE_NOPARTNER, then updates the presenter and the fragment.
    if (type != registerUserType) {
      registerUserType = type;
      presenter.setPartner(registerUserType);
      registerFragment.changePartner(registerUserType);
    }
  }

  /**
   * Always returns null. The partner check runs before the non-partner one, and when neither
   * matches the form keeps its current type.
   */
  @Override public DeepLinkHolder checkDeepLinkData(Bundle bundle) {
    checkFacebookDeepLinkOrigin(getIntent());

    if (presenter.isPartnerMember(bundle, memberType)) {
      updateRegisterForm(RegisterUserType.TYPE_PARTNER);
    } else if (presenter.isNotPartnerMember(bundle, memberType)) {
      updateRegisterForm(RegisterUserType.TYPE_NOPARTNER);
    }
    return null;
  }

  @Override public void onFBLoginError(String error) {
    hideProgress();
    onFBLoginFailed();
  }

  @Override public void onFBLoginCancel() {
    hideProgress();
  }

  private void onFBLoginFailed() {
    showMessage(getString(R.string.text_fb_login_error), MessageType.MESSAGE_TYPE_ALERT);
  }

  private void onFBGetUserFailed() {
    showMessage(getString(R.string.text_fb_profile_error), MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void onFBLoginSuccess(AccessToken accessToken) {
    // The access token from a successful Facebook login is used straight away for the asynchronous
    // profile request, which ends in loginActionCompleted.
    profileRequest(accessToken);
  }

  private void profileRequest(AccessToken accessToken) {
    GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
      @Override public void onCompleted(JSONObject object, GraphResponse response) {
        loginActionCompleted(response);
      }
    });

    Bundle parameters = new Bundle();
    parameters.putString(FACEBOOK_PROFILE_REQUEST_KEY, FACEBOOK_PROFILE_REQUESTED_PARAMETERS);
    request.setParameters(parameters);
    request.executeAsync();
  }

  /**
   * A null user or any exception during parsing or loading shows the profile error. facebookIsUsed
   * is set only once a user has parsed.
   */
  void loginActionCompleted(GraphResponse response) {
    try {
      FBUser fbUser = parseFBUser(response);

      if (fbUser == null) {
        onFBGetUserFailed();
        return;
      }
      facebookIsUsed = true;

      presenter.loadFBUserData(fbUser);

      facebookEventsLogger.logEvent("perfil_facebook");

      showMessage(String.format(getString(R.string.fb_welcome), fbUser.getName()),
          MessageType.MESSAGE_TYPE_INFO);
    } catch (Exception exception) {
      onFBGetUserFailed();
    }
  }

  @Override public void checkFacebookDeepLinkOrigin(Intent intent) {
    // Deep-link logging is on only when the extra is true. The event is "registro_iniciado" for a
    // "register" extra, otherwise "alta_iniciada" for "membership", and null when neither is
    // present.
    boolean deeplinkFromFacebook = false;
    String event = null;

    if (intent.hasExtra("DEEPLINK_FACEBOOK_ORIGIN")) {
      deeplinkFromFacebook = intent.getBooleanExtra("DEEPLINK_FACEBOOK_ORIGIN", false);
    }

    Bundle extras = intent.getExtras();

    if (extras != null && extras.containsKey("register")) {
      event = "registro_iniciado";
    } else if (extras != null && extras.containsKey("membership")) {
      event = "alta_iniciada";
    }

    if (deeplinkFromFacebook) {
      facebookEventsLogger.enableDeepLinkingLog(true);
      facebookEventsLogger.logDeepLinkingEvent(event);
    } else {
      facebookEventsLogger.enableDeepLinkingLog(false);
    }
  }

  @Override public void showErrorMessage(ErrorServerResponseType errorType, String descriptionError) {
    // The error type decides whether the server's own description is shown or the default message
    // for that type.
    if (ErrorServerResponseType.showServerError(errorType)) {
      showMessage(descriptionError, MessageType.MESSAGE_TYPE_ALERT);
    } else {
      showErrorMessage(errorType);
    }
  }

  @Override public void navigateToRegisterMap(FieldType fieldType, Object validData) {
    Intent intent = new Intent(this, LocatorActivity.class);
    intent.putExtra("register_unity", true);
    // The locator opens in register mode, and its chosen unity comes back through
    // LOCATION_REQUEST_CODE.
    startActivityForResult(intent, LOCATION_REQUEST_CODE);
  }

  /**
   * OK dismisses the dialog and checks the paper box. Cancel, back or an outside tap cancels it,
   * which fires the cancel listener and unchecks the box; a plain dismiss does not fire that
   * listener.
   */
  @Override public void dontReceivePaperNotificationsClicked() {
    AlertDialog.Builder dialog =
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
    dialog.setMessage(R.string.dialog_paper_info);
    dialog.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
      }
    });

    dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface di, int i) {
        di.dismiss();
        presenter.checkPaperBox();
      }
    });

    AlertDialog alert = dialog.create();

    alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        presenter.uncheckPaperBox();
      }
    });

    alert.show();
  }

  /**
   * Static entry point that adds the member type only when it is non-null, so a null type leaves
   * memberType null in the new screen.
   */
  public static void startActivityForResult(Activity activity, MemberType type) {
    Intent intent = new Intent(activity, RegisterUserActivity.class);
    if (type != null) {
      intent.putExtra(RegisterUserActivity.EXTRA_MEMBER_TYPE, type);
    }
    activity.startActivityForResult(intent, RegisterUserActivity.REGISTERING_CODE);
  }
}
