/*
 * Shows and edits the signed-in user's personal data in a screen that hosts PersonalDataFragment
 * and lets PersonalDataPresenter drive it. The presenter calls back through the view methods to
 * build the form, report loading, validation and save results, and open field, date and
 * notification-channel pickers. One options-menu item acts as an Edit button in view mode and a
 * Save button in edit mode. menuItemEnabled, userIsLoaded and viewMode are shared state that
 * decide when that item is enabled and where back and save navigate. The presenter is started only
 * after the fragment reports its root view.
 */
package com.valviro.app.ui.personaldata;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.datepicker.DatePickerFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.home.HomeActivity;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.PersonalNotificationChannel;
import com.torravio.valviro.core.data.VipsNotificationChannel;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.interactors.events.ModifiedProfileDataEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PersonalDataActivity extends AuthenticatedActivity
    implements FieldViewDialogFragment.FieldViewDialogFragmentEvents,
    PersonalDataFragment$PersonalDataCallback, PersonalDataView {

  /**
   * Intent extra key holding the view mode; any value other than EDITION_MODE, including the 0
   * that a missing extra gives, means view mode.
   */
  public static final String KEY_VIEWMODE = "keyViewMode";
  public static final int EDITION_MODE = 1;

  @Inject PersonalDataPresenter presenter;

  private PersonalDataFragment personalDataFragment;
  private MenuItem personaldDateMenuItem;
  VipsNotificationChannel userChannelLoaded;
  private int viewMode;
  /**
   * Holds the wanted enabled state of the menu item, because it can be set before
   * onCreateOptionsMenu has created the item.
   */
  private boolean menuItemEnabled = false;
  private boolean userIsLoaded = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_personal_data);
    initFragment(savedInstanceState);

    if (getIntent().getExtras() != null) {
      viewMode = getIntent().getExtras().getInt(KEY_VIEWMODE);
    }
  }

  @Override public int getThemeResourceId() {
    return super.getThemeResourceId();
  }

  private void initFragment(Bundle savedInstanceState) {
    // The fragment is added only on first creation. After recreation the fragment manager has
    // already restored it, so it is found by container id and not added a second time.
    if (savedInstanceState == null) {
      personalDataFragment = PersonalDataFragment.newInstance();
      getSupportFragmentManager().beginTransaction().add(R.id.container, personalDataFragment)
          .commit();
    } else {
      personalDataFragment =
          (PersonalDataFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.personal_data, menu);
    // The first menu item is kept as the Edit/Save button. The state saved in menuItemEnabled is
    // then applied, because enableMenuItem may have run while the item was still null.
    personaldDateMenuItem = menu.getItem(0);
    checkMenuItemState();

    // Edit mode is entered here because formModeEdition retitles the menu item, which exists only
    // from this point on.
    if (viewMode == EDITION_MODE) {
      formModeEdition();
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    switch (id) {
      case R.id.action_save_information:
        // The same item toggles: with the form already editable it saves, otherwise it switches to
        // edit mode.
        if (presenter.isFormEnabled()) {
          saveProfileData();
        } else {
          formModeEdition();
        }
        return true;
      case android.R.id.home:
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  private void formModeEdition() {
    presenter.editForm();
    personaldDateMenuItem.setTitle(R.string.personal_data_save_menu_text);
  }

  /**
   * The item stays disabled while the save request runs, which blocks repeated saves.
   * showInvalidFormMessage, profileModified or one of the server-error handlers enables it again.
   */
  private void saveProfileData() {
    showProgress();
    enableMenuItem(false);
    presenter.savePersonalData();
  }

  @Override public List<Object> getModules() {
    return Collections.singletonList(new PersonalDataModule());
  }

  @Override public void onServerErrorReceived() {
    super.onServerErrorReceived();
    // The button comes back only if a profile has loaded, so a failed first load leaves it
    // disabled. The two overloads below follow the same rule.
    enableMenuItem(userIsLoaded);
  }

  @Override public void onServerErrorReceived(ErrorServerResponseType responseType) {
    super.onServerErrorReceived(responseType);
    enableMenuItem(userIsLoaded);
  }

  @Override public void onServerErrorReceived(ErrorServerResponseType responseType,
      String encodedErrorMessage) {
    super.onServerErrorReceived(responseType, encodedErrorMessage);
    enableMenuItem(userIsLoaded);
  }

  @Override public void setForm(Form form) {
    // The presenter's form builds its views into the fragment's container, so the fragment's view
    // must already exist. onRootViewCreated ensures this by calling presenter.init only then.
    form.withContext(this)
        .withInflater(getLayoutInflater())
        .into(personalDataFragment.getContainer())
        .createForm();

    personalDataFragment.resetRegisterForm();
  }

  @Override public void showInvalidFormMessage() {
    hideProgress();
    enableMenuItem(true);
    showMessage(R.string.error_invalid_form, MessageType.MESSAGE_TYPE_ALERT);
    personalDataFragment.showInvalidateRegister();
  }

  @Override public void showValidForm() {
    showProgress();
    personalDataFragment.showValidRegister();
  }

  /**
   * The menu item is disabled until userLoaded reports the result.
   */
  @Override public void loadProfile() {
    enableMenuItem(false);
    showProgress();
    presenter.loadProfile();
  }

  @Override protected void onResume() {
    super.onResume();
    checkIfIsNecessaryRefreshUserData(this);
  }

  private void enableMenuItem(boolean enabled) {
    menuItemEnabled = enabled;
    checkMenuItemState();
  }

  /**
   * Does nothing while the menu is not yet inflated. onCreateOptionsMenu applies the stored state
   * later.
   */
  private void checkMenuItemState() {

    if (personaldDateMenuItem != null) {
      personaldDateMenuItem.setEnabled(menuItemEnabled);
    }
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override public void onRootViewCreated() {
    // Starting the presenter here, not in onCreate, makes sure the fragment container exists
    // before the presenter asks for setForm.
    personalDataFragment.hideTitle();
    presenter.init();
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override public void navigateToConfigField(Object currentValue, FormType formType,
      FieldType fieldType) {
    // The dialog is themed by the card type, and its result comes back through
    // onFieldViewDialogFragmentDismissed, which passes it on to the presenter.
    FieldViewDialogFragment fieldViewDialogFragment =
        FieldViewDialogFragment.newInstance(currentValue, formType, fieldType);
    fieldViewDialogFragment.setDialogTheme(getVipsThemeFromCardType().getDialogThemeId());
    fieldViewDialogFragment.show(getSupportFragmentManager(), FieldViewDialogFragment.ID);
  }

  @Override public void navigateToDate(FieldType fieldType, Object dateValue) {
    DatePickerFragment datePickerFragment =
        DatePickerFragment.newInstance(fieldType, dateValue);
    datePickerFragment.setDialogTheme(getVipsThemeFromCardType().getDialogThemeId());
    datePickerFragment.show(getSupportFragmentManager(), DatePickerFragment.ID);
  }

  @Override public void userLoaded(ServerRegisterNoPartnerData registerNoPartnerData) {
    // userIsLoaded records whether data actually arrived, but the menu item is enabled in both
    // cases. Later server errors use the flag to decide whether to enable it again.
    userIsLoaded = registerNoPartnerData != null;
    hideProgress();
    enableMenuItem(true);
  }

  @Override public void profileModified(ModifiedProfileDataEvent modifiedProfileDataEvent,
      HashMap<String, String> impressions) {
    // After saving, edit mode (entered from outside) goes home and closes this screen. View mode
    // returns the item to its Edit title and enables it again. Both paths then track the save and
    // show the success message.
    if (viewMode == EDITION_MODE) {
      navigateToHomeActivity();
    } else {
      personaldDateMenuItem.setTitle(R.string.personal_data_edit_menu_text);
      hideProgress();
      enableMenuItem(true);
    }

    trackEvent("Datos personales: Guardar", "valviro", "valviro/saldos-personales/guardar",
        impressions);

    showMessage(getString(R.string.personal_data_saved_data_message),
        MessageType.MESSAGE_TYPE_SUCCESSFUL);
  }

  @Override public void onFieldViewDialogFragmentDismissed(Object newValue, FieldType fieldType) {
    presenter.onFieldViewDialogFragmentDismissed(newValue, fieldType);
  }

  @Override public void onBackPressed() {
    // In edit mode, back leaves for the home screen and closes this activity instead of returning
    // to the previous one.
    if (viewMode == EDITION_MODE) {
      navigateToHomeActivity();
    } else {
      super.onBackPressed();
    }
  }

  private void navigateToHomeActivity() {
    navigate(HomeActivity.class);
    finish();
  }

  @Override public void dontReceivePaperNotificationsClicked() {
    AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(this, R.style.Theme_Platform_AlertDialog);
    alertDialogBuilder.setMessage(R.string.dialog_confirm_no_paper_notifications);
    // "No" cancels the dialog, so the cancel listener below unchecks the paper box. Back or a tap
    // outside also cancels and unchecks it.
    alertDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
    });
    alertDialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // dismiss, unlike cancel, does not fire the cancel listener, so confirming keeps the box
        // checked.
        dialog.dismiss();
        presenter.checkPaperBox();
        trackEvent("Datos personales", "valviro", "valviro/datos-personales/no-recibir-papel ");
      }
    });

    AlertDialog alertDialog = alertDialogBuilder.create();
    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialogInterface) {
        presenter.uncheckPaperBox();
      }
    });
    alertDialog.show();
  }

  @Override public void showProgressFromPresenter() {
    showProgress();
  }

  @Override public void hideProgressFromPresenter() {
    hideProgress();
  }

  @Override
  public void navigateToSelectNotificationChannels(final FieldType fieldType, Object newValue) {
    AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(this, getVipsThemeFromCardType().getDialogThemeId());
    // With no channels set by the presenter, an empty VipsNotificationChannel is created, so the
    // field is never null after this.
    if (userChannelLoaded == null) {
      userChannelLoaded = new VipsNotificationChannel();
    }
    PersonalNotificationChannel emailPersonalChannel = userChannelLoaded.getEmailChannel();
    emailPersonalChannel.setText(getString(R.string.personal_data_notification_channel_email));

    PersonalNotificationChannel pushPersonalChannel = userChannelLoaded.getPushChannel();
    pushPersonalChannel.setText(getString(R.string.personal_data_notification_channel_notification));

    // Labels and initial ticks follow the same order, email at index 0 and push at index 1. The
    // click listener and the save loop depend on that order.
    final String[] select = new String[] {
        emailPersonalChannel.getText(), pushPersonalChannel.getText()
    };

    final boolean[] checked = new boolean[] {
        emailPersonalChannel.isSelected(), pushPersonalChannel.isSelected()
    };

    alertDialogBuilder.setMultiChoiceItems(select, checked,
        new DialogInterface.OnMultiChoiceClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int which, boolean isCheck) {
            // Clicks only change this local array. The channels change only when the positive
            // button is pressed, so "No" leaves them as they were.
            checked[which] = isCheck;
          }
        });

    alertDialogBuilder.setTitle(R.string.personal_data_notification_channel_dialog_title);
    alertDialogBuilder.setPositiveButton(R.string.personal_data_save_menu_text,
        new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialogInterface, int which) {
        // Each dialog index j is passed to getNotificationChannelById as the channel to update.
        // For example, ticking only push gives checked = {false, true}, so the channel looked up
        // with 0 is cleared and the one looked up with 1 is selected.
        for (int j = 0; j < checked.length; j++) {
          userChannelLoaded.updateNotificationChannelSelected(userChannelLoaded.getNotificationChannelById(j),
              checked[j]);
        }
      }
    });

    alertDialogBuilder.setNegativeButton(R.string.no, null);
    AlertDialog alertDialog = alertDialogBuilder.create();

    alertDialog.show();
  }

  @Override public void setNotificationChannel(VipsNotificationChannel vipsNotificationChannel) {
    this.userChannelLoaded = vipsNotificationChannel;
  }

  @Override public VipsNotificationChannel getNotificationChannel() {
    return userChannelLoaded;
  }

  /**
   * Builds a channel set from the type for each index, labelled with the matching string: index 0
   * gets the email label and index 1 the notification label.
   */
  private VipsNotificationChannel getChannelsDefaultData() {
    VipsNotificationChannel vipsNotificationChannel = new VipsNotificationChannel();

    List<PersonalNotificationChannel> channels = new ArrayList<>();
    String[] channelsPresentationValues = new String[] {
        getString(R.string.personal_data_notification_channel_email),
        getString(R.string.personal_data_notification_channel_notification)
    };

    for (int i = 0; i < channelsPresentationValues.length; i++) {
      PersonalNotificationChannel personalNotificationChannelType =
          PersonalNotificationChannel.getPersonalNotificationChannelType(i);
      personalNotificationChannelType.setText(channelsPresentationValues[i]);
      channels.add(personalNotificationChannelType);
    }

    vipsNotificationChannel.setChannels(channels);
    return vipsNotificationChannel;
  }

  @Override public void onRefresh() {
    super.onRefresh();
    // A pull-to-refresh reloads the profile through the same path as the first load, with the menu
    // item disabled and a progress indicator shown.
    loadProfile();
  }

  @Override public boolean isRefreshEnabled() {
    return true;
  }
}
