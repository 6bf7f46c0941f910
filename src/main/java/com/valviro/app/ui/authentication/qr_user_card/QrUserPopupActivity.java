/*
 * Popup version of the user QR card, built on QrBasePopupActivity and styled with
 * AlertDialogStyle. It supplies a QrUserPopupFragment, and when the fragment reports that its view
 * exists, it passes the name, card number and employee flag from the injected presenter. QR bitmap
 * requests and the scan-button decision go to the presenter.
 */
package com.valviro.app.ui.authentication.qr_user_card;

import com.valviro.app.R;
import com.valviro.app.ui.qr.QrBasePopupActivity;
import com.valviro.app.ui.qr.QrPopupBaseFragment;

import javax.inject.Inject;

public class QrUserPopupActivity extends QrBasePopupActivity implements QrUserPopupFragment.QrUserPopupFragmentCallback {

    @Inject QrUserPresenter presenter;

    @Override
    protected QrPopupBaseFragment createFragment() {
        return createPopupFragment();
    }

    /**
     * createFragment delegates here, so a subclass can override this method to supply a different
     * QrUserPopupFragment.
     */
    protected QrUserPopupFragment createPopupFragment() {
        return QrUserPopupFragment.newInstance();
    }

    @Override
    public void onFragmentViewCreated() {
        initData();
    }

    @Override
    public boolean isScanButtonVisible() {
        return presenter.isScanButtonVisible();
    }

    @Override
    public int getThemeResourceId() {
        return R.style.AlertDialogStyle;
    }

    /**
     * The activity title is left as it is; the employee flag goes to the fragment, which picks the
     * card heading. Nothing is filled in when qrFragment is not a QrUserPopupFragment.
     */
    private void initData(){
        if(qrFragment instanceof QrUserPopupFragment) {
            ((QrUserPopupFragment) qrFragment).initData(presenter.getUserName(), presenter.getCardNumber(), presenter.isEmployee());
        }
    }

    @Override
    protected void requestQr(int widthBitmap, int heightBitmap) {
        presenter.createUserQR(widthBitmap, heightBitmap);
    }
}
