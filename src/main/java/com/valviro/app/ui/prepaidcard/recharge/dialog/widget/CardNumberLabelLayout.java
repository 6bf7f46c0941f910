/*
 * Formats a card-number field as the user types and validates it on demand. afterTextChangedLabel
 * strips non-digits, caps the digits at 16 and inserts a space after every four. isValid checks
 * the text with TextUtils and, when a dependent string is set, also requires the same digits
 * ignoring whitespace; it then sets or clears the field's error to match the result.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.valviro.app.ui.common.views.FloatLabelLayout;
import com.torravio.valviro.core.utils.TextUtils;

/**
 * Card number field with a floating label. The digits are shown in groups of four
 * ("1234 5678 9012 3456"). When it confirms another field (setStringDependient), it is valid only
 * if both hold the same number.
 */
public class CardNumberLabelLayout extends FloatLabelLayout {

    private static final int CARD_NUMBER_DIGITS = 16;

    private String stringDependient;

    public CardNumberLabelLayout(Context context) {
        super(context);
    }

    public CardNumberLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardNumberLabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void beforeTextChangedLabel(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChangedLabel(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Re-groups the digits; setting the text calls this again, and then nothing changes.
     */
    @Override
    public void afterTextChangedLabel(Editable editable) {
        // Only digits are kept, so pasted dashes or spaces vanish: "1234-5678" gives "12345678".
        String digits = editable.toString().replaceAll("\\D", "");
        if (digits.length() > CARD_NUMBER_DIGITS) {
            // Digits beyond 16 are dropped from the end, so 18 typed digits keep the first 16.
            digits = digits.substring(0, CARD_NUMBER_DIGITS);
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before indexes 4, 8 and 12, so 10 digits become "1234 5678 90", with no
            // trailing space.
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Comparing first means the nested call caused by replace finds matching text and changes
        // nothing.
        if (!grouped.toString().equals(editable.toString())) {
            editable.replace(0, editable.length(), grouped);
        }
    }

    public void setStringDependient(String stringDependient) {
        // Null turns off the matching check in isValid.
        this.stringDependient = stringDependient;
    }

    public boolean isValid() {
        String text = getEditText().getText().toString();
        // isValidCardNumber gets the text with its spaces, while the comparison strips whitespace
        // from both sides, so "1234 5678" matches "12345678".
        boolean valid = TextUtils.isValidCardNumber(text)
                && (stringDependient == null || stringDependient.replaceAll("\\s", "").equals(text.replaceAll("\\s", "")));
        // Each call sets or clears the error, so the field shows the result of the latest check.
        getEditText().setError(valid ? null : getContext().getString(com.valviro.app.R.string.prepaid_card_recharge_card_number_error));
        return valid;
    }
}
