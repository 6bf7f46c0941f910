/*
 * Narrows the promo load to the intent's brand code and country before the inherited load runs.
 */
package com.valviro.app.ui.payments_without_ticket.promos;

public class PaymentOrderPromosActivity extends PaymentsWithoutTicketPromosActivity {

  @Override protected void loadPromos() {
    getPresenter().addFilterBrand(getBrandCode(), getCountryUnity());
    super.loadPromos();
  }
}
