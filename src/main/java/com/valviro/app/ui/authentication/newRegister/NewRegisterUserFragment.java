/*
 * Runs a sign-up form: builds six labelled text fields plus a day/month/year birthday group from
 * the inflated layout, validates them when the add button is clicked, and passes the result to the
 * hosting NewRegisterUserActivity. The field views are kept in viewsLists, and most methods find a
 * field by comparing a container with container.findViewById(id), which returns the container
 * itself when its own id matches. Validated values are copied into the shared registerForm and
 * handed to the activity through setServerRegisterData before doRegister runs. Server errors come
 * back through showServerError, which marks the matching fields and may open a help dialog whose
 * mail and phone cards call back into the activity.
 */
package com.valviro.app.ui.authentication.newRegister;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.authentication.register.RegisterCallback;
import com.valviro.app.ui.authentication.register.RegisterPresenter;
import com.valviro.app.ui.authentication.register.registertype.membertype.MemberType;
import com.valviro.app.ui.common.FormCommonCallBack;
import com.valviro.app.ui.common.activities.BaseInjectableActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.HelpCard;
import com.valviro.app.ui.utils.DialogUtils;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.interactors.events.LoginEvent;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class NewRegisterUserFragment extends BaseFragment implements HelpCard.OnCallClickListener, HelpCard.OnMailClickListener {

  /**
   * Duration in milliseconds for the label fade and slide animations in showLabel and hideLabel.
   */
  private static final long ANIMATION_DURATION = 150;
  public static final String DEFAULT_COUNTRY_CODE = "ES";

  /**
   * Set by Dagger when initDaggerDI runs inside onCreateView, so it is null before the view is
   * created.
   */
  @Inject RegisterPresenter presenter;


  @BindView(R.id.rl_add_customer) RelativeLayout rlAddCustomer;
  @BindView(R.id.formTitleTextView) TypefaceTextView formTitleTextView;
  @BindView(R.id.formContainer) LinearLayout formContainer;
  @BindView(R.id.scrollViewContainer) ScrollView scrollViewContainer;

  /**
   * Created in onCreateView and filled in stages: country during validation, birth by saveBirth,
   * the text fields by saveServerData, and document data when the document dialog closes.
   */
  protected NewRegisterFrom registerForm;

  private FormCommonCallBack callBackListener;
  /**
   * One-shot flag: showRegisterHelp shows its dialog only while this is true and clears it when it
   * does.
   */
  private boolean helpEnabled = false;
  /**
   * Static, so the value is shared by every instance of this fragment and outlives any one of
   * them; onCreate and changePartner both overwrite it.
   */
  private static RegisterPresenter.RegisterUserType registerUserType =
      RegisterPresenter.RegisterUserType.TYPE_PARTNER;
  private MemberType memberType = MemberType.NOT_MEMBER;
  private String countryCodeSelected = DEFAULT_COUNTRY_CODE;
  /**
   * Holds the form fields in a fixed order; addCustomer reads the entry at i+1 as the password
   * confirmation, so password_so must stay directly after password.
   */
  private ArrayList<ViewNewLabel> viewsLists = new ArrayList<ViewNewLabel>();
  /**
   * Container of the day, month and year inputs; it is not in viewsLists and is validated only by
   * IsValidatedBirthday.
   */
  private View birthdayConten;
  /**
   * Birth date as year-month-day text, set only after the birthday passes validation.
   */
  private String birth;


  /**
   * Stores the member type under the "member_type" argument key, which onCreate reads back.
   */
  public static NewRegisterUserFragment newInstance(MemberType memberType) {
    NewRegisterUserFragment f = new NewRegisterUserFragment();
    Bundle args = new Bundle();
    args.putSerializable("member_type", memberType);
    f.setArguments(args);
    return f;
  }



  /**
   * Maps the member type to the static user type: MEMBER gives TYPE_PARTNER and any other value
   * gives TYPE_NOPARTNER.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments the static user type keeps whatever value it last held, initially
    // TYPE_PARTNER.
    if (getArguments() != null) {
      memberType = (MemberType) getArguments().getSerializable("member_type");
      if (memberType == MemberType.MEMBER) {
        registerUserType = RegisterPresenter.RegisterUserType.TYPE_PARTNER;
      } else {
        registerUserType = RegisterPresenter.RegisterUserType.TYPE_NOPARTNER;
      }
    }
  }

  /**
   * Collapses open info panels, then attaches keyboard-hiding touch listeners to the whole
   * rl_principal tree.
   */
  final void hideKeyboard() {
    dismissAllInfo(viewsLists);
    RelativeLayout layout= (RelativeLayout) getActivity().findViewById(R.id.rl_principal);
    setupUI(layout);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_newregister_user, container, false);
    ButterKnife.bind(this, rootView);
    // Injection has to come before any use of presenter, so it runs here rather than later.
    initDaggerDI();
    notifRootViewCreated();
    updateTitle();
    RelativeLayout layout= (RelativeLayout) rootView.findViewById(R.id.rl_principal);
    configrootView(rootView);
    // A new form object per view creation, so values from an earlier view are not carried over.
    registerForm=new NewRegisterFrom();

    // Tapping the background outside the fields hides the keyboard and closes info panels.
    layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideKeyboard();

      }
    });
    return rootView;

  }

  /**
   * Builds one ViewNewLabel per field and configures each; the birthday group is set up separately
   * at the end.
   */
  private void configrootView(View rootView) {
    // Card number field; its info message comes from new_register_body_message_card.
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.card_number),rootView.findViewById(R.id.icon_view_number), getString(R.string.new_register_user_claro_card),true,getString(R.string.new_register_body_message_card),true,false,TypeViewLabel.USER));
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.email),rootView.findViewById(R.id.icon_view_email), getString(R.string.new_register_user_email),false,"",false,true,TypeViewLabel.USER));
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.password),rootView.findViewById(R.id.icon_view_password), getString(R.string.new_register_user_pass),false,getString(R.string.new_register_user_message_password),true,true,TypeViewLabel.PASSWORD));
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.password_so),rootView.findViewById(R.id.icon_view_password_so), getString(R.string.new_register_user_pass_so),false,"",false,true,TypeViewLabel.PASSWORDSECOND));
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.postal_code),rootView.findViewById(R.id.icon_view_code), getString(R.string.new_register_user_cp),false,"",false,true,TypeViewLabel.CODE));
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.mgmId),rootView.findViewById(R.id.icon_view_mgm), getString(R.string.new_register_user_mgm),false,getString(R.string.new_register_body_message_membership),true,false,TypeViewLabel.CODE));

    // Each field gets its floating label, hint, text watcher and info or error icon handling from
    // configInput.
    for (ViewNewLabel item:viewsLists) {
      configInput(item);
    }
    // The 16-character limit matches the exact length of 16 that addCustomer requires for this
    // field.
    EditText editText=(EditText) rootView.findViewById(R.id.card_number).findViewById(R.id.editText_form);
    editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
    this.birthdayConten=rootView.findViewById(R.id.birthDay);
    TextView hint=(TextView) birthdayConten.findViewById(R.id.text_view_label);
    // Appends " *" to the birthday label text.
    hint.setText(hint.getText().toString().concat(" *"));
    }


  /**
   * Fills the card, email, both password and postal code fields with fixed sample text; the mgmId
   * field is left unchanged.
   */
  public void MockViewNewLabel(){
    for (int i = 0; i < viewsLists.size(); i++) {
      View container = viewsLists.get(i).getViewContainer();
      TextView textView=(TextView) container.findViewById(R.id.editText_form);

      // True only when the container's own id is card_number, because findViewById returns the
      // view itself on a matching id.
      if(container==container.findViewById(R.id.card_number)){
        textView.setText("8995252306027902");
      }
      if(container==container.findViewById(R.id.email)){
        textView.setText("test000@example.com");
      }
      if(container==container.findViewById(R.id.password)){
        textView.setText("Testpass123");
      }
      if(container==container.findViewById(R.id.password_so)){
        textView.setText("Testpass123");
      }
      if(container==container.findViewById(R.id.postal_code)){
        textView.setText("28028");
      }
      if(container==container.findViewById(R.id.mgmId)){
      }
    }
  }

  private void notifRootViewCreated() {

  }

  /**
   * Assumes the host is a BaseInjectableActivity; any other host makes the cast throw
   * ClassCastException.
   */
  private void initDaggerDI() {
    ((BaseInjectableActivity)getActivity()).getActivityGraph().inject(this);
  }

  /**
   * Picks the member title for TYPE_PARTNER and the non-member title otherwise, then applies it to
   * the form header.
   */
  protected void updateTitle() {
    String title = getString(R.string.tabael_member);
    if (registerUserType != RegisterPresenter.RegisterUserType.TYPE_PARTNER) {
      title = getString(R.string.tabbar_nomember);
    }
    formTitleTextView.setText(title);

    Activity activity = getActivity();
    // The framework action bar may be absent, so the title is set on it only when it exists.
    if (activity.getActionBar()!=null)
    activity.getActionBar().setTitle(title);
  }

  public void resetRegisterForm() {

  }

  /**
   * Fails fast with NotAttachedToCallbackActivityException when the host does not implement
   * FormCommonCallBack, so callBackListener is set for an attached fragment.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (!(activity instanceof FormCommonCallBack)) {
      throw new NotAttachedToCallbackActivityException();
    }
    this.callBackListener = (FormCommonCallBack) activity;
  }

  @Override public void onHelpCardMailClick() {
    helpMail();
  }

  /**
   * Forwards only when the host also implements RegisterCallback; otherwise the click does
   * nothing.
   */
  public void helpMail() {
    if (callBackListener != null && callBackListener instanceof RegisterCallback) {
      ((RegisterCallback) callBackListener).sendHelpEmail();
    }
  }

  @Override public void onHelpCardCallClick() {
    helpPhone();
  }

  public void helpPhone() {
    if (callBackListener != null && callBackListener instanceof RegisterCallback) {
      ((RegisterCallback) callBackListener).callHelp();
    }
  }

  @OnClick(R.id.tv_registerWithFacebook)
  public void registerWithFB() {
    // The instanceof check is false for null, so this also does nothing when no listener is set.
    if (callBackListener instanceof RegisterCallback) {
      ((RegisterCallback) callBackListener).registerFB();
    }
  }
  @Override
  public void onDetach() {
    super.onDetach();
  }

  public ViewGroup getContainer() {
    return formContainer;
  }

  public void showInvalidateRegister() {
    showRegisterHelp();

  }

  /**
   * Maps a failed registration response onto the form: the message text can open help and flag the
   * email field, and a HashMap payload flags fields by key.
   */
  public void showServerError(LoginEvent event) {

    if (event.getResponse().getMessage()!=null){
      // The match is case-sensitive and looks for either of two fixed substrings anywhere in the
      // message.
      if(event.getResponse().getMessage().contains("correo")||event.getResponse().getMessage().contains("correio")){
        this.helpEnabled=true;
        showRegisterHelp();
        showErrorInput(getView().findViewById(R.id.email),event.getResponse().getMessage());
      }
    }
    // Each key in the data map names a field: "email" maps to email, "zip" to postal_code and
    // "documentId" to card_number; other keys are ignored.
    if (event.getResponse().getData() instanceof HashMap) {
      HashMap<String,String> messages = (HashMap)event.getResponse().getData();

      Set set = ((HashMap) messages).entrySet();
      Iterator i = set.iterator();
      while(i.hasNext()){
        Object value = i.next();
        if(value instanceof Map.Entry)
        {
          Map.Entry record = (Map.Entry)value;
          String keyValue=record.getKey().toString();
          String valueMessage=record.getValue().toString();
          // For "email" and "documentId" the help flag is set but no dialog opens here, so it
          // stays armed until the next showRegisterHelp call.
          switch (keyValue) {
            case "email":
              this.helpEnabled=true;
              showErrorInput(getView().findViewById(R.id.email),valueMessage);
              break;
            case "zip":
              showErrorInput(getView().findViewById(R.id.postal_code),valueMessage);
              break;
            case "documentId":
              this.helpEnabled=true;
              showErrorInput(getView().findViewById(R.id.card_number),valueMessage);
              break;

            default:

              break;
          }
        }
      }

    }
  }


  /**
   * Validates every field and the birthday, saves the form to the activity only when all pass, and
   * always reports the outcome through doRegister.
   */
  @OnClick(R.id.rl_add_customer)
  public void addCustomer(){
    // Every field is checked even after one fails, so all errors show at once.
    Boolean isValid = true;
    for (int i = 0; i < viewsLists.size(); i++) {
      View container = viewsLists.get(i).getViewContainer();
      String textView=((TextView)container.findViewById(R.id.editText_form)).getText().toString();
      // An empty required field gets the empty-field error; the type-specific checks below skip
      // empty text.
      if (viewsLists.get(i).getRequired()) {
        if (textView.isEmpty()) {
          showErrorInput(container,getString(R.string.qt_error_empty_field));
          isValid = false;
        }
      }

      // For example, a 15-digit card number fails here; the input filter stops more than 16
      // digits.
      if(container==container.findViewById(R.id.card_number)){
        if(!textView.isEmpty()&&textView.length()!=16){
          isValid = false;
          showErrorInput(container,getString(R.string.new_register_user_message_card_error));
        }
      }
      if(container==container.findViewById(R.id.email)){
        if(!textView.isEmpty()&&!TextUtils.isEmail(textView)){
          isValid = false;
          this.helpEnabled=true;
          showErrorInput(container,getString(R.string.form_error_email));
          showRegisterHelp();
        }

      }
      // Both password fields must pass isValidPassword, but only the first one is compared with
      // the second.
      if(container==container.findViewById(R.id.password)||container==container.findViewById(R.id.password_so)){
        if(!textView.isEmpty()){
          if(!TextUtils.isValidPassword(textView)){
            isValid = false;
            showErrorInput(container,getString(R.string.new_register_user_message_password));
          }else{
            if(container==container.findViewById(R.id.password)){
              // Relies on the confirmation field sitting right after the password in viewsLists.
              View password = viewsLists.get(i+1).getViewContainer();
              String passwordSO=((TextView)password.findViewById(R.id.editText_form)).getText().toString();
              if(!TextUtils.equalsString(textView,passwordSO)){
                isValid = false;
                showErrorInput(container,getString(R.string.qt_error_mismatch_passwords));
              }
            }

          }
        }
      }
      // Postal code is checked even when the field is not marked required, so an empty value
      // always fails here.
      if(container==container.findViewById(R.id.postal_code)){
        if(!textView.isEmpty()){
          if(!TextUtils.isValidPostCode(textView)){
            showErrorInput(container,getString(R.string.qt_error_invalidate_pso));
            isValid = false;
          }else{
            // A valid code sets the country on registerForm: PT when isPortugalPostCode holds, ES
            // otherwise.
            if(TextUtils.isPortugalPostCode(textView)){
              registerForm.setCountry("PT");
            }else{
              registerForm.setCountry("ES");
            }
          }
        }else{
          // Unlike the other fields, an empty postal code is flagged in this block.
          showErrorInput(container,getString(R.string.qt_error_empty_field));
          isValid = false;
        }

      }
    }
    // Run after the field loop; on success it also writes the birth date into registerForm through
    // saveBirth.
    if(!IsValidatedBirthday()){
      isValid=false;
    }

    // Saving happens before doRegister, so the activity already holds the form data when it is
    // told the result is valid.
    if(isValid){
      saveServerData();
    }
    NewRegisterUserActivity activity=(NewRegisterUserActivity)getActivity();
    activity.doRegister(isValid);

  }

  /**
   * Shows a document dialog built by DialogUtils; its result is read back from static DialogUtils
   * fields when it closes.
   */
  private void showDocumentAlert() {
    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.HelpDialogTheme));
    AlertDialog documentDialog = builder.create();
    AlertDialog alert11= DialogUtils.createAlertDocument(documentDialog,getContext(),getActivity(), this);
    alert11.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        // success is cleared before use so a later dismissal does not reuse the same result.
        if(DialogUtils.success){
          DialogUtils.success=false;
          registerForm.setDocumentId(DialogUtils.editText.getText().toString());
          registerForm.setType(String.valueOf(DialogUtils.documentType));
          NewRegisterUserActivity activity=(NewRegisterUserActivity)getActivity();
          activity.doRegister(true);
        }

      }
    });
    alert11.show();
  }


  /**
   * Copies the text of each field into registerForm by matching the container id, then hands the
   * whole form to the activity.
   */
  public void saveServerData() {

    for (int i = 0; i < viewsLists.size(); i++) {
      View container = viewsLists.get(i).getViewContainer();
      String value=((TextView)container.findViewById(R.id.editText_form)).getText().toString();
      // Assigning the empty string again leaves value unchanged.
      if(value.isEmpty()){
        value="";
      }
      if(container==container.findViewById(R.id.card_number)){
        registerForm.setCardNumber(value);
      }
      if(container==container.findViewById(R.id.email)){
        registerForm.setEmail(value);
      }
      if(container==container.findViewById(R.id.password)){
        registerForm.setPassword(value);
      }
      if(container==container.findViewById(R.id.postal_code)){
        registerForm.setZip(value);
      }
      if(container==container.findViewById(R.id.mgmId)){
        registerForm.setMgmId(value);
      }
    }
    // Assumes the host is NewRegisterUserActivity; any other host throws ClassCastException here.
    NewRegisterUserActivity activity=(NewRegisterUserActivity)getActivity();
    activity.setServerRegisterData(registerForm);
  }

  /**
   * Pads one-digit month and day with a leading zero; for example year Y with month "3" and day
   * "7" gives Y-03-07.
   */
  public void saveBirth(String year, String month, String day){
    if(month.length()==1){
      month="0"+month;
    }
    if(day.length()==1){
      day="0"+day;
    }
    birth=year+"-"+month+"-"+day;
    registerForm.setBirth(birth);
  }

  /**
   * Day must be 1 to 31, month 1 to 12, and year above 1900 but before the current year; then the
   * age check must pass.
   */
  public Boolean IsValidatedBirthday() {
    Boolean isDay=false;
    Boolean isMonth=false;
    Boolean isYear=false;
    Boolean isFinalDate=false;
    int d=0,m=0,y=0;
    // Starts as the empty-field message, which is what shows when any part is left blank and none
    // is out of range.
    String error=getString(R.string.qt_error_empty_field);
    EditText editTextDay = (EditText) birthdayConten.findViewById(R.id.usr_day);
    EditText editTextMonth = (EditText) birthdayConten.findViewById(R.id.usr_month);
    EditText editTextyear = (EditText) birthdayConten.findViewById(R.id.usr_year);
    GregorianCalendar date = new GregorianCalendar();

    int currentYear =date.get(Calendar.YEAR);


    // Integer.parseInt throws NumberFormatException for text that is not a whole number.
    if (!editTextDay.getText().toString().isEmpty()) {
      d=Integer.parseInt(editTextDay.getText().toString());
      if(d!=0&&d<=31){
        isDay=true;
      }else {
        error=getString(R.string.new_register_user_error_date_invalidate);
      }
    }
    if (!editTextMonth.getText().toString().isEmpty()) {
      m=Integer.parseInt(editTextMonth.getText().toString());
      if(m!=0&&m<=12){
        isMonth=true;
      }else {
        error=getString(R.string.new_register_user_error_date_invalidate);
      }
    }
    if (!editTextyear.getText().toString().isEmpty()) {
      y=Integer.parseInt(editTextyear.getText().toString());
      // Both bounds are exclusive, so 1900 and the current year are rejected.
      if(y>1900&&y<currentYear){
        isYear=true;
      }else {
        error=getString(R.string.new_register_user_error_date_invalidate);
      }
    }
    // The range checks do not compare the day with the month length; GregorianCalendar in ismajor
    // is lenient and rolls an overflowing day into the next month.
    if(isDay&&isMonth&&isYear){
      if (ismajor(majorage(),y,m-1,d)) {//Calendar month starts at 0
        isFinalDate=true;
      } else {
        error=getString(R.string.new_register_birth_low_age);
      }
    }

    // On failure the birthday error is shown; on success the error is hidden and the date is
    // stored.
    if(!isFinalDate){
      showErrorInputBD(birthdayConten,error);
    } else{
      hideErrorInputBD(birthdayConten);
      saveBirth(editTextyear.getText().toString(),editTextMonth.getText().toString(),editTextDay.getText().toString());
    }

    return isFinalDate;

  }


  /**
   * Computes whole years since the birth date and compares them with age; month is zero-based, as
   * Calendar expects.
   */
  public boolean ismajor(int age, int year, int month, int day){
    GregorianCalendar today =new GregorianCalendar();
    int currentYear =today.get(Calendar.YEAR);
    int currentMonth =today.get(Calendar.MONTH);
    int currentDay =today.get(Calendar.DAY_OF_MONTH);

    GregorianCalendar birth = new GregorianCalendar(year, month, day);
    int diffYear = currentYear - birth.get(Calendar.YEAR);
    // The year difference is reduced by one when this year's birthday has not come yet; for
    // example, someone turning 14 tomorrow gets 14 minus 1, so 13, and ismajor(14, ...) returns
    // false.
    if (currentMonth < birth.get(Calendar.MONTH) || (currentMonth == birth.get(Calendar.MONTH) && currentDay < birth.get(Calendar.DAY_OF_MONTH))){
      diffYear--;
    }
    if (diffYear >= age)
    {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Minimum age in years that IsValidatedBirthday passes to ismajor.
   */
  private int majorage(){
    int minage=14;
    return minage;
  }



  /**
   * Builds the help dialog every time but shows it only while helpEnabled is set, then clears the
   * flag so one trigger shows it once.
   */
  private void showRegisterHelp() {
    ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(android.R.id.content);
    View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_help_register, viewGroup, false);
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setView(dialogView);
    AlertDialog alertDialog = builder.create();
    // The dialog must be shown before findViewById can find its inflated views.
    if (helpEnabled) {
      helpEnabled=false;
      alertDialog.show();
      TextView mail = (TextView) alertDialog.findViewById(R.id.buttonHelpMail);
      TextView phone = (TextView) alertDialog.findViewById(R.id.buttonHelpPhone);
      LinearLayout hcardMail =  (LinearLayout)alertDialog.findViewById(R.id.help_mailCard);
      LinearLayout hcardPhone = (LinearLayout) alertDialog.findViewById(R.id.help_phoneCard);
      hcardMail.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onHelpCardMailClick();
        }
      });
      hcardPhone.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onHelpCardCallClick();
        }
      });

      // Recolors each button's left icon to match its text color.
      tintIcon(phone);
      tintIcon(mail);

    }
  }

  /**
   * Uses the left compound drawable, index 0, and the text's default color.
   */
  private void tintIcon(TextView textView) {
    Drawable drawable = ViewUtils.getColoredDrawable(textView.getCompoundDrawables()[0],
        textView.getTextColors().getDefaultColor());

    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }

  /**
   * Changes the static user type shared by every instance, then refreshes the title.
   */
  public void changePartner(RegisterPresenter.RegisterUserType registerUserType) {
    NewRegisterUserFragment.registerUserType = registerUserType;
    updateTitle();
  }

  public void setHelpEnabled(boolean helpEnabled) {
    this.helpEnabled = helpEnabled;
  }

  /**
   * Walks the tree depth-first and adds a touch listener to every view that is not an EditText, so
   * touching anywhere but a text box hides the keyboard.
   */
  public void setupUI(View view) {

    // Set up touch listener for non-text box views to hide keyboard.
    if(!(view instanceof EditText)) {

      view.setOnTouchListener(new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          hideSoftKeyboard(getActivity());
          // Returning false leaves the touch event unconsumed, so the view still handles it as
          // usual.
          return false;
        }
      });
    }

    //If a layout container, iterate over children and seed recursion.
    if (view instanceof ViewGroup) {

      // Child views that are layouts are visited recursively, so nested fields and containers get
      // listeners too.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

        View innerView = ((ViewGroup) view).getChildAt(i);

        setupUI(innerView);
      }
    }
  }

  /**
   * Hiding needs the window token of the focused view, so nothing happens when no view has focus.
   */
  public static void hideSoftKeyboard(Activity activity) {
    InputMethodManager inputMethodManager =
        (InputMethodManager) activity.getSystemService(
            Activity.INPUT_METHOD_SERVICE);
    if (activity.getCurrentFocus() != null ) {
      inputMethodManager.hideSoftInputFromWindow(
          activity.getCurrentFocus().getWindowToken(), 0);
    }
  }
  /**
   * Toggles the view with id view inside item between VISIBLE and GONE.
   */
  private void controlInfo(View item) {
    View view=item.findViewById(R.id.view);
    if(view.getVisibility()==View.VISIBLE){
      view.setVisibility(View.GONE);
    }else{
      view.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Sets up one field: label and hint text, password masking with an eye toggle, a watcher that
   * moves the floating label and clears errors, numeric input, and the info icon behaviour.
   */
  private void configInput(ViewNewLabel viewNewLabel) {
    TextView title = (TextView) viewNewLabel.getViewContainer().findViewById(R.id.text_view_label);
    title.setText(viewNewLabel.getHintRequired());
    View underline = viewNewLabel.getViewContainer().findViewById(R.id.underline);
    final EditText hint = (EditText) viewNewLabel.getViewContainer().findViewById(R.id.editText_form);
    hint.setHint(viewNewLabel.getHintRequired());
    final ImageView imageView=(ImageView)viewNewLabel.getViewContainer().findViewById(R.id.imageView);

    // Read here, before layout has run, and passed on to hideLabel.
    final int position=hint.getHeight();
    final View error=viewNewLabel.getViewContainer().findViewById(R.id.error);

    // Both password fields start masked; the eye icon switches masking on and off.
    if(TypeViewLabel.PASSWORD==viewNewLabel.getType()||TypeViewLabel.PASSWORDSECOND==viewNewLabel.getType()){
      hint.setTransformationMethod(PasswordTransformationMethod.getInstance());
      viewNewLabel.getViewContainer().findViewById(R.id.eye_view).setOnClickListener(new View.OnClickListener() {
                                                                                       @Override
                                                                                       public void onClick(View v) {
                                                                                         // A null transformation method means the text is
                                                                                         // shown, so a click masks it again and shows the
                                                                                         // closed-eye icon.
                                                                                         if (hint.getTransformationMethod()==null) {
                                                                                           hint.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                                                                           ((ImageView)viewNewLabel.getViewContainer().findViewById(R.id.eye_view)).setImageDrawable(getContext().getResources().getDrawable(R.drawable.eyeclose));
                                                                                         } else {
                                                                                           hint.setTransformationMethod(null);
                                                                                           ((ImageView)viewNewLabel.getViewContainer().findViewById(R.id.eye_view)).setImageDrawable(getContext().getResources().getDrawable(R.drawable.eyeopen));
                                                                                         }
                                                                                       }
                                                                                     }
      );

    }

    // After each edit the label is shown when text appears and hidden when the field empties; any
    // visible error is cleared as soon as the user types.
    hint.addTextChangedListener(new TextWatcher() {

      @Override
      public void afterTextChanged(Editable s) {
        if (android.text.TextUtils.isEmpty(s)) {
          if (title.getVisibility() == View.VISIBLE) {
            hideLabel(title, hint, underline, position);
          }
        } else {
          if (title.getVisibility() != View.VISIBLE) {
            showLabel(title, hint, underline);
          }
        }
        // Clearing the error also puts the info icon back in place of the exclamation icon.
        View error=viewNewLabel.getViewContainer().findViewById(R.id.error);
        if(error.getVisibility()==View.VISIBLE){
          error.setVisibility(View.GONE);
          imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_info));
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });
    // Numeric fields get a number keyboard.
    if(viewNewLabel.getNumeric()){
      hint.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
    // Fields with a message get a tappable icon that opens and closes the info panel and brings it
    // to the front; other fields hide the icon until showErrorInput shows it.
    if(viewNewLabel.getNeedMessage()){
      TextView textView=(TextView)viewNewLabel.getViewInfo().findViewById(R.id.textInfo);
      textView.setText(viewNewLabel.getMessageInfo());

      viewNewLabel.getViewContainer().findViewById(R.id.imageView).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if(error.getVisibility()!=View.GONE){
            error.setVisibility(View.GONE);
          }
          if(imageView.getVisibility()!=View.GONE){
            if(viewNewLabel.getViewInfo().getVisibility()==View.GONE){
              viewNewLabel.getViewInfo().setVisibility(View.VISIBLE);
              imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_expandless));
              viewNewLabel.getViewInfo().bringToFront();
            }else{
              viewNewLabel.getViewInfo().setVisibility(View.GONE);
              imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_info));

            }
          }
        }
      });

    }else{
      // The icon stays hidden here; if an error later shows it, a tap clears the error and hides
      // the icon again.
      viewNewLabel.getViewContainer().findViewById(R.id.imageView).setVisibility(View.GONE);
      TextView textView=(TextView)viewNewLabel.getViewInfo().findViewById(R.id.textInfo);
      textView.setText(viewNewLabel.getMessageInfo());
      viewNewLabel.getViewContainer().findViewById(R.id.imageView).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if(error.getVisibility()!=View.GONE){
            error.setVisibility(View.GONE);
            viewNewLabel.getViewContainer().findViewById(R.id.imageView).setVisibility(View.GONE);
          }
        }
      });
    }}

  /**
   * Fades the label in from one label height below; the label becomes VISIBLE when a property-less
   * animation of the edit text, of the same duration, ends.
   */
  final void showLabel(final View label, View editText, final View underlineView) {
    label.setAlpha(0f);
    label.setTranslationY(label.getHeight());
    label.animate()
        .alpha(1.0f)
        .translationY(0)
        .setListener(null)
        .setDuration(ANIMATION_DURATION)
        .start();
    // This animation changes no property and only times the visibility change.
    editText.animate()
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            label.setVisibility(View.VISIBLE);
          }
        })
        .setDuration(ANIMATION_DURATION)
        .start();
  }

  /**
   * Fades the label out while moving it down by the underline's height, then sets it GONE when the
   * animation ends.
   */
  final void hideLabel(final View label, View editText, final View underlineView, int position ) {
    label.setAlpha(1f);
    label.setTranslationY(0);
    label.animate()
        .alpha(0f)
        .translationY(underlineView.getHeight())
        .setDuration(ANIMATION_DURATION)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            label.setVisibility(View.GONE);
          }
        })
        .start();
  }
  /**
   * Closes the info panel of every visible field, except fields now showing an error, which
   * hideItem leaves alone.
   */
  private void dismissAllInfo(ArrayList<ViewNewLabel> txtHints){
    for (int i = 0; i<txtHints.size(); i++){
      if(txtHints.get(i).getViewContainer().getVisibility()==View.VISIBLE){
        hideItem(txtHints.get(i).getViewContainer(),txtHints.get(i).getViewInfo());
      }
    }
  }

  /**
   * Only acts when no error is shown, so an error icon is not swapped back to the info icon.
   */
  private void hideItem(View item,View infoView) {
    if (item.findViewById(R.id.error).getVisibility()==View.GONE) {
      final ImageView imageView = (ImageView) item.findViewById(R.id.imageView);
      infoView.setVisibility(View.GONE);
      imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_info));
    }
  }

  /**
   * Shows the error row with the given text and forces the icon visible with the exclamation
   * drawable.
   */
  private void showErrorInput(View container, String erorMessage) {
    View error = container.findViewById(R.id.error);
    error.setVisibility(View.VISIBLE);
    TextView textError = (TextView) container.findViewById(R.id.textError);
    textError.setText(erorMessage);
    final ImageView imageView = (ImageView) container.findViewById(R.id.imageView);
    imageView.setVisibility(View.VISIBLE);
    imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_exclamation));

  }

  /**
   * Birthday variant: the group has no info icon, so only the error row and its text are changed.
   */
  private void showErrorInputBD(View container, String erorMessage) {
    View error = container.findViewById(R.id.error);
    error.setVisibility(View.VISIBLE);
    TextView textError = (TextView) container.findViewById(R.id.textError);
    textError.setText(erorMessage);

  }

  /**
   * Hides the birthday error row once the date validates.
   */
  private void hideErrorInputBD(View container) {
    View error = container.findViewById(R.id.error);
    error.setVisibility(View.GONE);
  }

}
