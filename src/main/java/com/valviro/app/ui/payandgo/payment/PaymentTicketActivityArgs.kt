/*
 * Passes a ticket code, guid, pending amount, total and an optional Unity to PaymentTicketActivity
 * as Intent extras, and reads them back. intent() writes the extras and deserializeFrom() reads
 * them, both using the file-private keys at the bottom. Any extra added to one side needs a
 * matching change on the other.
 */
package com.valviro.app.ui.payandgo.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.torravio.valviro.core.data.Unity

class PaymentTicketActivityArgs(val ticketCode: String,
                                  val guid: String,
                                  val amountPending: String,
                                  val total : String,
                                  var unity : Unity?) :
    ActivityArgs {
    companion object {
        fun deserializeFrom(intent: Intent) : PaymentTicketActivityArgs {
            return PaymentTicketActivityArgs(
                unity = when {
                    // intent() writes no unity extra when unity is null, so a missing extra gives
                    // a new Unity() here rather than null.
                    intent.hasExtra(EXTRA_UNITY) ->
                        (intent.getSerializableExtra(EXTRA_UNITY) as Unity)
                    else -> Unity()
                },
                ticketCode = intent.getStringExtra(EXTRA_TICKET_CODE),
                guid = intent.getStringExtra(EXTRA_GUID),
                amountPending = intent.getStringExtra(EXTRA_AMOUNT_PENDING),
                total = intent.getStringExtra(EXTRA_TOTAL)
            )
        }
    }

    override fun intent(activity: Context): Intent = Intent(activity, PaymentTicketActivity::class.java).apply {
        putExtra(EXTRA_TICKET_CODE, ticketCode)
        putExtra(EXTRA_GUID, guid)
        putExtra(EXTRA_AMOUNT_PENDING, amountPending)
        putExtra(EXTRA_TOTAL, total)
        unity?.let { putExtra(EXTRA_UNITY, it) }
    }
}

private const val EXTRA_TICKET_CODE = "ticket_code"

/**
 * The pending amount is stored under the key "amount", which does not match its property name.
 */
private const val EXTRA_AMOUNT_PENDING : String = "amount"

private const val EXTRA_GUID : String = "guid"

private const val EXTRA_TOTAL: String = "total"

private const val EXTRA_UNITY: String = "unity"
