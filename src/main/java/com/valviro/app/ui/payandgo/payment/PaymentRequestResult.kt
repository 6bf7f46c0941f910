/*
 * Lets callers ask whether a finished payment request succeeded or was canceled.
 */
package com.valviro.app.ui.payandgo.payment

interface PaymentRequestResult{

  fun paymentSuccessfull():Boolean

  fun paymentCanceled():Boolean
}
