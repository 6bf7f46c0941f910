/*
 * Shows a recharge dialog where the user picks an amount on a NumberPicker filled from the
 * fragment arguments, then passes that choice through a chain of follow-up dialogs before handing
 * it to a PrepaidCardRechargeCallback. Continue runs confirmRecharge, which asks the callback
 * whether login is needed and passes this fragment as the listener. continueRecharge then
 * optionally asks for a payment method, checkDismissEvent applies the high-amount confirmation,
 * and sendRechargeValue either reports the amount or opens a list of linked cards. Fields such as
 * chargeAmount, chooseCard and checkChargeBeforeDismiss carry state between these steps.
 * setRechargeCallback must be called before Continue is pressed, because confirmRecharge uses the
 * callback without a null check.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeActivity$PrepaidCardRechargeBaseDialogFragmentListener;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.VIPSThemeEnum;
import com.valviro.app.ui.common.activities.BaseThemeActivity;
import com.valviro.app.ui.common.fragments.BaseDialogFragment;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeActivity;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeType;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.server.models.CreditCardData;

import java.util.ArrayList;
import java.util.List;

public abstract class PrepaidCardRechargeBaseDialogFragment extends BaseDialogFragment
    implements NumberPicker.OnValueChangeListener,
    PrepaidCardRechargeActivity$PrepaidCardRechargeBaseDialogFragmentListener {

  // Amounts above this ask the user for confirmation first
  private static final Amount CHARGE_MAXIMUM_ASK_BEFORE = new Amount(100f);

  /**
   * Set in onCreate from the host activity and used later by createContentView.
   */
  protected LayoutInflater inflater;

  protected View contentView;

  @BindView(R.id.charge_picker_layout)
  ViewGroup pickerContainer;

  @BindView(R.id.charge_picker)
  NumberPicker chargeNumberPicker;

  private AlertDialog dialogRecharge;
  private AlertDialog dialogHighCharge;
  private AlertDialog dialogChooseCard;
  private AlertDialog dialogPaidMethod;

  /**
   * Runs in step with the picker: picker index i selects chargeValues[i].
   */
  private List<Amount> chargeValues;

  /**
   * Stays ZERO until the wheel moves, which tells checkDismissEvent to read the picker instead;
   * Cancel sets it to -1, and that value fails the isPositive test.
   */
  protected Amount chargeAmount = Amount.ZERO;

  protected PrepaidCardRechargeCallback callback;
  protected PrepaidCardRechargeType rechargeType;
  /**
   * Set only by the payment-method list; when true, sendRechargeValue opens the card list instead
   * of reporting the amount.
   */
  protected boolean chooseCard = false;

  /**
   * Cleared by OK in the high-charge dialog, so the next checkDismissEvent pass sends an amount
   * above the limit instead of asking again.
   */
  boolean checkChargeBeforeDismiss = true;
  List<CreditCardData> creditCards;
  /**
   * Only ever set to a card whose getIsExpired is not 1.
   */
  protected CreditCardData selectedCard;

  /**
   * When non-null, sendRechargeValue reports the amount through the overload that carries this
   * number.
   */
  protected String cardNumber;
  private boolean hasOneClick = false;

  public void setRechargeCallback(PrepaidCardRechargeCallback callback) {
    this.callback = callback;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
  }

  /**
   * Without arguments, rechargeType stays null and hasOneClick stays false.
   */
  private void initData() {
    inflater = getActivity().getLayoutInflater();

    if (getArguments() != null) {
      rechargeType =
          (PrepaidCardRechargeType) getArguments().getSerializable(
              "com.torravio.PrepaidCardRechargeBaseDialogFragment.CHARGE_TYPE_KEY");
      hasOneClick = getArguments().getBoolean(
          "com.torravio.PrepaidCardRechargeBaseDialogFragment.HAS_ONE_CLICK", false);
    }
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

    // This card-type theme is used only below Lollipop; newer versions use the fixed
    // VIPSDialogTheme.
    int theme = ((BaseThemeActivity) getActivity()).getVipsThemeFromCardType().getDialogThemeId();

    AlertDialog.Builder builder;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      builder = new AlertDialog.Builder(getActivity(), theme);
    } else {
      builder = new AlertDialog.Builder(getActivity(), R.style.VIPSDialogTheme);
    }

    // An empty list here makes showChooseCardDialog show its no-linked-card toast instead of a
    // list.
    if (creditCards == null) {
      creditCards = new ArrayList<>();
    }

    // The content must be inflated and bound before setView, because setupViews fills the picker
    // found in it.
    contentView = createContentView();
    setupViews();
    builder.setView(contentView);

    if (getCustomTitleView() == null) {
      builder.setTitle(getTitle());
    } else {
      builder.setCustomTitle(getCustomTitleView());
    }

    // The dialog cannot be cancelled, so only its two buttons close it.
    builder.setCancelable(false);
    builder.setPositiveButton(R.string.button_continue, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        confirmRecharge();
      }
    }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        chargeAmount = new Amount(-1);
        dismiss();
      }
    });

    dialogRecharge = builder.create();
    // Once the dialog is shown, the positive button's handler is replaced, so clicks call
    // confirmRecharge directly and skip the builder's listener and its automatic dismissal.
    dialogRecharge.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override public void onShow(DialogInterface dialog) {
        Button b = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            confirmRecharge();
          }
        });
      }
    });

    return dialogRecharge;
  }

  /**
   * Closes whichever of the four dialogs exist and are showing; any that were never created are
   * still null and are skipped.
   */
  public void dismissAlertDialogs() {
    if (dialogRecharge != null && dialogRecharge.isShowing()) {
      dialogRecharge.dismiss();
    }
    if (dialogPaidMethod != null && dialogPaidMethod.isShowing()) {
      dialogPaidMethod.dismiss();
    }
    if (dialogChooseCard != null && dialogChooseCard.isShowing()) {
      dialogChooseCard.dismiss();
    }
    if (dialogHighCharge != null && dialogHighCharge.isShowing()) {
      dialogHighCharge.dismiss();
    }
  }

  /**
   * Closes this dialog and maps the picker index to chargeValues, then rounds the view amount for
   * the login check (49.6 becomes 50). If no login is needed the flow continues at once; otherwise
   * it stops here, with this fragment passed as the listener that offers continueRecharge.
   */
  protected void confirmRecharge() {
    dismiss();
    final int valuePosition = chargeNumberPicker.getValue();
    final Amount finalValue = chargeValues.get(valuePosition);
    final int mount = Math.round(finalValue.getViewAmount());
    boolean needsLogin = callback.isNecessaryLogin(mount, this);

    if (!needsLogin) {
      continueRecharge();
    }
  }

  @Override
  public void continueRecharge() {
    // One-click users choose a payment method first; everyone else goes straight to the amount
    // checks.
    if (hasOneClick) {
      createChoosePaymentMethodAlertDialog();
    } else {
      checkDismissEvent();
    }
  }

  private void createChoosePaymentMethodAlertDialog() {
    Context context = callback.getCallbackHolderContext();

    BaseThemeActivity baseThemeActivity = (BaseThemeActivity) context;
    VIPSThemeEnum vipsTheme = baseThemeActivity.getVipsThemeFromCardType();
    AlertDialog.Builder builder =
        new AlertDialog.Builder(context, vipsTheme.getDialogThemeId());
    builder.setTitle(R.string.chooce_linked_payment_method);
    builder.setItems(R.array.credit_card_type,new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Only the first item of the array turns card selection on, and any other item turns it
        // off; Cancel in this list ends the flow without sending anything.
        chooseCard = (which == 0);

        checkDismissEvent();
      }
    });
    builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
      }
    });
    dialogPaidMethod = builder.create();
    dialogPaidMethod.show();
  }

  protected void showChooseCardDialog() {
    // If there are no linked cards, a toast is shown when a callback exists, and no value is sent.
    if (creditCards == null || creditCards.size() == 0) {
      if (callback != null) {
        callback.showToast(R.string.charge_recharge_without_any_linked_card_error);
      }
    } else {
      Context context = callback.getCallbackHolderContext();


      BaseThemeActivity baseThemeActivity = (BaseThemeActivity) context;
      VIPSThemeEnum vipsTheme = baseThemeActivity.getVipsThemeFromCardType();
      AlertDialog.Builder builder = new AlertDialog.Builder(context,vipsTheme.getDialogThemeId());
      builder.setTitle(R.string.select_card);

      final String[] cardNames = new String[creditCards.size()];

      for (int i = 0; i < creditCards.size(); i++) {
        CreditCardData card = creditCards.get(i);
        String name = card.getAlias();
        // Expired cards stay in the list with a suffix, so the user sees them but cannot use them.
        if (card.getIsExpired() == 1) {
          name += " (" + context.getResources().getString(R.string.recharge_credit_card_expired_alert) + ")";
        }
        cardNames[i] = name;
      }

      builder.setItems(cardNames, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          CreditCardData card = creditCards.get(which);
          // Picking an expired card only shows a toast; the list closes and no value is sent.
          if (card.getIsExpired() != 1) {
            selectedCard = card;
            sendCardRecharge();
          } else if (callback != null) {
            callback.showToast(R.string.charge_discounts_expired_card_selection_error);
          }

        }
      });

      builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
      });
      dialogChooseCard = builder.create();
      dialogChooseCard.show();
    }
  }

  /**
   * Sends the amount or asks for confirmation first. Amounts at or below the limit are sent and
   * this dialog is dismissed. Above the limit, the high-charge dialog opens, and its OK button
   * runs this method again with checkChargeBeforeDismiss set to false, so the amount then goes
   * out. Nothing is sent for non-positive amounts, such as -1 after Cancel, or when there is no
   * callback.
   */
  final void checkDismissEvent() {

    if (chargeAmount.equals(Amount.ZERO)) {
      updateChargeValue(chargeNumberPicker.getValue());
    }

    if (callback != null && this.chargeAmount.isPositive()) {
      if (this.chargeAmount.compareTo(CHARGE_MAXIMUM_ASK_BEFORE) <= 0) {
        sendRechargeValue();
        dismiss();
      } else if (checkChargeBeforeDismiss) {
        showHighChargeDialog();
      } else {
        sendRechargeValue();
        dismiss();
      }
    }
  }

  protected void sendRechargeValue() {
    // With card selection on, the amount is reported later by sendCardRecharge, once a valid card
    // is picked.
    if (chooseCard) {
      showChooseCardDialog();
    } else {
      if (cardNumber != null) {
        callback.onValueObtained(chargeAmount, rechargeType, cardNumber, chooseCard);
      } else {
        callback.onValueObtained(chargeAmount, rechargeType, chooseCard);
      }

    }
  }

  /**
   * The card number is passed as null here; the chosen card travels as selectedCard instead.
   */
  protected void sendCardRecharge() {
    callback.onValueObtained(chargeAmount, rechargeType, null, selectedCard, chooseCard);
  }

  protected abstract View getCustomTitleView();

  protected String getTitle() {
    return getString(R.string.select_amount_dialog_title);
  }

  protected void bindViews() {
    ButterKnife.bind(this, contentView);
  }

  /**
   * Binding must come first, because initNumberPicker uses the bound chargeNumberPicker.
   */
  protected void setupViews() {
    bindViews();

    initNumberPicker();
  }

  protected View createContentView() {
    return inflater.inflate(R.layout.layout_select_prepaid_amount, null);
  }

  /**
   * Indexes run from 0 to n-1 and wrap around; for example, three amounts give a maximum of 2, and
   * each index shows its label instead of the number.
   */
  private void initNumberPicker() {
    String[] displayedValues = generateChargeValues();

    chargeNumberPicker.setDisplayedValues(displayedValues);
    chargeNumberPicker.setOnValueChangedListener(this);
    chargeNumberPicker.setMinValue(0);
    chargeNumberPicker.setMaxValue(displayedValues.length - 1);
    chargeNumberPicker.setWrapSelectorWheel(true);
  }

  /**
   * Needs non-null arguments. Labels cut the view amount down to an int, so a view amount of 25.9
   * is shown as 25.
   */
  private String[] generateChargeValues() {
    ArrayList<Integer> rechargeAmounts = getArguments().getIntegerArrayList(
        "com.torravio.PrepaidCardRechargeActivity.recharge_ammounts_key");
    chargeValues = Amount.asList(rechargeAmounts);
    String[] displayedValues = new String[chargeValues.size()];
    for (int i = 0; i < chargeValues.size(); i++) {
      displayedValues[i] = String.valueOf((int) chargeValues.get(i).getViewAmount());
    }
    return displayedValues;
  }

  @Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    updateChargeValue(newVal);
  }

  /**
   * Throws if position is outside chargeValues; the picker's range keeps it inside.
   */
  private void updateChargeValue(int position) {
    chargeAmount = chargeValues.get(position);
  }

  private void showHighChargeDialog() {
    // The callback's context must be a BaseThemeActivity so the dialog can be themed; Cancel here
    // leaves the flag set and sends nothing.
    Context context = callback.getCallbackHolderContext();

    BaseThemeActivity baseThemeActivity = (BaseThemeActivity) context;
    VIPSThemeEnum vipsTheme = baseThemeActivity.getVipsThemeFromCardType();
    AlertDialog.Builder builder = new AlertDialog.Builder(context,vipsTheme.getDialogThemeId());

    builder.setPositiveButton(R.string.ok_message, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        checkChargeBeforeDismiss = false;
        checkDismissEvent();
      }
    }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
      }
    });
    builder.setMessage(context.getString(R.string.charge_limit_message));
    dialogHighCharge = builder.create();
    dialogHighCharge.show();
  }

  public List<CreditCardData> getCreditCards() {
    return creditCards;
  }

  public void setCreditCards(List<CreditCardData> creditCards) {
    this.creditCards = creditCards;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber =  cardNumber;
  }

}
