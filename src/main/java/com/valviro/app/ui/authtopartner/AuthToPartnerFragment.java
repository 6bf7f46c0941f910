/*
 * Shows the registration layout: it inflates the view, binds it with ButterKnife and injects
 * itself through the host activity's graph. Lifecycle steps and clicks are passed on to the host
 * activity, but only when that activity implements AuthToPartnerFragmentCallback. The callbacks
 * arrive in this order: loadProfile during onCreateView, then onViewCreated, then
 * onRootViewCreated once the form container has been laid out. Callers fill the form through
 * getContainer.
 */
package com.valviro.app.ui.authtopartner;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valviro.app.R;
import com.valviro.app.ui.authentication.register.RegisterCallback;
import com.valviro.app.ui.common.activities.BaseInjectableActivity;
import com.valviro.app.ui.utils.ViewCompatUtil;

public class AuthToPartnerFragment extends Fragment {

  @BindView(R.id.llo_fragment_register_form) LinearLayout formContainer;
  @BindView(R.id.llo_fragment_no_partner_register_header) View registerHelp;

  @BindView(R.id.llo_fragment_register_facebook) View registerWithFacebook;

  @BindView(R.id.llo_fragment_register_twitter) View registerWithTwitter;

  /**
   * Set in onAttach only when the activity implements the interface; otherwise it stays null,
   * which is why every use checks it first.
   */
  AuthToPartnerFragmentCallback callback;

  private Unbinder unbinder;

  public static AuthToPartnerFragment newInstance() {

    return new AuthToPartnerFragment();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof AuthToPartnerFragmentCallback) {
      callback = (AuthToPartnerFragmentCallback) activity;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_register, container, false);
    // The Unbinder is kept so that onDestroyView can release the bindings made here.
    unbinder = ButterKnife.bind(this, rootView);

    ((BaseInjectableActivity) getActivity()).getActivityGraph().inject(this);

    notifRootViewCreated();

    if (callback != null) {
      callback.loadProfile();
    }

    return rootView;
  }

  /**
   * The listener removes itself on its first call, so onRootViewCreated runs once per
   * registration, at a point where the form container has been laid out.
   */
  private void notifRootViewCreated() {
    ViewTreeObserver observer = formContainer.getViewTreeObserver();
    if (observer != null) {
      observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
          if (callback != null) {
            callback.onRootViewCreated();
          }
          ViewCompatUtil.removeOnGlobalLayoutListener(formContainer.getViewTreeObserver(), this);
        }
      });
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (callback != null) {
      callback.onViewCreated();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  public LinearLayout getContainer() {
    return formContainer;
  }

  @OnClick(R.id.llo_fragment_register_facebook) public void registerWithFB() {
    if (callback != null && callback instanceof RegisterCallback) {
      callback.registerFB();
    }
  }

  @OnClick(R.id.llo_fragment_register_twitter) public void registerWithTwitter() {
    if (callback != null && callback instanceof RegisterCallback) {
      callback.registerTwitter();
    }
  }

  @OnClick(R.id.img_register_help_phone) public void helpPhone() {
    if (callback != null) {
      callback.callHelp();
    }
  }

  @OnClick(R.id.img_register_help_mail) public void onHelpMailClicked() {
    if (callback != null) {
      callback.sendHelpEmail();
    }
  }

  /**
   * Shows the panel at once, with no animation and no null check.
   */
  public void showHelpPanel() {
    registerHelp.setVisibility(View.VISIBLE);
  }

  /**
   * Fades the panel in over 100 ms. It returns early when the view is gone or already visible, so
   * repeated calls do not restart the fade.
   */
  public void showInvalidateRegister() {
    if (registerHelp == null || registerHelp.getVisibility() == View.VISIBLE) {
      return;
    }

    registerHelp.setVisibility(View.VISIBLE);
    registerHelp.setAlpha(0f);
    registerHelp.animate().alpha(1f).setDuration(100).setListener(null).start();
  }

  /**
   * The host supplies the registration actions through RegisterCallback and the two lifecycle
   * hooks below.
   */
  public interface AuthToPartnerFragmentCallback extends RegisterCallback {

    void loadProfile();

    void onViewCreated();
  }
}
