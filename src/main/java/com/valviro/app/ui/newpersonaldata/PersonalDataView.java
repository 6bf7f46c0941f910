/*
 * Contract the personal-data presenter uses to drive its screen. It adds calls for load and save
 * results, progress and feedback messages, and navigation to the channel editor.
 * getNotificationChannel is the one call the presenter reads from, when it fills the email and
 * push settings of a save payload.
 */
package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.ui.authentication.register.RegisterCommonView;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.VipsNotificationChannel;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.interactors.events.ModifiedProfileDataEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;

import java.util.HashMap;

public interface PersonalDataView extends RegisterCommonView {

  /**
   * The map holds only the changed fields, each under a fixed key such as "movil" or "email", with
   * the newly saved value.
   */
  void profileModified(ModifiedProfileDataEvent event, HashMap<String, String> map);

  void profileModifiedError(ModifiedProfileDataEvent event);

  void showProgressFromPresenter();
  void hideProgressFromPresenter();

  void setResourcesAccess(ResourcesAccess resourcesAccess);

  void dontReceivePaperNotificationsClicked();

  void successCrouton();

  void errorCrouton();

  void errorCrouton(ErrorServerResponseType error);

  void errorCrouton(ErrorServerResponseType error, String typeForm);

  void setDataInitial(ServerRegisterNoPartnerData data);

  /**
   * May return null, in which case the presenter leaves the payload's email and push settings as
   * they were.
   */
  VipsNotificationChannel getNotificationChannel();

  void setNotificationChannel(VipsNotificationChannel vipsNotificationChannel);

  void navigateToSelectNotificationChannels(FieldType fieldType, Object data);

  void userLoaded(ServerRegisterNoPartnerData data);
}
