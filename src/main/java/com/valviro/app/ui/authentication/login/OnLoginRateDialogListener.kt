/*
 * Single-method callback that a host implements to handle a neutral click.
 */
package com.valviro.app.ui.authentication.login

interface OnLoginRateDialogListener {
    fun onNeutralOnclick()
}
