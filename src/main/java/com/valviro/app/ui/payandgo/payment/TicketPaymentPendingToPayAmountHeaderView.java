/*
 * Header view showing the amount still to be paid on the ticket. It inflates its own layout and
 * binds the single text view. The text starts at zero, and setAmount formats a value with the
 * currency symbol raised as superscript. setLeftText overwrites that same text view.
 */
package com.valviro.app.ui.payandgo.payment;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Amount;

public class TicketPaymentPendingToPayAmountHeaderView extends LinearLayout {

  @BindView(R.id.ticket_payment_header_text) TypefaceTextView ticketPendingTotalText;

  public TicketPaymentPendingToPayAmountHeaderView(Context context) {
    super(context);
    init();
  }

  public TicketPaymentPendingToPayAmountHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TicketPaymentPendingToPayAmountHeaderView(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Inflation must come before binding, because bind looks up the text view among the children
   * just inflated. The zero amount gives a defined initial text before the delegate sets the real
   * value.
   */
  private void init() {
    inflateView();
    ButterKnife.bind(this, this);
    setAmount(Amount.ZERO);
  }

  private void inflateView() {
    LayoutInflater inflater = (LayoutInflater) getContext().
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing true for attach-to-root adds the layout's children directly into this LinearLayout.
    inflater.inflate(R.layout.view_pending_to_pay, this, true);
  }

  public void setLeftText(int resId) {
    setLeftText(getContext().getString(resId));
  }

  public void setLeftText(CharSequence text) {
    // Both this and setAmount write the same text view, so whichever is called last wins.
    ticketPendingTotalText.setText(text);
  }

  public void setAmount(Amount amount) {
    Context context = getContext();
    // Negative amounts are clamped, so a view amount of -300 is shown as 0.
    String text = String.format(context.getString(R.string.payment_amount_format), Math.max(amount.getViewAmount(), 0));
    // The last character (currency symbol) is shown as superscript
    SpannableString spanSting = UITextUtils.getSuperIndexSpan(context, text, text.length() - 1);
    ticketPendingTotalText.setText(spanSting);
  }
}
