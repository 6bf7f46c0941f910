/*
 * Runs the screen for adding, viewing, editing or deleting one authorized person, driven by the
 * edit-mode code, UIAuthorizedData and title number in the intent extras. It passes the mode and
 * card number to the injected AuthorizedPresenter, adds an AuthorizedFragment, and starts the
 * presenter only after the fragment's form container has had its first layout. The presenter then
 * calls back through the AuthorizedView methods: setForm builds the form inside the fragment and
 * fills it, the navigate methods open field and date dialogs, and onAuthorizedEdited reports
 * results. The presenter's current type is the shared state that the menu reads for its titles and
 * visibility, and that menu clicks and the delete dialog change.
 */
package com.valviro.app.ui.authorized;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.UIAuthorizedData;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.datepicker.DatePickerFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment.FieldViewDialogFragmentEvents;
import com.valviro.app.ui.utils.ToastManager;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AuthorizedActivity extends AuthenticatedActivity implements AuthorizedFragment.AuthorizedFragmentCallback,
    AuthorizedView, DeleteAuthorizedDialogFragment.DeleteAuthorizedDialogFragmentCallback,
    FieldViewDialogFragmentEvents {
  /**
   * Intent extra keys read by initData and getModules. The edit-mode extra holds the int code from
   * EditAuthorizedType.getType(), and the title extra holds an int that is formatted into the
   * title string.
   */
  public static final String AUTHORIZED_ACTIVITY_DATA_ARG = "authorized";
  public static final String AUTHORIZED_ACTIVITY_EDIT_MODE_ARG = "edit";
  public static final String AUTHORIZED_ACTIVITY_TITLE_ARG = "title";
  private AuthorizedFragment authorizedFragment;

  @BindView(R.id.container) View container;

  @Inject ToastManager toastManager;
  @Inject AuthorizedPresenter presenter;

  /**
   * The authorized person from the intent. It stays null when the data extra is absent, and is
   * then handed to presenter.initForm as null.
   */
  private UIAuthorizedData uiAuthorizedData;
  private String title;
  private EditAuthorizedType editAuthorizedType;
  /**
   * Set in onCreateOptionsMenu. The update methods skip null items because the presenter's type
   * can change before the menu exists.
   */
  private MenuItem editMenuItem;
  private MenuItem deleteMenuItem;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_authorized);
    ButterKnife.bind(this);
    initData();
    initFragment(savedInstanceState);
    initBackground();
  }

  private void initBackground() {
    ViewCompatUtil.setBackground(container,
        getResources().getDrawable(R.drawable.background_reception));
  }

  @Override public int getThemeResourceId() {
    return super.getThemeResourceId();
  }

  /**
   * Reads the extras once at creation, and a missing edit-mode extra defaults to the EDIT code.
   * Title and card number are set only when the data extra exists, so without it the fragment gets
   * a null title. With no extras at all, the presenter is given no type here.
   */
  @SuppressLint("StringFormatInvalid") private void initData() {
    if (getIntent().getExtras() != null) {
      editAuthorizedType = getEditType(getIntent().getExtras()
          .getInt(AUTHORIZED_ACTIVITY_EDIT_MODE_ARG, EditAuthorizedType.EDIT.getType()));
      if (getIntent().getExtras().get(AUTHORIZED_ACTIVITY_DATA_ARG) != null) {
        uiAuthorizedData =
            (UIAuthorizedData) getIntent().getExtras().get(AUTHORIZED_ACTIVITY_DATA_ARG);
        int titleId = getIntent().getExtras().getInt(AUTHORIZED_ACTIVITY_TITLE_ARG);

        // The int title extra, or 0 when it is absent, is the only format argument of the
        // localized title string.
        title = String.format(Locale.getDefault(), getString(R.string.authorized_operation_title),
            titleId);

        presenter.setAuthorizedCardNumber(uiAuthorizedData.getCardNumber());
      }

      presenter.setType(editAuthorizedType);
    }
  }

  /**
   * Codes 1, 2 and 3 map to EDIT, DELETE and SEE. Every other code, 4 included, gives ADD; for
   * example, 0 gives ADD.
   */
  @NonNull private EditAuthorizedType getEditType(int type) {
    switch (type) {
      case 1:
        return EditAuthorizedType.EDIT;
      case 2:
        return EditAuthorizedType.DELETE;
      case 3:
        return EditAuthorizedType.SEE;
      default:
        return EditAuthorizedType.ADD;
    }
  }

  /**
   * On a fresh start the fragment is created and added. After recreation the fragment manager has
   * already restored it, so it is only looked up by container id, which avoids adding a second
   * copy.
   */
  private void initFragment(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      authorizedFragment =
          AuthorizedFragment.newInstance(title, presenter.getCallInfo(), editAuthorizedType);
      getSupportFragmentManager().beginTransaction().add(R.id.container, authorizedFragment).commit();
    } else {
      authorizedFragment =
          (AuthorizedFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }
  }

  /**
   * Called from onRootViewCreated, so presenter initialization waits until the fragment's form
   * container has been laid out.
   */
  private void initPresenter() {
    presenter.init(editAuthorizedType);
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

  protected boolean isAuthenticationRequired() {
    return true;
  }

  /**
   * Builds the injection module from the intent, separately from initData, and defaults to EDIT
   * when there are no extras. For example, a code of 3 gives a module built with SEE.
   */
  @Override public List<Object> getModules() {
    EditAuthorizedType editAuthorizedType = EditAuthorizedType.EDIT;
    if (getIntent().getExtras() != null) {
      editAuthorizedType = getEditType(getIntent().getExtras()
          .getInt(AUTHORIZED_ACTIVITY_EDIT_MODE_ARG, EditAuthorizedType.EDIT.getType()));
    }
    return Arrays.asList(new AuthorizedModule(editAuthorizedType));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_authorized, menu);
    // Items are taken by position, so menu_authorized must list the edit item first and the delete
    // item second.
    this.editMenuItem = menu.getItem(0);
    this.deleteMenuItem = menu.getItem(1);
    updateMenuItems();
    return true;
  }

  private void updateMenuItems() {
    updateEditMenuItem();
    updateDeleteMenuItem();
  }

  private void updateDeleteMenuItem() {
    if (deleteMenuItem != null) {
      // Delete is offered only while the presenter is in EDIT mode.
      deleteMenuItem.setVisible(presenter.getType() == EditAuthorizedType.EDIT);
    }
  }

  private void updateEditMenuItem() {
    if (editMenuItem != null) {
      // The same item shows the cancel text while the presenter's type reports isEnabled, and the
      // edit text otherwise.
      editMenuItem.setTitle(
          presenter.getType().isEnabled() ? getString(R.string.authorized_edit_cancel)
              : getString(R.string.authorized_edit));
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_edit_authorized:
        // SAVE and DELETE leave the type unchanged, SEE switches to EDIT, and any other type runs
        // checkAuthorizedForm. In every case the form and the menu are refreshed afterwards.
        switch (presenter.getType()) {
          case SAVE:
            break;
          case DELETE:
            break;
          case SEE:
            presenter.setType(EditAuthorizedType.EDIT);
            break;
          default:
            presenter.checkAuthorizedForm();
            break;
        }
        presenter.updateForm();
        updateEditState();

        return true;

      case R.id.action_delete_authorized:
        deleteAuthorized();

        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private void updateEditState() {
    updateMenuItems();
  }

  /**
   * Only shows the confirmation dialog; the deletion itself starts from delete() when the dialog
   * calls back.
   */
  private void deleteAuthorized() {
    DeleteAuthorizedDialogFragment deleteAuthorizedDialogFragment =
        DeleteAuthorizedDialogFragment.newInstance();
    deleteAuthorizedDialogFragment.setDeleteAuthorizedDialogFragmentCallback(this);

    deleteAuthorizedDialogFragment.show(getSupportFragmentManager(), "delete");
  }

  @Override public void callHelp() {
    presenter.callHelp(getString(R.string.help_phone));
  }

  @Override public void sendHelpEmail() {
    presenter.sendHelpEmail(getString(R.string.help_mail), getString(R.string.settings_email_subject),
        getString(R.string.settings_email_text),
        getString(R.string.authorized_help_settings_place));
  }

  @Override public void onRootViewCreated() {
    initPresenter();
  }

  @Override public void onViewCreated() {

  }

  /**
   * Builds the form views into the fragment's container first, then asks the presenter to fill
   * them with the intent data, which may be null.
   */
  @Override public void setForm(Form form) {
    form.withContext(this)
            .withInflater(getLayoutInflater())
            .into(authorizedFragment.getContainer())
            .createForm();

    presenter.initForm(uiAuthorizedData);
  }

  @Override public void showInvalidFormMessage() {
    // Validation failures are reported through the same handler as server errors.
    onServerErrorReceived(ErrorServerResponseType.VALIDATION_ERROR);
  }

  @Override public void showValidForm() {
  }

  @Override
  public void navigateToConfigField(Object data, FormType contextId, FieldType fieldType) {
    // Opens a full-screen field editor. Its result comes back through
    // onFieldViewDialogFragmentDismissed, which forwards it to the presenter.
    FieldViewDialogFragment fieldViewDialogFragment = FieldViewDialogFragment.newInstance(data, contextId, fieldType);
    fieldViewDialogFragment.setDialogTheme(R.style.DialogFullscreenTheme);
    fieldViewDialogFragment.show(getSupportFragmentManager(), FieldViewDialogFragment.ID);
  }

  @Override
  public void navigateToDate(FieldType fieldType, Object data) {
    DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(fieldType, data);
    datePickerFragment.setDialogTheme(R.style.DialogFullscreenTheme);
    datePickerFragment.show(getSupportFragmentManager(), DatePickerFragment.ID);
  }

  /**
   * Hides progress, shows the matching toast and refreshes the menu. Ordinals 0 and 2 also close
   * the screen, ordinal 1 keeps it open, and any other ordinal only refreshes the menu.
   */
  @Override public void onAuthorizedEdited(EditAuthorizedType type) {
    hideProgress();
    // Cases follow the declaration order of EditAuthorizedType
    switch (type.ordinal()) {
      case 0:
        toastManager.showToast(R.string.edit_authorized_done);
        finish();
        updateEditState();
        break;
      case 2:
        trackEvent("Eliminar autorizado", "valviro", "valviro/eliminar-autorizado");
        toastManager.showToast(R.string.delete_authorized_done);
        finish();
        updateEditState();
        break;
      case 1:
        toastManager.showToast(R.string.new_authorized_done);
        updateEditState();
        break;
      default:
        updateEditState();
        break;
    }
  }

  @Override public void showHelpPanel() {
    authorizedFragment.showHelpPanel();
  }

  @Override public void onFieldViewDialogFragmentDismissed(Object param, FieldType fieldType) {
    presenter.onFieldViewDialogFragmentDismissed(param,  fieldType);
  }

  @Override public void delete() {
    // The type is switched first, so the presenter already holds DELETE when deleteAuthorized
    // runs.
    presenter.setType(EditAuthorizedType.DELETE);

    presenter.deleteAuthorized();
  }
}
