/*
 * Lists orders for its host activity, which must implement OrdersFragmentCallback. The base class
 * supplies the layout handling and the empty text. This fragment binds its own list_view and fills
 * it through an OrdersAdapter built with the image loader the host sets. It reports view creation
 * and row taps back through the callback.
 */
package com.valviro.app.ui.order.orders_list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.valviro.app.ui.order.orders_list.adapter.OrdersAdapter;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.UIGetOrders;

import java.util.List;

public class OrdersFragment extends BaseListFragment
    implements AdapterView.OnItemClickListener {

  private OrdersAdapter adapter;
  private OrdersFragmentCallback callback;
  private ImageLoaderWrapper imageLoader;

  @BindView(R.id.list_view) ListView listView;

  public static OrdersFragment newInstance() {
    return new OrdersFragment();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast throws a ClassCastException if the host activity does not implement
    // OrdersFragmentCallback.
    callback = (OrdersFragmentCallback) activity;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding runs on the view returned by the base class, which must contain list_view or binding
    // throws.
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * The orders go in their own list (list_view), beside the base's list and empty text.
   */
  @Override public int getListViewLayoutRes() {
    return R.layout.fragment_orders_list;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    callback.onViewCreated();
  }

  @Override
  public void createAdapter() {
    // The image loader must already be set through setImageLoader, or the adapter receives null.
    adapter = new OrdersAdapter(getActivity(), imageLoader);
  }

  @Override
  public void initAdapter() {
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);
  }

  public void updateOrders(List<UIGetOrders> orders) {
    dataLoaded(true);
    // A null or empty list shows the no_orders text and does not touch the adapter. Any other list
    // hides the empty text and is passed to updateContent.
    if (orders == null || orders.isEmpty()) {
      showEmptyText(getString(R.string.no_orders));
    } else {
      hideEmptyText();
      adapter.updateContent(orders);
    }
  }

  public void updateOrder(int position, boolean isPicked) {
    adapter.setItemPicked(position, isPicked);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The list position serves as the id the host stores and later passes back to updateOrder.
    callback.onOrderClick(position, adapter.getItem(position));
  }

  public void setImageLoader(ImageLoaderWrapper imageLoader) {
    this.imageLoader = imageLoader;
  }

  public interface OrdersFragmentCallback {
    void onViewCreated();

    void onOrderClick(int id, UIGetOrders orderClicked);
  }
}
