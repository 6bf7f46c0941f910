/*
 * Shows login as a popup screen and decides where the user goes once it succeeds. onCreate reads
 * the colour, next-activity class, session-expired flag and the class the session expired from out
 * of the launching intent, then adds or restores the LoginFragment. When login completes,
 * navigateToHome opens a pending deep link if there is one; otherwise navigateToNextActivity
 * returns RESULT_OK with the launching intent and finishes. Registration, the store rating page
 * and the upgrade flow are all started for a result, and onActivityResult resumes the matching
 * step. The cardType and userType fields carry the login values across the rating dialog and the
 * store round trip.
 */
package com.valviro.app.ui.authentication.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.animations.Dismissible;
import com.valviro.app.ui.animations.Dismissible$OnDismissedListener;
import com.valviro.app.ui.animations.RevealAnimationSetting;
import com.valviro.app.ui.authentication.login.popup.LoginPopupActivityView;
import com.valviro.app.ui.authentication.newRegister.NewRegisterUserActivity;
import com.valviro.app.ui.authentication.register.registertype.membertype.MemberType;
import com.valviro.app.ui.authentication.register.registertype.membertype.OnMemberTypeSelectedListener;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.home.ReInitHomeActivity;
import com.valviro.app.ui.utils.deeplinks.DeepLinkHolder;
import com.drivemode.intentlog.IntentLogger;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.UserType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class LoginPopupActivity extends BaseActivity implements LoginPopupActivityView, OnMemberTypeSelectedListener {
  public static final String EXTRA_MAIN_COLOR = "maincolor";
  public static final String SESSION_EXPIRED = "session_expired";
  public static final String EXPIRED_FROM_ACTIVITY = "expired_from_activity";

  /**
   * Log tag built from the class's toString, so it reads "class " followed by the qualified name.
   */
  private static final String TAG = LoginPopupActivity.class.toString();
  private static final int RATING_CODE = 100;
  private static final int UPGRADE_CODE = 300;

  @BindView(R.id.container_login_view) View containerLoginView;
  @BindView(R.id.container_member_type_select_view) View containerSelectMemberTypeView;

  private LoginFragment loginFragment;

  private int mainColor = R.color.colorPrimary;
  private int mainTheme;

  private boolean sessionExpired = false;
  private DeepLinkHolder deepLinkHolder;
  private Class<Activity> nextActivityClass;
  private Class<Activity> expiredFromActivityClass;

  SelectUserTypeFragment selectUserTypeFragment;

  int cardType;

  int userType;

  public boolean isSessionExpired() {
    return sessionExpired;
  }

  public boolean isSessionExpiredFromPrivateSectionScreen() {
    // True only when the expiring screen is known and its lowercased simple name lacks "home":
    // ProfileActivity gives true, HomeActivity gives false.
    return expiredFromActivityClass != null
        && !expiredFromActivityClass.getSimpleName().toLowerCase().contains("home");
  }

  @Override public int getThemeResourceId() {
    return mainTheme;
  }

  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new LoginActivityModule(this));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, so getThemeResourceId already returns the computed theme rather
    // than 0 if it is read during base setup.
    getMainThemeColors();
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_login);

    ButterKnife.bind(this);
    getNextActivityClass();
    checkCallFromLogout(getIntent());
    checkCallSessionExpired();
    getExpiredFromActivity();
    initFragment(savedInstanceState);
  }

  private void getExpiredFromActivity() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      Serializable serializableExtra = bundle.getSerializable(EXPIRED_FROM_ACTIVITY);
      if (serializableExtra != null) {
        // The extra must hold a Class object, since any other Serializable makes this cast throw
        // ClassCastException. Without extras the field stays null.
        expiredFromActivityClass = (Class<Activity>) serializableExtra;
        Log.d(TAG, "expiredFromActivityClass: " + expiredFromActivityClass.getSimpleName());
      } else {
        Log.d(TAG, "expiredFromActivityClass no definida");
      }
    }
  }

  private void initMemberFragmentViews() {
    FrameLayout.LayoutParams marginLayoutParams =
        (FrameLayout.LayoutParams) containerSelectMemberTypeView.getLayoutParams();
    // Makes the member-type container match the login container's current size, and only relayouts
    // when the widths differ. Before the login view is laid out, both sizes read 0.
    if (marginLayoutParams.width != containerLoginView.getWidth()) {
      marginLayoutParams.width = containerLoginView.getWidth();
      marginLayoutParams.height = containerLoginView.getHeight();

      containerSelectMemberTypeView.setLayoutParams(marginLayoutParams);
      containerSelectMemberTypeView.invalidate();
    }
  }

  private void initFragment(final Bundle savedInstanceState) {
    // On a fresh start the fragment is created with the main colour. After recreation the fragment
    // manager has already restored it, so it is looked up by container id instead of adding a
    // second copy.
    if (savedInstanceState == null) {
      loginFragment = LoginFragment.newInstance(mainColor);
      getSupportFragmentManager().beginTransaction().add(R.id.container_login_view, loginFragment).commit();
    } else {
      loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.container_login_view);
    }
  }

  private void getMainThemeColors() {
    if (getIntent() != null) {
      // Falls back to colorPrimary when the extra is absent.
      mainColor = getIntent().getIntExtra(LoginPopupActivity.EXTRA_MAIN_COLOR, R.color.colorPrimary);
    }

    mainTheme = getLightTheme(mainColor);
  }

  private boolean checkCallSessionExpired() {
    if (getIntent() != null) {
      sessionExpired = getIntent().getBooleanExtra(LoginPopupActivity.SESSION_EXPIRED, false);
      if (sessionExpired) {
        // The expired-session message is shown immediately during onCreate, before the login
        // fragment is added.
        showErrorMessage(ErrorServerResponseType.SESSION_EXPIRED);
      }
      return sessionExpired;
    }
    return false;
  }

  private void getNextActivityClass() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      Serializable serializableExtra =
          bundle.getSerializable("extra_next_class_when_user_logged");
      if (serializableExtra != null) {
        nextActivityClass = (Class<Activity>) serializableExtra;
        Log.d(TAG, "Next Activity: " + nextActivityClass.getSimpleName());
      } else {
        Log.d(TAG, "Next Activity no definida");
      }
    }
  }

  /**
   * A tap outside the panel lets an attached login fragment close the session and go home;
   * otherwise the popup just finishes.
   */
  @OnClick(R.id.panel_background_view) public void onClickBackgroundPanel() {
    if (loginFragment != null && loginFragment.isAdded()) {
      loginFragment.closeSessionAndGoHome();
    } else {
      finish();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Deep-link data is re-read from the intent extras on every resume, so navigateToHome sees the
    // current holder.
    deepLinkHolder = checkDeepLinkData(getIntent().getExtras());
    setRefreshEnabled(false);
  }

  @Override public void navigateToHome(int cardTypeValue, int userTypeValue) {
    // A deep link takes precedence, and the card and user type values are then not used; login
    // tracking only happens on the navigateToNextActivity branch.
    if (deepLinkHolder != null) {
      navigateDeepLinkHolderActivity(this, deepLinkHolder);
    } else {
      navigateToNextActivity(cardTypeValue, userTypeValue);
    }
  }

  protected boolean requiresAuthentication() {
    return false;
  }

  @Override public void onServerErrorReceived() {
    super.onServerErrorReceived();
    if (loginFragment != null) {
      // Re-enables the login form after a server error so the user can retry.
      loginFragment.setViewEnabled(true);
    }
  }

  @Override public void showErrorMessage(ErrorServerResponseType errorType, String message) {
    // The server's own text is shown as an alert only when the type allows it and the text is
    // non-empty. For a null or "" message this falls back to the type's generic message.
    if (ErrorServerResponseType.showServerError(errorType)
        && message != null
        && !message.isEmpty()) {
      showMessage(message, MessageType.MESSAGE_TYPE_ALERT);
    } else {
      showErrorMessage(errorType);
    }
  }

  public void showRatingDialog(int cardTypeValue, int userTypeValue,
      final OnLoginRateDialogListener listener) {
    // Stored in fields so the dialog's cancel listener and the store result in onActivityResult
    // can still continue home with these values.
    cardType = cardTypeValue;
    userType = userTypeValue;
    createRateDialog(listener);
  }

  private void createRateDialog(final OnLoginRateDialogListener listener) {
    android.support.v7.app.AlertDialog.Builder builder =
        new android.support.v7.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
    builder.setTitle(R.string.message_title_rating_app);
    builder.setMessage(R.string.message_description_rating_app);
    builder.setNegativeButton(R.string.message_action_rating_app, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        // Cancelling, rather than dismissing, fires the cancel listener below, which goes home.
        dialog.cancel();
      }
    });
    builder.setNeutralButton(R.string.common_close_button, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        // Cancel makes the listener go home, and the optional callback runs after it.
        dialog.cancel();
        if (listener != null) {
          listener.onNeutralOnclick();
        }
      }
    });
    builder.setPositiveButton(R.string.message_action_rate_it_rating_app,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            trackEvent("Valorar app", "login/registro", "login/valorar");

            // Dismiss does not fire the cancel listener, so going home is left to onActivityResult
            // when the store activity returns with RATING_CODE.
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valviro.app"));
            startActivityForResult(intent, RATING_CODE);
          }
        });

    android.support.v7.app.AlertDialog alertDialog = builder.create();
    // Covers the negative and neutral buttons as well as back press or an outside touch, all of
    // which cancel the dialog.
    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        navigateToHome(cardType, userType);
      }
    });
    alertDialog.show();
  }

  @Override public void showDefaultLoginError() {
    showErrorMessage(ErrorServerResponseType.UNKNOWN_HOST_ERROR);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // After the store page, whatever its result code, login continues home with the stored values.
    if (requestCode == RATING_CODE) {
      navigateToHome(cardType, userType);
    } else if (requestCode == NewRegisterUserActivity.REGISTERING_CODE
        && resultCode == Activity.RESULT_OK) {
      // Registration must return RESULT_OK with "userlogin" and "userpassword" extras, which are
      // used to log in without user input.
      String email = intent.getStringExtra("userlogin");
      String password = intent.getStringExtra("userpassword");
      loginFragment.performAutoLogin(email, password);
    } else if (requestCode == UPGRADE_CODE) {
      // After the upgrade flow the login process is started again.
      loginFragment.startLoginProccess();
    }
  }

  @Override public boolean isRefreshEnabled() {
    return false;
  }

  @Override public void navigateToRegisterSelectionForResult(float x, float y) {
    // The touch coordinates are not used here; registration goes straight to the MEMBER type.
    initMemberFragmentViews();
    onMemberTypeSelected();
  }

  private void onMemberTypeSelected() {
    onMemberTypeSelected(MemberType.MEMBER);
  }

  private RevealAnimationSetting constructRevealSettings(float x, float y) {
    // Measures y from the bottom of the login container: with a height of 800 and y of 200, the
    // reveal centre y is 600.
    return RevealAnimationSetting.with((int) x, containerLoginView.getHeight() - (int) y,
        containerLoginView.getWidth(), containerLoginView.getHeight());
  }

  @Override public void navigateToCompleteRegisterForResult(MemberType memberType) {
    NewRegisterUserActivity.startActivityForResult(this, memberType);
  }

  @Override public void navigateToHome() {
    // Uses the values saved by showRatingDialog, which are 0 if no rating dialog was shown.
    navigateToNextActivity(cardType, userType);
  }

  @Override public void navigateToNextActivity(int cardTypeValue, int userTypeValue) {
    hideProgress();
    trackLoginEvent(cardTypeValue, userTypeValue);
    IntentLogger.dump(TAG, getIntent());
    // The launching intent goes back as the result data.
    setResult(RESULT_OK, getIntent());
    if (nextActivityClass != null) {
      // When any next class was supplied, this opens HomeActivity and passes the original intent
      // along.
      navigate(HomeActivity.class, getIntent());
    } else {
      reInitAppByEmployee(userTypeValue);
      Log.d(TAG, "FINISH LOGIN POPUP but not have NEXT Activity");
    }
    // Finishes in every case, including when no navigation was started.
    finish();
  }

  private void reInitAppByEmployee(int userTypeValue) {
    // Only employee users get the home restart, and other user types just close the popup.
    if (UserType.EMPLOYEE == UserType.fromCode(userTypeValue)) {
      navigate(ReInitHomeActivity.class);
    }
  }

  @Override public void onBackPressed() {
    // Back only finishes, without the session closing done by the background tap.
    finish();
  }

  private void dismissUserTypeFragment() {
    // The fragment is removed only after its dismiss animation reports completion.
    // commitAllowingStateLoss lets the removal go through even if the callback arrives after state
    // is saved.
    selectUserTypeFragment.dismiss(new Dismissible$OnDismissedListener() {
      @Override public void onDismissed() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.remove(selectUserTypeFragment);
        ft.commitAllowingStateLoss();
      }
    });
  }

  @Override public void onMemberTypeSelected(MemberType memberType) {
    navigateToCompleteRegisterForResult(memberType);
  }
}
