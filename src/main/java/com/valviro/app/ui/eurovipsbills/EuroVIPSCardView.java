/*
 * Fills a card layout from one bill. The constructor inflates the layout into the view itself and
 * keeps its four text views. A subclass may return a mask from createMaskView, which is kept so
 * bindTo can switch its activated state. bindTo then writes the amount, code, a date chosen by
 * status, and a status label to those views.
 */
package com.valviro.app.ui.eurovipsbills;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valviro.app.R;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.EuroVIPSBillType;

/**
 * One EuroVIPS bill as a card: its value, code, dates and state. Subclasses may lay a mask over
 * the card that shows whether it is selected.
 */
public class EuroVIPSCardView extends FrameLayout {

  private TypefaceTextView amountText;
  private TypefaceTextView codeText;
  private TypefaceTextView dateText;
  private TypefaceTextView statusText;

  private View maskView;

  public EuroVIPSCardView(Context context) {
    this(context, null);
  }

  public EuroVIPSCardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EuroVIPSCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(context);
    // With attachToRoot true the layout's children are added to this FrameLayout, which is why
    // findViewById on this finds them next.
    inflater.inflate(R.layout.view_eurovips_card, this, true);
    amountText = (TypefaceTextView) findViewById(R.id.eurovips_card_amount);
    codeText = (TypefaceTextView) findViewById(R.id.eurovips_card_code);
    dateText = (TypefaceTextView) findViewById(R.id.eurovips_card_date);
    statusText = (TypefaceTextView) findViewById(R.id.eurovips_card_status);
    // This runs inside the base constructor, before any subclass field initialisers, so an
    // override must not rely on its own fields; adding the mask to the parent is up to the
    // override.
    maskView = createMaskView(inflater, this);
  }

  /**
   * The plain card has no mask.
   */
  protected View createMaskView(LayoutInflater inflater, ViewGroup parent) {
    return null;
  }

  /**
   * Exchanged bills show their exchange date, the others the day they expire.
   */
  public void bindTo(UIEuroVIPSBill bill, boolean isSelected) {
    // The bill's view amount is passed as the format argument of the amount string.
    amountText.setText(getContext().getString(R.string.eurovips_card_amount,
        bill.getExchangeAmount().getViewAmount()));
    codeText.setText(bill.getTicketCode());
    if (bill.getStatus() == EuroVIPSBillType.EXCHANGED) {
      // The exchange date goes into the string as it is, with no date formatting.
      dateText.setText(getContext().getString(R.string.eurovips_card_exchanged, bill.getExchangeDate()));
    } else {
      // Formatted as two-digit day and month and four-digit year, separated by slashes.
      dateText.setText(getContext().getString(R.string.eurovips_card_expiry,
          android.text.format.DateFormat.format("dd/MM/yyyy", bill.getExpiryDate())));
    }
    statusText.setText(getStatusText(bill.getStatus()));
    // For the plain card the mask is null, so isSelected has no visible effect.
    if (maskView != null) {
      maskView.setActivated(isSelected);
    }
  }

  /**
   * Returns a string resource id for setText(int). The default branch covers every state other
   * than exchanged and expired, and a null status throws NullPointerException in the switch.
   */
  private int getStatusText(EuroVIPSBillType status) {
    switch (status) {
      case EXCHANGED:
        return R.string.eurovips_card_status_exchanged;
      case EXPIRED:
        return R.string.eurovips_card_status_expired;
      default:
        return R.string.eurovips_card_status_available;
    }
  }
}
