/*
 * Binds an Order to an EntityInfoView row with its brand image, name and description, and adds a
 * shake-it icon when the fragment has a shake-it listener.
 */
package com.valviro.app.ui.favourites_base.favourites_orders;

import android.content.Context;
import android.view.View;

import com.valviro.app.ui.common.views.EntityInfoView;
import com.valviro.app.ui.reservations.reserve.FavouritableAdapter;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.Order;
import com.google.gson.Gson;

class FavouritesOrdersBaseListFragment$1
  implements FavouritableAdapter.UIFavouritableBinder
{
  final FavouritesOrdersBaseListFragment fragment;
  
  FavouritesOrdersBaseListFragment$1(FavouritesOrdersBaseListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void bind(Favouritable favouritable, View view)
  {
    EntityInfoView entityInfoView = (EntityInfoView)view;
    Order order = (Order)favouritable;
    // A null listener on the fragment means shake-it mode is off, so the icon is hidden.
    if (fragment.shakeItListener != null)
    {
      entityInfoView.setShakeItIconVisible();
      entityInfoView.setShakeItIconTag(order.getId());
      // The listener is cleared first so that the mark change made below is not delivered to it;
      // it is set again afterwards.
      entityInfoView.setShakeItListener(null);
      if (fragment.shakeItOrderString != null)
      {
        // shakeItOrderString is parsed again on every bind, and a row is marked only when both id
        // and name match: a stored order with id 7 named Home, checked against a row with id 7
        // named Work, stays unmarked.
        Order checkedOrder = new Gson().fromJson(fragment.shakeItOrderString, Order.class);
        if ((checkedOrder.getId().equals(order.getId())) && (checkedOrder.getName().equals(order.getName()))) {
          entityInfoView.markShakeItOrder();
        } else {
          entityInfoView.unmarkShakeItIcon();
        }
      }
      entityInfoView.setShakeItListener(fragment.shakeItListener);
      entityInfoView.setShakeItContainerListener(fragment.shakeItContainerListener);
    }
    else
    {
      entityInfoView.setShakeItIconHidden();
    }
    entityInfoView.setImage(order.getBrand().getImageUrl(), fragment.imageLoader.get());
    entityInfoView.setTitle(order.getName());
    entityInfoView.setSubtitle(order.getDescription());
  }
  
  @Override
  public View getView(Context context)
  {
    return new EntityInfoView(context);
  }
}
