/*
 * Registration screen reused to show personal data. onAttach requires the host activity to
 * implement the personal data callback and throws otherwise. Each view creation asks the host to
 * load the profile before the parent builds the view. The title can be hidden afterwards.
 */
package com.valviro.app.ui.personaldata;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.authentication.register.RegisterFragment;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PersonalDataFragment extends RegisterFragment {

  @BindView(R.id.register_title) TypefaceTextView title;

  private PersonalDataFragment$PersonalDataCallback callBackListener;

  public static PersonalDataFragment newInstance() {
    return new PersonalDataFragment();
  }

  public void hideTitle(){
    // title is set by the view binding, so this works only once the view has been bound.
    title.setVisibility(View.GONE);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof PersonalDataFragment$PersonalDataCallback) {
      callBackListener = (PersonalDataFragment$PersonalDataCallback) activity;
    } else {
      // Fails at attach time, so a host without the callback is rejected before any view is
      // created.
      throw new BaseFragment.NotAttachedToCallbackActivityException();
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Runs each time the view is created, before the parent inflates it.
    loadProfile();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    setHelpEnabled(false);
  }

  /**
   * Left empty, so skipping does no extra setup on this screen.
   */
  @Override protected void onSkipExtraSetup() {

  }

  public void loadProfile() {
    // The null check covers calls made before onAttach has stored the host.
    if (callBackListener != null) {
      callBackListener.loadProfile();
    }
  }
}
