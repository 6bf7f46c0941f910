/*
 * Hosts the forgot-password screen: it places ForgotPasswordFragment in R.id.content, and once the
 * fragment's view exists it asks the presenter to init, with setForm drawing the form into the
 * fragment's container. The save menu item drives submission, and the presenter reports back
 * through the ForgotPasswordView methods, which toggle that item and show messages or move to
 * login. Presenter resume and pause follow the activity's own lifecycle.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.valviro.app.R;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.torravio.valviro.core.data.MessageType;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity
    implements ForgotPasswordFragment.Callback, ForgotPasswordView {

  @Inject ForgotPasswordPresenter presenter;

  private ForgotPasswordFragment contentFragment;
  private MenuItem saveMenuItem;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password);
    // A null bundle means a first start; on recreation the fragment manager restores the fragment,
    // so it is looked up instead of being added twice.
    loadContentFragment(savedInstanceState == null);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_forgot_password, menu);
    // Relies on the save action being the first item of menu_forgot_password.
    saveMenuItem = menu.getItem(0);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id != R.id.action_save) return super.onOptionsItemSelected(item);

    recoverPassword();
    return true;
  }

  private void recoverPassword() {
    // Disabled before submitting so a second tap cannot send the request again; the error paths
    // re-enable it.
    changeEnabledMenuItem(false);
    presenter.submit();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  private void loadContentFragment(boolean createFragment) {
    if (createFragment) {
      contentFragment = ForgotPasswordFragment.newInstance();
      getSupportFragmentManager().beginTransaction()
          .add(R.id.content, contentFragment)
          .commit();
    } else {
      contentFragment =
          (ForgotPasswordFragment) getSupportFragmentManager().findFragmentById(R.id.content);
    }
  }

  @Override public List<Object> getModules() {
    return Arrays.asList(new ForgotPasswordModule());
  }

  @Override public void setForm(ForgotPasswordForm form) {
    form.withContext(this)
        .withInflater(getLayoutInflater())
        .into(contentFragment.getFormContainer())
        .createForm();
  }

  @Override public void navigateToLogin() {
    // Uses the application context so the toast still shows after finish() closes this activity.
    Toast.makeText(getApplication(), R.string.forgot_password_sent, Toast.LENGTH_SHORT)
        .show();
    navigate(LoginPopupActivity.class);
    finish();
  }

  @Override public void onServerErrorReceived() {
    // Server errors get the same alert as a failed validation, which also re-enables the save
    // item.
    showInvalidFormError();
  }

  @Override public void showInvalidFormError() {
    changeEnabledMenuItem(true);
    showMessage(R.string.error_validation, MessageType.MESSAGE_TYPE_ALERT);
  }

  @Override public void passwordReestablishedSuccessfully() {
    showMessage(getString(R.string.forgot_password_sent), MessageType.MESSAGE_TYPE_SUCCESSFUL);
    changeMenuItemVisibility(false);
  }

  private void changeMenuItemVisibility(boolean visible) {
    saveMenuItem.setVisible(visible);
  }

  private void changeEnabledMenuItem(boolean enabled) {
    saveMenuItem.setEnabled(enabled);
  }

  @Override public void onRootViewCreated() {
    presenter.init();
  }
}
