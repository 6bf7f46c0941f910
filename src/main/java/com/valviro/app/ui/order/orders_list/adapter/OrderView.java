/*
 * Renders one order row. On construction it inflates its layout into itself and binds the child
 * views, and bindTo then fills them from an order. The date text is formatted from the opening
 * time. The state shows a cancel glyph in red or a success glyph in green. A marker shows whether
 * the order is new, and the icon comes from the order's brand or from a placeholder.
 */
package com.valviro.app.ui.order.orders_list.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.BasicBrand;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypeCharUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.UIGetOrders;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

public class OrderView extends FrameLayout {

  @BindView(R.id.tvDate) TypefaceTextView date;
  @BindView(R.id.orderStatusIndicator) View statusIndicator;
  @BindView(R.id.tvState) TypefaceTextView state;
  @BindView(R.id.unityIcon) ImageView unityIcon;

  public OrderView(Context context) {
    super(context);
    init();
  }

  public OrderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public OrderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Attaching to this FrameLayout places the row layout inside the view itself, so
    // ButterKnife.bind must come after this to find the children by id.
    inflater.inflate(R.layout.view_item_order, this, true);
    ButterKnife.bind(this);
  }

  public void bindTo(UIGetOrders order, ImageLoaderWrapper imageLoader) {
    bindDate(order);
    bindState(order);
    bindImage(order, imageLoader);
    bindNewOrder(order);
  }

  private void bindNewOrder(UIGetOrders order) {
    // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not the
    // order is new.
    statusIndicator.setVisibility(order.isNew() ? VISIBLE : INVISIBLE);
  }

  private void bindDate(UIGetOrders order) {
    date.setText(DateUtils.getStringDateFromServerSimpleDate(order.getOpeningTime()));
  }

  private void bindState(UIGetOrders order) {
    int stateTextId = order.getCanceled() ? R.string.order_state_cancel: R.string.order_state_success;
    state.setText(TypeCharUtils.generate(getContext(), stateTextId));
    // Applied before setTextColor so that any color in the style is replaced by the state color.
    state.setTextAppearance(getContext(), R.style.IconOrders);
    int stateTextColor = getResources()
        .getColor(order.getCanceled() ? android.R.color.holo_red_light : android.R.color.holo_green_light);
    state.setTextColor(stateTextColor);
  }

  private void bindImage(UIGetOrders order, ImageLoaderWrapper imageLoader) {
    int imageId;
    if (order.getBrand() != null){
      imageId = BasicBrand.fromCode(order.getBrand()).getImageResource();
    } else {
      imageId = R.mipmap.ic_image_placeholder_square;
    }
    String imageUrl = "resources://" + imageId;
    if (TextUtils.iscorrectTexts(imageUrl)) {
      imageLoader.load(imageUrl).into(unityIcon).apply();
    }
  }
}
