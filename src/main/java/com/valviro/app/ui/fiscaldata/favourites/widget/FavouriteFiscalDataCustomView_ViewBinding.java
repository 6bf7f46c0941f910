/*
 * Finds the row's three child views by id and assigns them to the custom view's fields, failing if
 * any is absent or of the wrong type. unbind nulls the fields again and can run only once per
 * binding.
 */
package com.valviro.app.ui.fiscaldata.favourites.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class FavouriteFiscalDataCustomView_ViewBinding implements Unbinder {
  private FavouriteFiscalDataCustomView target;

  @UiThread
  public FavouriteFiscalDataCustomView_ViewBinding(FavouriteFiscalDataCustomView target) {
    // The target view also serves as the root in which the child ids are searched.
    this(target, target);
  }

  @UiThread
  public FavouriteFiscalDataCustomView_ViewBinding(FavouriteFiscalDataCustomView target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.fiscal_data_name, "field 'nameTextView'", TextView.class);
    target.cardIdTextView = Utils.findRequiredViewAsType(source, R.id.card_identifier, "field 'cardIdTextView'", TextView.class);
    target.selectedFiscalDataButton = Utils.findRequiredViewAsType(source, R.id.selected_favourite_data, "field 'selectedFiscalDataButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteFiscalDataCustomView target = this.target;
    // The target is cleared on the first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.cardIdTextView = null;
    target.selectedFiscalDataButton = null;
  }
}
