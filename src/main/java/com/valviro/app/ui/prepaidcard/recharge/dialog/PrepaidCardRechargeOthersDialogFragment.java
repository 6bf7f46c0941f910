/*
 * Dialog fragment for recharging a card whose number the user types in, or which the caller passes
 * in. Both factories tag the arguments with the OTHER_PARTERS type, optionally add a card number,
 * and attach the callback. setupViews adds the card-number and confirmation fields, which are
 * hidden when a number is already present. The title view shows a favorite toggle only when no
 * number is present, and confirmRecharge reads that toggle. sendRechargeValue and sendCardRecharge
 * take the preset number, or else the confirmation field's text with whitespace removed, and pass
 * it to the callback.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeType;
import com.valviro.app.ui.prepaidcard.recharge.dialog.widget.CardNumberLabelLayout;
import com.valviro.app.ui.prepaidcard.recharge.dialog.widget.EdittextLabelLayout;

public class PrepaidCardRechargeOthersDialogFragment extends PrepaidCardRechargeBaseDialogFragment {

    @Nullable
    @BindView(R.id.confirmCardNumberLabelLayout)
    CardNumberLabelLayout confirmCardNumberLabelLayout;

    @Nullable
    @BindView(R.id.cardNumberLabelLayout)
    CardNumberLabelLayout cardNumberLabelLayout;

    @Nullable
    @BindView(R.id.rechargeLabelLayout)
    EdittextLabelLayout rechargeLabelLayout;

    private ImageButton addFavoriteRecharge;

    public static PrepaidCardRechargeOthersDialogFragment newInstance(PrepaidCardRechargeCallback callback, Bundle arguments) {
        // The type is written into the caller's own Bundle, so the passed Bundle is changed in
        // place and must not be null.
        arguments.putSerializable("com.torravio.PrepaidCardRechargeBaseDialogFragment.CHARGE_TYPE_KEY",
                PrepaidCardRechargeType.OTHER_PARTERS);
        PrepaidCardRechargeOthersDialogFragment dialog = new PrepaidCardRechargeOthersDialogFragment();
        dialog.setArguments(arguments);
        dialog.setRechargeCallback(callback);
        return dialog;
    }

    public static PrepaidCardRechargeOthersDialogFragment newInstance(PrepaidCardRechargeCallback callback, Bundle arguments, String cardNumber) {
        arguments.putSerializable("com.torravio.PrepaidCardRechargeBaseDialogFragment.CHARGE_TYPE_KEY",
                PrepaidCardRechargeType.OTHER_PARTERS);
        // Stored under its own key next to the type; whenever the cardNumber field holds a
        // non-empty value, the number fields and the favorite toggle stay hidden.
        arguments.putString("com.torravio.PrepaidCardRechargeBaseDialogFragment.CARD_TO_RECHARGE", cardNumber);
        PrepaidCardRechargeOthersDialogFragment dialog = new PrepaidCardRechargeOthersDialogFragment();
        dialog.setArguments(arguments);
        dialog.setRechargeCallback(callback);
        return dialog;
    }

    @Override
    protected View getCustomTitleView() {
        // With a null parent the inflated button layout is free-standing, and the base decides
        // where the returned view is placed.
        View view = inflater.inflate(R.layout.view_recharge_favorite_button, null);

        // addFavoriteRecharge is assigned only here, so this method must run before
        // confirmRecharge calls isSelected on it.
        addFavoriteRecharge = (ImageButton) view.findViewById(R.id.addFavoriteRecharge);

        // A known card number is not offered for saving: the toggle is hidden and gets no
        // listener, so it stays unselected and confirmRecharge skips the favorite path.
        if (cardNumber != null && !cardNumber.isEmpty()) {
            addFavoriteRecharge.setVisibility(View.GONE);
        } else {
            addFavoriteRecharge.setVisibility(View.VISIBLE);

            addFavoriteRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button's selected state is the favorite flag: a tap on an unselected
                    // button shows the label field and then selects it, and a second tap hides the
                    // field and clears the flag.
                    if (v.isSelected()) {
                        rechargeLabelLayout.setVisibility(View.GONE);
                    } else {
                        rechargeLabelLayout.setVisibility(View.VISIBLE);
                    }
                    v.setSelected(!v.isSelected());
                }
            });
        }
        return view;
    }

    @Override
    protected void confirmRecharge() {
        String rechargeLabel = rechargeLabelLayout.getEditText().getText().toString();
        // With favorite on and an empty label, an error is shown and the method returns without
        // calling super, so the recharge does not proceed until a label is entered.
        if (addFavoriteRecharge.isSelected() && rechargeLabel.isEmpty()) {
            rechargeLabelLayout.getEditText().setError(getString(R.string.prepaid_card_recharge_required_label));
            return;
        }

        // The favorite is saved only when the confirmation field is valid, with whitespace
        // stripped, e.g. "1234 5678" becomes "12345678"; both branches then continue with the base
        // confirmRecharge.
        if (addFavoriteRecharge.isSelected() && !rechargeLabel.isEmpty() && confirmCardNumberLabelLayout.isValid()) {
            callback.saveRechargeToFavorites(rechargeLabelLayout.getEditText().getText().toString(),
                    confirmCardNumberLabelLayout.getEditText().getText().toString().replaceAll("\\s", ""));
            super.confirmRecharge();
        } else {
            super.confirmRecharge();
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.prepaid_card_recharge_dialog_title);
    }

    @Override
    protected void setupViews() {
        // Runs the base setup before the card-number layout is added into pickerContainer.
        super.setupViews();
        addCardNumberLabelLayout();
    }

    private void addCardNumberLabelLayout() {
        // attachToRoot true adds the layout straight into pickerContainer; the bound fields exist
        // only after this, so bindViews must follow it and come before the two calls that
        // dereference them.
        inflater.inflate(R.layout.prepaid_card_recharge_card_number_layout, pickerContainer, true);
        bindViews();
        initCardNumberLabelLayout();
        toggleCardNumberViews();
    }

    private void toggleCardNumberViews() {
        // Same preset test as getCustomTitleView: a non-empty number hides both fields, while null
        // or "" shows them.
        if (cardNumber != null && !cardNumber.isEmpty()) {
            confirmCardNumberLabelLayout.setVisibility(View.GONE);
            cardNumberLabelLayout.setVisibility(View.GONE);
        } else {
            confirmCardNumberLabelLayout.setVisibility(View.VISIBLE);
            cardNumberLabelLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initCardNumberLabelLayout() {
        // When the confirmation field gains focus and the first field is valid, the first field's
        // text is handed to it through setStringDependient.
        confirmCardNumberLabelLayout.setFocusListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The listener ignores focus events from any view other than the confirmation
                // EditText.
                if (v.getId() != confirmCardNumberLabelLayout.getEditText().getId()) {
                    return;
                }

                if (hasFocus && cardNumberLabelLayout.isValid()) {
                    confirmCardNumberLabelLayout.setStringDependient(cardNumberLabelLayout.getEditText().getText().toString());
                }
            }
        });
    }

    @Override
    protected void sendRechargeValue() {
        // Without a preset number, nothing happens unless the confirmation field is valid; with
        // one, validation is skipped. In either case chooseCard opens the card chooser instead of
        // reporting the value.
        if (cardNumber == null || cardNumber.isEmpty()) {
            if (confirmCardNumberLabelLayout.isValid()) {
                if (chooseCard) {
                    super.showChooseCardDialog();
                } else {
                    // Storing the stripped number in cardNumber means later sendRechargeValue or
                    // sendCardRecharge calls take the preset branch.
                    cardNumber = confirmCardNumberLabelLayout.getEditText().getText().toString().replaceAll("\\s", "");
                    callback.onValueObtained(chargeAmount, rechargeType, cardNumber, chooseCard);
                }
            }
        } else {
            if (chooseCard) {
                super.showChooseCardDialog();
            } else {
                callback.onValueObtained(chargeAmount, rechargeType, cardNumber, chooseCard);
            }
        }
    }

    @Override
    protected void sendCardRecharge() {
        if (cardNumber == null || cardNumber.isEmpty()) {
            // Unlike sendRechargeValue, this takes the confirmation text without checking isValid.
            cardNumber = confirmCardNumberLabelLayout.getEditText().getText().toString().replaceAll("\\s", "");
        }
        // The five-argument overload also passes selectedCard, which the four-argument call in
        // sendRechargeValue leaves out.
        callback.onValueObtained(chargeAmount, rechargeType, cardNumber, selectedCard, chooseCard);

    }


}
