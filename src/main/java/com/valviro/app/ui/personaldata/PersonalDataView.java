/*
 * Screen operations the personal data presenter calls: showing a loaded or saved profile, opening
 * field pickers, and holding the user's notification channel choice, which the presenter reads
 * back when saving.
 */
package com.valviro.app.ui.personaldata;

import com.valviro.app.ui.authentication.register.RegisterCommonView;
import com.torravio.valviro.core.data.VipsNotificationChannel;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.interactors.events.ModifiedProfileDataEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;

import java.util.HashMap;

public interface PersonalDataView extends RegisterCommonView{

    void userLoaded(ServerRegisterNoPartnerData registerNoPartnerData);

    void profileModified(ModifiedProfileDataEvent event, HashMap<String, String> hashMap);

    void showProgressFromPresenter();

    void hideProgressFromPresenter();

    void dontReceivePaperNotificationsClicked();

    void navigateToSelectNotificationChannels(FieldType typeFormField, Object data);

    void setNotificationChannel(VipsNotificationChannel channels);

    /**
     * May return null, in which case the presenter keeps the email and push formats already in the
     * form data.
     */
    VipsNotificationChannel getNotificationChannel();
}
