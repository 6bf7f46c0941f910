/*
 * Screen that shows the fiscal-data form inside a CreateFiscalDataFragment and passes user actions
 * to a CreateFiscalDataPresenter. onCreate reads the intent extras, builds the layout and adds the
 * fragment. Once the fragment's form container has been laid out, it calls onRootViewCreated,
 * which starts the presenter. setForm builds the form into that container and asks the presenter
 * to fill it with the intent data. The edit menu action sends the form for checking, and
 * onFiscalDataEdited closes the screen with RESULT_OK after a successful add.
 */
package com.valviro.app.ui.fiscaldata.create;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.OrderDarkThemeEnum;
import com.valviro.app.data.UICreateFiscalData;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.utils.ToastManager;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.data.fiscaldata.EditFiscalDataType;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CreateFiscalDataActivity extends AuthenticatedActivity
    implements CreateFiscalDataFragment.CreateFiscalDataFragmentCallback, CreateFiscalDataView {

  /**
   * Intent extra keys: the mode is read as an int edit type that defaults to the ADD type, and the
   * data is read as a parcelable UICreateFiscalData.
   */
  public static final String CREATE_FISCAL_DATA_ACTIVITY_MODE_ARG = "mode";
  public static final String CREATE_FISCAL_DATA_ACTIVITY_DATA_ARG = "data";

  @Inject CreateFiscalDataPresenter presenter;
  @Inject ToastManager toastManager;

  @BindView(R.id.container) View container;

  private CreateFiscalDataFragment createFiscalDataFragment;

  /**
   * Set from the mode extra; stays null when the intent carries no extras.
   */
  private EditFiscalDataType editFiscalDataType;
  private UICreateFiscalData uiCreateFiscalData;
  private String brand;
  /**
   * Theme picked from the brand code extra; null keeps the parent's theme.
   */
  private OrderDarkThemeEnum themeSelected;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Extras are read before super.onCreate so that themeSelected is already set if
    // getThemeResourceId is called while the parent sets up the activity.
    getData();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_fiscal_data);
    initHomeToolbar();
    setHomeIcon();
    applyPrimaryColorBackground(findViewById(R.id.container));
    ButterKnife.bind(this);
    initData();
    initFragment(savedInstanceState);
    initBackground();
  }

  private void initBackground() {
    ViewCompatUtil.setBackground(container, getResources().getDrawable(R.drawable.background));
  }

  @Override public int getThemeResourceId() {
    if (themeSelected != null) {
      return themeSelected.getThemeId();
    } else {
      return super.getThemeResourceId();
    }
  }

  private void getData() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      editFiscalDataType = EditFiscalDataType.getEditType(
          extras.getInt(CREATE_FISCAL_DATA_ACTIVITY_MODE_ARG,
              EditAuthorizedType.ADD.getType()));
      uiCreateFiscalData = extras.getParcelable(CREATE_FISCAL_DATA_ACTIVITY_DATA_ARG);
      brand = extras.getString("OrderPaymentActivity.BrandCode", null);
      if(brand != null) themeSelected = OrderDarkThemeEnum.fromCode(brand);
    }
  }

  private void initData() {
    // The presenter gets the type read in getData. The mode extra is then read again with the same
    // ADD default, so editFiscalDataType keeps its value.
    presenter.setType(editFiscalDataType);
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      editFiscalDataType = EditFiscalDataType.getEditType(
          extras.getInt(CREATE_FISCAL_DATA_ACTIVITY_MODE_ARG,
              EditAuthorizedType.ADD.getType()));
    }
  }

  private void initFragment(Bundle savedInstanceState) {
    // Only a fresh start adds a fragment. After recreation the fragment manager has restored it,
    // so it is looked up in the container rather than added a second time.
    if (savedInstanceState == null) {
      createFiscalDataFragment = CreateFiscalDataFragment.newInstance(editFiscalDataType);
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, createFiscalDataFragment)
          .commit();
    } else {
      createFiscalDataFragment = (CreateFiscalDataFragment) getSupportFragmentManager()
          .findFragmentById(R.id.container);
    }
  }

  private void initPresenter() {
    presenter.init(editFiscalDataType);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  protected boolean isNavigationEnabled() {
    return true;
  }

  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new CreateFiscalDataModule());
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Employee users get no menu, so they cannot reach the edit action; onOptionsItemSelected
    // checks again as well.
    if (!isEmployeeUser()) {
      getMenuInflater().inflate(R.menu.create_fiscal_data, menu);
    }
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.actionEdit) {
      if (!isEmployeeUser()) {
        // The action always submits as ADD, whatever mode the screen was opened in, and the
        // presenter then checks the form.
        presenter.setType(EditFiscalDataType.ADD);
        presenter.checkCreateFiscalDataForm();
      }
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Called by the fragment once its form container has been laid out, so the container exists
   * before the presenter starts.
   */
  @Override public void onRootViewCreated() {
    initPresenter();
  }

  @Override public void onViewCreated() {
  }

  /**
   * Needs createFiscalDataFragment and its bound container, which is why it depends on the
   * fragment's layout callback. The form is created first and only then filled with the intent
   * data and the theme id.
   */
  @Override public void setForm(Form form) {
    form.withContext(this)
        .withInflater(getLayoutInflater())
        .into(createFiscalDataFragment.getContainer())
        .createForm();
    presenter.initForm(uiCreateFiscalData, getThemeResourceId());
  }

  @Override public void navigateToConfigField(Object data, FormType formType, FieldType fieldType) {
  }

  @Override public void navigateToDate(FieldType fieldType, Object data) {
  }

  @Override public void showValidForm() {
  }

  @Override public void showInvalidFormMessage() {
    // Form-validation failures go through the server-error path with VALIDATION_ERROR.
    onServerErrorReceived(ErrorServerResponseType.VALIDATION_ERROR);
  }

  @Override public void onFiscalDataEdited(EditFiscalDataType editFiscalDataType) {
    // Progress is hidden for every type, but only ADD shows the toast, sets RESULT_OK and
    // finishes; other types leave the screen open.
    hideProgress();
    switch (editFiscalDataType){
      case ADD:
        toastManager.showToast(R.string.fiscal_data_created_toast);
        setResult(RESULT_OK);
        finish();
        break;
    }

  }
}
