package com.valviro.app.ui.payandgo.payment

import android.app.Activity
import android.content.Intent

class PaymentRequestData(var requestCode: Int, var resultCode: Int, var data: Intent?) :
        PaymentRequestResult {

  /**
   * Both checks require request code PAYMENT_REQUEST_CODE. Any other code gives false for both, so
   * neither success nor cancel is reported.
   */
  override fun paymentSuccessfull() =
          requestCode == PaymentTicketActivity.PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK

  override fun paymentCanceled() =
          requestCode == PaymentTicketActivity.PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED
}
