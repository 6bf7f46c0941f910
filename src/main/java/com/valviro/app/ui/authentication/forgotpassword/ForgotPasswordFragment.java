/*
 * Provides the fragment that holds the forgot-password form container and tells its host activity,
 * through Callback, when its view is ready.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;

public class ForgotPasswordFragment extends BaseFragment {

  private Callback callback;
  @BindView(R.id.form_container) ViewGroup formContainer;

  public static ForgotPasswordFragment newInstance() {
    return new ForgotPasswordFragment();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host must implement Callback; otherwise attaching fails at once rather than later in
    // onCreateView.
    if (!(activity instanceof Callback)) throw new NotAttachedToCallbackActivityException();
    callback = (Callback) activity;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view itself.
    View rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
    ButterKnife.bind(this, rootView);
    // Called after binding, so formContainer is already set when the activity fills it.
    callback.onRootViewCreated();
    return rootView;
  }

  public ViewGroup getFormContainer() {
    return formContainer;
  }

  public interface Callback {
    void onRootViewCreated();
  }
}
