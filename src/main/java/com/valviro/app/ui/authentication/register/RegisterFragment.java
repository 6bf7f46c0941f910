/*
 * Inflates the form and binds its views. It then waits for the form container's first global
 * layout before telling the host activity it can fill the form. The host must implement
 * FormCommonCallBack, or attaching throws NotAttachedToCallbackActivityException. Social
 * registration and the help dialog also need the host to be a RegisterCallback; otherwise they do
 * nothing. changePartner, showValidRegister and resetRegisterForm each just scroll the form back
 * to the top.
 */
package com.valviro.app.ui.authentication.register;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.FormCommonCallBack;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

/**
 * Register form of the deep-link register screen (partner and non-partner tabs). The host
 * activity fills the form container and receives the social and help actions.
 */
public class RegisterFragment extends BaseFragment {

  @BindView(R.id.formContainer) LinearLayout formContainer;
  @BindView(R.id.rootScroll) ScrollView scrollViewContainer;
  @BindView(R.id.registerWithFacebook) View registerWithFacebook;
  @BindView(R.id.registerWithTwitter) View registerWithTwitter;
  @BindView(R.id.login_register_title) TypefaceTextView formTitleTextView;

  /**
   * Set in onAttach to the host activity; it stays null before attachment.
   */
  FormCommonCallBack callBackListener;
  /**
   * Starts true, so the help dialog is offered until setHelpEnabled(false) is called.
   */
  private boolean helpEnabled = true;

  public static RegisterFragment newInstance() {
    return new RegisterFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_register, container, false);
    // Binding must come first because the next two calls use the bound formContainer.
    ButterKnife.bind(this, view);
    notifRootViewCreated();
    // Runs after binding, so overriding subclasses can use the bound views.
    onSkipExtraSetup();
    return view;
  }

  /**
   * Hook run once the views are bound; screens that reuse this form skip or add their own setup.
   */
  protected void onSkipExtraSetup() {
  }

  private void notifRootViewCreated() {
    // The callback fires only on the first layout pass, when the form container can be filled.
    ViewTreeObserver vto = formContainer.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        // Removed on the first pass, so onRootViewCreated fires once per created view and not on
        // later relayouts.
        ViewCompatUtil.removeOnGlobalLayoutListener(formContainer.getViewTreeObserver(), this);
        if (callBackListener != null) callBackListener.onRootViewCreated();
      }
    });
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof FormCommonCallBack) {
      callBackListener = (FormCommonCallBack) activity;
    } else {
      // Fails fast at attach time, so later callbacks can assume a FormCommonCallBack host.
      throw new NotAttachedToCallbackActivityException();
    }
  }

  public void registerWithFB() {
    // Does nothing when the host is not a RegisterCallback; the same holds for Twitter below.
    if (callBackListener instanceof RegisterCallback) {
      ((RegisterCallback) callBackListener).registerFB();
    }
  }

  public void registerWithTwitter() {
    if (callBackListener instanceof RegisterCallback) {
      ((RegisterCallback) callBackListener).registerTwitter();
    }
  }

  public void hideFacebookButton() {
    // Views are bound in onCreateView, so this and the other view methods work only after the view
    // exists.
    registerWithFacebook.setVisibility(View.GONE);
  }

  public void hideTwitterButton() {
    registerWithTwitter.setVisibility(View.GONE);
  }

  public ViewGroup getContainer() {
    return formContainer;
  }

  public void resetRegisterForm() {
    // Animated scroll to the top; the form contents themselves are not cleared here.
    scrollViewContainer.smoothScrollTo(0, 0);
  }

  public void changePartner(RegisterPresenter.RegisterUserType partner) {
    resetRegisterForm();
  }

  public void setHelpEnabled(boolean enabled) {
    this.helpEnabled = enabled;
  }

  public void showValidRegister() {
    resetRegisterForm();
  }

  /**
   * Offers mail and phone help when the form does not validate, unless help was disabled.
   */
  public void showInvalidateRegister() {
    // Help disabled, or a host that cannot send mail or place calls, means no dialog is shown.
    if (!helpEnabled || !(callBackListener instanceof RegisterCallback)) {
      return;
    }
    final RegisterCallback callback = (RegisterCallback) callBackListener;
    // Used as the parent only so the inflated layout's params resolve; it is not attached, because
    // the dialog hosts the view.
    final ViewGroup root = (ViewGroup) getActivity().findViewById(android.R.id.content);
    View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_invalid_register, root, false);
    // A new dialog is built and shown on each call, and no reference to it is kept here.
    final AlertDialog registerDialog = new AlertDialog.Builder(getContext()).setView(v).create();
    registerDialog.show();
    // Looked up after show(), when the dialog's content has been created. The clicks below do not
    // dismiss the dialog.
    registerDialog.findViewById(R.id.ll_mail).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        callback.sendHelpEmail();
      }
    });
    registerDialog.findViewById(R.id.ll_call).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        callback.callHelp();
      }
    });
  }
}
