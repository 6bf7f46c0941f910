/*
 * Fragment for the payment QR screen: it inflates its own layout, sets the caption text once the
 * view exists, and reports that no scan button is wanted.
 */
package com.valviro.app.ui.payments_without_ticket.qr_payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.qr.QrBaseFragment;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class QrPaymentFragment extends QrBaseFragment {

  @BindView(R.id.qrText) TypefaceTextView qrText;

  public static QrPaymentFragment newInstance() {
    return new QrPaymentFragment();
  }

  @Override protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_qr_payment, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    qrText.setText(R.string.qr_for_payment);
  }

  /**
   * Returning false opts this screen out of the base fragment's scan button.
   */
  @Override protected boolean shouldShowScanButton() {
    return false;
  }
}
