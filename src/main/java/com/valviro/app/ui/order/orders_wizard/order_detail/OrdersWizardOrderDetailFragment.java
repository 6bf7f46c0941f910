/*
 * Lists the order's products in a header list, each product in a ProductView. The header is themed
 * by the brand code from the arguments and bound to the order. The product list is never copied:
 * the adapter reads it from the host through OrderDetailCallback each time. Amount changes and the
 * add-products button are passed on to the host.
 */
package com.valviro.app.ui.order.orders_wizard.order_detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.favourites_base.favourites_orders.order_detail.FavouriteOrderDetailBaseFragment;
import com.valviro.app.ui.order.widget.ProductView;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.torravio.valviro.core.data.ProductBase;

import java.util.List;

/**
 * The products of the order being made, each with its amount and price, under a header with the
 * restaurant and pick-up time. Amount changes go to the host.
 */
public class OrdersWizardOrderDetailFragment extends FavouriteOrderDetailBaseFragment
    implements OrdersWizardOrderHeaderView.OrdersWizardFavouriteOrderHeaderViewCallback,
    ProductView.ProductListener {

  /**
   * This is set directly by newInstance and is not kept in the arguments.
   */
  protected ImageLoader imageLoader;
  protected OrderThemeEnum orderTheme;
  protected OrderDetailCallback callback;
  private BaseAdapter adapter;
  private OrdersWizardOrderHeaderView headerView;

  public static OrdersWizardOrderDetailFragment newInstance(ImageLoader imageLoader, String brandCode) {
    OrdersWizardOrderDetailFragment fragment = new OrdersWizardOrderDetailFragment();
    Bundle args = new Bundle();
    args.putString("OrdersWizardOrderDetailFragment:BrandCode", brandCode);
    fragment.setArguments(args);
    fragment.imageLoader = imageLoader;
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host activity must implement OrderDetailCallback, or attaching fails with a
    // ClassCastException.
    callback = (OrderDetailCallback) activity;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // The theme is set before super.onCreate, so it is ready for anything the base class calls
    // from there.
    orderTheme = OrderThemeEnum.fromCode(getArguments().getString("OrdersWizardOrderDetailFragment:BrandCode"));
    super.onCreate(savedInstanceState);
  }

  @Override public void createAdapter() {
    adapter = new BaseAdapter() {
      @Override public int getCount() {
        // Each call reads the host's current product list, so amount changes appear on the next
        // redraw without rebuilding the adapter.
        return getProducts().size();
      }

      @Override public ProductBase getItem(int position) {
        return getProducts().get(position);
      }

      @Override public long getItemId(int position) {
        return position;
      }

      @Override public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a ProductView. Its listener and product are set
        // again on every bind.
        ProductView productView = convertView instanceof ProductView ? (ProductView) convertView
            : new ProductView(getActivity(), imageLoader);
        productView.setListener(OrdersWizardOrderDetailFragment.this);
        productView.bindTo(getItem(position));
        return productView;
      }
    };
  }

  private List<ProductBase> getProducts() {
    return callback.getOrderData().getOrder().getProductList();
  }

  @Override public void initListView() {
    // The header layout is set, and the header is created and bound to the order, before the base
    // class sets up the list.
    getHeaderListView().setHeaderLayout(getLayoutId());
    headerView = createHeaderView();
    headerView.setHeaderInterface(headerView);
    headerView.bindTo(callback.getOrderData());
    super.initListView();
  }

  @Override public void initAdapter() {
    getHeaderListView().setAdapter(adapter);
  }

  protected OrdersWizardOrderHeaderView createHeaderView() {
    return new OrdersWizardOrderHeaderView(getActivity(), getHeaderListView(), this, orderTheme);
  }

  protected int getLayoutId() {
    return R.layout.header_order_detail;
  }

  @Override public void onAddProductsButtonClicked() {
    callback.onAddProductsClicked();
  }

  @Override public void onProductAmountChanged(ProductBase productBase) {
    // Any change in a product's amount makes the host recompute its total from the full product
    // list.
    callback.onOrderChanged();
  }
}
