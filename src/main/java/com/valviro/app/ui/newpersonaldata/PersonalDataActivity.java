/*
 * Hosts the personal-data screen: it adds or recovers a PersonalDataFragment in content_frame,
 * routes edit, back and dialog actions to the injected PersonalDataPresenter, and as
 * PersonalDataView lets the presenter push the form, loaded data, progress and error messages back
 * to the fragment. The menu item's enabled state lives in menuItemEnabled and is applied by
 * checkMenuItemState whenever the item exists, so calls made before the menu is inflated still
 * take effect once it is. viewMode from the launch intent decides whether back and a saved profile
 * go to HomeActivity. Notification channel choices live in userChannelLoaded, shared between the
 * presenter and the channel dialog.
 */
package com.valviro.app.ui.newpersonaldata;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.data.VIPSThemeEnum;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.datepicker.DatePickerFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment.FieldViewDialogFragmentEvents;
import com.valviro.app.ui.home.HomeActivity;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.PersonalNotificationChannel;
import com.torravio.valviro.core.data.VipsNotificationChannel;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.interactors.events.ModifiedProfileDataEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PersonalDataActivity
    extends AuthenticatedActivity
    implements FieldViewDialogFragmentEvents, PersonalDataFragment.PersonalDataCallback, PersonalDataView
{
  /**
   * Intent extra read in onCreate; when it equals EDITION_MODE, back and a successful save go to
   * HomeActivity instead of simply leaving.
   */
  public static final String KEY_VIEWMODE = "keyViewMode";

  /**
   * Desired enabled state of the menu item, kept apart from the item because the presenter may
   * call in before the menu exists.
   */
  private boolean menuItemEnabled = false;
  /**
   * True once userLoaded received non-null data.
   */
  private boolean userIsLoaded = false;

  @Inject
  PersonalDataPresenter presenter;

  private PersonalDataFragment personalDataFragment;

  public MenuItem personaldDateMenuItem;

  /**
   * Channels shown by the selection dialog; set by the presenter through setNotificationChannel,
   * or filled with defaults the first time the dialog opens.
   */
  VipsNotificationChannel userChannelLoaded;

  private int viewMode;

  public static final int EDITION_MODE = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile);
    initHomeToolbar();
    initFragment(savedInstanceState);
    if (getIntent().getExtras() != null)
    {
      // Without extras viewMode stays 0, which is not EDITION_MODE, so back behaves normally.
      viewMode = getIntent().getExtras().getInt(KEY_VIEWMODE);
    }
  }

  @Override
  protected boolean isSessionCheckRequired()
  {
    return false;
  }

  @Override
  public int getThemeResourceId()
  {
    return super.getThemeResourceId();
  }

  /**
   * Creates the fragment only on a fresh start; after recreation the fragment manager restores it,
   * so it is looked up by container id, and adding another would stack a duplicate.
   */
  private void initFragment(Bundle savedInstanceState)
  {
    if (savedInstanceState == null)
    {
      personalDataFragment = PersonalDataFragment.newInstance();
      getSupportFragmentManager().beginTransaction().add(R.id.content_frame, personalDataFragment).commit();
    }
    else
    {
      personalDataFragment = (PersonalDataFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu_profile, menu);
    // The first item of menu_profile is treated as the edit action; it gets the stored enabled
    // state at once, and the form stays locked until edit is chosen.
    personaldDateMenuItem = menu.getItem(0);
    checkMenuItemState();
    personalDataFragment.setEnable(false);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
      case R.id.action_edit:
        // Edit shows the add-customer header and hides the edit item while editing.
        personalDataFragment.rlAddCustomer.setVisibility(View.VISIBLE);
        personaldDateMenuItem.setVisible(false);
        formModeEdition();
        return true;
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Lets the presenter switch the form to editing, then unlocks the fragment's fields.
   */
  private void formModeEdition()
  {
    presenter.editForm();
    personalDataFragment.setEnable(true);
  }

  /**
   * Locks the menu and the form while the presenter saves; showInvalidFormMessage, userLoaded,
   * profileModified or a server error callback re-enable the menu.
   */
  private void saveProfileData()
  {
    showProgress();
    enableMenuItem(false);
    personalDataFragment.setEnable(false);
    presenter.savePersonalData();
  }

  @Override
  public List<Object> getModules()
  {

    return Collections.singletonList(new PersonalDataModule());
  }

  @Override
  public void onServerErrorReceived()
  {
    errorCrouton();
    enableMenuItem(true);
  }

  @Override
  public void onServerErrorReceived(ErrorServerResponseType errorType)
  {
    // Of the three overloads only this one also runs the superclass handler before showing the
    // message.
    super.onServerErrorReceived(errorType);
    errorCrouton(errorType);
    enableMenuItem(true);
  }

  @Override
  public void onServerErrorReceived(ErrorServerResponseType errorType, String serverErrorMessageCode)
  {
    errorCrouton(errorType, serverErrorMessageCode);
    enableMenuItem(true);
  }

  @Override
  public void setForm(Form form)
  {
    // The form builds its views into the fragment's container and then starts disabled, so fields
    // stay read-only until edit is chosen.
    form.withContext(this).withInflater(getLayoutInflater()).into(personalDataFragment.getContainer()).createForm();
    form.setEnabled(false);
    personalDataFragment.resetRegisterForm();
  }

  @Override
  public void showInvalidFormMessage()
  {
    hideProgress();
    enableMenuItem(true);
    showMessage(R.string.error_missing_data, MessageType.MESSAGE_TYPE_ALERT);
    personalDataFragment.showInvalidateRegister();
  }

  @Override
  public void showValidForm()
  {
    showProgress();
  }

  @Override
  public void loadProfile()
  {
    // The progress shown here is hidden again in userLoaded.
    enableMenuItem(true);
    showProgress();
    presenter.loadProfile();
  }

  @Override
  protected boolean isLoginRequired()
  {
    return true;
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    checkIfIsNecessaryRefreshUserData(this);
  }

  private void enableMenuItem(boolean enabled)
  {
    menuItemEnabled = enabled;
    checkMenuItemState();
  }

  public void checkMenuItemState()
  {
    // Null until onCreateOptionsMenu runs, at which point the stored flag is applied.
    if (personaldDateMenuItem != null)
    {
      personaldDateMenuItem.setEnabled(menuItemEnabled);
    }
  }

  @Override
  public void onRootViewCreated()
  {
    // Called back by the fragment once its root view exists; presenter.init() is started only from
    // here.
    personalDataFragment.hideTitle();
    presenter.init();
  }

  @Override
  public void navigateToConfigField(Object fieldValues, FormType formType, FieldType fieldType)
  {
    FieldViewDialogFragment fieldViewDialogFragment =
        FieldViewDialogFragment.newInstance(fieldValues, formType, fieldType);
    // Dialogs take their theme from the card-type theme, like the other dialogs on this screen.
    fieldViewDialogFragment.setDialogTheme(getVipsThemeFromCardType().getDialogThemeId());
    fieldViewDialogFragment.show(getSupportFragmentManager(), FieldViewDialogFragment.ID);
  }

  @Override
  public void navigateToDate( FieldType fieldType, Object fieldValues)
  {
    DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(fieldType,fieldValues);
    datePickerFragment.setDialogTheme (getVipsThemeFromCardType().getDialogThemeId());
    datePickerFragment.show(getSupportFragmentManager(), DatePickerFragment.ID);
  }

  @Override
  public void userLoaded(ServerRegisterNoPartnerData registerData)
  {
    // Null data still hides progress and re-enables the menu; only userIsLoaded records the
    // difference.
    userIsLoaded = registerData != null;
    hideProgress();
    enableMenuItem(true);
  }

  @Override
  public void profileModifiedError(ModifiedProfileDataEvent event)
  {
    personalDataFragment.showServerError(event);
  }

  @Override
  public void setResourcesAccess(ResourcesAccess resorces)
  {
    personalDataFragment.setResources(resorces);
  }

  @Override
  public void profileModified(ModifiedProfileDataEvent event, HashMap<String,String> labtracktext)
  {
    // In edition mode a successful save leaves for HomeActivity; otherwise the edit title is
    // restored and the menu re-enabled. Either way the profile is reloaded and the save is
    // tracked, with any tracking exception caught so it cannot affect the outcome.
    if (viewMode == EDITION_MODE)
    {
      navigateToHomeActivity ();
    }
    else
    {
      personaldDateMenuItem.setTitle(R.string.action_edit);
      hideProgress();
      enableMenuItem(true);
    }
    presenter.loadProfile();
    try
    {
      trackEvent ("Datos personales: Guardar","valviro", "valviro/saldos-personales/guardar",labtracktext);
    }
    catch (Exception e)
    {

    }
   }

  @Override
  public void onFieldViewDialogFragmentDismissed(Object value, FieldType fieldType)
  {
    presenter.onFieldViewDialogFragmentDismissed(value, fieldType);
  }

  @Override
  public void onBackPressed()
  {
    // Launched in edition mode, back leads to HomeActivity rather than the previous screen.
    if (viewMode == EDITION_MODE)
    {
      navigateToHomeActivity ();
    } else
    {
      super.onBackPressed ();
    }
  }

  private void navigateToHomeActivity()
  {
    navigate(HomeActivity.class);
    // finish() removes this screen so back from home does not return to it.
    finish ();
  }

  @Override
  public void dontReceivePaperNotificationsClicked()
  {
    // The positive button uses dismiss(), which does not fire the cancel listener, so only
    // cancelling (the cancel button, back key or outside touch) unchecks the paper box.
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
    builder.setMessage(R.string.paper_dialog_popup_description);
    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int id)
      {
        dialog.cancel();
      }
    });
    builder.setPositiveButton(R.string.no_more, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int id)
      {
        dialog.dismiss();
        presenter.checkPaperBox();
        trackEvent ("Datos personales", "valviro", "valviro/datos-personales/no-recibir-papel ");
      }
    });
    AlertDialog dialog = builder.create();
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
    {
      @Override
      public void onCancel(DialogInterface dialogInterface)
      {
        presenter.uncheckPaperBox();
      }
    });
    dialog.show();
  }

  @Override
  public void successCrouton()
  {
    personalDataFragment.successCrouton();
  }

  @Override
  public void errorCrouton(ErrorServerResponseType errorType, String serverErrorMessageCode)
  {
    personalDataFragment.errorCrouton(errorType, serverErrorMessageCode);
  }

  @Override
  public void errorCrouton()
  {
    personalDataFragment.errorCrouton();
  }

  @Override
  public void errorCrouton(ErrorServerResponseType errorType)
  {
    personalDataFragment.errorCrouton(errorType);
  }

  public void saveData(ServerRegisterNoPartnerData dataUser)
  {
    presenter.CallInteractorExcutor(dataUser);
  }

  @Override
  public void showProgressFromPresenter()
  {
    showProgress();
  }

  @Override
  public void hideProgressFromPresenter()
  {
    hideProgress();
  }

  @Override
  public void navigateToSelectNotificationChannels(FieldType fieldType, Object fieldValues)
  {
    VIPSThemeEnum vipsThemeFromCardType = getVipsThemeFromCardType();
    AlertDialog.Builder builder =  new AlertDialog.Builder (this, vipsThemeFromCardType.getDialogThemeId());

    // Falls back to the default channels when none was set and keeps them, so later calls
    // and getNotificationChannel see the same object.
    if (userChannelLoaded == null)
      userChannelLoaded = getChannelsDefaultData ();

    PersonalNotificationChannel emailChannel = userChannelLoaded.getEmailChannel ();
    emailChannel.setText (getString (R.string.notification_email));
    PersonalNotificationChannel pushChannel = userChannelLoaded.getPushChannel ();
    pushChannel.setText (getString (R.string.notification_push));

    // The save loop passes each index to getNotificationChannelById, so this order, email then
    // push, ties each checkbox to its channel.
    String[] channelNames = new String[]{emailChannel.getText (), pushChannel.getText ()};
    boolean[] selectedChannels = new boolean[]{emailChannel.isSelected (), pushChannel.isSelected ()};
    // Same array the dialog shows; the final reference lets the anonymous listeners read and write
    // it as boxes are ticked.
    final boolean[] selectedChannelsFinal = selectedChannels;

    builder.setMultiChoiceItems (channelNames, selectedChannels, new DialogInterface.OnMultiChoiceClickListener ()
    {
      @Override
      public void onClick (DialogInterface dialogInterface, int position, boolean isChecked)
      {
        selectedChannelsFinal[position] = isChecked;
      }
    });

    builder.setTitle (R.string.select_channels);

    builder.setPositiveButton (R.string.ok, new DialogInterface.OnClickListener ()
    {
      @Override
      public void onClick (DialogInterface dialog, int id)
      {

        // Only OK writes the ticks back to userChannelLoaded; cancel leaves the selections as they
        // were.
        for (int i = 0; i < selectedChannelsFinal.length; i++)
        {

          userChannelLoaded.updateNotificationChannelSelected (userChannelLoaded.getNotificationChannelById (i), selectedChannelsFinal[i]);
        }
      }
    });

    builder.setNegativeButton (R.string.cancel, null);
    builder.create ().show ();
  }

  @Override
  public void setNotificationChannel( VipsNotificationChannel vipsNotificationChannel)
  {
    this.userChannelLoaded = vipsNotificationChannel;
  }

  @Override
  public void setDataInitial (ServerRegisterNoPartnerData userData)
  {
    personalDataFragment.setValues (userData);
  }

  @Override
  public VipsNotificationChannel getNotificationChannel()
  {
    return userChannelLoaded;
  }

  /**
   * Builds one entry per label in itemsChannel, two in all, each from
   * getPersonalNotificationChannelType with the same index i that the dialog later uses.
   */
  private VipsNotificationChannel getChannelsDefaultData()
  {
    VipsNotificationChannel channel = new VipsNotificationChannel();
    List<PersonalNotificationChannel> channels = new ArrayList<>();
    PersonalNotificationChannel catDet;
    String[] itemsChannel = new String[]{getString(R.string.notification_email), getString(R.string.notification_push)};

    for (int i = 0; i < itemsChannel.length; i++)
    {
      catDet = PersonalNotificationChannel.getPersonalNotificationChannelType(i);
      catDet.setText(itemsChannel[i]);
      channels.add(catDet);
    }
    channel.setChannels(channels);
    return channel;
  }

  protected boolean isTitleEnabled()
  {
    return true;
  }

  @Override
  public void onRefresh()
  {
    // The base refresh runs first; loadProfile() then re-enables the menu, shows progress and asks
    // the presenter to reload.
    super.onRefresh();
    loadProfile();
  }
}
