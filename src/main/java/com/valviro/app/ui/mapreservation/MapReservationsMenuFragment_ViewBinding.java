/*
 * Binds the menu fragment's views from an inflated layout and routes clicks on its four buttons to
 * the fragment's handler methods. The constructor must run on the UI thread with a view tree that
 * holds every id looked up, since each lookup is required. unbind then undoes this work once: it
 * clears the fragment's fields and detaches the listeners from the views kept in the private
 * fields.
 */
package com.valviro.app.ui.mapreservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceExtendedButton;

public class MapReservationsMenuFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as already cleared.
   */
  private MapReservationsMenuFragment target;

  /**
   * Kept only so unbind can remove this button's click listener. The other view fields below do
   * the same for their buttons.
   */
  private View view2131296800;

  private View view2131297024;

  private View view2131296831;

  private View view2131296345;

  @UiThread
  public MapReservationsMenuFragment_ViewBinding(final MapReservationsMenuFragment target,
      View source) {
    this.target = target;

    View view;
    // Only looked up and stored. It gets no click listener, so unbind needs no view field for it.
    target.buttonsContainer = Utils.findRequiredView(source, R.id.buttons_container, "field 'buttonsContainer'");
    view = Utils.findRequiredView(source, R.id.map_search_button, "field 'mapSearchButton' and method 'onMapSearchButtonClick'");
    // castView checks the found view against the button class and fails with the given description
    // if the type differs.
    target.mapSearchButton = Utils.castView(view, R.id.map_search_button, "field 'mapSearchButton'", TypefaceButton.class);
    view2131296800 = view;
    // The debouncing listener calls doClick for the first click and ignores further clicks until
    // the next frame, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapSearchButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_button, "field 'reserveButton' and method 'onReserveButtonClick'");
    target.reserveButton = Utils.castView(view, R.id.reserve_button, "field 'reserveButton'", TypefaceButton.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReserveButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_reservations_button, "field 'myReservationsButton' and method 'onMyReservationsButtonClick'");
    target.myReservationsButton = Utils.castView(view, R.id.my_reservations_button, "field 'myReservationsButton'", TypefaceExtendedButton.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyReservationsButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.brands_button, "field 'brandsButton' and method 'onBrandsButtonClick'");
    target.brandsButton = Utils.castView(view, R.id.brands_button, "field 'brandsButton'", TypefaceExtendedButton.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrandsButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapReservationsMenuFragment target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonsContainer = null;
    target.mapSearchButton = null;
    target.reserveButton = null;
    target.myReservationsButton = null;
    target.brandsButton = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
