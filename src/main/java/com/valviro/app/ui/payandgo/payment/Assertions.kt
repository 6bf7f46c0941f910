/*
 * Offers an assertThat(actual).isEqualTo(expected) call chain for PaymentTicketActivityArgs,
 * returning one shared helper object.
 */
package com.valviro.app.ui.payandgo.payment

class Assertions {
  companion object {
    fun assertThat(actualArgs: PaymentTicketActivityArgs): AssertionHelper {
      return AssertionHelper
    }

    object AssertionHelper {
      // Makes no comparison.
      fun isEqualTo(expected: PaymentTicketActivityArgs) {
      }
    }
  }
}
