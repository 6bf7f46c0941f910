/*
 * Shows the user's QR card screen on top of QrBaseActivity. It supplies a QrUserFragment, and when
 * the fragment reports that its view exists, it sets the title and fills in the name and card
 * number from the injected presenter. QR bitmap requests and the scan-button decision are handed
 * to the presenter.
 */
package com.valviro.app.ui.authentication.qr_user_card;

import com.valviro.app.R;
import com.valviro.app.ui.qr.QrBaseActivity;
import com.valviro.app.ui.qr.QrBaseFragment;

import javax.inject.Inject;

public class QrUserActivity extends QrBaseActivity implements QrUserFragment.QrUserFragmentCallback {

    @Inject QrUserPresenter presenter;

    @Override
    protected QrBaseFragment createFragment() {
        return QrUserFragment.newInstance();
    }

    @Override
    public void onFragmentViewCreated() {
        initData();
    }

    @Override
    public boolean isScanButtonVisible() {
        return presenter.isScanButtonVisible();
    }

    /**
     * Employees get the staff ID card title, and other users keep the title set elsewhere. The
     * instanceof check skips filling in the data when qrFragment is not a QrUserFragment,
     * including when it is null.
     */
    private void initData(){
        if(presenter.isEmployee()) {
            setTitle(getResources().getString(R.string.staff_id_card));
        }

        if(qrFragment instanceof QrUserFragment) {
            ((QrUserFragment) qrFragment).initData(presenter.getUserName(), presenter.getCardNumber());
        }
    }

    @Override
    protected void requestQr(int widthBitmap, int heightBitmap) {
        presenter.createUserQR(widthBitmap, heightBitmap);
    }
}
