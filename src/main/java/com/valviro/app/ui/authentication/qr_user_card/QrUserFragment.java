/*
 * Card content fragment for QrUserActivity. It inflates the user card layout and, through the
 * QrUserFragmentCallback host, learns whether to show the scan button and tells the host when its
 * view exists. The host then calls initData, which writes the capitalized name and the space-split
 * card number into the two bound text views. A host that implements the callback must be attached
 * before onViewCreated or shouldShowScanButton run.
 */
package com.valviro.app.ui.authentication.qr_user_card;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.qr.QrBaseFragment;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class QrUserFragment extends QrBaseFragment {

    @Nullable @BindView(R.id.user_name_tv) TypefaceTextView userName;
    @Nullable @BindView(R.id.card_number_tv) TypefaceTextView cardNumber;

    private QrUserFragmentCallback callback;

    /**
     * Implemented by the hosting activity; onFragmentViewCreated tells it that the views are in
     * place and initData can now be called.
     */
    public interface QrUserFragmentCallback{
        void onFragmentViewCreated();
        boolean isScanButtonVisible();
    }

    public static QrUserFragment newInstance() {
        return new QrUserFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_qr_user_card_layout, container, false);
    }

    @Override
    protected boolean shouldShowScanButton() {
        return callback.isScanButtonVisible();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement the callback, callback stays null, and later calls
        // through it throw NullPointerException.
        if(activity instanceof QrUserFragmentCallback){
            callback = (QrUserFragmentCallback) activity;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is notified only after super.onViewCreated has returned.
        callback.onFragmentViewCreated();
    }

    /**
     * Both views are bound as optional, so if the layout lacks either id, that field is null and
     * setText throws.
     */
    public void initData(String username, String card){
        userName.setText(UITextUtils.capitalize(username));
        cardNumber.setText(UITextUtils.splitSpace(card));
    }
}
