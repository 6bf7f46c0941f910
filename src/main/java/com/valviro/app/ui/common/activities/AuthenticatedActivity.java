package com.valviro.app.ui.common.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

import com.activeandroid.util.Log;
import com.valviro.app.R;
import com.valviro.app.ui.category.EuroVIPSCategoryActivity;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsActivity;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;
import com.valviro.app.ui.order.orders_list.OrdersActivity;
import com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivity;
import com.valviro.app.ui.reservations.myreservations.MyReservationsActivity;
import com.drivemode.intentlog.IntentLogger;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.annotations.NotificationReadedID;
import com.torravio.valviro.core.data.preferences.annotations.PendingSectionFromPush;
import com.torravio.valviro.core.interactors.events.SessionTimeoutEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Abstract class, provides all the logic in case the information you want to display under protected
 * session. Also manages the logout time and notifications.
 *
 */
public abstract class AuthenticatedActivity extends BaseActivity {

  /**
   * This is the 600 ms delay before isSessionCheckRequired() runs after each resume.
   */
  public static final long DELAY_SHOW_TUTORIAL = 600l;
  /**
   * Intent extra with an AlertType code; negative values are ignored by writePendingSection().
   */
  public static final String PENDING_SECTION = "AutenticatedActivity:pendingSection";
  private static final String TAG = AuthenticatedActivity.class.toString();

  private Handler handler = new Handler();

  @Inject protected Bus bus;

  @PendingSectionFromPush @Inject protected IntPreference pendingSectionPreference;
  @NotificationReadedID @Inject protected IntPreference notificationReadedPreference;

  /**
   * This listener is registered only between onResume and onPause, so session timeouts are handled
   * only while the screen is in the foreground.
   */
  private Object busListener = new Object() {
    @Subscribe public void onSessionTimeoutEventReceived(SessionTimeoutEvent sessionTimeoutEvent) {
      resetSessionData(sessionTimeoutEvent.isSessionTimeOut());
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the login is not complete, the pending section is saved to the preference instead of
    // opened. The only difference between the two login cases is the flag passed to the popup.
    if (isLoginRequired()) {

      if (!isLogged()) {
        writePendingSection();
        launchLoginPopupBySession(this, false);
      } else if (!hasSession()) {
        writePendingSection();
        launchLoginPopupBySession(this, true);
      } else {
        checkPendingSection();
      }
    } else {
      checkPendingSection();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    bus.unregister(busListener);
  }

  @Override protected void onResume() {
    super.onResume();
    // The result of isSessionCheckRequired() is ignored here. The call only gives subclasses a
    // hook shortly after each resume.
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        isSessionCheckRequired();
      }
    }, DELAY_SHOW_TUTORIAL);
    bus.register(busListener);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only this request code is handled. A non-OK result finishes screens that require login, and
    // OK marks the user logged and calls refresh().
    if (requestCode == LOGIN_REQUEST) {
      if (resultCode != RESULT_OK) {
        IntentLogger.dump(TAG, data);
        if (isLoginRequired()) finish();
      } else {
        setUserLogged();

        refresh();
      }
    }
  }

  /**
   * Check if there exist some pending section, for example, when a notification is setted
   */
  private void checkPendingSection() {
    Log.d(TAG, "*************** checkPendingSection ***************");
    // -1 means no pending section; a value of 0 or more is read as an AlertType code.
    if (pendingSectionPreference.get() > -1) {
      int position = pendingSectionPreference.get();
      if (position > -1) {
        Class cls = null;
        AlertType alertType = AlertType.fromCode(position);

        switch (alertType) {
          case EUROVIPS_BILLS:
            cls = EuroVIPSBillsActivity.class;
            break;
          case EUROVIPS_CATEGORY:
            cls = EuroVIPSCategoryActivity.class;
            break;
          case ORDERS:
            cls = OrdersActivity.class;
            break;
          case PREPAIDCARD:
            cls = PrepaidCardActivity.class;
            break;
          case RESERVES:
            cls = MyReservationsActivity.class;
            break;
          // PROMOS starts no activity; it only adds notification extras to this activity's own
          // intent.
          case PROMOS:
            getIntent().putExtra("NotificationsGenerator.FromNotification", true);
            getIntent().putExtra("com.torravio.HomeActivity:section_notif", HomeSection.PROMOTIONS.getPosition());
            break;
          case PERSONAL_DATA:
            cls = PersonalDataActivity.class;
            break;
        }

        // The pending section is cleared before navigating, so it is used at most once. Codes not
        // listed in the switch are also cleared.
        pendingSectionPreference.set(-1);
        if (cls != null) {
          navigate(cls);
        }
      }
    }
  }

  /**
   * Takes the alert type, which was in the Intent that
   * launched the activity and saves the preferences.
   */
  private void writePendingSection() {
    // Only a non-negative extra overwrites the preference, so a missing extra keeps any section
    // already stored.
    if (getIntent().getExtras() != null) {
      int pendingSection = getIntent().getIntExtra(PENDING_SECTION, -1);
      if (pendingSection > -1) {
        pendingSectionPreference.set(pendingSection);
      }
    }
  }

  /**
   * If the user is logged in the current session, an employee closes the given activity with
   * RESULT_OK and any other user refreshes the data.
   *
   * @param activity Activity which launches does this check
   */
  public void checkIfIsNecessaryRefreshUserData(Activity activity) {
    if (isLoggedInCurrentSession()) {

      // Employees close the calling activity with RESULT_OK, while other users refresh instead.
      if (UserType.EMPLOYEE == UserType.fromCode(userType())) {
        activity.setResult(RESULT_OK);
        activity.finish();
      } else {
        onRefresh();
      }
    }
  }

  /**
   * Method called by the OTTO bus event when the session has been lost or simply expired. Removes session preferences and makes a change
   * of activity to the initial login.
   * @param isSessionTimeOut Flag that informs if the session has ended by expiracy or otherwise logout.
   */
  public void resetSessionData(boolean isSessionTimeOut) {

    // Login is opened only on timeout, and the session preferences are reset in both cases
    // afterwards.
    if (isSessionTimeOut) {
      sessionExpiredNavigateToLogin();
    }

    sessionManager.resetSessionLogoutDataPreferences(isSessionTimeOut);
  }

  /**
   * Method that shows the login view when the session has expired.
   */
  private void sessionExpiredNavigateToLogin() {
    Context context = getBaseContext();
    Bundle args = new Bundle();
    args.putBoolean("session_expired", true);
    // The class of the expiring screen is passed to login as a Serializable.
    args.putSerializable("expired_from_activity", this.getClass());

    navigateToLoginForResult(context, args);
  }

  public void onLoginResult(boolean isLogged) {
    // A failed login leaves the current activity as it is.
    if (isLogged) {
      restartCurrentActivity(this);
    }
  }

  /**
   * Dialog with a message, a cancel button and an accept button; it can be
   * cancelled, for example by pressing the back button, if togglingBack is true.
   * @param togglingBack If it is true, when pressing the back message is canceled
   * @param message Message that will appear in the view
   * @param textNegativeButton Text cancel button
   * @param cancelListener Listener that manages cancel button event
   * @param textPositiveButton Text button accept
   * @param acceptListener Listener managing button event
   */
  public void showAcceptAndCancelAlertDialog(boolean togglingBack, String message,
      String textNegativeButton, DialogInterface.OnClickListener cancelListener,
      String textPositiveButton, DialogInterface.OnClickListener acceptListener) {

    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
    builder.setMessage(message);
    builder.setCancelable(togglingBack);
    builder.setNegativeButton(textNegativeButton, cancelListener);
    builder.setPositiveButton(textPositiveButton, acceptListener);
    builder.show();
  }

  /**
   * Non-cancelable dialog with a title and a message, sets a listener to the button accept.
   *
   * @param stringIdTitle Resource to the dialog title.
   * @param message Message that will appear in the view
   * @param acceptListener Listener that manages event button.
   */
  public void showAcceptAlertDialog(int stringIdTitle, String message,
      DialogInterface.OnClickListener acceptListener) {

    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
    builder.setTitle(stringIdTitle);
    builder.setMessage(message);
    builder.setPositiveButton(R.string.accept_btn, acceptListener);
    builder.setCancelable(false);
    builder.show();
  }

  public void showPaymentSummaryBeforeRealPayment(String message,
      final OnConfirmPaymentSummaryListener listener) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
    builder.setTitle(R.string.possible_discounts_title);

    builder.setMessage(message);

    builder.setPositiveButton(R.string.possible_confirmed_payment,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            // A null listener only closes the dialog.
            if (listener != null) listener.onConfirmed();
          }
        });

    // Cancel only dismisses the dialog, and because setCancelable(false) is set, back does not
    // close it.
    builder.setNegativeButton(R.string.cancel_btn, null);
    builder.setCancelable(false);
    builder.show();
  }

  /**
   * Listening to confirm payment
   */
  public interface OnConfirmPaymentSummaryListener {
    void onConfirmed();
  }

  /**
   * Called shortly after every resume of the activity.
   *
   * @return whether the session has to be checked.
   */
  protected abstract boolean isSessionCheckRequired();

  /**
   * @return whether the screen needs a logged user with an active session. If it does and the
   * login is not completed, the activity finishes.
   */
  protected abstract boolean isLoginRequired();

  /**
   * Called after a successful login; does nothing by default.
   */
  public void refresh() {

  }
}
