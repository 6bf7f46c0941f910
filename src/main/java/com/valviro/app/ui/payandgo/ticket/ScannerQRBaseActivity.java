/*
 * Base screen for scanning a ticket QR code. It hosts a fragment that a subclass supplies. When a
 * scan is requested, it checks login, then camera permission, then launches ScannerQRActivity. The
 * scan comes back through onActivityResult, and non-empty text is passed to the subclass's
 * handleScanResult. After onQrSent, a confirmation dialog closes the screen with a RESULT_OK that
 * carries the QrPaymentActivity.Closing flag.
 */
package com.valviro.app.ui.payandgo.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragment;
import com.valviro.app.ui.common.forms.dialog.TextDialogFragmentEvents;
import com.valviro.app.ui.payandgo.ScannerQRModule;
import com.valviro.app.ui.qr.ScannerQRActivity;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.interfaces.UserPermissionRequestResponseListener;
import com.torravio.permissions.permissions.PermissionCamera;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class ScannerQRBaseActivity
    extends AuthenticatedActivity implements ScannerQRActivityView {

  /**
   * Tag under which initFragment looks for an existing fragment before asking the subclass to
   * create one.
   */
  private static final String FRAGMENT = "fragment";

  @Inject PermissionChecker permissionChecker;
  @Inject PermissionCamera permissionCamera;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_scanner_qr);

    initToolbar();

    // Only on a fresh start: after recreation the FragmentManager restores the earlier fragment
    // itself, and adding another would stack a duplicate.
    if (savedInstanceState == null) initFragment();
  }

  protected void initFragment() {
    FragmentManager fm = getSupportFragmentManager();

    Fragment fragment = fm.findFragmentByTag(FRAGMENT);
    if (fragment == null) {
      fragment = createFragment();
    }

    // replace removes whatever already sits in frame_content, so only one content fragment is
    // shown.
    fm.beginTransaction().replace(R.id.frame_content, fragment).commit();
  }

  private void initToolbar() {
    if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setRefreshEnabled(true);
  }

  @Override public List<Object> getModules() {
    // Single module for this screen's object graph; the module is built with this activity.
    return Collections.<Object>singletonList(new ScannerQRModule(this));
  }

  @Override public void onScanTicketQrClicked() {
    /**
     * If user is logged it allow to go directly to the next screen.
     */
    if (haveUserAccess())
      requestCameraPermission();
    else
      navigateToLoginForResult(this);
  }

  /**
   * The system prompt appears only when permission is not yet granted; a refusal ends the screen
   * instead of leaving it open without a scanner.
   */
  protected void requestCameraPermission() {
    if (!permissionChecker.isGranted(permissionCamera)) {
      permissionChecker.askForPermission(new UserPermissionRequestResponseListener() {
        @Override public void onPermissionAllowed(boolean isAllowed, int requestCodeWithSourceMask) {
          if (isAllowed)
            launchScanner();
          else
            finishOnPermissionDenied();
        }
      }, permissionCamera);
    } else
      launchScanner();
  }

  /**
   * Subclasses can override this to stay open when the camera is refused.
   */
  protected void finishOnPermissionDenied() {
    finish();
  }

  protected void launchScanner() {
    ScannerQRActivity.launch(this);
  }

  /**
   * Only results with request code SCAN_QR_REQUEST_CODE and RESULT_OK are handled, so cancelled scans are ignored.
   * An empty or absent SCAN_RESULT shows an error instead of reaching handleScanResult.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == ScannerQRActivity.SCAN_QR_REQUEST_CODE && resultCode == RESULT_OK) {
      String scanResult = data.getStringExtra("SCAN_RESULT");
      if (TextUtils.isEmpty(scanResult))
        showScanError();
      else
        handleScanResult(scanResult);
    }
  }

  /**
   * Receives the scanned text, which is never empty; what to do with it is up to each subclass.
   */
  protected abstract void handleScanResult(String scanResult);

  protected void showScanError() {
    showErrorMessage(getString(R.string.error_loading_qr_image));
  }

  /**
   * Called only when no fragment with the FRAGMENT tag exists, to supply the screen's content.
   */
  protected abstract Fragment createFragment();

  @Override public void onQrSent() {
    String title = getString(R.string.qr_action_send);

    // If the title string is empty, no dialog is shown and the screen stays open.
    if (!TextUtils.isEmpty(title)) {
      TextDialogFragment dialogFragment = TextDialogFragment.newInstance(title, getResources()
          .getString(R.string.fine));

      // Accepting and cancelling both close the screen the same way, so dismissing the dialog
      // still reports the closing result.
      dialogFragment.setTextDialogFragmentEventListener(new TextDialogFragmentEvents() {
        @Override public void onAccept() {
          finishWithClosingResult();
        }

        @Override public void onCancel() {
          finishWithClosingResult();
        }
      });

      dialogFragment.show(getSupportFragmentManager(), "send_qr_succeed");
    }
  }

  /**
   * The caller receives RESULT_OK with QrPaymentActivity.Closing set to true. setResult has to
   * come before finish for the result to be delivered.
   */
  protected void finishWithClosingResult() {
    Intent data = new Intent();
    data.putExtra("QrPaymentActivity.Closing", true);
    setResult(RESULT_OK, data);
    finish();
  }

  @Override public boolean isForcedUseCardTypeTheme() { return true; }
}
