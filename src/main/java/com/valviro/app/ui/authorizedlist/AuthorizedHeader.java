/*
 * A list header whose add button passes taps to the callback given at construction. Registering
 * itself as its own HeaderInterface lets the base view call headerCreated once the header view
 * exists.
 */
package com.valviro.app.ui.authorizedlist;

import android.content.Context;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;

/**
 * Header of the authorised users list, with the button that adds one.
 */
public class AuthorizedHeader extends HeaderView implements HeaderView.HeaderInterface {

  private AuthorizedHeader$AuthorizedHeaderCallback callback;

  public AuthorizedHeader(Context context, HeaderListView headerListView,
      AuthorizedHeader$AuthorizedHeaderCallback callback) {
    super(context, headerListView);
    this.callback = callback;
    setHeaderInterface(this);
  }

  @Override public void headerCreated(View headerView) {
    headerView.findViewById(R.id.authorized_header_add).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The callback must be non-null, as nothing checks it before the call.
        callback.addAuthorized();
      }
    });
  }

  @Override public boolean shouldColorizeHeaderBackground() {
    return true;
  }
}
