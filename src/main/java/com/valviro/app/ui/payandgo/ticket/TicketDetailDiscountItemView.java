/*
 * Row view for one ticket discount. It shows the description and, when present, the amount
 * formatted as a payment. It inflates the shared header detail row layout into itself and binds
 * both text fields during construction, so bindTo can be called right after creation.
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
import com.torravio.valviro.core.UITicketDetailDiscount;
import com.torravio.valviro.core.utils.NumberUtils;

import org.jetbrains.annotations.NotNull;

public class TicketDetailDiscountItemView extends FrameLayout {

  @BindView(R.id.tv_product_title ) TypefaceTextView productDescription;
  @BindView(R.id.tv_product_price) TypefaceTextView productAmount;

  public TicketDetailDiscountItemView(Context context) {
    this(context, null);
  }

  private void init() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // attachToRoot true puts the row's children directly inside this FrameLayout rather than
    // returning a separate tree.
    inflater.inflate(R.layout.ticket_info_header_payment_detail_item, this, true);
    ButterKnife.bind(this);
  }

  public TicketDetailDiscountItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Every other constructor chains here, so the layout is inflated and the fields bound exactly
   * once, whichever constructor is used.
   */
  public TicketDetailDiscountItemView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public void bindTo(@NotNull UITicketDetailDiscount uiTicketDetailDiscount) {
    productDescription.setText(uiTicketDetailDiscount.getDescription());

    // A null amount leaves the amount field with whatever text it already had; only the
    // description is always set.
    if (uiTicketDetailDiscount.getAmount() != null) {
      productAmount.setText(getContext().getString(R.string.payment_amount,
          NumberUtils.parseFloatAmountInCentsFromServer(uiTicketDetailDiscount.getAmount())));
    }

  }
}
