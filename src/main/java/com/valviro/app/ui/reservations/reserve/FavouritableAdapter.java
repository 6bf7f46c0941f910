/*
 * Adapts a list of Favouritable items for display. It hands view creation and binding to a
 * pluggable UIFavouritableBinder. Through MutableAdapter it supports insertion at a position and
 * removal by value. The list passed in is kept by reference, not copied. update swaps it without
 * calling any notify method.
 */
package com.valviro.app.ui.reservations.reserve;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.BindableAdapter;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.swipeadapterdecorator.MutableAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavouritableAdapter<T extends Favouritable> extends BindableAdapter<T>
    implements MutableAdapter {

  private UIFavouritableBinder favouritableBinder;
  /**
   * The empty list is replaced by the constructor's argument.
   */
  private List<T> items = new ArrayList<>();

  public FavouritableAdapter(Context context, List<T> items,
      UIFavouritableBinder favouritableBinder) {
    super(context);
    this.items = items;
    this.favouritableBinder = favouritableBinder;
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override
  public T getItem(int position) {
    // An empty list yields null for any position, while an out-of-range position on a non-empty
    // list still throws.
    if (items.size() > 0) {
      return items.get(position);
    }
    return null;
  }

  @Override public long getItemId(int position) {
    // Ids are positions, so an item's id shifts after an insert or removal before it.
    return position;
  }

  @SuppressWarnings("unchecked")
  @Override public void addItem(int position, Object item) {
    // The cast is unchecked under erasure, so a wrong element type is not caught here but only
    // when it is later read as T.
    items.add(position, (T) item);
  }

  @Override public void removeItem(Object itemValue) {

    // List.remove uses equals and drops only the first match; a null value is ignored.
    if (itemValue != null) items.remove((Favouritable)itemValue);
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    // Every row uses the binder's view type, built with the container's context; position is not
    // used.
    return favouritableBinder.getView(container.getContext());
  }

  public void update(List<T> items){
    this.items = items;
  }

  private void addItem(T itemValue) {
    if (itemValue != null) items.add(itemValue);
  }

  @Override public void bindView(T item, int position, View view) {
    // Without a binder the view is left unbound.
    if(null != favouritableBinder){
      favouritableBinder.bind(item, view);
    }
  }

  public interface UIFavouritableBinder {
    View getView(Context context);
    void bind(Favouritable item, View view);

  }
}
