/*
 * Shows one order product as a row whose bindTo writes quantity, description and a line total into
 * three bound text views.
 */
package com.valviro.app.ui.order.order_list_detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.UIGetOrdersProduct;

public class OrderListDetailItemView extends FrameLayout {


  @BindView(R.id.order_list_product_units) TypefaceTextView productUnits;
  @BindView(R.id.order_list_product_description) TypefaceTextView productDescription;
  @BindView(R.id.order_list_product_amount) TypefaceTextView productAmount;

  public OrderListDetailItemView(@NonNull Context context) {
    this(context, null);
  }

  public OrderListDetailItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Every constructor ends here; inflating the layout into this view must come before
   * ButterKnife.bind, since the three text views exist only after inflation.
   */
  public OrderListDetailItemView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.order_list_item, this, true);
    ButterKnife.bind(this);
  }

  public void bindTo(UIGetOrdersProduct product) {
    productUnits.setText(product.getQuantity());
    productDescription.setText(product.getDescription());
    // Line total is view amount times parsed quantity: quantity "3" and view amount 2 pass 6 to
    // the format string; a non-integer quantity makes parseInt throw NumberFormatException.
    productAmount.setText(
        getContext().getString(R.string.txt_promo_filtered_price,
            product.getPrice().getViewAmount() * Integer.parseInt(product.getQuantity())));
  }
}
