/*
 * Row view for one ticket payment line, showing its description and its amount formatted as a
 * payment. It inflates the same header detail row layout that discount rows use. It binds both
 * text fields during construction, so bindTo is usable immediately.
 */
package com.valviro.app.ui.payandgo.ticket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.UITicketDetailPayment;
import com.torravio.valviro.core.utils.NumberUtils;

import org.jetbrains.annotations.NotNull;

public class TicketDetailPaymentItemView extends FrameLayout {

  @BindView(R.id.tv_product_title ) TypefaceTextView productDescription;
  @BindView(R.id.tv_product_price) TypefaceTextView productAmount;

  public TicketDetailPaymentItemView(Context context) {
    this(context, null);
  }

  private void init() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.ticket_info_header_payment_detail_item, this, true);
    ButterKnife.bind(this);
  }

  /**
   * Chains to the three-argument constructor, which is the only place init runs.
   */
  public TicketDetailPaymentItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TicketDetailPaymentItemView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating and binding here, after super, means every construction path leaves both text
    // fields set.
    init();
  }

  public void bindTo(@NotNull UITicketDetailPayment uiTicketDetailPayment) {
    productDescription.setText(uiTicketDetailPayment.getDescription());
    // The server amount is converted by NumberUtils and inserted into the payment_amount format
    // string, the same format the discount and check-line rows use.
    productAmount.setText(getContext().getString(R.string.payment_amount,
        NumberUtils.parseFloatAmountInCentsFromServer(uiTicketDetailPayment.getAmount())));
  }
}
