/*
 * Shows the order QR screen with its own layout, no scan button and an order caption set once the
 * view exists.
 */
package com.valviro.app.ui.order.order_list_detail.order_qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.qr.QrBaseFragment;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class QrOrderFragment extends QrBaseFragment {
  @BindView(R.id.qr_text) TypefaceTextView qrText;

  /**
   * Takes no arguments, so every instance is built the same.
   */
  public static QrOrderFragment newInstance() {
    return new QrOrderFragment();
  }

  @Override protected boolean shouldShowScanButton() {
    return false;
  }

  @Override protected View createView(LayoutInflater inflater, ViewGroup container) {
    // Returns the view unattached; container only supplies layout parameters.
    return inflater.inflate(R.layout.fragment_qr_order, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    qrText.setText(R.string.txt_code_order);
  }
}
