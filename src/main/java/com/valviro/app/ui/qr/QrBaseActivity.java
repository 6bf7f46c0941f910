/*
 * Abstract screen that shows a QR code in a fragment and lets the user scan a ticket QR. onCreate
 * reads the card category from the injected presenter, attaches or recovers the fragment and
 * passes it that category. The fragment then calls loadQr with its image size, which shows
 * progress and defers to the subclass's requestQr. The presenter answers through onQRGenerated or
 * onQRGeneratedError. Scanning checks access and camera permission and launches the scanner; a
 * successful result is stored and sent to the presenter, and its onQrSent opens the ticket detail
 * for that stored value.
 */
package com.valviro.app.ui.qr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.payandgo.ticket.TicketActivity;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.interfaces.UserPermissionRequestResponseListener;
import com.torravio.permissions.permissions.PermissionCamera;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class QrBaseActivity extends BaseActivity implements QRActivityView, QrBaseFragment.QrCallback {

  @Inject QRPresenter presenter;
  @Inject SessionManager sessionManager;
  @Inject PermissionChecker permissionChecker;
  @Inject PermissionCamera permissionCamera;
  private boolean isPrivateSection = true;

  protected QrBaseFragment qrFragment;
  /**
   * Holds the last non-empty scan so goToTicketDetail can pass it on after the presenter confirms
   * the send; it stays empty until a scan succeeds.
   */
  String scanResult = "";
  protected CardTypeEnum category;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qr);
    // The category must be read before initFragment, which hands it to the fragment for its
    // progress colours.
    initCategory();
    initFragment(savedInstanceState);
    initActivity();
    hideKeyboard();
  }

  private void userNotAuthenticated() {
    Bundle extras = new Bundle();
    navigateToLoginForResult(this, extras);
  }

  private void initCategory() {
    category = presenter.getCategory();
  }

  private void initFragment(Bundle savedInstanceState) {
    // On first launch a new fragment is added. After recreation the framework has already restored
    // it into content_frame, so it is looked up rather than added a second time. The category is
    // reapplied in both cases.
    if (savedInstanceState == null) {
      qrFragment = createFragment();
      getSupportFragmentManager().beginTransaction().add(com.valviro.app.R.id.content_frame, qrFragment).commit();
    } else {
      qrFragment = (QrBaseFragment) getSupportFragmentManager().findFragmentById(com.valviro.app.R.id.content_frame);
    }
    qrFragment.setCategory(category);
  }

  private void initActivity() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    setRefreshEnabled(true);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.pause();
  }

  @Override public List<Object> getModules() {
    return Collections.singletonList(new QRModule(this));
  }

  //region MVP View
  @Override public void onQRGenerated(Bitmap bitmap) {
    hideProgress();
    showQr(bitmap);
    // The scan button is enabled once the presenter reports a QR, even when the bitmap was null
    // and nothing was shown.
    qrFragment.enableScanButton();
  }

  private void showQr(Bitmap bitmap) {
    if (bitmap != null) {
      qrFragment.showQr(bitmap);
    }
  }

  @Override public void onQRGeneratedError() {
    hideProgress();
    showErrorMessage(ErrorServerResponseType.ERROR_LOADING_QR);
  }
  //endregion

  //region QrBaseFragment.QrCallback
  @Override public void loadQr(int width, int height) {
    showProgress();
    requestQr(width, height);
  }

  @Override public void onScanTicketQrClicked() {
    // Users without access are sent to login for a result instead of to the scanner.
    if (haveUserAccess()) {
      doScanQr();
    } else {
      navigateToLoginForResult(this);
    }
  }
  //endregion

  private void doScanQr() {
    // When camera permission is missing it is requested first, and a refusal finishes the whole
    // activity rather than just skipping the scan.
    if (!permissionChecker.isGranted(permissionCamera)) {
      permissionChecker.askForPermission(new UserPermissionRequestResponseListener() {
        @Override public void onPermissionAllowed(boolean allowed, int requestCode) {
          if (allowed) {
            openScanner();
          } else {
            finish();
          }
        }
      }, permissionCamera);
    } else {
      openScanner();
    }
  }

  final void openScanner() {
    ScannerQRActivity.launch(this);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 666 with RESULT_OK counts as a scan. Any other result for request code 666
    // shows the read error. A missing or empty SCAN_RESULT does nothing at all.
    if (requestCode == ScannerQRActivity.SCAN_QR_REQUEST_CODE && resultCode == RESULT_OK) {
      // The field is overwritten only with a non-empty value, so an earlier successful scan
      // survives an empty result.
      String scanResult = data.getStringExtra("SCAN_RESULT");
      if (!TextUtils.isEmpty(scanResult)) {
        this.scanResult = scanResult;
        presenter.sendQrData(scanResult);
      }
    } else if (requestCode == ScannerQRActivity.SCAN_QR_REQUEST_CODE) {
      showReadQrError();
    }
  }

  private void showReadQrError() {
    showErrorMessage(getString(com.valviro.app.R.string.error_scanning_qr));
  }

  public void goToTicketDetail() {
    // Reads the stored scanResult field rather than taking a parameter, so it always uses the most
    // recent successful scan.
    TicketActivity.navigateToDetailTicketQr(this, scanResult);
  }

  @Override public void onQrSent() {
    goToTicketDetail();
  }

  protected void finishWithBackPressed() {
    Intent returnIntent = new Intent();
    // Both finish methods return RESULT_OK and differ only in which boolean extra is set, which is
    // how the caller tells them apart.
    returnIntent.putExtra("QrPaymentActivity.BackPressed", true);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  protected void finishWithClosing() {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("QrPaymentActivity.Closing", true);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  protected abstract void requestQr(int w, int h);

  protected abstract QrBaseFragment createFragment();

  @Override public boolean isForcedUseCardTypeTheme() {
    return true;
  }
}
