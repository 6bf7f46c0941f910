/*
 * Runs a ticket payment screen. In onCreate it builds ticket data from the intent arguments and
 * passes it to the presenter. It then hosts an employee fragment or a regular-user fragment,
 * forwards pay-total changes to the presenter and refreshes the finish button. It reacts to ticket
 * validation by updating the fragment or closing. It finishes with RESULT_OK carrying the
 * presenter's ticket data under TICKET, or with RESULT_CANCELED carrying UNLINK_TICKET set to
 * true. Delayed closes and unlinks go through one Handler, which is cleared in onDestroy.
 */
package com.valviro.app.ui.payandgo.payment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import com.valviro.app.R
import com.valviro.app.ui.common.activities.AuthenticatedActivity.OnConfirmPaymentSummaryListener
import com.valviro.app.ui.common.views.PaymentPayTotalView
import com.valviro.app.ui.common.views.PaymentPayTotalView.PaymentTotalViewCallback
import com.valviro.app.ui.payments_base.PaymentBaseFragment
import com.valviro.app.ui.utils.UserUtils
import com.valviro.app.ui.utils.summary.PaymentSummaryType
import com.valviro.app.ui.utils.typefaces.TypeCharUtils
import com.valviro.app.ui.utils.typefaces.TypefaceButton
import com.torravio.valviro.core.data.ConfirmOrder
import com.torravio.valviro.core.data.ErrorServerResponseType
import com.torravio.valviro.core.data.PaymentPopupDetail
import com.torravio.valviro.core.data.TicketData
import com.torravio.valviro.core.data.TicketDetail
import com.torravio.valviro.core.data.UITicketDetail
import com.torravio.valviro.core.data.ValidateOrder
import java.io.Serializable

class PaymentTicketActivity : PaymentTicketBaseActivity(), PaymentTotalViewCallback {

    /**
     * Holds whichever payment fragment was created or restored, so that onTicketValidated can push
     * updated ticket data to it by type.
     */
    private var fragment: PaymentBaseFragment? = null
    /**
     * Built from the intent arguments in onCreate. onTicketValidated later replaces it, keeping
     * total and unity and taking the pending amount, guid and ticket from the server result.
     */
    private var ticketData: TicketData? = null
    private var handler = Handler()
    /**
     * The delay in milliseconds used both for closing after a warning and for unlinking after
     * certain server errors.
     */
    private val DELAYED_TO_FINISH = 3600.toLong()
    private val runneableUnlinkTicket = Runnable { unlinkTicket() }

    /**
     * Parsed on first use, which is mapArgTicketToTicketData in onCreate. The getters below read
     * the same parsed arguments.
     */
    private val argsTicket by lazy {
        PaymentTicketActivityArgs.deserializeFrom(intent)
    }

    companion object {
        const val TICKET = "ticket"
        const val UNLINK_TICKET = "unlink_ticket"
        const val PAYMENT_REQUEST_CODE = 3252
    }

    /**
     * Reached from the accept button of the payment popup and asks the presenter to pay again,
     * passing EVENT_RELAUNCH.
     */
    internal fun relaunchPaymentWithEvent() {
        presenter.paymentTicket(EVENT_RELAUNCH)
    }

    internal fun continuePayment() {
        closePayment()
    }

    /**
     * Finishes as cancelled but with UNLINK_TICKET set to true, so the caller can tell an unlink
     * apart from a plain back-out.
     */
    internal fun unlinkTicket() {
        val intent = Intent()
        intent.putExtra(UNLINK_TICKET, true)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun isLoginRequired(): Boolean {
        return false
    }

    override fun isSessionCheckRequired(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * The warning stays visible for DELAYED_TO_FINISH before the screen closes with RESULT_OK.
     */
    override fun showWarningMessage(warningMessage: String) {
        showWarningCroutonMessage(warningMessage)
        handler.postDelayed({
            closePayment()
        }, DELAYED_TO_FINISH)
    }

    /**
     * The negative button goes through continuePayment, which closes with RESULT_OK. The accept
     * button retries the payment.
     */
    override fun showPopup(popupDetail: PaymentPopupDetail?) {
        showAcceptAndCancelAlertDialog(false,
                popupDetail!!.resultText,
                popupDetail.buttonNegative,
                DialogInterface.OnClickListener { dialog, which -> continuePayment() },
                popupDetail.buttonAccept,
                DialogInterface.OnClickListener { dialog, which -> relaunchPaymentWithEvent() })
    }

    /**
     * Shown by onTicketChanged. Its only button closes the screen with RESULT_OK.
     */
    private fun showUpdatedTicket() {
        val builder = AlertDialog.Builder(this, R.style.ClubAlertDialogStyle)
        builder.setMessage(R.string.ticket_updated_warning)
        builder.setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialog, id ->
            dialog.dismiss()
            closePayment()
        })
        builder.show()
    }

    /**
     * Same title as a full payment but with an empty message. Both dialogs close with RESULT_OK on
     * accept.
     */
    override fun partialityPaymentTicketSuccess() {
        showAcceptAlertDialog(R.string.payment_completed, "", DialogInterface.OnClickListener { dialog, which -> closePayment() })
    }

    override fun fullPaymentTicketSuccess() {
        showAcceptAlertDialog(R.string.payment_completed, getString(R.string.payment_indications), DialogInterface.OnClickListener { dialog, which -> closePayment() })
    }

    /**
     * Returns the presenter's ticket data, not this activity's ticketData field, so the caller
     * receives what the presenter last held.
     */
    override fun closePayment() {
        val intent = Intent()
        intent.putExtra(TICKET, presenter.getTicketData() as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Order callbacks are not used by this ticket screen.
     */
    override fun onOrderNewHourReceivedOnConfirm(newSlot: String, newMessage: String) {
        //NO EXECUTE
    }

    override fun onOrderNewHourReceived(newSlot: String, newMessage: String) {
        //NO EXECUTE
    }

    override fun onOrderConfirmedError() {
        //NO EXECUTE
    }

    override fun onOrderConfirmed(validateOrder: ConfirmOrder) {
        //NO EXECUTE
    }

    override fun onOrderValidationFinished(validateOrder: ValidateOrder) {
        //NO EXECUTE
    }

    /**
     * Checks run in order: a null detail is ignored, a warning message closes, a closed ticket
     * closes, and only then is the ticket rebuilt and the fragment refreshed.
     */
    override fun onTicketValidated(uiGetTicketDetail: UITicketDetail?) {
        if (uiGetTicketDetail == null) return

        if (!uiGetTicketDetail.warningMessage.isNullOrEmpty()) {
            closePayment()
            return
        }

        //CLOSE THIS SCREEN BECAUSE THE TICKET IS PAID
        if (uiGetTicketDetail.isTicketClosed) {
            closePayment()
            return
        }

        //UPDATE TICKET
        uiGetTicketDetail.let {
            // For example, an earlier total of 20 with a server pending amount of 5 gives
            // TicketData(20, 5, …), so only the pending side changes.
            this.ticketData = TicketData(
                    this.ticketData!!.total,
                    it.pendingPayment,
                    it.guid,
                    it.ticket,
                    this.ticketData?.unity)
        }

        // Only the two fragment types created here receive the update.
        if (fragment is UserUnificationPaymentTicketFragment)
            (fragment as UserUnificationPaymentTicketFragment).setTicketData(this.ticketData)
        else if (fragment is EmployeeTicketPaymentFragment)
            (fragment as EmployeeTicketPaymentFragment).setTicketData(this.ticketData)

        //UPDATE BUTTONS STATUS
        handleFinishButtonState()
    }

    override fun onTicketChanged() {
        showUpdatedTicket()
    }

    override fun isEmployeeTicketValid(): Boolean {
        return presenter.isEmployeeFoodTicket
    }

    private fun mapArgTicketToTicketData() {
        ticketData = TicketData(
                argsTicket.total,
                argsTicket.amountPending,
                argsTicket.guid,
                argsTicket.ticketCode,
                argsTicket.unity)

    }

    /**
     * Ticket data is built before super.onCreate because createFragment passes ticketData to
     * newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mapArgTicketToTicketData()
        super.onCreate(savedInstanceState)
        title = TypeCharUtils.generate(applicationContext, UserUtils.generatePaymentsCardTitle(userType))

        if (ticketData != null) {
            // The presenter takes the fields in the order guid, ticket code, pending amount,
            // total.
            presenter.setTicketData(TicketDetail(ticketData!!.guid,
                    ticketData!!.ticketCode,
                    ticketData!!.amountPending,
                    ticketData!!.total))
        }
    }

    /**
     * Each branch stores the fragment and registers this activity as its pay-total callback, one
     * through a setter and one through a property.
     */
    override fun createFragment(): PaymentBaseFragment? {
        // Employees get their own payment fragment
        if (presenter.isUserAnEmployee) {
            fragment = EmployeeTicketPaymentFragment.newInstance(ticketData)
            (fragment as EmployeeTicketPaymentFragment).setPaymentTotalViewCallback(this)
        } else {
            fragment = UserUnificationPaymentTicketFragment.newInstance(ticketData)
            (fragment as UserUnificationPaymentTicketFragment).paymentTotalViewCallback = this
        }
        return fragment
    }

    override fun onAttachFragment(attached: Fragment) {
        super.onAttachFragment(attached)
        // A fragment restored after recreation does not come from createFragment, so it is
        // kept and given the total view callback here.
        if (attached is EmployeeTicketPaymentFragment) {
            fragment = attached
            attached.setPaymentTotalViewCallback(this)
        } else if (attached is UserUnificationPaymentTicketFragment) {
            fragment = attached
            attached.paymentTotalViewCallback = this
        }
    }


    override fun resetExternalPayments() {
        presenter.resetExternalPayments()
    }

    /**
     * Every pay-total change is forwarded first and then followed by a re-check of the finish
     * button.
     */
    override fun onPayTotalViewStateChanged(paymentPayTotalView: PaymentPayTotalView, isActivated: Boolean, payAllActivated: Boolean, amount: Float, isFromEditext: Boolean) {
        updatePayTotalData(isActivated, payAllActivated, amount, isFromEditext)
        handleFinishButtonState()
    }

    //PRESENTER FORWARDS
    private fun updatePayTotalData(isActivated: Boolean, payAllActivated: Boolean, amount: Float, fromEditext: Boolean) {
        // The amount is stored only when the view is activated or the change came from typing. For
        // example, turning the view off without typing keeps the previous amount, while payAll is
        // always forwarded.
        if (isActivated || fromEditext)
            presenter.setPayAmount(amount)
        presenter.setPayAllActivated(payAllActivated)
    }


    override fun onFinishInnerPaymentButtonClicked() {
        handleFinishButtonState()
    }

    /**
     * Nothing happens when not logged in. When logged in, the base class payment runs only after
     * the user confirms the summary.
     */
    override fun onFinishExternalPaymentButtonClicked() {
        if (isLogged()) {
            showPaymentSummaryBeforeRealPayment(generatePaymentSummaryMessage(), object : OnConfirmPaymentSummaryListener {
                override fun onConfirmed() {
                    super@PaymentTicketActivity.onFinishExternalPaymentButtonClicked()
                }
            })
        }
    }

    private fun generatePaymentSummaryMessage(): String {
        return presenter.generatePaymentSummary(this, PaymentSummaryType.TICKET)
    }

    /**
     * These getters return the raw intent argument strings, not the values refreshed by
     * onTicketValidated.
     */
    override fun getTotal(): String {
        return argsTicket.total
    }

    override fun getAmountPending(): String {
        return argsTicket.amountPending
    }

    override fun getTicketCode(): String {
        return argsTicket.ticketCode
    }

    override fun getGuid(): String {
        return argsTicket.guid
    }

    override fun enabledFinishButton(enable: Boolean) {
        // Looks the button up on every call instead of caching it.
        findViewById<TypefaceButton>(R.id.finishPaymentButton).setEnabled(enable)
    }

    override fun updatePayViews() {
        handleFinishButtonState()
    }

    /**
     * Unlike the overload with a message, this one also runs the base class handling first.
     */
    override fun onServerErrorReceived(errorServerResponseType: ErrorServerResponseType?) {
        super.onServerErrorReceived(errorServerResponseType)
        showErrorCroutonMessage(null, errorServerResponseType)
        checkServerErrors(errorServerResponseType)
    }

    override fun onServerErrorReceived(errorServerResponseType: ErrorServerResponseType?, message: String?) {
        showErrorCroutonMessage(message, errorServerResponseType)
        checkServerErrors(errorServerResponseType)
    }

    /**
     * Because && binds tighter than ||, this unlinks on UNLINKED_TICKET, or when the presenter has
     * no ticket data, or when the guid is null and an error type is present. For example, a null
     * error type with null presenter ticket data still unlinks.
     */
    private fun checkServerErrors(errorServerResponseType: ErrorServerResponseType?) {
        if (errorServerResponseType == ErrorServerResponseType.UNLINKED_TICKET) {
            unlinkTicketWithDelayed()
        } else if (presenter.ticketData == null || presenter.ticketData.guid == null && errorServerResponseType != null) {
            unlinkTicketWithDelayed()
        }
    }

    /**
     * Runs unlinkTicket after DELAYED_TO_FINISH so the error message can be read first.
     */
    private fun unlinkTicketWithDelayed() {
        handler.postDelayed(runneableUnlinkTicket, DELAYED_TO_FINISH)
    }

    override fun onDestroy() {
        // This drops a pending unlink or close so neither can call setResult and finish after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Passed to presenter.paymentTicket by relaunchPaymentWithEvent.
     */
    private val EVENT_RELAUNCH = 3
}
