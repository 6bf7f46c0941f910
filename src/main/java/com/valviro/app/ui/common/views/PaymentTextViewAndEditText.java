/*
 * An amount-entry row: a label from the base class beside an edit text that accepts only unsigned
 * decimals with at most two fractional digits. setEditTextMaxValue adds an optional upper bound by
 * installing an InputFilterMax after the money filter, and that filter reports a reached limit to
 * maxValueReached, which shows a toast. A text watcher tells the registered callback after every
 * edit whether the text parses to a value above zero. isEnabled combines that same check with the
 * edit text's enabled flag. initView empties the field and removes the upper bound again.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceEditText;
import com.torravio.valviro.core.utils.TextUtils;

public class PaymentTextViewAndEditText extends PaymentBaseTextView
    implements InputFilterMax.InputFilterMaxCallback {

  @BindView(R.id.payment_right_edittext) TypefaceEditText rightEditText;
  @BindView(R.id.payment_container) LinearLayout container;

  /**
   * Set by initView just before it clears the text, and reset by the watcher on the next text
   * change.
   */
  boolean initializing = false;

  /**
   * Parsed bound from setEditTextMaxValue. Clearing the bound only swaps the filters, so this
   * value and getEditTextMaxValue keep the last bound set.
   */
  private float editTextMaxValue;
  private MoneyValueFilter moneyValueFilter;
  PaymentDoubleTextViewClickedCallback callback;

  public PaymentTextViewAndEditText(Context context) {
    this(context, null);
  }

  public PaymentTextViewAndEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaymentTextViewAndEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ButterKnife.bind(this);
    initializeView();
  }

  @Override
  public void setBackgroundColor(@ColorInt int color) {
    super.setBackgroundColor(color);
    container.setBackgroundColor(color);
  }

  @Override
  protected void inflateLayout() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.layout_payment_text_and_edittext, this, true);
  }

  private void initializeView() {
    leftText.setText(getLeftStringText());
    initializeRightView();
  }

  private void initializeRightView() {
    // The filter must exist before initRightViewInputFilter installs it, and the max-value filter
    // later reuses the same instance.
    moneyValueFilter = new MoneyValueFilter();
    initRightViewInputFilter();

    rightEditText.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (callback != null) {
          if (!TextUtils.isEmpty(s.toString())) {
            try {
              // Examples: "0" and "0.00" report false, and "12.5" reports true. A lone "." throws
              // NumberFormatException, which is caught, so no callback is made for that edit.
              callback.onEditTextChanged(Float.valueOf(s.toString()) > 0);
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          } else {
            callback.onEditTextChanged(false);
          }
        }

        if (initializing) {
          initializing = false;
        }
      }
    });
    if (rightEditText.getText() != null) {
      // Setting the current text again runs it through the filters just installed and through the
      // new watcher.
      rightEditText.setText(rightEditText.getText());
    }
  }

  private void initRightViewInputFilter() {
    // Replaces the whole filter array, which also drops any InputFilterMax installed earlier.
    rightEditText.setFilters(new InputFilter[] { moneyValueFilter });
  }

  public void setEditTextMaxValue(String maxValue) {
    // A comma is accepted as the decimal separator: "12,50" is stored as 12.5. A string that is
    // not a number throws NumberFormatException here.
    this.editTextMaxValue = Float.parseFloat(maxValue.replace(",", "."));
    initEditTextMaxValue();
  }

  private void initEditTextMaxValue() {
    InputFilterMax inputFilter = new InputFilterMax(editTextMaxValue);
    inputFilter.setCallback(PaymentTextViewAndEditText.this);
    // TextView applies filters in array order, so the digit and decimal-place checks run before
    // the max check sees the text.
    rightEditText.setFilters(new InputFilter[] { moneyValueFilter, inputFilter });
  }

  public String getTextFromRightEditText() {
    return rightEditText.getText().toString();
  }

  public void setRightText(String newText) {
    rightEditText.setText(newText);
  }

  public void setRightText(int newTextResource) {
    rightEditText.setText(getContext().getString(newTextResource));
  }

  @Override
  public boolean isEnabled() {
    // Reports whether the entered amount is usable, not just the widget flag: a disabled edit
    // text, an empty field or a value of zero or below all give false.
    return rightEditText.isEnabled() && isValidValue();
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    rightEditText.setEnabled(enabled);
  }

  public boolean isValidValue() {
    String editTextValue = rightEditText.getText().toString();
    if (TextUtils.isEmpty(editTextValue)) {
      return false;
    }
    try {
      return Float.parseFloat(editTextValue) > 0;
    } catch (NumberFormatException e) {
      // e.g. a lone "." while the user is still typing
      return false;
    }
  }

  public void setCallback(PaymentDoubleTextViewClickedCallback callback) {
    this.callback = callback;
  }

  public void initView() {
    initializing = true;
    // With the text cleared, the watcher reports false to the callback and resets initializing.
    rightEditText.setText("");
    clearEditTextMaxValue();
  }

  private void clearEditTextMaxValue() {
    initRightViewInputFilter();
  }

  /**
   * Called by the InputFilterMax installed in initEditTextMaxValue. A bound of exactly 0 shows the
   * unavailable message; any other bound shows the maximum-reached message.
   */
  @Override public void maxValueReached(float maxValue) {
    if (maxValue == 0) {
      Toast.makeText(getContext(), R.string.temporarily_unavailable_benefit, Toast.LENGTH_SHORT)
          .show();
    } else {
      Toast.makeText(getContext(), R.string.discount_amount_max_reached, Toast.LENGTH_SHORT).show();
    }
  }

  public float getEditTextMaxValue() {
    return editTextMaxValue;
  }

  public interface PaymentDoubleTextViewClickedCallback {

    void onEditTextChanged(boolean isEnable);
  }

  /**
   * DigitsKeyListener set up as unsigned with a decimal point allowed. It then limits the number
   * of digits after the point to the digits field.
   */
  private static class MoneyValueFilter extends DigitsKeyListener {

    /**
     * Maximum number of digits allowed after the decimal point.
     */
    private int digits = 2;

    public MoneyValueFilter() {
      super(false, true);
    }

    public void setDigits(int d) {
      digits = d;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
        int dend) {
      // A non-null result means the base listener removed characters it does not allow. The checks
      // below then apply to that cleaned text instead of the raw input.
      CharSequence out = super.filter(source, start, end, dest, dstart, dend);

      // if changed, replace the source
      if (out != null) {
        source = out;
        start = 0;
        end = out.length();
      }

      int len = end - start;

      // if deleting, source is empty
      // and deleting can't break anything
      if (len == 0) {
        // Deletions are never blocked; returning the empty source removes the selected range.
        return source;
      }

      int dlen = dest.length();

      // Find the position of the decimal .
      for (int i = 0; i < dstart; i++) {
        // The existing dot lies before the insertion point, so the new characters land in the
        // fractional part. Example with "12.3" and "4" typed at the end: i = 2, 4 - 3 + 1 = 2,
        // which is not over 2, so it is accepted. Typing "5" into "12.34" gives 5 - 3 + 1 = 3, so
        // the input is rejected with "".
        if (dest.charAt(i) == '.') {
          // being here means, that a number has
          // been inserted after the dot
          // check if the amount of digits is right
          return (dlen - (i + 1) + len > digits) ? ""
              : new SpannableStringBuilder(source, start, end);
        }
      }

      for (int i = start; i < end; ++i) {
        if (source.charAt(i) == '.') {
          // being here means, dot has been inserted
          // check if the amount of digits is right
          if ((dlen - dend) + (end - (i + 1)) > digits) {
            return "";
          } else {
            break;
          }
        }
      }

      // if the dot is after the inserted part,
      // nothing can break
      return new SpannableStringBuilder(source, start, end);
    }
  }
}
