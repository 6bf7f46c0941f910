/*
 * Empty marker interface; a fragment that implements it can be handed to the delegate's
 * setCallback.
 */
package com.valviro.app.ui.payandgo.payment;

public interface TicketPaymentDelegate$TicketPaymentDelegateCallback {
  }
