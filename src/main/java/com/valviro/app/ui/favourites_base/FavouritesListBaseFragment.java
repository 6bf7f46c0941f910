/*
 * Shows favourites from one list that this fragment owns and the FavouritableAdapter shares. That
 * adapter is wrapped in a SwipeAdapterDecorator, which is what the header list shows.
 * createAdapter must run before initAdapter and before any fill method, since both use the
 * adapter. Each fill method replaces the list's contents and then calls updateFragmentState, which
 * redraws through the decorator and shows or hides the empty message. Row clicks go to the host
 * activity's callback when the host implements it.
 */
package com.valviro.app.ui.favourites_base;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.reservations.reserve.FavouritableAdapter;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.swipeadapterdecorator.SwipeAdapterDecorator;
import com.torravio.swipeadapterdecorator.SwipeDismissCallback;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;
import com.torravio.valviro.core.server.responses.FavouriteRecharge;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import butterknife.ButterKnife;

/**
 * List of favourites with a header and swipe-to-delete. Subclasses give the row binder and the
 * texts, and tell their host through the callback, which the host activity implements.
 */
public abstract class FavouritesListBaseFragment extends BaseListFragment
    implements AdapterView.OnItemClickListener, SwipeDismissCallback, FavouritesHeader.FavouritesHeaderCallback {

  protected FavouritesListFragmentCallback callback;
  public Provider<ImageLoaderWrapper> imageLoader;

  /**
   * One instance, cleared and refilled but never reassigned, so the adapter built on it always
   * sees the current content.
   */
  private final List<Favouritable> favourites = new ArrayList<>();
  private FavouritableAdapter<Favouritable> adapter;
  private SwipeAdapterDecorator decorator;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement the callback leaves it null, and row clicks are then ignored.
    if (activity instanceof FavouritesListFragmentCallback) {
      callback = (FavouritesListFragmentCallback) activity;
    }
  }

  public void setImageProcessor(Provider<ImageLoaderWrapper> imageLoader) {
    this.imageLoader = imageLoader;
  }

  protected abstract FavouritableAdapter.UIFavouritableBinder createBinder();

  @Override public void createAdapter() {
    // Must come before initAdapter and fillData; both would otherwise use a null adapter.
    adapter = new FavouritableAdapter<>(getActivity(), favourites, createBinder());
  }

  @Override public int getListViewLayoutRes() {
    return getLayoutResId();
  }

  protected int getLayoutResId() {
    return R.layout.fragment_base_list;
  }

  @Override public void initListView() {
    super.initListView();
    // The header layout from getLayoutId2 (0 by default) is set first, so a subclass's
    // getHeaderView can build on it; the returned header is not used here.
    getHeaderListView().setHeaderLayout(getLayoutId2());
    getHeaderView();
    View header = getHeaderListView().getHeaderView();
    TextView title = header == null ? null : (TextView) ButterKnife.findById(header, R.id.favourites_header_title);
    // The title is set only when a subclass overrides getHeaderLayoutId with a value other than -1
    // and the header has the title view.
    if (title != null && getHeaderLayoutId() != -1) {
      title.setText(getHeaderLayoutId());
    }
    getHeaderListView().setOnItemClickListener(this);
  }

  @Override public void initAdapter() {
    // The list shows the decorator and not the adapter, so redraws must go through the decorator.
    decorator = new SwipeAdapterDecorator(getHeaderListView(), adapter, this, getActivity());
    getHeaderListView().setAdapter(decorator);
  }

  /**
   * The header is built by the subclass from the list's header view; null for none.
   */
  public HeaderView getHeaderView() {
    return null;
  }

  public FavouritableAdapter<Favouritable> getAdapter() {
    return adapter;
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    if (callback != null && position >= 0) {
      callback.favouriteClicked(adapter.getItem(position));
    }
  }

  public void fillUnitiesData(List<Unity> unities) {
    fillData(unities);
  }

  public void fillOrdersData(List<Order> orders) {
    fillData(orders);
  }

  public void fillFavouritesFiscalData(List<FavouriteFiscalData> data) {
    fillData(data);
  }

  public void fillFavouritesRecharges(List<FavouriteRecharge> recharges) {
    fillData(recharges);
  }

  private void fillData(List<? extends Favouritable> data) {
    // Null data empties the list; for example, fillOrdersData(null) leaves no rows and shows the
    // empty message.
    favourites.clear();
    if (data != null) {
      favourites.addAll(data);
    }
    // Passes the same list the adapter already holds.
    adapter.update(favourites);
    updateFragmentState();
  }

  /**
   * Marks the given item as the chosen favourite and the others as not.
   */
  public void updateFavourite(Favouritable favourite) {
    for (Favouritable item : favourites) {
      // This compares by identity, not equals. An equal but different object marks nothing, and
      // null unmarks every item.
      item.setFavourite(item == favourite);
    }
    updateDecorator();
  }

  public void clearSelection() {
    getHeaderListView().clearChoices();
    updateFragmentState();
  }

  public void finishDismiss() {
    updateFragmentState();
  }

  /**
   * Redraws the list and shows the empty message when nothing is left.
   */
  public void updateFragmentState() {
    // While detached or before initAdapter, this does nothing; the list contents are still kept
    // for later.
    if (!isAdded() || decorator == null) {
      return;
    }
    dataLoaded(true);
    updateDecorator();
    if (favourites.isEmpty()) {
      showEmptyText(getEmptyMessageResId());
    } else {
      hideEmptyText();
    }
  }

  public void updateDecorator() {
    if (decorator != null) {
      decorator.notifyDataSetChanged();
    }
  }

  /**
   * In shake-it mode a row is picked, not deleted.
   */
  protected void setupShakeItMode() {
    if (decorator != null) {
      // Has an effect only after initAdapter has built the decorator.
      decorator.disableSwipeTouchListener();
    }
  }

  protected int getLayoutId2() {
    return 0;
  }

  /**
   * Title of the list header; -1 leaves the header's own.
   */
  protected int getHeaderLayoutId() {
    return -1;
  }

  /**
   * Empty-list message; subclasses give it under one of these names.
   */
  protected int getLayoutId() {
    // The name says layout, but this is the string resource of the empty message. An override of
    // getEmptyMessageResId takes precedence over getEmptyMessageId, which takes precedence over
    // this one.
    return R.string.favourites_empty;
  }

  protected int getEmptyMessageId() {
    return getLayoutId();
  }

  protected int getEmptyMessageResId() {
    return getEmptyMessageId();
  }

  protected int getEmptyIconResId() {
    return -1;
  }

  protected int getErrorMessageId() {
    return R.string.unknown_error;
  }

  public interface FavouritesListFragmentCallback {
    void favouriteClicked(Favouritable favouritable);
  }
}
