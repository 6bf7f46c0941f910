/*
 * Butter Knife binding that finds the send and no-send buttons in the fragment's view and sends
 * their clicks to onClickSendFiscalData and onClickNoSendFiscalData. It uses debouncing listeners,
 * which ignore repeated taps that arrive too quickly. unbind removes both listeners and then lets
 * the base class unbind its own views.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment_ViewBinding;

public class FavouritesFiscalDataBaseFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private FavouritesFiscalDataBaseFragment target;

  private View view2131296419;

  private View view2131296417;

  @UiThread public FavouritesFiscalDataBaseFragment_ViewBinding(
      final FavouritesFiscalDataBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.fragment_favourites_list_send_fiscal_data_button,
        "method 'onClickSendFiscalData'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSendFiscalData();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_favourites_list_no_send_fiscal_data_button,
        "method 'onClickNoSendFiscalData'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNoSendFiscalData();
      }
    });
  }

  @Override public void unbind() {
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the fragment once it is unbound.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;

    super.unbind();
  }
}
