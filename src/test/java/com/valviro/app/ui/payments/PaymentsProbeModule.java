package com.valviro.app.ui.payments;

/**
 * Test module that registers, as entry points of a screen graph, the interactors the Pay&Go
 * payment screen runs, so a test can get them.
 */
public class PaymentsProbeModule {

  static final String[] KEYS = {
      "com.torravio.valviro.core.interactors.GetTicketInteractor",
      "com.torravio.valviro.core.interactors.TicketPaymentInteractor",
  };
}
