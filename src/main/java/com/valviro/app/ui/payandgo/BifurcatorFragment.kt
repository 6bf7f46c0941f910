/*
 * Inflates fragment_bifurcator and registers itself as the click listener of its two buttons. Pay
 * goes to the host through BifurcatorActivityView, and link-ticket opens
 * UnificationPaymentActivity. The host activity must implement that interface, or the casts throw
 * ClassCastException.
 */
package com.valviro.app.ui.payandgo

import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valviro.app.R
import com.valviro.app.ui.common.fragments.BaseFragment
import com.valviro.app.ui.unificationscreen.UnificationPaymentActivity

class BifurcatorFragment : BaseFragment(), View.OnClickListener {

  companion object {
    @JvmStatic
    fun newInstance() = BifurcatorFragment()
  }

  override fun onClick(v: View?) {
    // Ids other than the two buttons are ignored.
    when (v!!.id) {
      R.id.btn_pay -> {
        onClickedPayAndGo()
      }
      R.id.btn_link_ticket -> {
        onClickedLinkTicket()
      }
    }
  }

  private fun onClickedPayAndGo() {
    // If not logged in, open login. If logged in and the tutorial was seen, open the QR reader;
    // otherwise show the tutorial first.
    if (!isLogged) {
      (activity as BifurcatorActivityView).openLogin()
    }
    else {
      if ((activity as BifurcatorActivityView).isPayAndGoTutorialShowed()) {
        (activity as BifurcatorActivityView).openQRReader()
      }
      else (activity as BifurcatorActivityView).showPayAndGoTutorial()
    }
  }

  private fun onClickedLinkTicket() {
    navigateTo(UnificationPaymentActivity::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // getView() returns the view onCreateView just gave back, so the !! holds here.
    val btnLinkTicket = getView()!!.findViewById<AppCompatButton>(R.id.btn_link_ticket)
    val btnPay = getView()!!.findViewById<AppCompatButton>(R.id.btn_pay)
    btnLinkTicket.setOnClickListener(this)
    btnPay.setOnClickListener(this)
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the view to the container itself.
    return inflater.inflate(R.layout.fragment_bifurcator, container, false)
  }
}
