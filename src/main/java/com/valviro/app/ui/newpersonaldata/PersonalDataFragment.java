/*
 * Shows the personal-data screen and relies on its host activity to load the profile. onAttach
 * requires the activity to implement PersonalDataCallback and keeps it as the callback.
 * onCreateView asks that callback to load the profile before the base class builds the view.
 */
package com.valviro.app.ui.newpersonaldata;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.common.FormCommonCallBack;
import com.valviro.app.ui.common.fragments.BaseFragment.NotAttachedToCallbackActivityException;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PersonalDataFragment extends NewBaseFragment {

    /**
     * Assigned by PersonalDataFragment_ViewBinding, so hideTitle only works once the view is
     * bound.
     */
    @BindView(R.id.personal_data_title) TypefaceTextView title;

    private PersonalDataCallback callBackListener;

    public static PersonalDataFragment newInstance() {
        return new PersonalDataFragment();
    }

    public void hideTitle(){
        title.setVisibility(View.GONE);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast on attachment, so later code can use the callback without checking its type.
        if (!(activity instanceof PersonalDataCallback)) {
            throw new NotAttachedToCallbackActivityException();
        }
        callBackListener = (PersonalDataCallback)activity;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Runs before the base class creates the view, so profile loading starts first.
        loadProfile();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Empty on purpose, so this fragment changes no title when the base class asks it to.
     */
    @Override protected void updateTitle() {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setHelpEnabled(false);
    }

    public void loadProfile() {
        // Guards against calls made before onAttach has stored the callback.
        if (callBackListener != null) {
            callBackListener.loadProfile();
        }
    }

    interface PersonalDataCallback extends FormCommonCallBack {

        void loadProfile();
    }
}
