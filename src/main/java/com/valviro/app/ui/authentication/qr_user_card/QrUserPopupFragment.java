/*
 * Card content fragment for QrUserPopupActivity. It inflates the popup card layout, finds its host
 * through QrUserPopupFragmentCallback in onAttach, and tells the host when its view is created.
 * The host replies by calling initData, which fills in the name, the card number and a heading
 * chosen by the employee flag. The host must implement the callback before onViewCreated runs.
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
import com.valviro.app.ui.qr.QrPopupBaseFragment;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class QrUserPopupFragment extends QrPopupBaseFragment{

    @Nullable @BindView(R.id.user_name_tv) TypefaceTextView userName;
    @Nullable @BindView(R.id.card_number_tv) TypefaceTextView cardNumber;
    @Nullable @BindView(R.id.user_card_title) TypefaceTextView cardTitle;

    private QrUserPopupFragmentCallback callback;

    public interface QrUserPopupFragmentCallback{
        void onFragmentViewCreated();
        boolean isScanButtonVisible();
    }

    public static QrUserPopupFragment newInstance() {
        return new QrUserPopupFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_qr_user_popup_card_layout, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without a host that implements the callback, callback stays null and onViewCreated
        // throws NullPointerException.
        if(activity instanceof QrUserPopupFragmentCallback){
            callback = (QrUserPopupFragmentCallback) activity;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentViewCreated();
    }

    /**
     * The three views are optional bindings, so each one must exist in the layout, or setText
     * throws on a null field.
     */
    public void initData(String username, String card, boolean isEmployee){
        userName.setText(UITextUtils.capitalize(username));
        cardNumber.setText(UITextUtils.splitSpace(card));
        // true shows the employee ID card heading and false shows the member ID card heading, both
        // set from string resources.
        cardTitle.setText(isEmployee ? R.string.employee_id_card : R.string.member_id_card);
    }
}
