/*
 * Android screen where a logged-in user fills in a form to become a partner;
 * AuthToPartnerPresenter drives the flow, and this activity carries out its view callbacks. The
 * layout's container hosts AuthToPartnerFragment, and the presenter's Form is inflated into that
 * fragment's container. Profile data can be prefilled from Facebook (a Graph "me" request) or
 * Twitter (a user lookup plus an email request), and each result is handed to the presenter.
 * Tutorial and location-picker results come back through onActivityResult keyed by request code;
 * every other result goes to the Twitter auth client. Confirmation, terms-of-service and
 * paper-notification dialogs hand the user's choice back to the presenter.
 */
package com.valviro.app.ui.authtopartner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.VIPSThemeEnum;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.authentication.register.CustomTwitterApiClient;
import com.valviro.app.ui.authtopartner.tutorial.FirstAuthToPartnerTutorialActivity;
import com.valviro.app.ui.common.activities.FBActivity;
import com.valviro.app.ui.common.facebookevents.FacebookEventReceiver;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.datepicker.DatePickerFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.common.forms.dialog.LargeTextDialogFragment;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragmentEvents;
import com.valviro.app.ui.locator.LocatorActivity;
import com.valviro.app.ui.utils.SecurityUtils;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.deeplinks.DeepLinkHolder;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.torravio.valviro.core.data.FBUser;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.TwitterUser;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AuthToPartnerActivity extends FBActivity implements AuthToPartnerCallback,
    AuthToPartnerFragment.AuthToPartnerFragmentCallback,
    AuthToPartnerView, FacebookEventReceiver,
    FieldViewDialogFragment.FieldViewDialogFragmentEvents {

  /**
   * Comma-separated profile fields sent as the Graph "fields" parameter in profileRequest.
   */
  private static final String FACEBOOK_PROFILE_REQUESTED_PARAMETERS =
      "id,name,email,gender,first_name,middle_name,last_name,birthday";
  private static final String FACEBOOK_PROFILE_REQUEST_KEY = "fields";

  /**
   * The request code decides the branch in onActivityResult. Any other code is handed to the
   * Twitter client.
   */
  private static final int LOCATION_REQUEST_CODE = 10;
  private static final int TUTORIAL_REQUEST_CODE = 20;

  /**
   * Filled by the inject adapter; onCreate, onResume and the view callbacks rely on it being set.
   */
  @Inject AuthToPartnerPresenter presenter;

  private TwitterAuthClient twitterAuthClient;
  /**
   * Shared between registerTwitter, which takes it from the active session or from the authorize
   * result, and getUserDataFromApiTwitter, which reads the user id from it.
   */
  TwitterSession twitterSession;

  /**
   * Newly created on a first start, or looked up from the fragment manager after recreation.
   */
  private AuthToPartnerFragment authToPartnerFragment;
  /**
   * Kept so legalTerms can fill in the text after the presenter delivers it.
   */
  private LargeTextDialogFragment tosDialogFragment;

  @BindView(R.id.container) View container;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_auth_to_partner_register_layout);

    // Must run before initBackground, which reads the bound container view.
    ButterKnife.bind(this);

    initFragment(savedInstanceState);

    initBackground();
  }

  private void initBackground() {
    VIPSThemeEnum theme = getVipsThemeFromCardType();
    // The drawable comes from the status-bar colour resource of the theme picked for the card
    // type.
    ViewCompatUtil.setBackground(container, getResources().getDrawable(theme.getStatusBarColorResId()));
  }

  private void showTutorial() {
    presenter.showTutorial();
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public int getThemeResourceId() {
    return super.getThemeResourceId();
  }

  private void initFragment(Bundle savedInstanceState) {
    // On recreation the fragment manager has already restored the fragment, so adding it again
    // would put a second copy in the container.
    if ( savedInstanceState == null ) {
      authToPartnerFragment = AuthToPartnerFragment.newInstance();
      getSupportFragmentManager().beginTransaction().add(R.id.container, authToPartnerFragment)
          .commit();
    } else {
      authToPartnerFragment =
          (AuthToPartnerFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_partner_register, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    switch ( id ) {
      // Done only opens a confirmation; registration starts when the user presses OK in
      // showWarningDialog.
      case R.id.action_done:
        showWarningDialog();
        return true;
      case android.R.id.home:
        navigateBack();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private void navigateBack() {
    finish();
  }

  final void registerAsPartner() {
    presenter.validateAndRegister();
  }

  /**
   * Returns the device id from SecurityUtils for the base context.
   */
  @Override public String getDeviceId_2() {
    return SecurityUtils.getDeviceId(getBaseContext());
  }

  @Override protected List<Object> getModules() {
    return Arrays.asList(new AuthToPartnerModule());
  }

  /**
   * Always true, so this screen is meant only for a logged-in user.
   */
  protected boolean requiresLogin() {
    return true;
  }

  @Override public void callHelp() {
    presenter.callHelp(getString(R.string.telephone));
  }

  @Override public void sendHelpEmail() {
    presenter.sendHelpEmail(getString(R.string.email), getString(R.string.email_subject_android),
        getString(R.string.valviro_help_msg), getString(R.string.navigate_to));
  }

  /**
   * Called once the fragment's root view exists: the presenter initialises, and then deep-link
   * origin logging runs.
   */
  @Override public void onRootViewCreated() {
    presenter.init();
    checkDeepLinkData(getIntent().getExtras());
  }

  /**
   * Ignores the extras argument and inspects the activity's own intent instead; always returns
   * null.
   */
  @Override public DeepLinkHolder checkDeepLinkData(Bundle extras) {
    checkFacebookDeepLinkOrigin(getIntent());
    return null;
  }

  @Override public void onViewCreated() {

  }

  /**
   * The form is inflated into the fragment's container before the presenter is told to start
   * editing it.
   */
  @Override public void setForm(Form form) {
    form.withContext(this)
        .withInflater(getLayoutInflater())
        .into(authToPartnerFragment.getContainer())
        .createForm();

    presenter.editForm();
  }

  /**
   * Hides the progress that showValidForm showed and marks the register action as invalid in the
   * fragment.
   */
  @Override public void showInvalidFormMessage() {
    hideProgress();
    showMessage(R.string.message_form_not_valid, MessageType.MESSAGE_TYPE_ALERT);
    authToPartnerFragment.showInvalidateRegister();
  }

  @Override public void showValidForm() {
    showProgress();
  }

  /**
   * If the tutorial has not been shown, the profile is not loaded yet; when the tutorial activity
   * returns, onActivityResult calls this again, and it loads only once the presenter reports the
   * tutorial as shown.
   */
  @Override public void loadProfile() {
    if ( presenter.hasTheTutorialBeenShown() ) {
      showProgress();
      presenter.loadProfile();
    } else {
      showTutorial();
    }
  }

  @Override public void navigateToConfigField(Object options, FormType formType, FieldType type) {
    FieldViewDialogFragment fragment =
        FieldViewDialogFragment.newInstance(options, formType, type);
    fragment.setDialogTheme(R.style.FormDialog);
    fragment.show(getSupportFragmentManager(), FieldViewDialogFragment.ID);
  }

  @Override public void showHelpPanel() {
    authToPartnerFragment.showHelpPanel();
  }

  @Override public void navigateToTermsOfConditions() {
    // The dialog opens before the terms arrive; getLegalTerms is requested afterwards, and
    // legalTerms fills in the text. Cancel does nothing, and only accept notifies the presenter.
    tosDialogFragment =
        LargeTextDialogFragment.newInstance(getString(R.string.advice),
            getString(R.string.cant_be_partner_if_dont_accept_terms_of_service), null);
    VIPSThemeEnum theme = getVipsThemeFromCardType();
    tosDialogFragment.setTheme(theme.getDialogThemeId());
    tosDialogFragment.setTextDialogFragmentEventListener(new TextDialogFragmentEvents() {
      @Override public void onAccept() {
        presenter.onTermsOfServicesAccepted();
      }

      @Override public void onCancel() {

      }
    });

    tosDialogFragment.show(getSupportFragmentManager(), "tos");

    presenter.getLegalTerms();
  }

  @Override public void userLoaded(ServerRegisterNoPartnerData serverRegisterData) {
    hideProgress();
  }

  /**
   * The dialog reference may be null if terms arrive before navigateToTermsOfConditions has run.
   */
  @Override public void legalTerms(String terms) {
    if ( tosDialogFragment != null ) {
      tosDialogFragment.setText(terms);
    }
  }

  @Override public void navigateToDate(FieldType fieldType, Object options) {
    DatePickerFragment fragment = DatePickerFragment.newInstance(fieldType, options);
    fragment.setDialogTheme(R.style.FormDialog);
    fragment.show(getSupportFragmentManager(), DatePickerFragment.ID);
  }

  @Override public void navigateToRegisterMap(FieldType fieldType, Object options) {
    Intent intent = new Intent(this, LocatorActivity.class);
    // Tells LocatorActivity to act as a picker; the chosen Unity returns under
    // LOCATION_REQUEST_CODE.
    intent.putExtra("register_unity", true);
    startActivityForResult(intent, LOCATION_REQUEST_CODE);
  }

  @Override
  public void onFieldViewDialogFragmentDismissed(Object value, FieldType fieldType) {
    presenter.onFieldViewDialogFragmentDismissed(value, fieldType);
  }

  @Override public void showAuthToPartnerTutorial() {
    Intent intent = new Intent(this, FirstAuthToPartnerTutorialActivity.class);
    startActivityForResult(intent, TUTORIAL_REQUEST_CODE);
  }

  /**
   * The tutorial and location picker requests are matched by code. Every other result goes
   * through finishTwitterRegister.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if ( requestCode == TUTORIAL_REQUEST_CODE ) {
      loadProfile();
    } else if ( requestCode == LOCATION_REQUEST_CODE ) {
      // A result with no intent, such as a cancelled picker, passes null to the presenter.
      presenter.onRegisterUnitySelected(
          data != null ? (Unity) data.getSerializableExtra("register_selected_unity") : null);
    } else {
      // Includes any code not matched above; it is dropped unless a Twitter client exists.
      finishTwitterRegister(requestCode, resultCode, data);
    }
  }

  @Override public void navigateBackToLogin() {
    Intent intent = new Intent(this, LoginPopupActivity.class);
    // Starts login in a new task and clears the old one, so back cannot return to this screen.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  @Override public void dontReceivePaperNotificationsClicked() {
    // mostrar aviso
    AlertDialog.Builder builder = new AlertDialog.Builder(this,
        R.style.FormDialog);
    builder.setMessage(R.string.paper_box_advice);
    //CancelacciÃ³n
    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
    });

    //AceptaciÃ³n
    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.checkPaperBox();
      }
    });
    AlertDialog alert = builder.create();
    alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        presenter.uncheckPaperBox();
      }
    });

    alert.show();
  }

  public void showWarningDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this,
        R.style.FormDialog);
    builder.setMessage(R.string.advice_description);
    //CancelaciÃ³n
    builder.setNegativeButton(R.string.cancel, null);

    //AceptaciÃ³n
    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        registerAsPartner();
      }
    });

    AlertDialog alert = builder.create();
    alert.show();
  }

  @Override public void registerFB() {
    loginForReadPermissions();
  }

  /**
   * The SDK message is not shown; the user sees a generic Facebook login error.
   */
  @Override public void onFBLoginError(String message) {
    hideProgress();
    showMessage(getString(R.string.FACEBOOKLOGIN_ERROR), MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void onFBLoginCancel() {
    hideProgress();
  }

  private void onFBGetUserFailed() {
    showMessage(getString(R.string.FACEBOOKGETUSER_ERROR), MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void onFBLoginSuccess(final AccessToken accessToken) {
    profileRequest(accessToken);
  }

  private void profileRequest(final AccessToken accessToken) {
    // Runs asynchronously; the callback passes the whole response to loginActionCompleted, which
    // does its own parsing.
    GraphRequest request = GraphRequest.newMeRequest(accessToken,
        new GraphRequest.GraphJSONObjectCallback() {
          @Override
          public void onCompleted(JSONObject profile, GraphResponse response) {
            loginActionCompleted(response);
          }
        });

    Bundle parameters = new Bundle();
    parameters.putString(FACEBOOK_PROFILE_REQUEST_KEY, FACEBOOK_PROFILE_REQUESTED_PARAMETERS);
    request.setParameters(parameters);
    request.executeAsync();
  }

  /**
   * A null parse result or any exception shows the same get-user error. On success the presenter
   * receives the user, an event is logged, and the user's name is formatted into the welcome
   * string.
   */
  final void loginActionCompleted(GraphResponse response) {
    try {
      FBUser user = parseFBUser(response);

      if ( user == null ) {
        onFBGetUserFailed();
        return;
      }

      presenter.loadFBUserData(user);

      facebookEventsLogger.logEvent("perfil_facebook");

      if ( user != null ) {
        String welcomeMessage = getString(R.string.LOGIN_WITH_FB_ALERT);
        welcomeMessage = String.format(welcomeMessage, user.getName());
        showMessage(welcomeMessage, MessageType.MESSAGE_TYPE_INFO);
      }
    } catch ( Exception e ) {
      onFBGetUserFailed();
    }
  }

  @Override public void checkFacebookDeepLinkOrigin(Intent intent) {
    // Defaults to false when the extra is absent.
    boolean isFromFacebook = intent.hasExtra("DEEPLINK_FACEBOOK_ORIGIN") ? intent.getBooleanExtra(
        "DEEPLINK_FACEBOOK_ORIGIN", false) : false;

    String facebookEvent = null;
    Bundle extras = intent.getExtras();
    // "register" takes precedence over "membership"; with neither present the event name stays
    // null.
    if ( extras != null && extras.containsKey("register") ) {
      facebookEvent = "registro_iniciado";
    } else if ( extras != null && extras.containsKey("membership") ) {
      facebookEvent = "alta_iniciada";
    }

    // Deep-link logging is switched on only for Facebook-origin intents, and off otherwise.
    if ( isFromFacebook ) {
      facebookEventsLogger.enableDeepLinkingLog(true);
      facebookEventsLogger.logDeepLinkingEvent(facebookEvent);
    } else {
      facebookEventsLogger.enableDeepLinkingLog(false);
    }
  }

  private void finishTwitterRegister(int requestCode, int resultCode, Intent data) {

    // Null until registerTwitter runs, so results arriving before that are ignored.
    if ( twitterAuthClient != null ) {

      if ( isRefreshing() ) {
        hideSwipeProgress();
      }

      // Forwards the result so the client can complete a pending authorize call.
      twitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Creates a new client on every call. An existing active session skips authorization and goes
   * straight to the data requests.
   */
  @Override public void registerTwitter() {
    showProgress();

    twitterAuthClient = new TwitterAuthClient();
    twitterSession =
        (TwitterSession) TwitterCore.getInstance().getSessionManager().getActiveSession();

    if ( twitterSession == null ) {
      twitterAuthClient.authorize(this, new com.twitter.sdk.android.core.Callback<TwitterSession>() {
        @Override public void success(Result<TwitterSession> result) {

          twitterSession = result.data;
          getUserDataFromApiTwitter();
        }

        @Override public void failure(TwitterException e) {
          e.printStackTrace();
          hideProgress();
          showMessage(e.getMessage(), MessageType.MESSAGE_TYPE_ALERT);
        }
      });
    } else {
      getUserDataFromApiTwitter();
    }
  }

  /**
   * Requires twitterSession to be set. It starts two independent requests that share one
   * TwitterUser; each success passes that user to the presenter, so the presenter can receive it
   * twice, holding only the fields filled in by then.
   */
  final void getUserDataFromApiTwitter() {

    //Twitter User represents the data to fill the registry
    final TwitterUser user = new TwitterUser();
    user.setId(String.valueOf(twitterSession.getUserId()));

    CustomTwitterApiClient twitterApiClient = new CustomTwitterApiClient(twitterSession);

    twitterApiClient.getCustomService()
        .show(twitterSession.getUserId(), new com.twitter.sdk.android.core.Callback<User>() {
          @Override public void success(Result<User> result) {
            User userResult = result.data;

            user.setName(userResult.name);
            presenter.loadTwitterUserData(user);
          }

          @Override public void failure(TwitterException e) {
            e.printStackTrace();
            hideProgress();
            showMessage(e.getMessage(), MessageType.MESSAGE_TYPE_ALERT);
          }
        });

    // This request takes the session manager's active session rather than the twitterSession
    // field.
    twitterAuthClient.requestEmail(
        (TwitterSession) TwitterCore.getInstance().getSessionManager().getActiveSession(),
        new com.twitter.sdk.android.core.Callback<String>() {
          @Override public void success(Result<String> result) {
            user.setEmail(result.data);
            presenter.loadTwitterUserData(user);
          }

          @Override public void failure(TwitterException e) {
            e.printStackTrace();
            hideProgress();
            showMessage(e.getMessage(), MessageType.MESSAGE_TYPE_ALERT);
          }
        });
  }
}
