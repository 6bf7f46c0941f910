/*
 * Header for the payments-without-ticket list that shows an info text chosen by the option type.
 * The three-argument constructor stores the type, binds views against the header list view and
 * registers itself as HeaderInterface. When the header is created, headerCreated binds again to
 * that view. setHeaderText then picks the string that matches the type.
 */
package com.valviro.app.ui.payments_without_ticket;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.PaymentWithoutTicketOptionsType;

public class PaymentsWithoutTicketViewHeaderHolder extends HeaderView implements HeaderView.HeaderInterface {

  @BindView(R.id.info_header_text) TypefaceTextView infoHeaderTextView;

  /**
   * Stays null when only the two-argument constructor is used; setHeaderText switches on it, and a
   * switch on a null enum throws NullPointerException.
   */
  private PaymentWithoutTicketOptionsType type;

  public PaymentsWithoutTicketViewHeaderHolder(Context context, HeaderListView headerListView) {
    super(context, headerListView);
  }

  public PaymentsWithoutTicketViewHeaderHolder(Context context, HeaderListView headerListView,
      PaymentWithoutTicketOptionsType type) {
    this(context, headerListView);
    this.type = type;
    ButterKnife.bind(this, headerListView);
    setHeaderInterface(this);
  }

  public void setHeaderText() {
    // Types other than PROMOS and EUROVIPS leave the current text unchanged.
    switch (type) {

      case PROMOS:
        String infoText = context.getString(R.string.info_available_eurovips_without_ticket_promo_payments);
        infoHeaderTextView.setText(infoText);
        break;

      case EUROVIPS:
        infoHeaderTextView.setText(context.getString(R.string.info_available_eurovips_without_ticket_payments));
        break;
    }
  }

  @Override public void headerCreated(View v) {
    // Binding again here points infoHeaderTextView at the header view that was actually created.
    ButterKnife.bind(this, v);
  }

  @Override public boolean shouldColorizeHeaderBackground() {
    return false;
  }
}
