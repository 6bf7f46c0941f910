/*
 * Runs a collapsible personal-data form inside a fragment. It builds a list of labelled input
 * containers from the inflated layout, gives each one its floating label, hint, password masking
 * and help or error panel, and groups them into accordion sections. Server data comes in through
 * setValues, which fills the inputs once per save cycle and updates a completion bar. The header
 * click runs addCustomer, which validates every container and the birthday, locks the form and
 * calls saveServerData; that copies the inputs into the shared ServerRegisterNoPartnerData and
 * hands it to the hosting PersonalDataActivity. Many steps identify a field by whether a container
 * is the view with a given id, so the order of viewsLists matters wherever two containers share
 * inner ids.
 */
package com.valviro.app.ui.newpersonaldata;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.MyOptionsPickerView;
import com.valviro.app.R;
import com.valviro.app.ui.authentication.newRegister.TypeViewLabel;
import com.valviro.app.ui.authentication.newRegister.ViewNewLabel;
import com.valviro.app.ui.authentication.register.RegisterCallback;
import com.valviro.app.ui.authentication.register.RegisterPresenter;
import com.valviro.app.ui.authentication.register.registertype.membertype.MemberType;
import com.valviro.app.ui.common.FormCommonCallBack;
import com.valviro.app.ui.common.activities.BaseInjectableActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.HelpCard;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.StreetOption;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.interactors.events.ModifiedProfileDataEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment for the personal-data form; the host activity must implement FormCommonCallBack, and
 * help-card clicks are forwarded to it only when it is also a RegisterCallback.
 */
public class NewBaseFragment  extends BaseFragment implements HelpCard.OnCallClickListener, HelpCard.OnMailClickListener {

  /**
   * Starting value of countryCodeSelected.
   */
  public static final String DEFAULT_COUNTRY_CODE = "ES";

  /**
   * Length in milliseconds of the label fade and slide in showLabel and hideLabel.
   */
  private static final long ANIMATION_DURATION = 150L;
  /**
   * Denominator of the completion bar; setValues counts filled fields and calcPorcentual divides
   * by this.
   */
  public static final int NUMBER_OF_FIELDS = 12;

  /**
   * Both presenters are filled by initDaggerDI through the generated inject adapter, which then
   * also runs BaseFragment's own member injection.
   */
  @Inject RegisterPresenter registerPresenter;
  @Inject PersonalDataPresenter personalDataPresenter;

  /**
   * Static, so shared by every instance; onCreate overwrites it only when arguments exist,
   * otherwise the last written value remains and updateTitle reads that.
   */
  private static RegisterPresenter.RegisterUserType registerUserType = RegisterPresenter.RegisterUserType.TYPE_PARTNER;
  /**
   * One payload per fragment creation; saveBirth, showPicker and saveServerData write into it and
   * saveServerData sends it to the activity.
   */
  ServerRegisterNoPartnerData data;

  /**
   * Last birth date built by saveBirth, in year-month-day form with two-digit month and day.
   */
  private String birth;
  /**
   * Container of the day, month and year inputs, found in configrootViewPersonlFile; every
   * birthday method reads it, so none may run before onCreateView.
   */
  private View birthdayConten;
  /**
   * When true, the next showRegisterHelp shows the help dialog and clears the flag; set by a
   * failed DNI or email check, a server email or document error, or setHelpEnabled.
   */
  private boolean helpEnabled = false;
  /**
   * Count of filled fields built by setValues and passed to calcPorcentual.
   */
  private int totalInputsPorcentual = 0;
  /**
   * Stays NOT_MEMBER when the fragment has no arguments.
   */
  private MemberType memberType = MemberType.NOT_MEMBER;
  private String countryCodeSelected = DEFAULT_COUNTRY_CODE;
  /**
   * Must be given through setResources before showPicker runs, because the picker reads the street
   * options from it.
   */
  private ResourcesAccess resourcesAccess;
  /**
   * Host activity cast in onAttach; the help actions use it only when it is also a
   * RegisterCallback.
   */
  private FormCommonCallBack callBackListener;
  /**
   * Input containers in insertion order: email, password, confirm password, document id, name,
   * surname, phone, street type, street, number, block, stair, flat, door, postcode, city,
   * province. Password confirmation and the hall/floor and stair/door split depend on this order.
   */
  private ArrayList<ViewNewLabel>  viewsLists = new ArrayList<>();
  /**
   * Gate for setValues: a true value lets the next call fill the form and clears it;
   * saveServerData sets it back so the response to a save refills the form once.
   */
  private Boolean enter = true;
  /**
   * Root view kept for lookups after onCreateView, such as the radio group, checkboxes and the
   * targets of server errors.
   */
  private View rootViewFragment;

  /**
   * Header whose click runs addCustomer; it is hidden once validation succeeds.
   */
  @BindView(R.id.header2) RelativeLayout rlAddCustomer;
  @BindView(R.id.scrollview_container) ScrollView scrollViewContainer;
  @BindView(R.id.form_title_textview) TypefaceTextView formTitleTextView;
  @BindView(R.id.form_container) LinearLayout formContainer;

  /**
   * Headers of the three top-level sections; closeExpandable collapses all three bodies at once.
   */
  @BindView(R.id.btn_expandable_data) RelativeLayout btnExpandableData;
  @BindView(R.id.btn_expandable_data_user) RelativeLayout btnExpandableDataUser;
  @BindView(R.id.btn_expandable_comunications) RelativeLayout btnExpandableComunications;

  @BindView(R.id.expandable_data) RelativeLayout expandableData;
  @BindView(R.id.expandable_data_user) RelativeLayout expandableDataUser;
  @BindView(R.id.expandable_comunications) RelativeLayout expandableComunications;

  /**
   * Headers of the address and document-type subsections, collapsed together by closeExpandable2.
   */
  @BindView(R.id.btn_expandable_direction) RelativeLayout btnExpandableDirecttionInclude;
  @BindView(R.id.id_document_expandable) RelativeLayout btnExpandibleDocumentInclude;

  @BindView(R.id.expandable_direction) RelativeLayout expadableDirection;
  @BindView(R.id.id_document_expandable_form) RelativeLayout expandableDocument;
  /**
   * Street-type container; showPicker writes the chosen option into its input.
   */
  @BindView(R.id.tipo_via_container) RelativeLayout tipeVia;


  /**
   * The member type travels in the arguments under "member_type" so onCreate can read it back,
   * including after the fragment is recreated.
   */
  public static NewBaseFragment newInstance(MemberType memberType) {
    NewBaseFragment fragment = new NewBaseFragment();
    Bundle args = new Bundle();
    args.putSerializable("member_type",memberType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fresh payload on each creation, so values from an earlier instance never carry over.
    data = new ServerRegisterNoPartnerData();
    if(getArguments()!=null) {
      memberType = (MemberType) getArguments().getSerializable("member_type");
      // MEMBER selects partner registration; any other value, null included, selects the
      // non-partner type.
      if (memberType == MemberType.MEMBER) {
        registerUserType = RegisterPresenter.RegisterUserType.TYPE_PARTNER;
      } else {
        registerUserType = RegisterPresenter.RegisterUserType.TYPE_NOPARTNER;
      }
    }
  }

  /**
   * Order matters: ButterKnife binds the fields first, updateTitle needs the bound title view, and
   * configrootView builds the list the later listeners use.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_additional_register_form_4_0, container, false);
    this.rootViewFragment = rootView;
    ButterKnife.bind(this, rootView);
    initDaggerDI();
    notifRootViewCreated();
    updateTitle();

    configrootView(rootView);

    //Listeners
    formContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Tapping empty form space collapses help panels and installs keyboard-hiding touch
        // listeners across the layout.
        hideKeyboard();
      }
    });

    return rootView;
  }

  /**
   * The three sections are built first because the loop below configures only containers already
   * added to viewsLists.
   */
  private void configrootView(View rootView) {

    configrootViewDataAcces(rootView);
    configrootViewPersonlFile(rootView);
    configrootViewComunications(rootView);

    for(ViewNewLabel viewLabel : viewsLists) {
      configInput(viewLabel);
    }
  }

  /**
   * Access section: email, password and password confirmation, added in that order so that in
   * addCustomer the confirmation always sits right after the password.
   */
  private void configrootViewDataAcces(View rootView) {

    //DropDown
    configOpenedElements(rootView.findViewById(R.id.btn_expandable_data), rootView.findViewById(R.id.expandable_data), getString(R.string.data_access));

    //Email
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_email),rootView.findViewById(R.id.infoContainer_Email), getString(R.string.email),false,"", false, true, TypeViewLabel.USER));

    //Password
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_password),rootView.findViewById(R.id.infoContainer_Password), getString(R.string.password),false,getString(R.string.password_info_message), true, false,TypeViewLabel.PASSWORD));

    //Password One More tiem
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_confirm_password),rootView.findViewById(R.id.infoContainer_ConfirmPassword), getString(R.string.public_password),false,"", false, false,TypeViewLabel.PASSWORDSECOND));
  }

  /**
   * Personal section; the document-type subsection is built first, so its container comes before
   * name, surname and phone in the list.
   */
  private void configrootViewPersonlFile(View rootView) {

    //DropDown
    configOpenedElements(rootView.findViewById(R.id.btn_expandable_data_user), rootView.findViewById(R.id.expandable_data_user), getString(R.string.personal_data_user));

    configrootViewTypeDocumentId(rootView);

    //Name
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_name),rootView.findViewById(R.id.infoContainer_Name), getString(R.string.public_name),false,"", false, false,TypeViewLabel.CODE));

    //SurName
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_surname),rootView.findViewById(R.id.infoContainer_Surname), getString(R.string.public_surname),false,"", false, false,TypeViewLabel.CODE));

    //Phone
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_phone),rootView.findViewById(R.id.infoContainer_Phone), getString(R.string.my_phone),true,"", false, false,TypeViewLabel.CODE));

    // The birthday is kept out of viewsLists and is validated and filled separately through this
    // container.
    birthdayConten = rootView.findViewById(R.id.form_header_birth);

    configrootViewAddress(rootView);
  }

  /**
   * Document subsection with its own accordion, which closes alongside the address subsection.
   */
  private void configrootViewTypeDocumentId(View rootView) {

    //Dropdown
    configOpenedElements2(rootView.findViewById(R.id.id_document_expandable), rootView.findViewById(R.id.id_document_expandable_form), getString(R.string.document_identity_type));

    //Document Type
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_document_id),rootView.findViewById(R.id.infoContainer_DNI), getString(R.string.title_document_id),false,"", false, false,TypeViewLabel.CODE));
  }

  /**
   * Address subsection; its containers follow phone in viewsLists.
   */
  private void configrootViewAddress(View rootView) {

    //DropDown
    configOpenedElements2(rootView.findViewById(R.id.btn_expandable_direction), rootView.findViewById(R.id.expandable_direction),getString(R.string.title_address));

    //TypeStreet
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.tipo_via_container),rootView.findViewById(R.id.infoContainer_TypeSteet), getString(R.string.public_select_type_street),false,"", false, false,TypeViewLabel.CODE));

    //Address
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_adress),rootView.findViewById(R.id.infoContainer_Address), getString(R.string.public_street),false,"", false, false,TypeViewLabel.CODE));

    //Number Street
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_adress_number),rootView.findViewById(R.id.infoContainer_Address_Number), getString(R.string.public_street_number),false,"", false, false,TypeViewLabel.CODE));

    //First Block
    View firstBlock = rootView.findViewById(R.id.block_header);
    // The block and more-info containers reuse the same inner ids, so the first form_header_block
    // is the hall and the second the flat or floor, and likewise the first form_header_stairs is
    // the stair and the second the door; saveServerData and setValues tell them apart only by this
    // order.
    viewsLists.add(new ViewNewLabel(firstBlock.findViewById(R.id.form_header_block),firstBlock.findViewById(R.id.infoContainer_Block), getString(R.string.public_block),false,"", false, false,TypeViewLabel.CODE));
    viewsLists.add(new ViewNewLabel(firstBlock.findViewById(R.id.form_header_stairs),firstBlock.findViewById(R.id.infoContainer_Stairs), getString(R.string.public_stair),false,"", false, false,TypeViewLabel.CODE));

    //Second Block
    View secondBlock = rootView.findViewById(R.id.more_info_header);
    viewsLists.add(new ViewNewLabel(secondBlock.findViewById(R.id.form_header_block),secondBlock.findViewById(R.id.infoContainer_Block), getString(R.string.public_flat),false,"", false, false,TypeViewLabel.CODE));
    viewsLists.add(new ViewNewLabel(secondBlock.findViewById(R.id.form_header_stairs),secondBlock.findViewById(R.id.infoContainer_Stairs), getString(R.string.public_door),false,"", false, false,TypeViewLabel.CODE));

    //PostCode
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_postcode),rootView.findViewById(R.id.infoContainer_Postcode), getString(R.string.public_postcode),false,"", false, true,TypeViewLabel.CODE));

    //City
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_city),rootView.findViewById(R.id.infoContainer_City), getString(R.string.public_city),false,"", false, false,TypeViewLabel.CODE));

    //Provincia
    viewsLists.add(new ViewNewLabel(rootView.findViewById(R.id.form_header_province),rootView.findViewById(R.id.infoContainer_Province), getString(R.string.province),false,"", false, false,TypeViewLabel.CODE));
  }

  /**
   * Only the accordion is set up here; the two communication checkboxes are read by id in
   * saveServerData, setValues and setEnable.
   */
  private void configrootViewComunications(View rootView) {

    //DropDown
    configOpenedElements(rootView.findViewById(R.id.btn_expandable_comunications), rootView.findViewById(R.id.expandable_comunications), getString(R.string.title_comunications));
  }

  /**
   * Checks the three birthday parts and the minimum age, shows or hides the birthday error panel,
   * and on success stores the date in data through saveBirth.
   */
  public Boolean IsValidatedBirthday() {

    Boolean dayValid = false;
    Boolean monthValid = false;
    Boolean yearValid = false;

    Boolean success = false;

    // Begins as the required message; an out-of-range part replaces it with the invalid message,
    // and a failed age check with the invalid-date message, so the last assignment wins.
    String inputBlankMessage = getString(R.string.required_field_message);

    EditText editTextBirthDay_Login = (EditText) birthdayConten.findViewById(R.id.dd_piker);
    EditText editTextBirthMonth_Login = (EditText) birthdayConten.findViewById(R.id.mm_piker);
    EditText editTextBirthYear_Login = (EditText) birthdayConten.findViewById(R.id.yyyy_piker);

    GregorianCalendar calendar = new GregorianCalendar();
    int currentYear = calendar.get(Calendar.YEAR);

    // An empty part stays 0 and is not valid, leaving the required message unless another part set
    // something else.
    int day = 0;
    if (!editTextBirthDay_Login.getText().toString().isEmpty()) {
      day = Integer.parseInt(editTextBirthDay_Login.getText().toString());
      if (day == 0 || day > 31) {
        inputBlankMessage = getString(R.string.invalid_field_message);
      } else {
        dayValid = true;
      }
    }

    int month = 0;
    if (!editTextBirthMonth_Login.getText().toString().isEmpty()) {
      month = Integer.parseInt(editTextBirthMonth_Login.getText().toString());
      if (month == 0 || month > 12) {
        inputBlankMessage = getString(R.string.invalid_field_message);
      } else {
        monthValid = true;
      }
    }

    int year = 0;
    if (!editTextBirthYear_Login.getText().toString().isEmpty()) {
      year = Integer.parseInt(editTextBirthYear_Login.getText().toString());
      // The year must lie strictly between 1900 and the current year: with current year Y, Y-1
      // passes and Y fails.
      if (year <= 1900 || year >= currentYear) {
        inputBlankMessage = getString(R.string.invalid_field_message);
      } else {
        yearValid = true;
      }
    }

    // The age check only runs once all three parts are in range.
    if (dayValid && monthValid && yearValid) {
      success = ismajor(majorage(), year, month, day);
      if (!success) {
        inputBlankMessage = getString(R.string.invalid_date_message);
      }
    }

    if (!success) {
      showErrorInput(birthdayConten, inputBlankMessage);
    } else {
      hideErrorInputBD(birthdayConten);
      saveBirth(editTextBirthYear_Login.getText().toString(), editTextBirthMonth_Login.getText().toString(), editTextBirthDay_Login.getText().toString());
    }

    return success;
  }

  /**
   * Returns true when the computed age is at least minors, whatever the local variable is called.
   */
  public boolean ismajor(int minors, int year, int month, int day) {

    boolean minor = false;

    // The present year, month and day are read before the same calendar is overwritten with the
    // birth date.
    final GregorianCalendar today = new GregorianCalendar();

    int presentYear = today.get(Calendar.YEAR);
    int presentMonth = today.get(Calendar.MONTH);
    int presentDay = today.get(Calendar.DAY_OF_MONTH);

    // month comes from the form as 1-12, Calendar months are 0-based
    today.set(year, month - 1, day);
    // Age is the year difference, less one if this year's birthday has not come yet. Example with
    // minors 14: born in the present year minus 14, one month later in the year than now, gives
    // 14, then 13, so false. The default lenient calendar rolls an overflowing day, such as day 31
    // in a 30-day month, into the next month before the comparison.
    int age = presentYear - today.get(Calendar.YEAR);

    if (presentMonth < today.get(Calendar.MONTH)) {
      --age;
    } else if ((presentMonth == today.get(Calendar.MONTH)) && (presentDay < today.get(Calendar.DAY_OF_MONTH))) {
      --age;
    }

    if (age >= minors) {
      minor = true;
    }
    return minor;
  }

  /**
   * Minimum age in years that IsValidatedBirthday passes to ismajor.
   */
  private int majorage() {
    return 14;
  }

  /**
   * Scales the progress view to value/maxValue of its container's width and writes the percentage.
   * Example: 9 of 12 gives 75, so a 400 px container makes a 300 px bar; integer division
   * truncates, so 7 of 12 gives 58.
   */
  private void calcPorcentual(Activity activity, int maxValue, int value) {

    int width = 0;
    int procesPartial = value * 100 / maxValue;

    // The views live in the activity layout; any exception, such as a missing view, is logged and
    // the bar is left as it was.
    try   {
      View view1 = activity.findViewById(R.id.progressContainer);
      width = view1.getWidth();

      final View view = activity.findViewById(R.id.progress);

      // get layout parameters
      ViewGroup.LayoutParams params = view.getLayoutParams();
      // set width
      params.width = width * procesPartial / 100;
      // commit changes
      view.requestLayout();

      final String procesPartialFinal = procesPartial + getString(R.string.progress_porcent);
      final TextView textViewPorcentual = (TextView) activity.findViewById(R.id.procentual);
      textViewPorcentual.setText(procesPartialFinal);

    } catch (Exception e) {
      Log.d("PRUEBA123456",""+e);
    }
  }

  //Activity graph/Dagger initialization
  private void initDaggerDI() {

    // Assumes the host is a BaseInjectableActivity; its graph fills the @Inject fields through the
    // generated adapter.
    BaseInjectableActivity activity = (BaseInjectableActivity) getActivity();
    activity.getActivityGraph().inject(this);
  }

  private void notifRootViewCreated() { }

  /**
   * Partner registration keeps the form title; every other type uses the generic title. The
   * framework action bar is updated only when present.
   */
  protected void updateTitle() {
    String title = getString(R.string.form_title);
    if (registerUserType != RegisterPresenter.RegisterUserType.TYPE_PARTNER) {
      title = getString(R.string.form_title_generic);
    }
    formTitleTextView.setText(title);
    if (getActivity().getActionBar() != null) {
      getActivity().getActionBar().setTitle(title);
    }
  }

  /**
   * Fails at attach time unless the host implements FormCommonCallBack, so later callbacks can
   * rely on callBackListener.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (!(activity instanceof FormCommonCallBack)) {
      throw new NotAttachedToCallbackActivityException();
    }

    callBackListener = (FormCommonCallBack) activity;
  }

  /**
   * Forwards to the host only when it also implements RegisterCallback; otherwise it does nothing.
   * helpPhone works the same way.
   */
  public void helpMail() {
    if ((callBackListener != null) && (callBackListener instanceof RegisterCallback)) {
      ((RegisterCallback) callBackListener).sendHelpEmail();
    }
  }

  public void helpPhone() {
    if ((callBackListener != null) && (callBackListener instanceof RegisterCallback)) {
      ((RegisterCallback) callBackListener).callHelp();
    }
  }

  /**
   * Validates every container and the birthday, marking each failing field rather than stopping at
   * the first, then locks the form and saves on success.
   */
  @OnClick(R.id.header2) public void addCustomer() {

    Boolean success = true;

    RadioGroup radioGroup = (RadioGroup) rootViewFragment.findViewById(R.id.document_radio);
    int idRB = radioGroup.getCheckedRadioButtonId();
    // Document type codes: passport "1", DNI "0", nothing checked "-1"; any other checked id
    // leaves the previous type.
    switch (idRB) {
      case R.id.id_type_passport:
        data.setDocumentType("1");
        break;

      case R.id.id_type_dni:
        data.setDocumentType("0");
        break;

      case -1:
        data.setDocumentType("-1");
        break;
    }

    for(int x =0; x< viewsLists.size();x++) {

      View view = viewsLists.get(x).getViewContainer();
      TextView textView = (TextView) view.findViewById(R.id.input);
      final String editTextValueFinal = textView.getText().toString();

      // An empty required field gets the required message, and the checks below still run for it.
      if(viewsLists.get(x).getRequired() && editTextValueFinal.isEmpty()) {
        showErrorInput(view, getString(R.string.required_field_message));
        success =false;
      }

      //Validate Document Id
      if (view == view.findViewById(R.id.form_header_document_id)) {
        // findViewById returns the view itself when its own id matches, so the preceding test
        // picks the document container; the DNI check only runs for a non-empty value when the
        // type is DNI.
        if(!editTextValueFinal.isEmpty()) {
          if(data.getDocumentType()=="0") {
            if (!TextUtils.isValidDNI(editTextValueFinal)) {
              success = false;
              helpEnabled = true;
              showErrorInput(view, getString(R.string.public_validabe_DNI));
            }
          }
        }
      }

      //Validate Email
      if (view == view.findViewById(R.id.form_header_email)) {
        // A malformed email also enables the help dialog.
        if(!editTextValueFinal.isEmpty()) {
          if (!TextUtils.isEmail(editTextValueFinal)) {
            success = false;
            helpEnabled = true;
            showErrorInput(view, getString(R.string.password_check_message));
          }
        }
      }

      //Validate Password
      if (view == view.findViewById(R.id.form_header_password) || view == view.findViewById(R.id.form_header_confirm_password)) {
        // Both password fields must pass the password rule; only the first is then compared with
        // the next list entry, which is always the confirmation.
        if(!editTextValueFinal.isEmpty()) {
          if (!TextUtils.isValidPassword(editTextValueFinal)) {
            success = false;
            showErrorInput(view,getString(R.string.password_info_message));
          } else if(view == view.findViewById(R.id.form_header_password)) {
            View view2 = viewsLists.get(x+1).getViewContainer();
            TextView textView2 = (TextView) view2.findViewById(R.id.input);
            final String haPasswordRepeat = textView2.getText().toString();
            if(!TextUtils.equalsString(editTextValueFinal,haPasswordRepeat)) {
              success =false;
              showErrorInput(view, getString(R.string.password_error_message));
            }
          }
        }
      }

      //Validate Postcode
      if (view == view.findViewById(R.id.form_header_postcode)) {
        // Postcode is checked even when empty, so an empty postcode fails here.
        if (!TextUtils.isValidPostCode(editTextValueFinal)) {
          showErrorInput(view,getString(R.string.public_register_error_postcode));
          success = false;
        }
      }
    }

    // The birthday is always validated, so its panel refreshes even when other fields already
    // failed.
    if(!IsValidatedBirthday()) {
      success =false;
    }

    // On success the header is hidden, inputs are disabled, the activity's menu item is shown and
    // the data is sent.
    if(success) {
      rlAddCustomer.setVisibility(View.GONE);
      setEnable(false);
      ((PersonalDataActivity)getActivity()).personaldDateMenuItem.setVisible(true);
      saveServerData();
    }
  }

  /**
   * Expects the response data to be a map from field key to message; only email, zip and
   * documentId are shown, and email and documentId also enable the help dialog. Other keys and
   * non-map data are ignored.
   */
  public void showServerError(ModifiedProfileDataEvent event) {
    if (event.getResponse().getData() instanceof HashMap) {
      HashMap<String, String> errorMap = (HashMap<String, String>)event.getResponse().getData();
      for (Object item : errorMap.entrySet()) {

        if (item instanceof Map.Entry) {
          Map.Entry mapItem = (Map.Entry) item;
          String key = mapItem.getKey().toString();
          String value = mapItem.getValue().toString();

          switch (key) {
            case "email":
              helpEnabled = true;
              showErrorInput(rootViewFragment.findViewById(R.id.form_header_email),value);
              break;
            case "zip":
              showErrorInput(rootViewFragment.findViewById(R.id.form_header_postcode),value);
              break;
            case "documentId":
              helpEnabled = true;
              showErrorInput(rootViewFragment.findViewById(R.id.form_header_document_id),value);
              break;
          }
        }
      }
    }
  }

  /**
   * Copies the checkboxes and every container's text into data, then re-arms setValues and hands
   * data to PersonalDataActivity.
   */
  public void saveServerData() {

    Boolean hallSet = false;
    Boolean stairSet = false;

    // Each checkbox becomes 1 when checked and 0 otherwise.
    CheckBox chkOrdinaryMail = (CheckBox) rootViewFragment.findViewById(R.id.checkBox_EMail);
    if (chkOrdinaryMail.isChecked()){
      data.setCommunicationsEmail(1);
    } else {
      data.setCommunicationsEmail(0);
    }

    CheckBox chkPush = (CheckBox) rootViewFragment.findViewById(R.id.checkBox_PUSH);
    if (chkPush.isChecked()){
      data.setCommunicationsPush(1);
    } else {
      data.setCommunicationsPush(0);
    }

    for(int x =0; x< viewsLists.size();x++) {

      View view = viewsLists.get(x).getViewContainer();
      TextView textView = (TextView) view.findViewById(R.id.input);
      String valial = textView.getText().toString();
      if(valial.isEmpty()){
        valial="";
      }

      if (view == view.findViewById(R.id.form_header_email)) {
        data.setEmail(valial);
      }

      if (view == view.findViewById(R.id.form_header_password)) {
        data.setPassword(valial);
      }

      if (view == view.findViewById(R.id.form_header_name)) {
        data.setName(valial);
      }

      if (view == view.findViewById(R.id.form_header_surname)) {
        if(valial !=null) {
          // Split at the first whitespace: "A B C" gives surname1 "A" and surname2 "B C".
          // An empty value splits to [""], so both become "".
          String[] parts = valial.split("\\s+", 2);
          data.setSurname1(parts[0]);
          if(parts.length>1) {
            data.setSurname2(parts[1]);
          } else {
            data.setSurname2("");
          }
        } else {
          data.setSurname1("");
        }
      }

      if(view == view.findViewById(R.id.form_header_phone)) {
        data.setMobile(valial);
      }

      if(view == view.findViewById(R.id.tipo_via_container)) {
        data.setAddressStreetType(valial);
      }

      if(view == view.findViewById(R.id.form_header_adress)) {
        data.setAddressStreetName(valial);
      }

      if(view == view.findViewById(R.id.form_header_adress_number)) {
        data.setAddressStreetNumber(valial);
      }

      // First block container is the hall, second the floor, following the order built in
      // configrootViewAddress.
      if(view == view.findViewById(R.id.form_header_block)) {
        if(!hallSet) {
          hallSet = true;
          data.setAddressHall(valial);
        } else  {
          data.setAddressFloor(valial);
        }
      }

      // First stairs container is the stair, second the door.
      if(view == view.findViewById(R.id.form_header_stairs)) {
        if(!stairSet) {
          stairSet = true;
          data.setAddressStair(valial);
        } else  {
          data.setAddressDoor(valial);
        }
      }

      if(view == view.findViewById(R.id.form_header_postcode)) {
        data.setZip(valial);
      }

      if(view == view.findViewById(R.id.form_header_city)) {
        data.setCity(valial);
      }

      // Sets the mgm id only when some container carries form_header_code.
      if(view == view.findViewById(R.id.form_header_code)) {
        data.setMgmId(valial);
      }

      if(view == view.findViewById(R.id.form_header_document_id)) {
        // An empty document id is stored as "-"; setValues treats "-" as no document and leaves
        // the document input untouched.
        if(!valial.isEmpty()) {
          data.setDocumentId(valial);
        } else {
          data.setDocumentId("-");
        }
      }
    }

    // Re-arms setValues before the save so the response refills the form exactly once.
    enter = true;
    showProgress();
    ((PersonalDataActivity)getActivity()).saveData(data);
  }

  /**
   * Runs only while enter is true and clears it, so later calls are ignored until the next
   * saveServerData. Fills inputs from data, counts filled fields, loads the birthday and updates
   * the bar.
   */
  public void setValues(ServerRegisterNoPartnerData data) {
    if(enter) {
      enter = false;
      Boolean hallSet = false;
      Boolean stairSet = false;

      // The count restarts on each fill.
      totalInputsPorcentual =0;
      for (int x = 0; x < viewsLists.size(); x++) {

        View view = viewsLists.get(x).getViewContainer();
        TextView textView = (TextView) view.findViewById(R.id.input);

        // Email counts whether or not it is empty; the checkboxes are only ever checked here,
        // never cleared.
        if (view == view.findViewById(R.id.form_header_email)) {
          totalInputsPorcentual = totalInputsPorcentual + 1;
          textView.setText(data.getEmail());

          CheckBox checkBoxEmail = (CheckBox) rootViewFragment.findViewById(R.id.checkBox_EMail);
          if (data.getCommunicationsEmail() == 1) {
            checkBoxEmail.setChecked(true);
          }

          CheckBox checkBoxPostal = (CheckBox) rootViewFragment.findViewById(R.id.checkBox_PUSH);
          if (data.getCommunicationsPush() == 1) {
            checkBoxPostal.setChecked(true);
          }
        }

        // Counts a container that carries one of the communication check ids.
        if (view == view.findViewById(R.id.check_communications_postal) || view == view.findViewById(R.id.check_communications_email)) {
          totalInputsPorcentual = totalInputsPorcentual + 1;
        }

        // A "-" id is skipped entirely, leaving the input and radios as they are.
        if (view == view.findViewById(R.id.form_header_document_id)) {

          if(!data.getDocumentId().equals("-")) {
            totalInputsPorcentual = totalInputsPorcentual + 1;

            RadioGroup radioGroup = (RadioGroup) rootViewFragment.findViewById(R.id.document_radio);
            // For each radio child, type "0" or "1" checks the matching button and makes the child
            // unfocusable and disabled, then locks the input through setupDocumentId. Any other
            // type keeps children focusable and the input editable. setEnable uses focusability to
            // decide which radios follow it. setupDocumentId runs once per child with the same
            // arguments.
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
              if ("0".equals(data.getDocumentType())) {
                radioGroup.check(R.id.id_type_dni);
                radioGroup.getChildAt(i).setFocusable(false);
                radioGroup.getChildAt(i).setEnabled(false);
                setupDocumentId(data.getDocumentId(), viewsLists.get(x), true);
              } else if ("1".equals(data.getDocumentType())) {
                radioGroup.check(R.id.id_type_passport);
                radioGroup.getChildAt(i).setFocusable(false);
                radioGroup.getChildAt(i).setEnabled(false);
                setupDocumentId(data.getDocumentId(), viewsLists.get(x), true);
              } else {
                radioGroup.getChildAt(i).setFocusable(true);
                setupDocumentId(data.getDocumentId(), viewsLists.get(x), false);
              }
            }

          }
        }

        // Name counts only when non-empty, but the text is always set. Surname, phone, street and
        // number follow the same rule.
        if (view == view.findViewById(R.id.form_header_name)) {
          if(!data.getName().isEmpty()){
            totalInputsPorcentual = totalInputsPorcentual + 1;
          }
          textView.setText(data.getName());
        }

        if (view == view.findViewById(R.id.form_header_surname)) {
          if(!data.getSurname1().isEmpty()){
            totalInputsPorcentual = totalInputsPorcentual + 1;
          }
          textView.setText(createrSurName(data.getSurname1(),data.getSurname2()));
        }

        if (view == view.findViewById(R.id.form_header_phone)) {
          if(!data.getMobile().isEmpty()){
            totalInputsPorcentual = totalInputsPorcentual + 1;
          }
          textView.setText(data.getMobile());
        }

        // Street type is skipped when null, because it may come only from the picker.
        if (view == view.findViewById(R.id.tipo_via_container) &&  data.getAddressStreetType()!=null) {
          if(!data.getAddressStreetType().isEmpty()){
            totalInputsPorcentual = totalInputsPorcentual + 1;
          }
          textView.setText(data.getAddressStreetType());
        }

        if (view == view.findViewById(R.id.form_header_adress)) {
          if(!data.getAddressStreetName().isEmpty()){
            totalInputsPorcentual = totalInputsPorcentual + 1;
          }
          textView.setText(data.getAddressStreetName());
        }

        if (view == view.findViewById(R.id.form_header_adress_number)) {
          if(!data.getAddressStreetNumber().isEmpty()){
            totalInputsPorcentual = totalInputsPorcentual + 1;
          }
          textView.setText(data.getAddressStreetNumber());
        }

        // First block container shows the hall, second the floor; an empty value leaves the input
        // as it was and neither counts.
        if (view == view.findViewById(R.id.form_header_block)) {
          if(!hallSet) {
            hallSet = true;
            if(!data.getAddressHall().isEmpty()){
              textView.setText(data.getAddressHall());
            }
          } else  {
            if(!data.getAddressFloor().isEmpty()){
              textView.setText(data.getAddressFloor());
            }
          }
        }

        // Postcode and province count unconditionally; province text is set only when a state code
        // exists.
        if (view == view.findViewById(R.id.form_header_postcode)) {
          totalInputsPorcentual = totalInputsPorcentual + 1;
          textView.setText(data.getZip());
        }

        if(view == view.findViewById(R.id.form_header_province)) {
          totalInputsPorcentual = totalInputsPorcentual + 1;
          if(data.getStateCode()!=null) {
            textView.setText(data.getStateCode());
          }
        }

        if (view == view.findViewById(R.id.form_header_city)) {
          if(!data.getCity().isEmpty()){
            totalInputsPorcentual = totalInputsPorcentual + 1;
          }
          textView.setText(data.getCity());
        }

        // First stairs container shows the stair, second the door, with the same empty-value rule
        // as the blocks.
        if (view == view.findViewById(R.id.form_header_stairs)) {
          if(!stairSet) {
            stairSet = true;
            if(!data.getAddressStair().isEmpty()){
              textView.setText(data.getAddressStair());
            }
          } else  {
            if(!data.getAddressDoor().isEmpty()){
              textView.setText(data.getAddressDoor());
            }
          }
        }

      }

      // One more point is added after the loop. Example: email, name, surname, phone, postcode,
      // province and city filled gives 7, then 8, and 8*100/12 shows 66.
      totalInputsPorcentual++;

      // The birthday is loaded before the bar is drawn.
      chargeBirthday(data.getBirth());
      calcPorcentual(getActivity(), NUMBER_OF_FIELDS, totalInputsPorcentual);
    }
  }

  /**
   * Enables or disables every input, with fixed exceptions: province is always disabled, street
   * type opens a picker, and a document type locked by setValues keeps its input disabled.
   */
  public void setEnable(Boolean enable) {

    for (int x = 0; x < viewsLists.size(); x++) {

      View view = viewsLists.get(x).getViewContainer();
      ((TextView)view.findViewById(R.id.input)).setEnabled(enable);

      // The checkboxes are reset on every pass of the loop, giving the same result as once.
      CheckBox checkBoxEmail = (CheckBox) rootViewFragment.findViewById(R.id.checkBox_EMail);
      checkBoxEmail.setEnabled(enable);

      CheckBox checkBoxPostal = (CheckBox) rootViewFragment.findViewById(R.id.checkBox_PUSH);
      checkBoxPostal.setEnabled(enable);

      if (view == view.findViewById(R.id.form_header_province)) {
        ((TextView)view.findViewById(R.id.input)).setEnabled(false);
      }

      // Street type cannot take focus; tapping it opens the picker. The listener is reattached on
      // each call.
      if(view == view.findViewById(R.id.tipo_via_container)) {
        ((TextView)view.findViewById(R.id.input)).setFocusable(false);
        ((TextView)view.findViewById(R.id.input)).setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            showPicker();
          }
        });
      }

      // Focusable radios, those not locked by setValues, follow enable together with the document
      // input; when they are locked the document input is forced off.
      RadioGroup radioGroup = (RadioGroup) rootViewFragment.findViewById(R.id.document_radio);
      for(int i =0;i<radioGroup.getChildCount();i++)  {

        if(radioGroup.getChildAt(i).isFocusable()) {

          if(view == view.findViewById(R.id.form_header_document_id)) {
            ((TextView)view.findViewById(R.id.input)).setEnabled(enable);
          }

          radioGroup.getChildAt(i).setEnabled(enable);
        } else {
          if(view == view.findViewById(R.id.form_header_document_id)) {
            ((TextView) view.findViewById(R.id.input)).setEnabled(false);
          }
        }
      }
    }
  }

  /**
   * The argument goes straight to setEnabled and setFocusable, so false locks the three birthday
   * inputs and true unlocks them.
   */
  public void bockBirthday(Boolean block) {
    EditText editTextBirthDay_Login = (EditText) birthdayConten.findViewById(R.id.dd_piker);
    EditText editTextBirthMonth_Login = (EditText) birthdayConten.findViewById(R.id.mm_piker);
    EditText editTextBirthYear_Login = (EditText) birthdayConten.findViewById(R.id.yyyy_piker);

    editTextBirthDay_Login.setEnabled(block);
    editTextBirthDay_Login.setFocusable(block);

    editTextBirthMonth_Login.setEnabled(block);
    editTextBirthMonth_Login.setFocusable(block);

    editTextBirthYear_Login.setEnabled(block);
    editTextBirthYear_Login.setFocusable(block);
  }

  /**
   * Pads a single-digit month or day with a zero, so month "3" and day "7" become "03" and "07",
   * joined as year-03-07, then stores the result in data.
   */
  public void saveBirth(String year,String month, String day) {
    if(month.length()==1){
      month = "0"+month;
    }
    if(day.length()==1){
      day= "0"+day;
    }
    birth = year+"-"+month+"-"+day;
    data.setBirth(birth);
  }

  /**
   * A non-empty value must split on "-" into year, month and day. It fills and locks the inputs
   * and re-saves through saveBirth, so data keeps the date even though validation never reads the
   * locked fields. A null or empty value unlocks them.
   */
  public void chargeBirthday(String birthday) {
    if(birthday!=null && !birthday.equalsIgnoreCase("")){
      bockBirthday(false);
      String [] partsBirthDay = birthday.split("-");
      String dayFinal = partsBirthDay[2];
      String monthFinal = partsBirthDay[1];
      String yearFinal = partsBirthDay[0];

      EditText editTextBirthDay_Login = (EditText) birthdayConten.findViewById(R.id.dd_piker);
      EditText editTextBirthMonth_Login = (EditText) birthdayConten.findViewById(R.id.mm_piker);
      EditText editTextBirthYear_Login = (EditText) birthdayConten.findViewById(R.id.yyyy_piker);

      editTextBirthYear_Login.setText(yearFinal);
      editTextBirthMonth_Login.setText(monthFinal);
      editTextBirthDay_Login.setText(dayFinal);

      saveBirth(yearFinal, monthFinal, dayFinal);
    } else {
      bockBirthday(true);
    }
  }

  /**
   * "A","B" gives "A B"; "A","" gives "A"; an empty first surname always gives "", even when the
   * second is set.
   */
  public String createrSurName(String surName1, String surName2) {
    String surNameTotal;
    if(surName2.isEmpty()!=true) {
      if(surName1.isEmpty()!=true) {
        surNameTotal = surName1 + " " + surName2;
      } else {
        surNameTotal = "";
      }
    } else {
      if(surName1.isEmpty()!=true) {
        surNameTotal = surName1;
      } else {
        surNameTotal = "";
      }
    }
    return surNameTotal;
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

  /**
   * With enable true, a real id is shown and the input locked, while "-" leaves it editable; with
   * enable false the input stays editable.
   */
  public void setupDocumentId(String documentId, ViewNewLabel viewLabel, Boolean enable) {

    View view = viewLabel.getViewContainer();
    EditText editTextBirthDay_Login = (EditText) view.findViewById(R.id.input);

    if(enable) {
      if(documentId.equals("-")){
        bockViewLabel(true,viewLabel);
      } else {
        editTextBirthDay_Login.setText(documentId);
        bockViewLabel(false,viewLabel);
      }
    } else {
      bockViewLabel(true,viewLabel);
    }
  }

  /**
   * Same convention as bockBirthday: true makes the input editable and focusable, false locks it.
   */
  public void bockViewLabel(Boolean blocked, ViewNewLabel viewLabel) {

    View view = viewLabel.getViewContainer();
    EditText editDocument = (EditText) view.findViewById(R.id.input);

    editDocument.setEnabled(blocked);
    editDocument.setFocusable(blocked);
  }

  /**
   * The dialog is built on every call but shown only while helpEnabled is set, which it clears.
   * Views are looked up after show() because the AlertDialog installs its content then.
   */
  private void showRegisterHelp() {
    final ViewGroup parent = (ViewGroup) getActivity().findViewById(android.R.id.content);
    View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_help_register, parent, false);
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
    dialogBuilder.setView(dialogView);
    final AlertDialog alertDialog = dialogBuilder.create();

    if (helpEnabled) {
      helpEnabled = false;

      alertDialog.show();

      final TextView mailIcon = (TextView) alertDialog.findViewById(R.id.ic_email);
      final TextView phoneIcon = (TextView) alertDialog.findViewById(R.id.ic_phone);

      LinearLayout mailHelpButton = (LinearLayout) alertDialog.findViewById(R.id.email_help_layout);
      LinearLayout phoneHelpButton = (LinearLayout) alertDialog.findViewById(R.id.phone_help_layout);

      mailHelpButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          onHelpCardMailClick();
        }
      });
      phoneHelpButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          onHelpCardCallClick();
        }
      });
      tintIcon(phoneIcon);
      tintIcon(mailIcon);
    }
  }

  /**
   * Recolours the left compound drawable to the text's default colour so the icon matches the
   * label.
   */
  private void tintIcon(TextView textView) {
    Drawable dr = textView.getCompoundDrawables()[0];
    dr = ViewUtils.getColoredDrawable(dr, textView.getTextColors().getDefaultColor());
    textView.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
  }

  /**
   * Stores the type in the shared static field and refreshes the title.
   */
  public void changePartner(RegisterPresenter.RegisterUserType userType) {
    registerUserType = userType;
    updateTitle();
  }

  public void setHelpEnabled(boolean helpEnabled) {
    this.helpEnabled = helpEnabled;
  }

  @Override public void onHelpCardCallClick() {
    helpPhone();
  }

  @Override public void onHelpCardMailClick() {
    helpMail();
  }

  public void resetRegisterForm() { }

  /**
   * Walks the view tree recursively, giving every non-EditText view a touch listener that hides
   * the keyboard; returning false lets the touch continue to the view's normal handling.
   */
  public void setupUI(View view) {

    if (!(view instanceof EditText)) {
      view.setOnTouchListener(new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
          hideSoftKeyboard(getActivity());
          return false;
        }

      });
    }

    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View innerView = ((ViewGroup) view).getChildAt(i);
        setupUI(innerView);
      }
    }
  }

  /**
   * Hides the keyboard only when a view has focus, using that view's window token.
   */
  public static void hideSoftKeyboard(Activity activity) {
    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    if (activity.getCurrentFocus() != null) {
      inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
  }

  /**
   * Collapses help panels, then installs keyboard-hiding listeners across the activity's
   * no_partner_layout.
   */
  final void hideKeyboard() {
    dismissAllInfo(viewsLists);
    setupUI((RelativeLayout) getActivity().findViewById(R.id.no_partner_layout));
  }

  /**
   * Toggles the container_information panel between visible and gone.
   */
  private void controlInfo(View view) {
    RelativeLayout containerInformation = (RelativeLayout) view.findViewById(R.id.container_information);
    if (containerInformation.getVisibility() == View.VISIBLE) {
      containerInformation.setVisibility(View.GONE);
    } else {
      containerInformation.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Sets label and hint text, password masking, the text watcher and the help/error arrow
   * behaviour for one container.
   */
  private void configInput(final ViewNewLabel viewLabel) {

    TextView label = (TextView)  viewLabel.getViewContainer().findViewById(R.id.header);
    label.setText(viewLabel.getHintRequired());

    final View lineArrow = viewLabel.getViewContainer().findViewById(R.id.form_indicator);

    final EditText editInput = (EditText)  viewLabel.getViewContainer().findViewById(R.id.input);
    editInput.setHint(viewLabel.getHintRequired());

    final ImageView arrow = (ImageView)  viewLabel.getViewContainer().findViewById(R.id.image_expandable);

    final int offset = editInput.getHeight();

    final View containerview = viewLabel.getViewContainer().findViewById(R.id.infoContainer);
    // Both password fields start masked; the eye icon toggles masking and its own drawable.
    if(TypeViewLabel.PASSWORD == viewLabel.getType() || TypeViewLabel.PASSWORDSECOND == viewLabel.getType()) {
      editInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

      View imageViewIconEyePass = viewLabel.getViewContainer().findViewById(R.id.eye_pass);
      imageViewIconEyePass.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {

          // A null transformation means the text is currently shown plain, so the tap masks it
          // again.
          if (editInput.getTransformationMethod() == null) {
            editInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((ImageView)  viewLabel.getViewContainer().findViewById(R.id.eye_pass)).setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_hide_pass));
          } else {
            editInput.setTransformationMethod(null);
            ((ImageView)  viewLabel.getViewContainer().findViewById(R.id.eye_pass)).setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_show_pass));
          }
        }
      });
    }

    editInput.addTextChangedListener(new TextWatcher() {

      @Override  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

      @Override  public void onTextChanged(CharSequence s, int start, int before, int count) { }

      // An empty input hides the floating label and a non-empty one shows it; the visibility
      // checks stop the animation from restarting on every keystroke.
      @Override  public void afterTextChanged(Editable s) {
        if (android.text.TextUtils.isEmpty(s)) {
          if (label.getVisibility() == View.VISIBLE) {
            hideLabel(label, editInput, lineArrow, offset);
          }
        } else {
          if (label.getVisibility() != View.VISIBLE) {
            showLabel(label, editInput, lineArrow);
          }
        }

        // Any edit also hides a visible error panel and resets the arrow.
        View container = viewLabel.getViewContainer().findViewById(R.id.infoContainer);
        if (container.getVisibility() == View.VISIBLE) {
          ImageView arrow = (ImageView) viewLabel.getViewContainer().findViewById(R.id.image_expandable);
          container.setVisibility(View.GONE);
          arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_right));
        }
      }
    });

    if(viewLabel.getNumeric()) {
      editInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    // Fields with a help message get an arrow that first hides the error panel and then toggles
    // the message, flipping the arrow drawable.
    if(viewLabel.getNeedMessage()) {
      TextView textView = (TextView) viewLabel.getViewInfo().findViewById(R.id.message_helper);
      textView.setText(viewLabel.getMessageInfo());

      View view = viewLabel.getViewContainer().findViewById(R.id.image_expandable);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if(containerview.getVisibility() != View.GONE) {
            containerview.setVisibility(View.GONE);
          }

          // The toggle only acts while the arrow is visible.
          if(arrow.getVisibility() != View.GONE){
            if(viewLabel.getViewInfo().getVisibility()==View.GONE) {
              viewLabel.getViewInfo().setVisibility(View.VISIBLE);
              arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_expardable_up));
              viewLabel.getViewInfo().bringToFront();
            } else {
              viewLabel.getViewInfo().setVisibility(View.GONE);
              arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_right));
            }
          }
        }
      });

    } else {
      // Without a help message the arrow starts hidden; showErrorInput makes it visible, and
      // tapping it then hides the error panel and the arrow again.
      View view = viewLabel.getViewContainer().findViewById(R.id.image_expandable);
      view.setVisibility(View.GONE);

      TextView textView = (TextView) viewLabel.getViewInfo().findViewById(R.id.message_helper);
      textView.setText(viewLabel.getMessageInfo());

      View view1 = viewLabel.getViewContainer().findViewById(R.id.image_expandable);
      view1.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if(containerview.getVisibility() != View.GONE) {
            containerview.setVisibility(View.GONE);
            viewLabel.getViewContainer().findViewById(R.id.image_expandable).setVisibility(View.GONE);
          }
        }
      });
    }
  }

  /**
   * Top-level accordion: opening a section first collapses all three through closeExpandable, so
   * at most one is open; a second tap collapses it. The title is rewritten on each tap.
   */
  private void configOpenedElements(final View view, final View information, final String title) {
    TextView textView = (TextView) view.findViewById(R.id.input);
    textView.setText(title);
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(information.getVisibility()==View.GONE) {

          closeExpandable();

          information.setVisibility(View.VISIBLE);
          view.setBackgroundColor(getResources().getColor(R.color.color_header_expandable));
          TextView textView2 = (TextView) view.findViewById(R.id.input);
          textView2.setText(title);

          ImageView arrow = (ImageView) view.findViewById(R.id.image_expandable);
          arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.arrow_expandible_top));
        } else {
          information.setVisibility(View.GONE);
          view.setBackgroundColor(getResources().getColor(R.color.color_top));
          TextView textView2 = (TextView) view.findViewById(R.id.input);
          textView2.setText(title);

          ImageView arrow = (ImageView) view.findViewById(R.id.image_expandable);
          arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_expandible_down));
        }
      }
    });
  }

  /**
   * Collapses the three top-level bodies and resets their header colours and arrows.
   */
  final void closeExpandable() {

    expandableData.setVisibility(View.GONE);
    btnExpandableData.setBackgroundColor(getResources().getColor(R.color.color_top));
    ImageView arrowExpandibleData = (ImageView) btnExpandableData.findViewById(R.id.image_expandable);
    arrowExpandibleData.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_expandible_down));

    expandableDataUser.setVisibility(View.GONE);
    btnExpandableDataUser.setBackgroundColor(getResources().getColor(R.color.color_top));
    ImageView arrowExpandibleDataUser = (ImageView) btnExpandableDataUser.findViewById(R.id.image_expandable);
    arrowExpandibleDataUser.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_expandible_down));

    expandableComunications.setVisibility(View.GONE);
    btnExpandableComunications.setBackgroundColor(getResources().getColor(R.color.color_top));
    ImageView arrowExpandibleComunications = (ImageView) btnExpandableComunications.findViewById(R.id.image_expandable);
    arrowExpandibleComunications.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_expandible_down));
  }

  /**
   * Same accordion as configOpenedElements, but it closes only the address and document
   * subsections, so they open independently of the top-level sections.
   */
  private void configOpenedElements2(final View view, final View information, final String title) {
    TextView textView = (TextView) view.findViewById(R.id.input);
    textView.setText(title);
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(information.getVisibility()==View.GONE) {

          closeExpandable2();

          information.setVisibility(View.VISIBLE);
          view.setBackgroundColor(getResources().getColor(R.color.color_header_expandable));
          TextView textView2 = (TextView) view.findViewById(R.id.input);
          textView2.setText(title);


          ImageView arrow = (ImageView) view.findViewById(R.id.image_expandable);
          arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.arrow_expandible_top));
        } else {
          information.setVisibility(View.GONE);
          view.setBackgroundColor(getResources().getColor(R.color.color_top));
          TextView textView2 = (TextView) view.findViewById(R.id.input);
          textView2.setText(title);

          ImageView arrow = (ImageView) view.findViewById(R.id.image_expandable);
          arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_expandible_down));
        }
      }
    });
  }

  /**
   * Collapses the address and document subsections and resets their headers and arrows.
   */
  final void closeExpandable2() {

    expadableDirection.setVisibility(View.GONE);
    btnExpandableDirecttionInclude.setBackgroundColor(getResources().getColor(R.color.color_top));
    ImageView arrowExpandibleDirection = (ImageView) btnExpandableDirecttionInclude.findViewById(R.id.image_expandable);
    arrowExpandibleDirection.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_expandible_down));

    expandableDocument.setVisibility(View.GONE);
    btnExpandibleDocumentInclude.setBackgroundColor(getResources().getColor(R.color.color_top));
    ImageView arrowDocument = (ImageView) btnExpandibleDocumentInclude.findViewById(R.id.image_expandable);
    arrowDocument.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_expandible_down));
  }

  /**
   * Fades the label in from one label height below. The input's animation only serves as a timer:
   * once its equal duration ends, the label becomes visible.
   */
  final void showLabel(final View view, View editInput, final View indicator) {

    view.setAlpha(0);
    view.setTranslationY(view.getHeight());
    view.animate()
        .alpha(1)
        .translationY(0)
        .setListener(null)
        .setDuration(ANIMATION_DURATION)
        .start();

    editInput.animate()
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            view.setVisibility(View.VISIBLE);
          }
        })
        .setDuration(ANIMATION_DURATION)
        .start();
  }

  /**
   * Fades the label out while sliding it down by the indicator's height, then sets it to GONE once
   * the animation ends.
   */
  final void hideLabel(final View view, View editInput, final View indicator, int offset) {
    view.setAlpha(1);
    view.setTranslationY(0);
    view.animate()
        .alpha(0)
        .translationY(indicator.getHeight())
        .setDuration(ANIMATION_DURATION)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            view.setVisibility(View.GONE);
          }
        })
        .start();
  }

  /**
   * For each visible container, hideItem collapses its help message.
   */
  private void dismissAllInfo(ArrayList<ViewNewLabel> viewsListsInfo) {

    for(int x=0;x<viewsListsInfo.size();x++) {
      if (viewsListsInfo.get(x).getViewContainer().getVisibility() == View.VISIBLE) {
        hideItem(viewsListsInfo.get(x).getViewContainer(), viewsListsInfo.get(x).getViewInfo());
      }
    }
  }

  /**
   * Collapses the help message only when the error panel is already hidden, so an error keeps its
   * panel and arrow.
   */
  private void hideItem(View containerInfo,View messageHelper ) {
    View containerInformation = containerInfo.findViewById(R.id.infoContainer);
    if (containerInformation.getVisibility() == View.GONE) {
      ImageView arrow = (ImageView) containerInfo.findViewById(R.id.image_expandable);
      messageHelper.setVisibility(View.GONE);
      arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_arrow_right));
    }
  }

  /**
   * Shows the red mark on a container's arrow without changing any message.
   */
  private void showItemAlert(ViewNewLabel viewLabel) {
    ImageView arrow = (ImageView) viewLabel.getViewContainer().findViewById(R.id.image_expandable);
    arrow.setVisibility(View.VISIBLE);
    arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.red_exclamation_mark));
  }

  /**
   * Shows the error panel with the message; the arrow gets the red mark only when the container
   * has one.
   */
  private void showErrorInput(View view, String errorMessage) {

    View container = view.findViewById(R.id.infoContainer);
    container.setVisibility(View.VISIBLE);

    TextView messageErrorTextView = (TextView) view.findViewById(R.id.error_message);
    messageErrorTextView.setText(errorMessage);

    ImageView arrow = (ImageView) view.findViewById(R.id.image_expandable);

    if(arrow !=null) {
      arrow.setVisibility(View.VISIBLE);
      arrow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.red_exclamation_mark));
    }
  }

  /**
   * Hides only the error panel; used for the birthday after a successful check.
   */
  private void hideErrorInputBD(View view) {
      View containerview = view.findViewById(R.id.infoContainer);
      containerview.setVisibility(View.GONE);
  }

  public void setResources(ResourcesAccess resourcesAccess) {
    this.resourcesAccess = resourcesAccess;
  }

  /**
   * Lists all street option values from resourcesAccess, starting at the first entry. The choice
   * is written both to the street-type input and to data.
   */
  final void showPicker() {
    MyOptionsPickerView pickerView = new MyOptionsPickerView<String>(getActivity());

    final ArrayList<String > lista = new ArrayList<>();
    StreetOption[] items = resourcesAccess.getStreetOptions().getAllStreetOptionsValues();
    for(StreetOption streetOption : items) {
      lista.add(streetOption.getValue());
    }

    pickerView.setPicker(lista);
    pickerView.setCyclic(false);
    pickerView.setSelectOptions(0);
    pickerView.setCancelButtonText(getResources().getString(R.string.button_help_cancelar));
    pickerView.setSubmitButtonText(getResources().getString(R.string.dialog_button_accept));
    pickerView.setOnoptionsSelectListener(new MyOptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3) {
        String tx;
        // options1 indexes lista, which is in the same order as the street options array.
        tx = lista.get(options1);
        TextView textView = (TextView) tipeVia.findViewById(R.id.input);
        textView.setText(tx);
        data.setAddressStreetType(tx);
      }
    });
    pickerView.show();
  }

  /**
   * Shown only while attached, because the string lookup and message display need an activity. The
   * errorCrouton overloads use the same guard.
   */
  public void successCrouton() {
    if(isAdded()) {
      showMessageAtCroutonHandle(getString(R.string.public_update_user_info_success),MessageType.MESSAGE_TYPE_SUCCESSFUL);
    }
  }

  public void errorCrouton(ErrorServerResponseType errorServerResponseType, String title) {
    if(isAdded()) {
      showError(errorServerResponseType, title);
    }
  }

  public void errorCrouton(ErrorServerResponseType errorServerResponseType) {
    if(isAdded()) {
      showError(errorServerResponseType);
    }
  }

  public void errorCrouton() {
    if(isAdded()) {
      showError();
    }
  }
}
