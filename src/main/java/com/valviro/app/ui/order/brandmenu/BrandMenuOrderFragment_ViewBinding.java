/*
 * Butter Knife binding for BrandMenuOrderFragment. The constructor finds each required view in
 * source, assigns it to the fragment's field and attaches listeners to six views. Those views are:
 * the list (item click), the header container, the three option squares, and the take-a-look view
 * (debounced clicks). These six views are also kept in this object so unbind can detach their
 * listeners. unbind nulls the fragment's fields and its own references, and a second call throws.
 */
package com.valviro.app.ui.order.brandmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.animatedmenu.AnimatedMenuListView;

public class BrandMenuOrderFragment_ViewBinding implements Unbinder {
  private BrandMenuOrderFragment target;

  /**
   * Each of these six fields holds a view with a listener, kept only so unbind can remove that
   * listener.
   */
  private View view2131296793;

  private View view2131296892;

  private View view2131296891;

  private View view2131296888;

  private View view2131296889;

  private View view2131296890;

  @UiThread
  public BrandMenuOrderFragment_ViewBinding(final BrandMenuOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.list, "field 'listView' and method 'onBrandMenuItemSelected'");
    // castView throws if the found view is not an AnimatedMenuListView. The item listener below
    // also relies on it being an AdapterView.
    target.listView = Utils.castView(view, R.id.list, "field 'listView'", AnimatedMenuListView.class);
    view2131296793 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on. The clicked view and row id are dropped.
        target.onBrandMenuItemSelected(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_order_menu_header, "field 'selectOptionContainer' and method 'onContainerClicked'");
    target.selectOptionContainer = view;
    view2131296892 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_menu_header_square_take_away, "field 'takeAwayOption' and method 'onTakeAwayClicked'");
    target.takeAwayOption = view;
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeAwayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_menu_header_square_delivery, "field 'deliveryOption' and method 'onDeliveryClicked'");
    target.deliveryOption = view;
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_menu_header_square_local, "field 'localOption' and method 'onLocalClicked'");
    target.localOption = view;
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocalClicked();
      }
    });
    // The clickable take-a-look view and orderBrandMenuTakeALookText are looked up under two
    // different ids.
    view = Utils.findRequiredView(source, R.id.ll_order_menu_header_text_take_781, "field 'takeALookOption' and method 'onTakeALookClicked'");
    target.takeALookOption = view;
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeALookClicked();
      }
    });
    // Views from here on get no listeners, so only the fragment field keeps them and unbind has
    // nothing to detach.
    target.logo = Utils.findRequiredViewAsType(source, R.id.fiv_order_menu_header_logo, "field 'logo'", ImageView.class);
    target.orderBrandMenuLocalIcon = Utils.findRequiredViewAsType(source, R.id.fiv_order_menu_header_local, "field 'orderBrandMenuLocalIcon'", ImageView.class);
    target.orderBrandMenuTakeAwayIcon = Utils.findRequiredViewAsType(source, R.id.fiv_order_menu_header_take_away, "field 'orderBrandMenuTakeAwayIcon'", ImageView.class);
    target.orderBrandMenuDeliveryIcon = Utils.findRequiredViewAsType(source, R.id.fiv_order_menu_header_delivery, "field 'orderBrandMenuDeliveryIcon'", ImageView.class);
    target.orderBrandMenuLocalText = Utils.findRequiredViewAsType(source, R.id.tv_order_menu_header_local, "field 'orderBrandMenuLocalText'", TypefaceTextView.class);
    target.orderBrandMenuTakeAwayText = Utils.findRequiredViewAsType(source, R.id.tv_order_menu_header_take_away, "field 'orderBrandMenuTakeAwayText'", TypefaceTextView.class);
    target.orderBrandMenuDeliveryText = Utils.findRequiredViewAsType(source, R.id.tv_order_menu_header_delivery, "field 'orderBrandMenuDeliveryText'", TypefaceTextView.class);
    target.orderBrandMenuTakeALookText = Utils.findRequiredViewAsType(source, R.id.ll_order_menu_header_text_take, "field 'orderBrandMenuTakeALookText'", TypefaceTextView.class);
    // findRequiredViewAsType throws if no such view exists or if it is not a FrameLayout.
    target.squaredBackgroundLocal = Utils.findRequiredViewAsType(source, R.id.orderBrandMenu_backgroundLocal, "field 'squaredBackgroundLocal'", FrameLayout.class);
    target.squaredBackgroundTakeAway = Utils.findRequiredViewAsType(source, R.id.orderBrandMenu_backgroundTakeAway, "field 'squaredBackgroundTakeAway'", FrameLayout.class);
    // The field is typed as a plain WebView, so any WebView subclass in the layout passes the
    // check.
    target.miVisorWeb = Utils.findRequiredViewAsType(source, R.id.mi_visor_web, "field 'miVisorWeb'", WebView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_order_brand_menu, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandMenuOrderFragment target = this.target;
    // target being null means unbind already ran, so a second call fails fast instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields keeps it from holding views after its view hierarchy is gone.
    target.listView = null;
    target.selectOptionContainer = null;
    target.takeAwayOption = null;
    target.deliveryOption = null;
    target.localOption = null;
    target.takeALookOption = null;
    target.logo = null;
    target.orderBrandMenuLocalIcon = null;
    target.orderBrandMenuTakeAwayIcon = null;
    target.orderBrandMenuDeliveryIcon = null;
    target.orderBrandMenuLocalText = null;
    target.orderBrandMenuTakeAwayText = null;
    target.orderBrandMenuDeliveryText = null;
    target.orderBrandMenuTakeALookText = null;
    target.squaredBackgroundLocal = null;
    target.squaredBackgroundTakeAway = null;
    target.miVisorWeb = null;
    target.linearLayout = null;

    ((AdapterView<?>) view2131296793).setOnItemClickListener(null);
    // The listeners capture target, so they are removed and the views dropped to break the links
    // between views, listeners and fragment.
    view2131296793 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
  }
}
