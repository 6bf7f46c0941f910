/*
 * Screen for setting up one-click payment: it chooses between a first-time setup fragment and a
 * fragment that lists the configured cards, shows dialogs for naming or deleting a card, and
 * starts a PayPal billing agreement through Braintree. The activity is the view for
 * OneClickPresenter. It forwards user actions to the presenter, and the presenter answers through
 * OneClickView callbacks such as oneClickConfigured, showCreditCardList and
 * navigateToAddPaypalAccount. On a fresh start, init connects PaymentFlowHelper to the presenter
 * and asks whether a card exists. onActivityResult sends each result by request code to the
 * tutorial setup, to PayPal drop-in handling or to PaymentFlowHelper.
 */
package com.valviro.app.ui.oneclick;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.callback.LoadFragmentCallback;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.fragments.EditTextDialogFragmentCreditCard;
import com.valviro.app.ui.payments.tutorial.FirstOneClickTutorialActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;
import com.torravio.valviro.core.data.CreditCardBase;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.OneClickInfo;
import com.torravio.valviro.core.data.OneClickType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstOneClickTutorialShown;
import com.torravio.valviro.core.server.ServerPaypalToken;
import com.torravio.valviro.core.server.models.CreditCardData;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OneClickConfigurationActivity extends AuthenticatedActivity implements
    BraintreeCancelListener, BraintreeErrorListener, PaymentMethodNonceCreatedListener,
    LoadFragmentCallback,
    DeleteCardConfirmationDialogFragment.DeleteCardConfirmationCallback,
    OneClickConfigurationFragment.OneClickCallback,
    OneClickConfiguredBaseFragment.OneClickConfiguredBaseCallback,
    OneClickConfiguredFragment.OneClickConfiguredCallback, OneClickView {

  private static final String TAG = OneClickConfigurationActivity.class.getSimpleName();
  public static final int ONE_CLICK_REQUEST_CODE = 23;
  private static final int REQUEST_CODE_PAYPAL = 2343;

  @Inject OneClickPresenter presenter;

  @Inject PaymentFlowHelper paymentFlowHelper;

  @Inject ImageLoaderWrapper imageLoaderWrapper;

  /**
   * Set only in oneClickConfigured. Each branch assigns just one of these two fields and leaves
   * the other as it was, and many methods below choose what to do by which field is non-null.
   */
  private OneClickConfigurationFragment oneClickConfigurationFragment;
  private OneClickConfiguredFragment oneClickConfiguredFragment;

  @Inject @FirstOneClickTutorialShown BooleanPreference firstOneClickTutorialShown;

  /**
   * Request code for the tutorial screen. When its result arrives, the same setup as init runs
   * again.
   */
  private static final int TUTORIAL_REQUEST_CODE = 20;
  /**
   * Stays null until navigateToAddPaypalAccount builds it from a server token. startPaypalWorkflow
   * skips the billing request while it is null.
   */
  BraintreeFragment braintreeFragment = null;

  /**
   * Read from the launching intent in oneClickConfigured and put back into the new intent in
   * firstCardConfigured, so the header carries over when the screen restarts.
   */
  String headerUrl;


  /**
   * init() runs only on a fresh start. On recreation the fragment manager restores the earlier
   * fragment, so running it again is not needed.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_one_click_configuration);
    initHomeToolbar();
    if (savedInstanceState == null) {
      init();
    }
  }

  /**
   * Called from onCreate on a fresh start and again from onRefresh.
   */
  private void init() {
    paymentFlowHelper.init(presenter);
    initFragment();


  }

  /**
   * When the preference is still false, the tutorial is launched for a result, and setup continues
   * in onActivityResult under TUTORIAL_REQUEST_CODE.
   */
  @Override protected boolean isSessionCheckRequired() {
    // show the tutorial if it has not been shown yet
    if (!firstOneClickTutorialShown.get()) {
      startActivityForResult(new Intent(this, FirstOneClickTutorialActivity.class),
          TUTORIAL_REQUEST_CODE);
      return true;
    }

    return false;
  }

  private void initFragment() {
    // Creates no fragment. It only asks the presenter about cards, and fragments are created only
    // in oneClickConfigured.
    presenter.hasAtLeastOneCard();
  }

  private void initPaypalToken() {
    presenter.getPaypalToken();
  }

  @Override public void oneClickConfigured(boolean showFragment) {

    // If the extra is absent, headerUrl is null and is passed on as null.
    headerUrl = getIntent().getStringExtra("com.torravio.HeaderSectionFragment.header_url");

    // true shows the card-list fragment. false also switches one-click off in the presenter and
    // shows the setup fragment.
    if (showFragment) {
      oneClickConfiguredFragment = OneClickConfiguredFragment.newInstance(headerUrl);
      oneClickConfiguredFragment.setImageLoaderWrapper(imageLoaderWrapper);
      launchFragment(oneClickConfiguredFragment);
    } else {
      presenter.setOneClick(false);
      oneClickConfigurationFragment = OneClickConfigurationFragment.newInstance();
      oneClickConfigurationFragment.setImageLoader(imageLoaderWrapper);
      launchFragment(oneClickConfigurationFragment);
    }
  }

  @Override public void navigateToAddPaypalAccount(ServerPaypalToken serverPaypalToken) {
    showAddPaypalButton();
    try {
      // If the token is rejected with InvalidArgumentException, the stack trace is only printed
      // and braintreeFragment keeps its earlier value.
      braintreeFragment =
          BraintreeFragment.newInstance(this, serverPaypalToken.getToken());
      // Registers this activity as the listener, so nonce, error and cancel events arrive in
      // onPaymentMethodNonceCreated, onError and onCancel.
      braintreeFragment.addListener(this);
    } catch (InvalidArgumentException e) {
      e.printStackTrace();
    }
  }

  @Override public void onPaypalAccountAdded() {
    Log.d(TAG, "onPaypalAccountAdded");
    // true asks the setup fragment to show the card list after the success message.
    oneClickConfigurationSucceeded(true);
  }

  @Override public void refresh() {
    super.refresh();
    // Asks about cards again, so oneClickConfigured swaps in the matching fragment.
    initFragment();
  }

  /**
   * Replaces whatever the container already holds.
   */
  private void launchFragment(BaseFragment fragment) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, fragment)
        .commit();
  }

  @Override public List<Object> getModules() {
    // Adds a module built with this activity to the injection graph for this screen.
    return Collections.<Object>singletonList(new OneClickModule(this));
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override public void loadData() {

  }

  @Override public void navigateToPaymentFlow(String url) {
    paymentFlowHelper.initPaymentFlow(null, this, url);
  }

  @Override public void oneClickConfigurationSucceeded(Boolean showCardList) {
    // The setup fragment takes priority: if it exists it updates its own state. The card list is
    // requested only when the configured fragment alone exists.
    showMessage(getString(R.string.one_click_configured), MessageType.MESSAGE_TYPE_SUCCESSFUL);
    if (oneClickConfigurationFragment != null) {
      oneClickConfigurationFragment.updateConfigurationState(showCardList);
    } else if (oneClickConfiguredFragment != null) {
      showCardList();
    }
  }

  @Override public void oneClickConfigurationUnknownError() {
    showMessage(getString(R.string.one_click_not_configured), MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void showDeleteOneClickSuccess() {
    showMessage(R.string.one_click_deleted, MessageType.MESSAGE_TYPE_SUCCESSFUL);
    // Asks about cards again after the delete, so the screen can fall back to the setup fragment.
    initFragment();
  }

  @Override public void showDeleteOneClickFailed() {
    showMessage(getString(R.string.one_click_not_configured), MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void showOneClickInfo(OneClickInfo oneClickInfo) {
    // The info object is not used here. This call only clears the progress shown by getCardInfo.
    hideProgress();
  }

  @Override public void showOneClickInfoError() {
    hideProgress();
    showMessage(R.string.one_click_not_configured, MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void onAddCardButtonClicked() {
    showAliasDialog();
  }

  @Override public void firstCardConfigured() {
    // Relaunches this screen with the header URL and finishes the current instance. The new
    // instance starts fresh, so init runs and chooses the fragment again.
    Bundle bundle = new Bundle();
    bundle.putString("com.torravio.HeaderSectionFragment.header_url", headerUrl);
    Intent myIntent = new Intent(this, OneClickConfigurationActivity.class);
    myIntent.putExtras(bundle);
    startActivity(myIntent);
    finish();
  }

  @Override public void onConfigureOneButtonClicked() {
    // Shows the card-list fragment directly, without asking the presenter first.
    oneClickConfigured(true);
  }

  @Override public void onAddPaypalAccountButtonClicked() {
    // Starts PayPal only when no account is set up yet. Otherwise it only disables the button.
    if (!presenter.hasPaypalAccountConfigurated()) {
      startPaypalWorkflow();
    } else{
      if (oneClickConfiguredFragment != null) {
        oneClickConfiguredFragment.enableAddPaypalButton(false);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Runs the same setup as init when the tutorial returns, whatever its result code.
    if (requestCode == TUTORIAL_REQUEST_CODE) {
      paymentFlowHelper.init(presenter);
      initFragment();
    }

    // Every other code, including the tutorial's, goes to PaymentFlowHelper.manageResult.
    if (requestCode == REQUEST_CODE_PAYPAL ) {
      if (resultCode == Activity.RESULT_OK) {
        DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");

        // A successful result without a nonce is only logged.
        if (result.getPaymentMethodNonce() != null) {
          presenter.noncePaypal(result.getPaymentMethodNonce().getNonce());
        } else {
          Log.d(TAG, "Paypal result: " + result.toString());
        }
      } else if (data != null) {
        Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
        showErrorMessage(error.getMessage());
      }
    } else {
      paymentFlowHelper.manageResult(requestCode, resultCode, data);
    }
  }

  @Override public void onDeletedCardClicked() {
    DeleteCardConfirmationDialogFragment deleteCardConfirmationDialogFragment =
        new DeleteCardConfirmationDialogFragment();
    deleteCardConfirmationDialogFragment.show(getSupportFragmentManager(), "deleteCardConfirmation");
  }

  @Override public void deleteCardConfirmation() {
    presenter.deleteOneClick();
  }

  @Override public void onReplacedCardClicked() {
    onAddCardButtonClicked();
  }

  @Override public void getCardInfo() {
    showProgress();
    presenter.getOneClickInfo();
  }

  @Override public void showCardList() {
    showProgress();
    presenter.showCardList();
  }

  private void disableConfigurePaypalButton() {
    if (oneClickConfiguredFragment != null) {
      oneClickConfiguredFragment.enableAddPaypalButton(false);
    }
  }


  private void hideConfigurePaypalButton() {
    if (oneClickConfiguredFragment != null) {
      oneClickConfiguredFragment.hidePaypalButton();
    }
  }

  @Override public void showCreditCardList(List<CreditCardData> creditCardInfos) {

    oneClickConfiguredFragment.loadCreditCardList(creditCardInfos);

    // A null or empty list switches one-click off, and one or more cards switch it on. For
    // example, a list of 2 cards calls setOneClick(true).
    if (creditCardInfos != null && creditCardInfos.size() > 0) {
      presenter.setOneClick(true);
    } else {
      presenter.setOneClick(false);
    }

    // Runs after the list is loaded, so the PayPal button follows the presenter's current account
    // state.
    updatePaypalButtonState();
  }

  /**
   * Shown by the screen's manager, since the configuration fragment may already be replaced by the
   * card list. When neither fragment is set, the dialog is never shown.
   */
  public void showAliasDialog() {
    EditTextDialogFragmentCreditCard editNameDialogFragment =  EditTextDialogFragmentCreditCard.newInstance(getString(R.string.one_click_configuration_dialog_title),getString(R.string.one_click_configuration_dialog_input_hint));

    // The dialog theme comes from the theme that matches the card type.
    editNameDialogFragment.setCustomTheme(getVipsThemeFromCardType().getDialogThemeId());

    editNameDialogFragment.setEditTextDialogFragmentEvents(new EditTextDialogFragmentCreditCard.EditTextDialogFragmentEvents() {
      @Override public void onAccept(String message) {
        // The event is tracked before the entered alias is sent to the presenter to add the card.
        trackEvent("Añadir nueva tarjeta pago en 1 Click", "pagos", "pagos/añadir-nueva-tarjeta");
            presenter.loadOneClickPayment(message);
            //Send information to presenter to add a new card
      }

      @Override public void onCancel() {

      }
    });

    if (oneClickConfigurationFragment != null || oneClickConfiguredFragment != null) {
      editNameDialogFragment.show(getSupportFragmentManager(), "aliasFragment");
    }
  }

  @Override public void showDeleteCardDialog() {

    // The card the user swiped away in the list. This dialog decides whether it is removed or put
    // back.
    final CreditCardBase dismissedCreditCard = oneClickConfiguredFragment.getDismissedCreditCardAlias();
    final String title;
    final String message ;

    // type 2 is a PayPal account
    if (dismissedCreditCard.getType() == OneClickType.PAYPAL.getCode()) {
      title   = getString(R.string.paypal_delete_dialog_title);
      message = getString(R.string.paypal_delete_dialog_message);
    } else {
      String creditCardAlias = dismissedCreditCard.getAlias();
      title   = getString(R.string.one_click_delete_title);
      message = getString(R.string.one_click_delete_message , creditCardAlias);
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
    builder.setTitle(title);
    builder.setMessage(message);
    // Yes dismisses the dialog and deletes the card. Dismissing does not fire the cancel listener,
    // so the swiped card is not restored.
    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        deleteCreditCard();
      }
    });
    // add another button
    builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
      }
    });

    AlertDialog deleteConfirmationDialog = builder.create();
    // Cancelling, whether through the No button or the back key, restores the swiped card in the
    // list.
    deleteConfirmationDialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
      public void onCancel(DialogInterface dialog){
        dontDeleteCreditCard();
      }
    });
    // Remember, create doesn't show the dialog
    deleteConfirmationDialog.show();
  }

  final void deleteCreditCard() {
    //Get card id
    String creditCardId = oneClickConfiguredFragment.getDismissedCreditCardId();
    oneClickConfiguredFragment.deleteDismissedCard();
    if (creditCardId != null) {
      presenter.deleteCreditCard(creditCardId);
    }
  }

  final void dontDeleteCreditCard() {
    oneClickConfiguredFragment.undoDismissedCreditCard();
  }

  @Override public void addAnotherCard() {
    onAddCardButtonClicked();
  }

  @Override public void addPaypalAccount() {
    onAddPaypalAccountButtonClicked();
  }

  public void startPaypalWorkflow() {
    showProgress();
    if (braintreeFragment != null) {
      PayPalRequest paypalRequest = new PayPalRequest()
          .localeCode(Locale.getDefault().getCountry());
      // The result comes back through the listeners registered in navigateToAddPaypalAccount, and
      // each of them hides the progress shown above.
      PayPal.requestBillingAgreement(braintreeFragment, paypalRequest);
    }
  }

  public void startPaypalDropInRequest(String clientToken) {
    DropInRequest dropInRequest = new DropInRequest()
        .clientToken(clientToken);
    // The result comes back in onActivityResult under REQUEST_CODE_PAYPAL.
    startActivityForResult(dropInRequest.getIntent(this), REQUEST_CODE_PAYPAL);
  }

  @Override public void showDeletedCreditCardMessage() {
    Toast.makeText(this, R.string.card_deleted_successful_message, Toast.LENGTH_SHORT).show();
    // Asks about cards again after the deletion, so the screen shows the right fragment.
    initFragment();
  }

  protected void updatePaypalButtonState() {
    // There are three outcomes. PayPal off hides the button. PayPal on with an account disables
    // it. PayPal on without an account enables it and requests a token from the presenter.
    if (hasUserEnabledPaypal()) {
      if (presenter.hasPaypalAccountConfigurated()) {
        disableConfigurePaypalButton();
      } else {
        showAddPaypalButton();
        initPaypalToken();
      }
    } else {
      hideConfigurePaypalButton();
    }
  }

  private void showAddPaypalButton() {
    if (oneClickConfiguredFragment != null) {
      oneClickConfiguredFragment.enableAddPaypalButton(true);
    }
  }

  @Override
  public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
    hideProgress();
    // A null nonce is only logged, and the progress is already hidden.
    if (paymentMethodNonce != null) {
      presenter.noncePaypal(paymentMethodNonce.getNonce());
    } else {
      Log.d(TAG, "Paypal result: " + paymentMethodNonce);
    }
  }

  @Override public void onError(Exception error) {
    hideProgress();
    // String.valueOf turns a null message into the text "null" before it is logged.
    Log.e(TAG, String.valueOf(error.getMessage()));
    showErrorMessage(error.getMessage());
  }

  @Override public void onCancel(int requestCode) {
    // A cancelled PayPal flow only clears the progress, and nothing is sent to the presenter.
    hideProgress();
  }

  @Override public void onRefresh() {
    super.onRefresh();
    // Reruns the full setup, including connecting PaymentFlowHelper to the presenter again.
    init();
  }
}
