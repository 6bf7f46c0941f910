/*
 * Row view for one ticket check line, showing units, description and the amount formatted as a
 * payment. It inflates the body detail row layout into itself and binds its three text fields in
 * the constructor. Every other constructor chains to that one.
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
import com.torravio.valviro.core.data.UITicketCheckline;
import com.torravio.valviro.core.utils.NumberUtils;

public class TicketListDetailItemView extends FrameLayout {

  @BindView(R.id.tv_product_units) TypefaceTextView productUnits;
  @BindView(R.id.tv_product_title ) TypefaceTextView productDescription;
  @BindView(R.id.tv_product_price) TypefaceTextView productAmount;

  public TicketListDetailItemView(Context context) {
    this(context, null);
  }

  public TicketListDetailItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TicketListDetailItemView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // attachToRoot true makes this FrameLayout the parent, so the row is complete once built,
    // which is how TicketListDetailAdapter.newView uses it.
    inflater.inflate(R.layout.ticket_info_body_payment_detail_item, this, true);
    ButterKnife.bind(this);
  }

  public void bindTo(UITicketCheckline checklineUIModel) {
    productUnits.setText(checklineUIModel.getQuantity());
    productDescription.setText(checklineUIModel.getDescription());
    // The amount goes through NumberUtils and then into payment_amount, the same format the
    // payment and discount rows use.
    productAmount.setText(getContext().getString(R.string.payment_amount,
        NumberUtils.parseFloatAmountInCentsFromServer(checklineUIModel.getAmount())));
  }
}
