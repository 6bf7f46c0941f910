/*
 * Connects LocationEntitySelectionActivity's listView and toolbar fields and its onItemClick
 * handler to views in its layout, and undoes that in unbind. The one-argument constructor searches
 * the window's decor view. The two-argument constructor looks up each view by id, casts it and
 * stores it in the activity. It also installs an item click listener on the list. unbind clears
 * those fields and detaches the listener, and it may run only once.
 */
package com.valviro.app.ui.locator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class LocationEntitySelectionActivity_ViewBinding implements Unbinder {
  private LocationEntitySelectionActivity target;

  /**
   * Keeps its own reference to the list view so unbind can still remove the click listener after
   * target.listView has been nulled.
   */
  private View view2131296606;

  @UiThread
  public LocationEntitySelectionActivity_ViewBinding(LocationEntitySelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationEntitySelectionActivity_ViewBinding(final LocationEntitySelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the text names the field and method that need
    // it.
    view = Utils.findRequiredView(source, R.id.location_entity_list, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.location_entity_list, "field 'listView'", ListView.class);
    view2131296606 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded; the parent, the item view and the row id are dropped.
        target.onItemClick(position);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationEntitySelectionActivity target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.toolbar = null;

    ((AdapterView<?>) view2131296606).setOnItemClickListener(null);
    view2131296606 = null;
  }
}
