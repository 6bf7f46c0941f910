/*
 * Hosts the registration screen: it reads the member type from its launch intent, adds or recovers
 * a NewRegisterUserFragment, and acts as the view that RegisterPresenter drives. User actions such
 * as register, help, Facebook, Twitter and field dialogs are forwarded to the presenter, and the
 * presenter calls back here to build the form, show progress or errors, and open terms, map or
 * personal-data screens. Terms results and the chosen map unity come back through
 * onActivityResult. On success, the login and password are returned to the caller as extras on
 * RESULT_OK.
 */
package com.valviro.app.ui.authentication.newRegister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.valviro.app.R;
import com.valviro.app.data.TermsAndNotificationDataResult;
import com.valviro.app.ui.authentication.register.CustomTwitterApiClient;
import com.valviro.app.ui.authentication.register.RegisterCallback;
import com.valviro.app.ui.authentication.register.RegisterModule$Module;
import com.valviro.app.ui.authentication.register.RegisterPresenter;
import com.valviro.app.ui.authentication.register.RegisterView;
import com.valviro.app.ui.authentication.register.registertype.membertype.MemberType;
import com.valviro.app.ui.common.activities.FBActivity;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.dialog.LargeTextDialogFragment;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragmentEvents;
import com.valviro.app.ui.locator.LocatorActivity;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;
import com.valviro.app.ui.terms.TermsAndConditionsActivity;
import com.valviro.app.ui.utils.DialogUtils;
import com.valviro.app.ui.utils.SecurityUtils;
import com.valviro.app.ui.utils.ToastManager;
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

public class NewRegisterUserActivity extends FBActivity implements RegisterCallback, RegisterView {

  /**
   * Intent extra key that carries a serializable MemberType; set by the static
   * startActivityForResult and read in getMemberTypeData.
   */
  public static final String EXTRA_MEMBER_TYPE = "member_type";

  /**
   * Keys for the credentials put on the result intent in onRegisterSuccessful, for the caller to
   * read back.
   */
  public static final String USER_PASS = "userpassword";
  public static final String USER_LOGIN = "userlogin";
  /**
   * Request code the static starter uses, so the caller can match this screen's result.
   */
  public static final int REGISTERING_CODE = 200;

  /**
   * Facebook profile requested data
   */
  private static final String FACEBOOK_PROFILE_REQUEST_KEY = "fields";
  /**
   * Comma-separated profile fields sent under the "fields" parameter of the Graph "me" request in
   * profileRequest.
   */
  private static final String FACEBOOK_PROFILE_REQUESTED_PARAMETERS =
      "id,name,email,gender,first_name,middle_name,last_name,birthday";
  /**
   * Request code for the LocatorActivity map, matched in onActivityResult.
   */
  private static final int LOCATION_REQUEST_CODE = 10;
  /**
   * Holds the terms and notification choices; it is created on demand in
   * navigateToTermsOfConditions and replaced by the terms screen's result.
   */
  TermsAndNotificationDataResult termsResult;
  TwitterSession twitterSession;
  @Inject RegisterPresenter presenter;
  @Inject ToastManager toastManager;
  protected NewRegisterUserFragment registerFragment;
  protected NewRegisterFrom serverRegisterData;
  /**
   * Starts as partner; updateRegisterForm changes it, and sendRegisterSuccessfullStatisticsEvent
   * picks its events from it.
   */
  RegisterPresenter.RegisterUserType userType = RegisterPresenter.RegisterUserType.TYPE_PARTNER;
  /**
   * Set only after a Facebook profile parses successfully; adds an extra Facebook event on
   * successful registration.
   */
  private boolean facebookIsUsed = false;
  private TwitterAuthClient twitterAuthClient;
  private MemberType memberType = MemberType.MEMBER;
  private LargeTextDialogFragment tosDialogFragment;
  private LargeTextDialogFragment cpErrorDialogFragment;
  /**
   * Becomes true only in onRegisterSuccessful, after which navigateToTermsOfConditions does
   * nothing.
   */
  private boolean showedTerms = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_register_user);

    ButterKnife.bind(this);
    // The member type must be read before initFragment, because a new fragment is created with it.
    getMemberTypeData();
    initFragment(savedInstanceState);
  }

  /**
   * getSerializableExtra returns null when the extra is absent, so memberType can become null here
   * instead of keeping MEMBER.
   */
  private void getMemberTypeData() {
    if (getIntent() != null) {
      memberType = (MemberType) getIntent().getSerializableExtra(EXTRA_MEMBER_TYPE);
    }
  }

  /**
   * On first creation the fragment is added to R.id.container; after recreation the fragment
   * manager has already restored it, so it is only looked up by id, and adding it again would
   * create a duplicate.
   */
  private void initFragment(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      registerFragment = NewRegisterUserFragment.newInstance(memberType);
      getSupportFragmentManager().beginTransaction().add(R.id.container, registerFragment).commit();
    } else {
      registerFragment =
          (NewRegisterUserFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }
  }

  /**
   * Resets both flags on an existing result without discarding the object, so the terms screen can
   * be reopened with it.
   */
  @Override public void onTermsOfConditionsCancel() {
    if (termsResult != null) {
      termsResult.setAccepted(false);
      termsResult.setDisableNotifications(false);
    } else {
      termsResult = null;
    }
  }

  @Override public TermsAndNotificationDataResult getUserTermsConditions() {
    return termsResult;
  }

  @Override public void onActivityResult(int requestCode, int responseCode, Intent data) {
    super.onActivityResult(requestCode, responseCode, data);
    // A null data intent, for example when the map is left without choosing, still reaches the
    // presenter as a null unity.
    if (requestCode == LOCATION_REQUEST_CODE) {
      if (data != null) {
        Unity unity = (Unity) data.getSerializableExtra("register_selected_unity");
        presenter.onRegisterUnitySelected(unity);
      } else {
        presenter.onRegisterUnitySelected(null);
      }
    } else if (requestCode == TermsAndConditionsActivity.REQUEST_CODE) {
      // Without data the previous termsResult is kept and the presenter is not told that terms
      // were accepted.
      if (data != null) {
        termsResult = (TermsAndNotificationDataResult) data.getSerializableExtra("result_data");
        presenter.onTermsOfServicesAccepted();
      }
    }
  }

  private void finishTwitterRegister(int requestCode, int responseCode, Intent data) {
    if (twitterAuthClient != null) {
      if (isRefreshing()) {
        hideProgress();
      }
      twitterAuthClient.onActivityResult(requestCode, responseCode, data);
    }
  }

  @Override protected void onResume() {
    super.onResume();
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

  /**
   * The presenter is initialised before deep-link extras are checked.
   */
  @Override public void onRootViewCreated() {
    presenter.init();
    checkDeepLinkData(getIntent().getExtras());
  }

  /**
   * Hides the keyboard before validation; the presenter then answers through showValidForm, which
   * shows progress, or showInvalidFormMessage, which hides it.
   */
  public void doRegister(Boolean invoicing) {
    hideKeyboard();
    presenter.onFormValidated(invoicing);
  }

  @Override public void doRegister() {

  }

  @Override public int getThemeResourceId() {
    return R.style.PersonalDataTheme;
  }

  @Override public boolean isRefreshEnabled() {
    return false;
  }

  @Override public String getCountryCode() {
    return null;
  }

  @Override public String getDeviceId_2() {
    return SecurityUtils.getDeviceId(getBaseContext());
  }

  @Override public void dontReceivePaperNotificationsClicked() {

  }

  /**
   * Shows a dialog for the given cp. Accepting opens PersonalDataActivity with keyViewMode 1 and
   * closes this screen; cancelling leaves everything as it is.
   */
  @Override public void navigateToPersonalDataActivity(String cp) {
    cpErrorDialogFragment = DialogUtils.showCPDialogDialog(getApplicationContext(), cp);
    cpErrorDialogFragment.setTextDialogFragmentEventListener(new TextDialogFragmentEvents() {
      @Override public void onAccept() {
        Bundle extras = new Bundle();
        extras.putInt("keyViewMode", 1);
        navigate(PersonalDataActivity.class, extras);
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

  /**
   * Reuses an active Twitter session when one exists; otherwise it authorizes first. Progress
   * stays visible until one of the callbacks hides it.
   */
  @Override public void registerTwitter() {
    showProgress();
    twitterAuthClient = new TwitterAuthClient();
    twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
    if (twitterSession == null) {
      twitterAuthClient.authorize(this, new Callback<TwitterSession>() {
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
   * Sends two asynchronous requests, user details and email, that fill the same TwitterUser. Each
   * success hides progress and passes that user to the presenter, so the presenter can receive it
   * twice, once with the name and once with the email, in whichever order the responses arrive.
   */
  final void getUserDataFromApiTwitter() {
    final TwitterUser user = new TwitterUser();
    user.setId(String.valueOf(twitterSession.getUserId()));
    new CustomTwitterApiClient(twitterSession).getCustomService()
        .show(twitterSession.getUserId(), new Callback<User>() {
          @Override public void success(Result<User> userResult) {
            hideProgress();
            User userTwitter = userResult.data;
            user.setName(userTwitter.name);
            presenter.loadTwitterUserData(user);
          }

          @Override public void failure(TwitterException e) {
            hideProgress();
            e.printStackTrace();
          }
        });

    twitterAuthClient.requestEmail(
        TwitterCore.getInstance().getSessionManager().getActiveSession(), new Callback<String>() {
          @Override public void success(Result<String> emailResult) {
            hideProgress();
            user.setEmail(emailResult.data);
            presenter.loadTwitterUserData(user);
          }

          @Override public void failure(TwitterException e) {
            hideProgress();
            e.printStackTrace();
          }
        });
  }

  @Override public void sendHelpEmail() {
    presenter.sendHelpEmail(getString(R.string.register_help_email),
        getString(R.string.register_help_subject), getString(R.string.register_help_template),
        getString(R.string.login_forgot_subject_android));
    trackEvent("Email en la ayuda del registro", "login/registro", "registro/email");
  }

  @Override public void callHelp() {
    presenter.callHelp(getString(R.string.register_help_phone));
    trackEvent("Llamar en la ayuda del registro", "login/registro", "registro/llamada");
  }

  /**
   * Builds the form views into the fragment's container, then resets the fragment's form state;
   * registerFragment must already be set in onCreate.
   */
  @Override public void setForm(Form form) {

    form.withContext(this).withInflater(getLayoutInflater()).into(registerFragment.getContainer()).createForm();
    registerFragment.resetRegisterForm();
  }

  @Override public void navigateToTermsOfConditions() {
    // Once registration has succeeded, the terms screen is not opened again.
    if (!showedTerms) {
      Bundle extras = new Bundle();
      if (termsResult == null) {
        termsResult = new TermsAndNotificationDataResult(false, false, true);
      }
      // Sent under "result_data", the same key onActivityResult reads the returned result from.
      extras.putSerializable("result_data", termsResult);
      navigateForResult(TermsAndConditionsActivity.class, TermsAndConditionsActivity.REQUEST_CODE, extras);
    }
  }

  @Override public void legalTerms(String legalTerms) {
    // The text is dropped if no terms dialog is currently held.
    if (tosDialogFragment != null) {
      tosDialogFragment.setText(legalTerms);
    }
  }

  @Override public void showInvalidFormMessage() {
    hideProgress();
    registerFragment.showInvalidateRegister();
  }

  @Override public void showValidForm() {
    showProgress();
  }

  /**
   * Reuses the launching intent as the result, adds the presenter's login and password, returns
   * RESULT_OK and closes the screen.
   */
  @Override public void onRegisterSuccessful() {
    showedTerms = true;
    sendRegisterSuccessfullStatisticsEvent();

    toastManager.showToast(R.string.toast_personal_data_save_success);
    Intent data = getIntent();
    data.putExtra(USER_LOGIN, presenter.getUserLogin());
    data.putExtra(USER_PASS, presenter.getUserPassword());
    setResult(RESULT_OK, data);
    finish();
  }

  @Override public void showServerError(LoginEvent event) {
    registerFragment.showServerError(event);
  }

  @Override public void setServerRegisterData(NewRegisterFrom serverRegisterData) {
    this.serverRegisterData = serverRegisterData;
  }

  @Override public NewRegisterFrom getServerRegisterData() {
    return serverRegisterData;
  }

  /**
   * Partner registrations and other registrations send separate sets of analytics events. The
   * Facebook event is added on top of either set whenever the profile came from Facebook.
   */
  private void sendRegisterSuccessfullStatisticsEvent() {
    if (userType == RegisterPresenter.RegisterUserType.TYPE_PARTNER) {
      trackEmmaEvent("d720ba63b32bce79841af627cdc20d36");
      AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "registro", new HashMap<String, Object>());
      trackEvent("Login clásico", "login/registro", "registro/socio");
      facebookEventsLogger.logDeepLinkingEvent("registro_completado");
    } else {
      trackEmmaEvent("0626ab73e7610a89e7161a0415edc118");
      AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "alta", new HashMap<String, Object>());
      trackEvent("Registro de no socio", "login/registro", "registro/no-socio");
      facebookEventsLogger.logDeepLinkingEvent("alta_completada");
    }

    if (facebookIsUsed) {
      trackEvent("Registro de no socio usando Facebook", "login/registro", "registro/no-socio/facebook");
    }
  }

  @Override public void navigateToDate(FieldType fieldType, Object formData) {

  }

  /**
   * Clears dependent address data before forwarding the dismissed value to the presenter.
   */
  public void onFieldViewDialogFragmentDismissed(Object value, FieldType key) {
    resetFullDirectionFieldViewData(key);
    presenter.onFieldViewDialogFragmentDismissed(value, key);
  }

  private void resetFullDirectionFieldViewData(FieldType key) {
    // Keys are compared case-insensitively; changing the country clears FULL_DIRECTION with an
    // empty string, so an address from the old country is not kept.
    if (key.getKey().equalsIgnoreCase(FieldType.COUNTRY.getKey())) {
      presenter.onFieldViewDialogFragmentDismissed("", FieldType.FULL_DIRECTION);
    }
  }

  @Override public void navigateToConfigField(Object formData, FormType formType, FieldType selectedChildField) {

  }

  public void updateRegisterForm(RegisterPresenter.RegisterUserType type) {
    // Selecting the already active type does nothing, so the presenter and fragment are not
    // switched without need.
    if (type != userType) {
      userType = type;
      presenter.setPartner(type);
      registerFragment.changePartner(type);
    }
  }

  @Override public void onFBLoginError(String errorMessage) {
    hideProgress();
    onFBLoginFailed();
  }

  @Override public void onFBLoginCancel() {
    hideProgress();
  }

  private void onFBLoginFailed() {
    showMessage(getString(R.string.gcore_data_recover_fb_login_error), MessageType.MESSAGE_TYPE_ALERT);
  }

  private void onFBGetUserFailed() {
    showMessage(getString(R.string.gcore_data_recover_fb_getdata_error), MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void onFBLoginSuccess(AccessToken accessToken) {
    profileRequest(accessToken);
  }

  /**
   * Runs an asynchronous Graph "me" request limited to the listed fields; the callback ignores its
   * JSON argument and parses the response in loginActionCompleted.
   */
  private void profileRequest(AccessToken accessToken) {
    GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
      @Override public void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {
        loginActionCompleted(graphResponse);
      }
    });

    Bundle parameters = new Bundle();
    parameters.putString(FACEBOOK_PROFILE_REQUEST_KEY, FACEBOOK_PROFILE_REQUESTED_PARAMETERS);
    request.setParameters(parameters);
    request.executeAsync();
  }

  /**
   * A null user and any exception during parsing or loading both show the same get-data error, and
   * facebookIsUsed stays unchanged in those cases.
   */
  final void loginActionCompleted(GraphResponse graphResponse) {
    try {
      FBUser fbUser = parseFBUser(graphResponse);
      if (fbUser == null) {
        onFBGetUserFailed();
        return;
      }

      facebookIsUsed = true;
      presenter.loadFBUserData(fbUser);
      facebookEventsLogger.logEvent("perfil_facebook");
      showMessage(String.format(getString(R.string.facebook_share_success), fbUser.getName()),
          MessageType.MESSAGE_TYPE_INFO);
    } catch (Exception e) {
      onFBGetUserFailed();
    }
  }

  @Override public void showErrorMessage(ErrorServerResponseType type, String msg) {
    // Server text is shown directly only for types that ErrorServerResponseType allows; all other
    // types fall back to the single-argument overload.
    if (ErrorServerResponseType.showServerError(type)) {
      showMessage(msg, MessageType.MESSAGE_TYPE_ALERT);
    } else {
      showErrorMessage(type);
    }
  }

  /**
   * The field type and form data are ignored; the chosen unity comes back through onActivityResult
   * under LOCATION_REQUEST_CODE.
   */
  @Override public void navigateToRegisterMap(FieldType type, Object formData) {
    Intent mapIntent = new Intent(this, LocatorActivity.class);
    mapIntent.putExtra("register_unity", true);
    startActivityForResult(mapIntent, LOCATION_REQUEST_CODE);
  }

  /**
   * Launches this screen for REGISTERING_CODE. A null memberType adds no extra, which leaves
   * memberType null after getMemberTypeData.
   */
  public static void startActivityForResult(Activity activity, MemberType memberType) {
        Intent intent = new Intent(activity, NewRegisterUserActivity.class);

        if (memberType != null) {
            intent.putExtra(EXTRA_MEMBER_TYPE, memberType);
        }
        activity.startActivityForResult(intent, REGISTERING_CODE);
    }
}
