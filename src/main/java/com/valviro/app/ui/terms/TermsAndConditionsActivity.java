/*
 * Shows the terms and conditions in a web fragment and lets the user accept them, optionally
 * opting out of notifications. The presenter is built with this activity as its view, and the
 * terms URL arrives through onTermsAndConditionsDataLoaded. On accept, the choices either go back
 * as a RESULT_OK intent to a caller that asked for a result, or are handed to the presenter to
 * store.
 */
package com.valviro.app.ui.terms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.TermsAndNotificationDataResult;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity to show and return terms and conditions elements
 */
public class TermsAndConditionsActivity extends BaseActivity implements TermsAndConditionsView {

  @BindView(R.id.termsCheckBox) AppCompatCheckBox termsCheckBox;
  @BindView(R.id.notificationsCheckBox) AppCompatCheckBox notificationsCheckBox;
  @BindView(R.id.btnAcceptTerms) TypefaceButton btnAcceptTerms;

  private WebFragment webFragment;
  /**
   * When true, the accept controls are hidden and termsResult is never read from the intent.
   */
  private boolean hideActionButtons = false;
  /**
   * Read from the intent in initAcceptButton. It stays null when the extra is absent or the
   * buttons are hidden, and the defaults then apply.
   */
  private TermsAndNotificationDataResult termsResult;

  /**
   * Extra keys shared with callers. RESULT_DATA carries the result both in and out, while
   * HIDE_BUTTONS and FROM_SETTINGS are read as booleans that default to false.
   */
  public static final String RESULT_DATA = "result_data";
  public static final String HIDE_BUTTONS = "hide_buttons_data";
  public static final String FROM_SETTINGS = "from_settings";
  public static final int REQUEST_CODE = 2343;

  @Inject TermsAndConditionsPresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_accept_terms);
    ButterKnife.bind(this);

    // The presenter is used here, so it must already be injected by the time super.onCreate
    // returns.
    getFromData();
    initButtonsVisibility();

    // initAcceptButton must run before initNotificationChecker, because it loads the termsResult
    // that initNotificationChecker reads.
    if(!hideActionButtons){
      initAcceptButton();
      initNotificationChecker();
    }else{
      findViewById(R.id.layoutButtons).setVisibility(View.GONE);
    }

    presenter.loadTermsAndConditions();
  }

  private void getFromData() {
    Intent intent = getIntent();
    presenter.setFromSettings(intent.getBooleanExtra(FROM_SETTINGS,false));
  }

  private void initButtonsVisibility() {
    hideActionButtons = getIntent().getBooleanExtra(HIDE_BUTTONS, false);
  }

  private void initNotificationChecker() {
    // Example: with no result data the box stays visible and unchecked. It is hidden only when
    // data exists and says the checker should not be shown.
    if(termsResult != null && !termsResult.isShowNotificationChecker()){
      notificationsCheckBox.setVisibility(View.GONE);
    }else{
      notificationsCheckBox.setVisibility(View.VISIBLE);
    }
    if(termsResult != null && termsResult.isDisableNotifications()){
      notificationsCheckBox.setChecked(true);
    }
  }

  private void initAcceptButton() {
    termsResult = (TermsAndNotificationDataResult) getIntent().getSerializableExtra(RESULT_DATA);

    if (termsResult != null && termsResult.isAccepted()){
      // setChecked also fires the bound checked-change listener, which calls onCheckedTerms again.
      termsCheckBox.setChecked(true);
      enableAcceptTermsButtons();
    }else{
      disableAcceptTermsButtons();
    }
  }

  @OnCheckedChanged(R.id.termsCheckBox) public void onCheckedTerms(){
    if (termsCheckBox.isChecked()){
      enableAcceptTermsButtons();
    }else{
      disableAcceptTermsButtons();
    }
  }

  private void enableAcceptTermsButtons() {
    btnAcceptTerms.setEnabled(true);
    btnAcceptTerms.setBackgroundResource(R.drawable.button_selector);
  }

  private void disableAcceptTermsButtons() {
    btnAcceptTerms.setEnabled(false);
    btnAcceptTerms.setBackgroundColor(getResources().getColor(R.color.vips_grey_button_dialog_disabled));
  }

  @OnClick(R.id.btnAcceptTerms) public void onClickAcceptTerms(){
    if(termsCheckBox.isChecked()){
      // getCallingActivity is non-null only when this activity was started for a result. Such
      // callers get the choices back instead of having them saved here.
      if (getCallingActivity() != null){
        returnResultTermsAndNotifications();
      }else{
        // A hidden notifications box means that choice was never offered, so no notification value
        // is passed.
        if (notificationsCheckBox.getVisibility() == View.VISIBLE){
          presenter.setTermsRead(notificationsCheckBox.isChecked());
        }else{
          presenter.setTermsReadWithoutData();
        }
      }
    }else{
      Toast.makeText(this, R.string.toast_should_accept_terms, Toast.LENGTH_SHORT).show();
    }
  }

  private void returnResultTermsAndNotifications() {
    // An incoming result keeps its other fields. When the notifications box is hidden,
    // disableNotifications is reset to false.
    if(termsResult != null){
      termsResult.setAccepted(termsCheckBox.isChecked());
      if(notificationsCheckBox.getVisibility() == View.VISIBLE){
        termsResult.setDisableNotifications(notificationsCheckBox.isChecked());
      }else{
        termsResult.setDisableNotifications(false);
      }
    }else{
      // When no data came in, a new result is built from the state of both boxes.
      termsResult = new TermsAndNotificationDataResult(termsCheckBox.isChecked(),
          notificationsCheckBox.isChecked(), true);
    }

    Intent termsResultData = new Intent();
    termsResultData.putExtra(RESULT_DATA, termsResult);
    setResult(Activity.RESULT_OK, termsResultData);

    finish();
  }


  protected boolean isBackNavigationEnabled() {
    return false;
  }

  @Override protected void onResume() {
    super.onResume();
    // Refresh is switched off on every resume, and the presenter's onResume and onPause mirror the
    // activity's.
    setRefreshEnabled(false);
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override protected List<Object> getModules() {
    // Passes this activity to the module so the presenter it builds reports back here.
    return Collections.<Object>singletonList(new TermsAndConditionsModule(this));
  }

  @Override public void onTermsAndConditionsDataLoaded(String url) {
    initFragment(url);
  }

  private void initFragment(String url) {
    // The fragment manager may already hold the fragment, for example after recreation, so it is
    // looked up before a new one is added. This keeps repeated loads from stacking fragments.
    if(webFragment == null) {
      webFragment =
          (WebFragment) getSupportFragmentManager().findFragmentById(R.id.terms_content_container);
    }
    if(webFragment == null){
      webFragment = WebFragment.newInstance(url, true);
      // commitAllowingStateLoss lets the add go through even if the callback arrives after state
      // was saved, at the cost that the add may be lost.
      getSupportFragmentManager().beginTransaction()
          .add(R.id.terms_content_container, webFragment)
          .commitAllowingStateLoss();
    }
  }

}
