/*
 * Shows a payment QR screen. It supplies a payment fragment to the base QR activity, turns the
 * user type and payment data carried in the launching intent into a QR request on the injected
 * presenter, and forwards resume and pause to that presenter. The Finish menu item and the back
 * key close the screen through the finishWithClosing and finishWithBackPressed helpers.
 */
package com.valviro.app.ui.payments_without_ticket.qr_payment;

import android.view.Menu;
import android.view.MenuItem;

import com.valviro.app.R;
import com.valviro.app.data.PaymentDataEmployee;
import com.valviro.app.data.PaymentDataUser;
import com.valviro.app.ui.qr.QrBaseActivity;
import com.valviro.app.ui.qr.QrBaseFragment;
import com.torravio.valviro.core.data.UserType;

import javax.inject.Inject;

public class QrPaymentActivity extends QrBaseActivity {

  @Inject QrPaymentPresenter presenter;

  public static final String QR_PAYMENT_DATA_EXTRA_KEY = "QrPaymentActivity.data";
  public static final String QR_PAYMENT_TYPE_EXTRA_KEY = "QrPaymentActivity.type";

  @Override protected QrBaseFragment createFragment() {
    return QrPaymentFragment.newInstance();
  }

  @Override protected void requestQr(int width, int height) {
      // The type extra holds an integer code. EMPLOYEE sends the data extra, cast to
      // PaymentDataEmployee, to the employee path, and every other type casts it to
      // PaymentDataUser, so the data extra must match the type code.
      UserType userType = UserType.fromCode(getIntent().getExtras().getInt(QR_PAYMENT_TYPE_EXTRA_KEY));
      switch (userType){
          case EMPLOYEE:
              presenter.createEmployeePaymentQR(
                      (PaymentDataEmployee) getIntent().getSerializableExtra(QR_PAYMENT_DATA_EXTRA_KEY), width, height);
              break;
          default:
              presenter.createUserPaymentQR((PaymentDataUser) getIntent().getSerializableExtra(QR_PAYMENT_DATA_EXTRA_KEY), width, height);
      }
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.pause();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_qr_test, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()){
      case R.id.itemFinish:
        finishWithClosing();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override public void onBackPressed() {
    finishWithBackPressed();
  }
}
