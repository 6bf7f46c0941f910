/*
 * Abstract popup variant of the QR screen: it shows a QR in a QrPopupBaseFragment and, once the
 * presenter confirms a sent scan, shows a confirmation dialog and then closes. onCreate binds its
 * own views, takes the category from the presenter and attaches or restores the fragment. The
 * fragment reports its image size through loadQr, which shows progress and lets the subclass
 * request the QR. The presenter replies via onQRGenerated or onQRGeneratedError. A scanner result
 * is forwarded to the presenter only when it is OK and non-empty.
 */
package com.valviro.app.ui.qr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragment;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragmentEvents;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.interfaces.UserPermissionRequestResponseListener;
import com.torravio.permissions.permissions.PermissionCamera;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public abstract class QrBasePopupActivity extends BaseActivity implements QRActivityView, QrPopupBaseFragment.QrCallback {

  @Inject QRPresenter presenter;
  @Inject SessionManager sessionManager;
  @Inject PermissionChecker permissionChecker;
  @Inject PermissionCamera permissionCamera;

  protected QrPopupBaseFragment qrFragment;
  protected CardTypeEnum category;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_popup_qr);
    // Binding here wires the close button's @OnClick, so it has to follow setContentView, which
    // creates the button.
    ButterKnife.bind(this);
    // The category is read before the fragment is set up because initFragment passes it on in both
    // the fresh and the restored case.
    initCategory();
    initFragment(savedInstanceState);
    initActivity();
    hideKeyboard();
  }

  private void initCategory() {
    category = presenter.getCategory();
  }

  private void initFragment(Bundle savedInstanceState) {
    // A null saved state means first creation, so the fragment is added. Otherwise the restored
    // fragment is fetched from content_frame so it is not added twice.
    if (savedInstanceState == null) {
      qrFragment = createFragment();
      getSupportFragmentManager().beginTransaction().add(com.valviro.app.R.id.content_frame, qrFragment).commit();
    } else {
      qrFragment = (QrPopupBaseFragment) getSupportFragmentManager().findFragmentById(com.valviro.app.R.id.content_frame);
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
    return Arrays.asList(new QRModule(this));
  }

  //region MVP View
  @Override public void onQRGenerated(Bitmap bitmap) {
    hideProgress();
    // No scan button is enabled here; a null bitmap only hides the progress.
    showQr(bitmap);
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

  //region QrPopupBaseFragment.QrCallback
  @Override public void loadQr(int width, int height) {
    showProgress();
    requestQr(width, height);
  }
  //endregion

  private void doScanQr() {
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

    // Results with other request codes, or a cancelled scan, are ignored without any message, and
    // an empty SCAN_RESULT is dropped too.
    if (requestCode == ScannerQRActivity.SCAN_QR_REQUEST_CODE && resultCode == RESULT_OK) {
      String scanResult = data.getStringExtra("SCAN_RESULT");
      if (!TextUtils.isEmpty(scanResult)) {
        presenter.sendQrData(scanResult);
      }
    }
  }

  private void showReadQrError() {
    showErrorMessage(getString(com.valviro.app.R.string.error_scanning_qr));
  }

  @Override public void onQrSent() {
    String message = getString(R.string.send_qr_ticket_success);
    // If the success string resolves to empty, no dialog appears and the activity stays open.
    // Otherwise both dialog buttons end in finishWithClosing, so dismissing the dialog either way
    // closes the popup.
    if (!TextUtils.isEmpty(message)) {
      String cancelButtonText = getResources().getString(R.string.close);
      TextDialogFragment dialog = TextDialogFragment.newInstance(message, cancelButtonText);
      dialog.setTextDialogFragmentEventListener(new TextDialogFragmentEvents() {
        @Override public void onAccept() {
          finishWithClosing();
        }

        @Override public void onCancel() {
          finishWithClosing();
        }
      });
      dialog.show(getSupportFragmentManager(), "send_qr_succeed");
    }

  }

  protected void finishWithClosing() {
    Intent returnIntent = new Intent();
    // Returns RESULT_OK with the closing flag, so the launching screen can tell this exit apart
    // from the close button.
    returnIntent.putExtra("QrPaymentActivity.Closing", true);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  @OnClick(R.id.popup_qr_close_button)
  public void onClick(View view) {
    // The close button finishes without setting a result, so the caller sees RESULT_CANCELED.
    finish();
  }

  protected abstract void requestQr(int w, int h);

  protected abstract QrPopupBaseFragment createFragment();

  @Override public boolean isForcedUseCardTypeTheme() {
    return true;
  }
}
