/*
 * Fragment that shows the registration form and passes user actions to its host activity.
 * newInstance stores a MemberType in the arguments, and onCreate reads it back to pick the partner
 * or non-partner register type, which is held in a static field shared by every instance.
 * onCreateView inflates and binds the views, injects the presenter from the host's activity graph,
 * and tells the host once the form has been laid out for the first time. The social-register and
 * help actions go to the host only when it implements RegisterCallback. The host must implement
 * FormCommonCallBack, or onAttach throws.
 */
package com.valviro.app.ui.authentication.register;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.authentication.register.registertype.country.CountryCodeView;
import com.valviro.app.ui.authentication.register.registertype.membertype.MemberType;
import com.valviro.app.ui.common.FormCommonCallBack;
import com.valviro.app.ui.common.activities.BaseInjectableActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.HelpCard;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

import javax.inject.Inject;

public class RegisterUserFragment extends BaseFragment implements CountryCodeView, HelpCard.OnCallClickListener,
    HelpCard.OnMailClickListener {

  public static final String DEFAULT_COUNTRY_CODE = "ES";
  /**
   * Holds the host activity, assigned in onAttach.
   */
  FormCommonCallBack callBackListener;
  private boolean helpEnabled = true;
  private MemberType memberType = MemberType.NOT_MEMBER;

  private String countryCodeSelected = DEFAULT_COUNTRY_CODE;

  /**
   * Stores the type under "member_type", the key that onCreate reads, so building the fragment
   * through this factory is what sets its register type.
   */
  public static RegisterUserFragment newInstance(MemberType memberType) {
    RegisterUserFragment fragment = new RegisterUserFragment();
    Bundle args = new Bundle();
    args.putSerializable("member_type", memberType);
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.form_container) LinearLayout formContainer;
  @BindView(R.id.scrollView_container) ScrollView scrollViewContainer;
  @BindView(R.id.register_form_title_tv) TypefaceTextView formTitleTextView;
  @BindView(R.id.rl_add_customer) RelativeLayout rlAddCustomer;

  @Inject RegisterPresenter presenter;

  /**
   * Static, so the value is shared across all instances and survives between them. It stays
   * TYPE_PARTNER until onCreate or changePartner assigns it.
   */
  private static RegisterPresenter.RegisterUserType registerUserType =
      RegisterPresenter.RegisterUserType.TYPE_PARTNER;
  protected void refreshForm() {

  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      // MEMBER maps to TYPE_PARTNER. Any other value maps to TYPE_NOPARTNER, including null when
      // the key is absent. With no arguments bundle at all, neither field changes.
      memberType = (MemberType) this.getArguments().getSerializable("member_type");
      if (memberType == MemberType.MEMBER){
        registerUserType = RegisterPresenter.RegisterUserType.TYPE_PARTNER;
      } else {
        registerUserType = RegisterPresenter.RegisterUserType.TYPE_NOPARTNER;
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_register_user, container, false);
    // Binding has to come before notifRootViewCreated, which reads formContainer. Injection runs
    // before refreshForm, so the presenter is set by then.
    ButterKnife.bind(this, view);
    initDaggerDI();
    notifRootViewCreated();
    refreshForm();
    return view;
  }

  private void initDaggerDI() {
    // Throws ClassCastException if the host is not a BaseInjectableActivity.
    BaseInjectableActivity baseInjectableActivity = (BaseInjectableActivity) getActivity();
    baseInjectableActivity.getActivityGraph().inject(this);
  }

  /**
   * The listener calls onRootViewCreated on the first global layout and then removes itself, so
   * the host is notified only once per created view.
   */
  private void notifRootViewCreated() {
    ViewTreeObserver vto = formContainer.getViewTreeObserver();
    if (vto != null) {
      vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override public void onGlobalLayout() {
          if (callBackListener != null) callBackListener.onRootViewCreated();
          ViewCompatUtil.removeOnGlobalLayoutListener(formContainer.getViewTreeObserver(), this);
        }
      });
    }
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Any host that does not implement FormCommonCallBack makes attachment fail with
    // NotAttachedToCallbackActivityException.
    if (activity instanceof FormCommonCallBack) {
      callBackListener = (FormCommonCallBack) activity;
    } else {
      throw new NotAttachedToCallbackActivityException();
    }
  }

  public void helpMail() {
    // Hosts that implement FormCommonCallBack but not RegisterCallback get no help email; the tap
    // is ignored.
    if (callBackListener != null && callBackListener instanceof RegisterCallback) {
      ((RegisterCallback) callBackListener).sendHelpEmail();
    }
  }

  public void helpPhone() {
    if (callBackListener != null && callBackListener instanceof RegisterCallback) {
      ((RegisterCallback) callBackListener).callHelp();
    }
  }

  @OnClick(R.id.registerFB_button) public void registerWithFB() {
    if (callBackListener instanceof RegisterCallback) {
      ((RegisterCallback) callBackListener).registerFB();
    }
  }

  /**
   * Reaches the host through a direct cast to RegisterUserActivity rather than through the
   * callback, so this button needs that activity class as host.
   */
  @OnClick(R.id.rl_add_customer)
  public void addCustomer() {
    ((RegisterUserActivity)getActivity()).doRegister();
  }

  @OnClick(R.id.registerTwitter_button) public void registerWithTwitter() {
    if (callBackListener instanceof RegisterCallback) {
      ((RegisterCallback) callBackListener).registerTwitter();
    }
  }

  public void resetRegisterForm() {
    scrollToTop();
  }

  /**
   * The scroll waits for the next global layout so it runs after the form has been laid out, and
   * the listener removes itself after scrolling once. The null check covers calls made before the
   * views are bound or after they are unbound.
   */
  public void scrollToTop() {
    if (scrollViewContainer != null) {
      ViewTreeObserver vto = scrollViewContainer.getViewTreeObserver();
      if (vto != null) {
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

          @Override public void onGlobalLayout() {
            scrollViewContainer.smoothScrollTo(0, 0);
            ViewCompatUtil.removeOnGlobalLayoutListener(scrollViewContainer.getViewTreeObserver(),
                this);
          }
        });
      }
    }
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  public ViewGroup getContainer() {
    return formContainer;
  }

  public void showInvalidateRegister() {
    showRegisterHelp();
  }

  private void showRegisterHelp() {
    final ViewGroup root = (ViewGroup) getActivity().findViewById(android.R.id.content);
    // The content root is passed only to supply layout params; attachToRoot is false, and the view
    // is handed to the dialog instead.
    final View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_invalid_register, root, false);

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setView(v);
    final AlertDialog registerDialog = builder.create();
    registerDialog.show();

    // The views are looked up on the dialog after show(), when its content view is in place.
    final TextView tvTitle = (TextView)  registerDialog.findViewById(R.id.textView83);
    final TextView tvTitle2 = (TextView)  registerDialog.findViewById(R.id.textView82);

    final LinearLayout llMail = (LinearLayout) registerDialog.findViewById(R.id.ll_mail);
    final LinearLayout llCall = (LinearLayout) registerDialog.findViewById(R.id.ll_call);

    // Both rows go through the HelpCard listener methods, so they reach the host by the same
    // RegisterCallback path as the help card.
    llMail.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onHelpCardMailClick();
      }
    });

    llCall.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onHelpCardCallClick();
      }
    });
    
    tintIcon(tvTitle2);
    tintIcon(tvTitle);
  }

  private void tintIcon(TextView tv) {

    // getCompoundDrawables returns left, top, right and bottom. The left drawable is recoloured to
    // the text's default colour, and the other three are set to null.
    Drawable[] drawableArray = tv.getCompoundDrawables();
    tv.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.getColoredDrawable(drawableArray[0],
        tv.getTextColors().getDefaultColor()), null, null, null);
  }

  /**
   * Updates the shared static type before rebuilding the form.
   */
  public void changePartner(RegisterPresenter.RegisterUserType partner) {
    registerUserType = partner;
    refreshForm();
  }

  public void setHelpEnabled(boolean enabled) {
    this.helpEnabled = enabled;
  }

  @Override
  public void onHelpCardCallClick() {
    helpPhone();
  }

  @Override
  public void onHelpCardMailClick() {
    helpMail();
  }

  //////////////
  //
  // CountryCodeView
  //
  //////////////

  @Override
  public String getCountrySelected() {
    // Nothing in this class reassigns countryCodeSelected, so this returns DEFAULT_COUNTRY_CODE.
    return countryCodeSelected;
  }



}
