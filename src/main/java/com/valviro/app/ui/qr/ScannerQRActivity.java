/*
 * Camera screen that scans a QR code and returns its text to the caller. Both launch methods start
 * it for a result with SCAN_QR_REQUEST_CODE. A decode ends in handleResult, which finishes with
 * RESULT_OK and the text under SCAN_RESULT. The toolbar's navigation button finishes with
 * RESULT_CANCELED instead. The scanner view is built in onCreate. Its camera starts in onResume
 * and is stopped in onPause, onStop and onDestroy, while the flash button toggles the torch and
 * shows its state.
 */
package com.valviro.app.ui.qr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseThemeActivity;
import com.google.zxing.Result;

import java.util.Collections;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerQRActivity extends BaseThemeActivity implements View.OnClickListener, ZXingScannerView.ResultHandler {

    /**
     * Intent extra key that carries the decoded text in the RESULT_OK data.
     */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    public static final int SCAN_QR_REQUEST_CODE = 666;

    private ZXingScannerView mScannerView;
    private ImageButton btnFlash;
    private TextView texto;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ScannerQRActivity.class);
        activity.startActivityForResult(intent, SCAN_QR_REQUEST_CODE);
    }

    /**
     * Starting through the fragment sends the result to that fragment's onActivityResult.
     */
    public static void launch(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), ScannerQRActivity.class);
        fragment.startActivityForResult(intent, SCAN_QR_REQUEST_CODE);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scanner_qr);

        ViewGroup contentFrame = (ViewGroup)findViewById(R.id.content_frame);

        btnFlash = (ImageButton) findViewById(R.id.btnFlash);
        texto = (TextView) findViewById(R.id.txtTextoQR);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });


        btnFlash.setOnClickListener(this);

        // The prompt text differs for employee users and client users.
        if (isEmployeeUser()) {
            texto.setText(getString(R.string.scan_qr_employee));
        } else {
            texto.setText(getString(R.string.scan_qr_client));
        }

        // The scanner view must exist before it is added to the frame below and used in onResume.
        initScannerView();

        contentFrame.addView(mScannerView);
    }

    @Override public List<Object> getModules() {
        return Collections.<Object>singletonList(new ScannerModule());
    }

    private void initScannerView() {
        mScannerView = new ZXingScannerView(this);

        mScannerView.setBorderColor(ContextCompat.getColor(this, R.color.black));
        mScannerView.setLaserColor(ContextCompat.getColor(this, R.color.ic_launcher_background));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler and the camera are set up on every resume, because onPause stops the camera.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
        mScannerView.setAutoFocus(true);
        mScannerView.setSoundEffectsEnabled(true);

        // Syncs the button's activated state with the flash state reported after the camera
        // restarts.
        btnFlash.setActivated(mScannerView.getFlash());
    }

    @Override public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override public void handleResult(Result rawResult) {
        // Stopping the camera before finishing keeps further frames from being decoded.
        mScannerView.stopCamera();
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, rawResult.getText());
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override public void onClick(View v) {
        // Guards against a click that arrives before the scanner view has been created.
        if (mScannerView != null) {
            // Reads the current flash state, sets its opposite, then reads it back to mark the
            // button, so the button follows the camera's actual state.
            mScannerView.setFlash(!mScannerView.getFlash());
            v.setActivated(mScannerView.getFlash());
        }
    }

    @Override public void onDestroy() {
        // Preview and camera are stopped here as in onStop, and then the view's drawing cache is
        // released.
        mScannerView.stopCameraPreview();
        mScannerView.stopCamera();
        mScannerView.destroyDrawingCache();
        super.onDestroy();
    }

    @Override public void onStop() {
        mScannerView.stopCameraPreview();
        mScannerView.stopCamera();
        super.onStop();
    }
}
