/*
 * List adapter that shows NavigationOption entries in the drawer. Each row is a
 * NavigationDrawerItemCustomView that is created in newView and filled in bindView, which also
 * receives the active flag. Lookups work by position or by HomeSection.
 */
package com.valviro.app.ui.common.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.misc.ActivableBindableAdapter;
import com.torravio.valviro.core.data.HomeSection;

import java.util.List;

public class NavigationDrawerAdapter extends ActivableBindableAdapter<NavigationOption> {

  private final List<NavigationOption> items;

  public NavigationDrawerAdapter(Context context, List<NavigationOption> items) {
    super(context, true, false);
    this.items = items;
  }

  @Override public int getCount() {
    // A null list counts as empty here, but getItem and the HomeSection lookup need a non-null
    // list.
    if (items != null) {
      return items.size();
    }
    return 0;
  }

  @Override public NavigationOption getItem(int position) {
    return items.get(position);
  }

  @Override public long getItemId(int position) {
    // The position is used as the id, so ids change if the list is reordered.
    return position;
  }

  public List<NavigationOption> getItems() {
    return items;
  }

  public NavigationOption getItem(HomeSection homeSection) {
    // A linear scan that returns the first option whose section equals the argument, or null if
    // none does. Every option must have a non-null section.
    for (NavigationOption option : items) {
      if (option.getHomeSection().equals(homeSection)) {
        return option;
      }
    }
    return null;
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    return (new NavigationDrawerItemCustomView(container.getContext()));
  }

  @Override public void bindView(NavigationOption item, int position, View view, boolean isActive) {
    ((NavigationDrawerItemCustomView) view).bindTo(item, isActive);
  }
}
