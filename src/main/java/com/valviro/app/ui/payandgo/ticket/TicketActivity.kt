/*
 * Shows one ticket's detail screen and lets the user pay it. onCreate reads either a ticket code
 * or an associated-ticket guid from the intent, then sets up the fragment and the bottom-sheet
 * panel. Once onViewCreated runs, loadData asks the presenter for the ticket. The presenter
 * answers through onTicketDetailLoaded, which fills the fragment, the promotions and payments
 * lists, the totals, the pay button and the menu. ticketCode, guid, pendingPayments and
 * totalPayment carry state between loading and launching PaymentTicketActivity. onActivityResult
 * and the server-error callbacks decide whether the screen stays open, updates itself or finishes.
 */
package com.valviro.app.ui.payandgo.ticket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.BottomSheetBehavior
import android.support.v7.app.AlertDialog
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.activeandroid.Cache
import com.valviro.app.R
import com.valviro.app.ui.common.activities.AuthenticatedKotlinActivity
import com.valviro.app.ui.home.HomeActivity
import com.valviro.app.ui.oneclick.OneClickConfigurationActivity
import com.valviro.app.ui.payandgo.payment.PaymentRequestData
import com.valviro.app.ui.payandgo.payment.PaymentTicketActivity
import com.valviro.app.ui.payandgo.payment.PaymentTicketActivityArgs
import com.valviro.app.ui.utils.DialogUtils
import com.valviro.app.ui.utils.ToastManager
import com.valviro.app.ui.utils.ViewUtils
import com.valviro.app.ui.utils.typefaces.TypefaceButton
import com.valviro.app.ui.utils.typefaces.TypefaceTextView
import com.torravio.valviro.core.UITicketDetailDiscount
import com.torravio.valviro.core.data.ErrorServerResponseType
import com.torravio.valviro.core.data.TicketDetail
import com.torravio.valviro.core.data.UITicketDetail
import com.torravio.valviro.core.data.UITicketDetailPayment
import com.torravio.valviro.core.utils.NumberUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_ticket.*

class TicketActivity(
) : AuthenticatedKotlinActivity(), TicketDetailView {

  @Inject lateinit var presenter: TicketDetailPresenter
  @Inject lateinit var toastManager: ToastManager

  // Set in onCreateOptionsMenu and null until then. Every menu change uses safe calls, so changes
  // made before the menu exists do nothing.
  private var menu: Menu? = null
  // Set in onCreate from the intent. It is "" when the ticket-code extra is absent, and that empty
  // value sends loadData to the guid path.
  private lateinit var ticketCode: String
  // Both drawables are tinted with the primary color in initIconDrawables. collapseDrawable is the
  // one placed on collapseExpandIcon at startup.
  private var expandDrawable: Drawable? = null
  private var collapseDrawable: Drawable? = null
  // Receives each loaded ticket through updateUI. It also supplies the height that
  // updatePanelHeight gives the panel.
  internal var fragment: TicketFragment? = null

  // Wraps ticket_panel. Its state decides isRefreshEnabled, isBottomPanelOpened and what a header
  // tap does.
  internal lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

  // These raw amount strings come from the server and are passed to
  // parseFloatAmountInCentsFromServer. They stay "0" until a ticket loads, and they are the
  // amounts handed to the payment screen.
  private var pendingPayments = "0"
  private var totalPayment = "0"

  // Captured from the inflated menu before the close item is removed, so that showCloseMenuItem
  // can reuse its action view later.
  private lateinit var menuItemClose: MenuItem

  private val handler = Handler()
  // The delay in milliseconds before finishWithDelayed closes the screen. Any pending finish is
  // cancelled in onDestroy.
  private var DELAYED_TO_FINISH = 5000L
  private val runneableFinishScreen = Runnable { finish() }

  // Starts as the associated-ticket extra and is replaced by each loaded ticket's guid. The header
  // only toggles the panel while this is non-empty.
  internal var guid = ""

  companion object {

    private const val EXTRA_TICKET_CODE = "extra_ticket_code"
    private const val EXTRA_ASSOCIATED_TICKET = "extra_associated_ticket"

    /**
     * Opens the screen by ticket code. loadData prefers this path over the guid path.
     */
    fun navigateToDetailTicket(activity: Activity, ticketCode: String) {
      activity.startActivity(Intent(activity, TicketActivity::class.java)
          .apply {
            putExtra(EXTRA_TICKET_CODE, ticketCode)
          })

    }

    /**
     * Opens the screen by associated-ticket guid only. loadData uses this path only when no ticket
     * code is present.
     */
    @JvmStatic fun navigateToAssociatedTicket(activity: Activity, associatedTicket: String) {
      activity.startActivity(Intent(activity, TicketActivity::class.java)
          .apply {
            putExtra(EXTRA_ASSOCIATED_TICKET, associatedTicket)
          })

    }

    /**
     * Puts its value under the same extra as navigateToDetailTicket, so both load the ticket the
     * same way.
     */
    @JvmStatic fun navigateToDetailTicketQr(activity: Activity, ticketNumber: String) {
      activity.startActivity(Intent(activity, TicketActivity::class.java)
          .apply {
            putExtra(EXTRA_TICKET_CODE, ticketNumber)
          })

    }

  }

  override fun onTicketChanged() {
    showUpdatedTicketPopup()
  }

  // Clears the saved associated ticket by storing an empty string.
  override fun resetAssociatedTicket() {
    savedAssociatedTicketOnPref("")
  }

  // The !! makes a null guid throw before any view is updated.
  override fun onTicketDetailLoaded(uiGetTicketDetail: UITicketDetail) {
    guid = uiGetTicketDetail.guid!!
    if (!uiGetTicketDetail.warningMessage.isNullOrEmpty()) {
      showWarningCroutonMessage(uiGetTicketDetail.warningMessage)
    }

    fragment?.updateUI(uiGetTicketDetail)
    updatePromosAndPaymentsViews(uiGetTicketDetail)
    // Only an explicit false takes the open-ticket path; any other value is handled as a closed
    // ticket. pendingPayment must parse as an integer. For example, "1250" enables the pay button,
    // "0" disables it, and a non-integer string throws NumberFormatException.
    if (uiGetTicketDetail.isTicketClosed == false) {
      if (uiGetTicketDetail.pendingPayment.toInt() > 0) {
        handlePayButton(true)
      } else {
        handlePayButton(false)
      }
      saveAssociatedNewTicket(uiGetTicketDetail.guid)
      updateTotalsViews(uiGetTicketDetail)
    } else {
      // A closed ticket drops the saved association, shows only the final total, and disables the
      // pay button. It also swaps the refresh item for the close item.
      removeAssociatedTicketOnPref()
      updateTotalsViewsFromPaidTicket(uiGetTicketDetail)
      handlePaidTicket()
      removeRefreshMenuItem()
      showCloseMenuItem()
    }
  }

  private fun removeRefreshMenuItem() {
    // action_qr is the item that onOptionsItemSelected maps to onRefresh. Removing it stops manual
    // refresh of a closed ticket.
    menu?.removeItem(R.id.action_qr)
  }

  private fun hideCloseItem() {
    menu?.removeItem(R.id.action_close)
  }

  private fun showCloseMenuItem() {
    // The guard prevents a duplicate close item when a closed ticket loads more than once. If the
    // menu doesn't exist yet, nothing is added.
    if (menu?.findItem(R.id.action_close) == null) {
      menu?.add(0, R.id.action_close, 95, R.string.action_close)?.apply {
        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        actionView = menuItemClose.actionView
        actionView?.setOnClickListener { navigateToHome() }
      }
    }
  }

  // Besides disabling the button, it reuses the button's label to show the closed-ticket tip.
  private fun handlePaidTicket() {
    handlePayButton(false)
    (findViewById<TypefaceButton>(R.id.ticket_pay_button)).text = getString(R.string.ticket_closed_tip)
  }

  // An empty list hides its whole section. A non-empty list makes the section visible again,
  // because a reload may need to undo an earlier hide.
  private fun updatePromosAndPaymentsViews(uiGetTicketDetail: UITicketDetail) {
    if (uiGetTicketDetail.discounts.isEmpty()) {
      containerPromotionsWithTitle.visibility = View.GONE
    } else {
      renderPromotions(uiGetTicketDetail.discounts)
    }

    if (uiGetTicketDetail.payments.isEmpty()) {
      containerPaymentsWithTitle.visibility = View.GONE
    } else {
      renderPayments(uiGetTicketDetail.payments)
    }
  }

  private fun renderPayments(payments: List<UITicketDetailPayment>) {
    containerPaymentsWithTitle.visibility = View.VISIBLE
    // The old rows are removed first so that repeated loads don't stack duplicate rows.
    // renderPromotions does the same.
    containerPaymentsOnPanel.removeAllViews()
    payments.forEach {
      val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      containerPaymentsOnPanel.addView(createPaymentView(it), params)
    }
    containerPaymentsOnPanel.invalidate()
  }

  private fun createPaymentView(data: UITicketDetailPayment): TicketDetailPaymentItemView {
    val view = TicketDetailPaymentItemView(this)
    view.bindTo(data)
    return view
  }

  private fun renderPromotions(discounts: List<UITicketDetailDiscount>) {
    containerPromotionsWithTitle.visibility = View.VISIBLE
    containerPromotionsOnPanel.removeAllViews()
    discounts.forEach {
      containerPromotionsOnPanel.addView(createDiscountView(it))
    }
  }

  private fun createDiscountView(data: UITicketDetailDiscount): TicketDetailDiscountItemView {
    val view = TicketDetailDiscountItemView(this)
    view.bindTo(data)
    return view
  }

  // Stores the raw strings so a later pay click sends the latest amounts, and shows both amounts
  // formatted with the money string.
  private fun updateTotalsViews(uiGetTicketDetail: UITicketDetail) {
    pendingPayments = uiGetTicketDetail.pendingPayment
    totalPayment = uiGetTicketDetail.totalPayment

    (findViewById<TypefaceTextView>(R.id.ticket_pending_payments)).text = getString(R.string.payandgo_price_money, NumberUtils.parseFloatAmountInCentsFromServer(pendingPayments))
    (findViewById<TypefaceTextView>(R.id.total_price)).text = getString(R.string.payandgo_price_money, NumberUtils.parseFloatAmountInCentsFromServer(totalPayment))
  }

  // Closed tickets hide the pending amount and its title, and show only the total.
  private fun updateTotalsViewsFromPaidTicket(uiGetTicketDetail: UITicketDetail) {
    pendingPayments = uiGetTicketDetail.pendingPayment
    totalPayment = uiGetTicketDetail.totalPayment

    (findViewById<TypefaceTextView>(R.id.ticket_pending_payments)).visibility = View.GONE
    (findViewById<TypefaceTextView>(R.id.ticket_title_pending_payments)).visibility = View.GONE
    (findViewById<TypefaceTextView>(R.id.total_price)).text = getString(R.string.payandgo_price_money, NumberUtils.parseFloatAmountInCentsFromServer(totalPayment))
  }

  // Swipe refresh is allowed only while the panel isn't fully expanded.
  override fun isRefreshEnabled() = bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED

  override fun isBottomPanelOpened() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_ticket)
    title = getString(R.string.ticket_title)
    // The extras are read before initUI so the header listener and loadData see the intended
    // ticketCode and guid.
    ticketCode = getTicketCodeFromIntent()
    guid = getAssociatedTicketFromIntent()
    initUI(savedInstanceState)
    initViews()
  }

  private fun saveAssociatedNewTicket(guid: String) {
    // Writes only when some association is already saved, the new guid is non-empty, and it
    // differs from the saved one. With "A" saved and "B" loaded, "B" is stored. With nothing
    // saved, nothing is written.
    if (getAssociatedTicketSaved() != null && guid.isNotEmpty() && guid != getAssociatedTicketSaved()) {
      savedAssociatedTicketOnPref(guid)
    }
  }

  private fun loadData() {
    // The ticket code wins over the guid. The one-click prompt is requested only on the
    // ticket-code path. With neither value set, only the QR loading error is shown.
    if (ticketCode.isNotEmpty()) {
      presenter.loadTicketData(ticketCode)
      presenter.showOneClickConfiguration()
    } else if (guid.isNotEmpty()) {
      presenter.loadAssociatedTicketData(guid)
    } else {
      showErrorMessage(ErrorServerResponseType.ERROR_LOADING_QR)
    }
  }

  private fun initViews() {
    // The pay button stays disabled until onTicketDetailLoaded decides from the pending amount.
    handlePayButton(false)
    initPaymentsScroll()
    initIconDrawables()
    collapseExpandIcon.setImageDrawable(collapseDrawable)
  }

  private fun initPaymentsScroll() {
    // Swipe refresh is allowed only while the scroll view is at its top, so scrolling up inside
    // the lists doesn't start a refresh.
    scrollViewContainer.viewTreeObserver.addOnScrollChangedListener {
      setRefreshEnabled(ViewUtils.scrollIsAtTop(scrollViewContainer))
    }
  }

  private fun initIconDrawables() {
    expandDrawable = ViewUtils.prepareIconWithColor(this, R.drawable.ic_action_collapse, findPrimaryColor())
    collapseDrawable = ViewUtils.prepareIconWithColor(this, R.drawable.ic_action_expand, findPrimaryColor())
  }

  // Returns "" when the extra is missing. getAssociatedTicketFromIntent does the same.
  private fun getTicketCodeFromIntent() = if (intent.hasExtra(EXTRA_TICKET_CODE)) {
    intent.getStringExtra(EXTRA_TICKET_CODE)
  } else ""

  private fun getAssociatedTicketFromIntent() = if (intent.hasExtra(EXTRA_ASSOCIATED_TICKET)) {
    intent.getStringExtra(EXTRA_ASSOCIATED_TICKET)
  } else ""

  private fun initUI(savedInstanceState: Bundle?) {
    initPanelBottomSheetBehaviorListener()
    // A fresh start creates a new fragment. After recreation, the fragment already held by the
    // fragment manager is looked up and restored instead of being added a second time.
    if (savedInstanceState == null) {
      fragment = TicketFragment.newInstance()
    } else {
      fragment = supportFragmentManager.findFragmentById(R.id.ticketFragmentContainer) as TicketFragment?
    }
    fragment = fragment?.let {
      addOrRestoreFragment(R.id.ticketFragmentContainer, it, savedInstanceState)
    } as TicketFragment
  }

  private fun initPanelBottomSheetBehaviorListener() {
    bottomSheetBehavior = BottomSheetBehavior.from(ticket_panel)
    bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        // A drag is turned straight into the expanded state, so the sheet never rests part-way.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
          bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    })

    header_panel.setOnClickListener {
      // The header toggles the panel only when a ticket guid is known. Settling and other states
      // are ignored.
      if (guid.isNotEmpty()) when (bottomSheetBehavior.state) {
        BottomSheetBehavior.STATE_EXPANDED -> collapseTicket()
        BottomSheetBehavior.STATE_COLLAPSED -> expandTicket()
        else -> Unit
      }
    }

    ticket_pay_button.setOnClickListener { onClickPayTicket() }
  }

  internal fun collapseTicket() {
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

  internal fun expandTicket() {
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  internal fun onClickPayTicket() {
    // Sends the current identifiers and the last loaded amounts to the payment screen. Its result
    // comes back in onActivityResult under PAYMENT_REQUEST_CODE.
    PaymentTicketActivityArgs(
        ticketCode = ticketCode,
        guid = guid,
        amountPending = pendingPayments,
        total = totalPayment,
        unity = presenter.ticketData.unity
    ).launchForResult(this, PaymentTicketActivity.PAYMENT_REQUEST_CODE)
  }

  override fun onViewCreated() {
    // The panel is sized before loading starts. The QR alert appears only while the "qrAlert"
    // preference is unset, and showQrAlert sets it.
    updatePanelHeight()
    loadData()
    if (getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("qrAlert", null) == null) {
      showQrAlert()
    }
  }

  private fun updatePanelHeight() {
    ticket_panel.viewTreeObserver.let {
      if (it.isAlive) {
        // Waits for a layout pass so the fragment's list height can be read. The listener removes
        // itself first, so the height is applied only once.
        it.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            ticket_panel.viewTreeObserver.removeOnGlobalLayoutListener(this)
            ticket_panel.layoutParams.height = fragment!!.getListContainerHeight()
            ticket_panel.requestLayout()
          }
        })
      }
    }
  }

  override fun getModules() = listOf<Any>(TicketModule(this))

  override fun onRefresh() {
    super.onRefresh()
    showSwipeProgress()
    // Passes both the ticket code and the guid, so a refresh works whichever one the screen was
    // opened with.
    presenter.refreshTicketData(ticketCode, guid)
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onPause() {
    super.onPause()
    presenter.onPause()
  }

  override fun showOneClickConfig(configurated: Boolean) {
    // Nothing is shown when one-click is already configured. Cancel asks the presenter to remember
    // the refusal. Config opens the setup screen for a result.
    if (!configurated) {
      val dialog = AlertDialog.Builder(this, R.style.AlertDialogThemeValviRo)
      dialog.setMessage(R.string.one_click_alert_message)
      dialog.setNegativeButton(R.string.cancel) { _, _ ->
        presenter.rememberOneClickConfig(false)
      }
      dialog.setPositiveButton(R.string.config) { _, _ ->
        val intent = Intent(this, OneClickConfigurationActivity::class.java)
        startActivityForResult(intent, OneClickConfigurationActivity.ONE_CLICK_REQUEST_CODE)
      }
      dialog.show()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A successful return from the one-click setup (started with ONE_CLICK_REQUEST_CODE) needs
    // nothing more; every other result, including a cancelled setup, goes on to the payment result
    // checks below.
    if (OneClickConfigurationActivity.ONE_CLICK_REQUEST_CODE == requestCode && RESULT_OK == resultCode) return
    PaymentRequestData(requestCode, resultCode, data).apply {
      when {
        // On payment success, the !! assumes result data is present. The returned "ticket" extra
        // replaces the presenter's data, and the panel collapses.
        paymentSuccessfull() -> {
          val ticket = data!!.getSerializableExtra("ticket") as TicketDetail?
          presenter.updateTicketData(ticket)
          collapseTicket()
        }
        paymentCanceled() -> {
          // If a cancelled payment reports that the ticket was unlinked, the saved association is
          // cleared and the screen finishes at once, without the error delay.
          data?.let { if (isTicketUnlinked(data)) { resetAssociatedTicket ();finish () } }
        }
      }
    }
  }

  override fun onServerErrorReceived() {
    super.onServerErrorReceived()
    // This overload shows no error message itself and treats the failure as DEFAULT_ERROR, so the
    // screen is scheduled to close.
    checkServerErrors(ErrorServerResponseType.DEFAULT_ERROR)
  }

  override fun onServerErrorReceived(errorServerResponseType: ErrorServerResponseType?) {
    super.onServerErrorReceived(errorServerResponseType)
    showErrorCroutonMessage(null, errorServerResponseType)
    checkServerErrors(errorServerResponseType)
  }

  override fun onServerErrorReceived(errorServerResponseType: ErrorServerResponseType?, message: String?) {
    // Unlike the other overloads, this one doesn't call super. It shows the server's message text.
    showErrorCroutonMessage(message, errorServerResponseType)
    checkServerErrors(errorServerResponseType)
  }

  private fun checkServerErrors(errorServerResponseType: ErrorServerResponseType?) {
    // Any non-null error schedules the delayed finish. UNLINKED_TICKET also clears the saved
    // association first. A null type leaves the screen open.
    if (errorServerResponseType == ErrorServerResponseType.UNLINKED_TICKET) {
      resetAssociatedTicket()
      finishWithDelayed()
    } else if (errorServerResponseType != null) {
      finishWithDelayed()
    }
  }

  private fun finishWithDelayed() {
    // Each call posts another runnable. removeCallbacks in onDestroy drops all of them.
    handler.postDelayed(runneableFinishScreen, DELAYED_TO_FINISH)
  }

  override fun onDestroy() {
    // Removes any pending finish so the runnable can't run after the activity is destroyed.
    handler.removeCallbacks(runneableFinishScreen)
    super.onDestroy()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_ticket, menu)
    this.menu = menu
    /*Hide close item action*/
    menuItemClose = menu.findItem(R.id.action_close)
    hideCloseItem()

    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The QR item refreshes the ticket; the close item goes home. super still receives every
      // item.
      R.id.action_qr -> onRefresh()
      R.id.action_close -> navigateToHome()
    }
    return super.onOptionsItemSelected(item)
  }

  internal fun navigateToHome() {
    // Finishing after navigating removes this screen from the back stack.
    navigate(HomeActivity::class.java)
    finish()
  }

  // INVISIBLE keeps the footer's layout space, so the panel doesn't shift when the views return in
  // showAllFooterViews.
  override fun hideAllFooterViews() {
    (findViewById<TypefaceTextView>(R.id.ticket_pending_payments)).visibility = View.INVISIBLE
    (findViewById<TypefaceTextView>(R.id.total_price)).visibility = View.INVISIBLE
  }

  override fun showAllFooterViews() {
    (findViewById<TypefaceTextView>(R.id.ticket_pending_payments)).visibility = View.VISIBLE
    (findViewById<TypefaceTextView>(R.id.total_price)).visibility = View.VISIBLE
  }

  private fun handlePayButton(enable: Boolean) {
    (findViewById<TypefaceButton>(R.id.ticket_pay_button)).isEnabled = enable
  }

  override fun isLoginRequired() = false

  override fun isSessionCheckRequired() = true

  // The !! requires data; the only caller checks data for null before calling. A missing
  // "unlink_ticket" extra counts as false.
  private fun isTicketUnlinked(data: Intent?) = data!!.getBooleanExtra("unlink_ticket", false)

  // Shown for onTicketChanged. Its single button only dismisses the dialog.
  private fun showUpdatedTicketPopup() {
    val dialog = AlertDialog.Builder(this, R.style.AlertDialogThemeValviRo)
    dialog.setMessage(R.string.atualizado_valor_parcial_description)
    dialog.setPositiveButton(R.string.partial_value_accept) { di, _ ->
      di.dismiss()
    }
    dialog.show()
  }

  private fun showQrAlert() {
    // The flag is written before the dialog shows, so the alert appears once even if it is
    // dismissed straight away.
    val editor = Cache.getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
    editor.putString("qrAlert", "1")
    editor.apply()
    // Employee users get a different call-to-action text in the QR dialog.
    val dialog = DialogUtils.createAlertQR(AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogQRTheme)).create(), Cache.getContext(), this, if (isEmployeeUser) getString(R.string.promo_qr_employee) else getString(R.string.cta_qr_goto_promotions))
    dialog.setOnDismissListener { }
    dialog.show()
  }

}
