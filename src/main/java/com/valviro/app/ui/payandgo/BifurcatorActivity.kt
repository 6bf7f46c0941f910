/*
 * Hosts BifurcatorFragment and acts on the Pay and Go choice it forwards through
 * BifurcatorActivityView. The fragment asks whether the tutorial preference is set, and the
 * activity then either starts the tutorial for a result or opens the QR path. The QR path opens
 * the saved associated ticket when there is one, and otherwise asks for camera permission; a scan
 * result opens the ticket detail. Coming back from the tutorial with RESULT_OK enters the QR path
 * again, and any other returned result finishes the activity.
 */
package com.valviro.app.ui.payandgo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.valviro.app.R
import com.valviro.app.ui.payandgo.ticket.ScannerQRBaseActivity
import com.valviro.app.ui.payandgo.ticket.TicketActivity
import com.valviro.app.ui.payments.tutorial.FirstPayAndGoTutorialActivity
import com.valviro.app.ui.utils.UserUtils
import com.valviro.app.ui.utils.typefaces.TypeCharUtils
import com.torravio.valviro.core.data.MessageType
import com.torravio.valviro.core.data.preferences.BooleanPreference
import com.torravio.valviro.core.data.preferences.annotations.FirstPayAndGoTutorialShown
import javax.inject.Inject

class BifurcatorActivity : ScannerQRBaseActivity(), BifurcatorActivityView {

  /**
   * Set by the inject adapter before use; reading it earlier makes the lateinit access throw.
   */
  @Inject
  @field:FirstPayAndGoTutorialShown
  lateinit var firstPayAngGoTutorialShownPref: BooleanPreference

  /**
   * Matched in onActivityResult to tell the tutorial's result apart from any other.
   */
  private val REQUEST_TUTORIAL_PAY_AND_GO = 3212

  override fun isPayAndGoTutorialShowed(): Boolean {
    return firstPayAngGoTutorialShownPref.get()
  }

  override fun showPayAndGoTutorial() {
    navigateForResult(FirstPayAndGoTutorialActivity::class.java, REQUEST_TUTORIAL_PAY_AND_GO)
  }

  override fun createFragment(): Fragment {
    return BifurcatorFragment.newInstance()
  }

  override fun handleScanResult(scanResult: String?) {
    // The !! throws if the scan yields null.
    TicketActivity.navigateToDetailTicket(this, scanResult!!)
  }

  override fun openQRReader() {
    // A saved associated ticket skips the camera and scanner entirely.
    if (hasAssociatedTicket()) {
      onAssociatedTicket(getAssociatedTicketSaved())
    }
    else {
      requestCameraPermission()
    }
  }

  override fun openLogin() {
    navigateToLoginForResult(this)
  }

  fun onAssociatedTicket(associatedTicket: String?) {
    TicketActivity.navigateToAssociatedTicket(this, associatedTicket!!)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The title text comes from the current user type.
    title = TypeCharUtils.generate(applicationContext, UserUtils.generatePaymentsCardTitle(userType))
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

  override fun isForcedUseCardTypeTheme(): Boolean {
    return false
  }

  fun isCameraRequired(): Boolean {
    return false
  }

  override fun getModules(): List<Any> {
    return listOf<Any>(BifurcatorActivityModule(this))
  }

  override fun finishOnPermissionDenied() {
    showMessage(getString(R.string.permission_denied_message), MessageType.MESSAGE_TYPE_ALERT)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Anything else finishes the activity, a login result included. For example, leaving the
    // tutorial gives RESULT_CANCELED, so the activity closes instead of opening the reader.
    if (requestCode == REQUEST_TUTORIAL_PAY_AND_GO && resultCode == Activity.RESULT_OK) {
      openQRReader()
    } else finish()
  }
}
