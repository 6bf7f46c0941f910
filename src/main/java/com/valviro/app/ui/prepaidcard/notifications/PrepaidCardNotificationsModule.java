/*
 * Dagger module for the notifications screen, added onto ActivityModule's graph. It holds the view
 * it was built with and provides both that view and a presenter wired to it, so the activity's
 * injected presenter talks back to the activity.
 */
package com.valviro.app.ui.prepaidcard.notifications;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
  addsTo = ActivityModule.class,
  injects = {
    PrepaidCardNotificationsActivity.class
  },
  library = true
)
public class PrepaidCardNotificationsModule {

    // Returned as-is by every providePrepaidCardNotificationsView call, so all consumers share one
    // view instance.
    private final PrepaidCardNotificationsView mPrepaidCardNotificationsView;

    public PrepaidCardNotificationsModule(PrepaidCardNotificationsView paymentHistoryView) {
        this.mPrepaidCardNotificationsView = paymentHistoryView;
    }

    @Provides PrepaidCardNotificationsPresenter providePrepaidCardPresenter(Bus bus,
      InteractorExecutor interactorExecutor, PrepaidCardNotificationsView paymentHistoryView,
      LoadLocalAlertsInteractor loadLocalAlertsInteractor,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
      NotificationsGenerator notificationsGenerator) {
        // The parameters arrive as load then delete, but the presenter constructor takes delete
        // then load; the swap here keeps each in its place.
        return new PrepaidCardNotificationsPresenter(bus, interactorExecutor,
          paymentHistoryView, deleteLocalAlertsInteractor, loadLocalAlertsInteractor, notificationsGenerator);
    }

    @Provides PrepaidCardNotificationsView providePrepaidCardNotificationsView() {
        return this.mPrepaidCardNotificationsView;
    }
}
