/*
 * Header for the member-get-member list that shows the user's code and forwards share and
 * rules-link clicks to a callback. One constructor needs a non-null callback and binds views
 * later, when headerCreated() is called. The other binds at once to a given view and has no
 * callback, so its clicks do nothing. fillCode() stores the code that the share click passes on.
 */
package com.valviro.app.ui.membergetmember.widget;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.common.views.HeaderView;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class MemberGetMemberHeader extends HeaderView implements HeaderView.HeaderInterface {

    @BindView(R.id.button_share)
    TypefaceButton buttonShare;

    @BindView(R.id.member_get_member_code)
    TypefaceTextView codeTextView;

    private MemberGetMemberHeaderCallback callback;

    /**
     * Kept apart from the text view so sharing works even when the code arrived before the views
     * were bound.
     */
    private String code;

    public MemberGetMemberHeader(Context context, HeaderListView headerListView, MemberGetMemberHeaderCallback callback){
        super(context, headerListView);

        // A null callback is rejected here, while the other constructor leaves it null.
        if (callback == null){
            throw new IllegalArgumentException("Callback cannot be null");
        }

        this.callback = callback;
        // Registering itself as header interface leads to headerCreated() once the header view
        // exists.
        setHeaderInterface(this);
    }

    public MemberGetMemberHeader(Context context, View headerView){
        super(context, null);

        ButterKnife.bind(this, headerView);
    }

    @Override
    public void headerCreated(View headerView) {
        ButterKnife.bind(this, headerView);
    }

    @Override
    public boolean shouldColorizeHeaderBackground() {
        return true;
    }

    public void fillCode(String code){
        this.code = code;
        // The text is set only if views are already bound and the code is non-null. A later
        // headerCreated() does not apply a stored code.
        if (codeTextView != null && code != null){
            codeTextView.setText(code);
        }
    }

    @OnClick(R.id.button_share)
    public void shareButtonClicked() {
        if (callback != null) {
            // Sends the last value given to fillCode(), which can be null if fillCode() was never
            // called.
            callback.onShareButtonClick(code);
        }
    }

    @OnClick(R.id.link_bases)
    public void onBasesButtonClicked() {
        if (callback != null) {
            callback.onBaseButtonClick();
        }
    }


    public interface MemberGetMemberHeaderCallback {
        void onShareButtonClick(String code);
        void onBaseButtonClick();
    }
}
