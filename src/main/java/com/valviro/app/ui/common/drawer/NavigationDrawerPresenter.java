/*
 * Collects alerts whose type maps to a home section into a pending list. The drawer queries that
 * list per section, and it shrinks as sections are opened. On top of the alert handling inherited
 * from AlertNotificationPresenter, it sits on the alert bus while resumed to receive unread
 * counts. Logged users get news and messages from one interactor, while anonymous users get a
 * count of unseen news worked out here, and both counts go to the view's news badge.
 */
package com.valviro.app.ui.common.drawer;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.presenter.AlertNotificationPresenter;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.NewData;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.GetNewsInteractor;
import com.torravio.valviro.core.interactors.GetNotReadNewsAndNotificationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.events.GetNotReadNewsAndNotificationsEvent;
import com.torravio.valviro.core.interactors.events.NewsObtainedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the pending alerts of every drawer section, and counts the news and messages not read yet
 * for the news badge.
 */
public class NavigationDrawerPresenter extends AlertNotificationPresenter {

  /**
   * Only accepted alerts are added, so every entry has a type with a home section. Entries live in
   * memory only and are not checked for duplicates, so an alert obtained twice is listed twice.
   */
  private final List<Alert> pendingAlerts = new ArrayList<>();
  private final GetNotReadNewsAndNotificationsInteractor notReadNewsInteractor;
  private final GetNewsInteractor newsInteractor;
  private final StringPreference userId;

  public NavigationDrawerPresenter(Bus bus, AlertNotificationView view, InteractorExecutor executor,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor, LoadLocalAlertsInteractor loadLocalAlertsInteractor,
      NotificationsGenerator notificationsGenerator,
      GetNotReadNewsAndNotificationsInteractor notReadNewsInteractor, GetNewsInteractor newsInteractor,
      StringPreference userId) {
    super(bus, view, executor, deleteLocalAlertsInteractor, loadLocalAlertsInteractor, notificationsGenerator);
    this.notReadNewsInteractor = notReadNewsInteractor;
    this.newsInteractor = newsInteractor;
    this.userId = userId;
  }

  @Override public void onResume() {
    super.onResume();
    // Registered after the superclass resumes and unregistered before it pauses, so the subscriber
    // methods here run only while the presenter is resumed.
    alertBus.register(this);
  }

  @Override public void onPause() {
    alertBus.unregister(this);
    super.onPause();
  }

  /**
   * Every alert that opens a drawer section is accepted.
   */
  @Override protected boolean acceptsAlertType(AlertType type) {
    return type != null && type.getHomeSection() != null;
  }

  @Override protected void manageAlertObtained(List<Alert> alerts) {
    for (Alert alert : alerts) {
      // The pending list is filled before the superclass handles the same alerts.
      if (acceptsAlertType(alert.getAlertType())) pendingAlerts.add(alert);
    }
    super.manageAlertObtained(alerts);
  }

  public boolean isCorrectAlert(Alert alert) {
    return alert != null && acceptsAlertType(alert.getAlertType());
  }

  public Alert[] getAlertsForSection(HomeSection section) {
    List<Alert> sectionAlerts = new ArrayList<>();
    for (Alert alert : pendingAlerts) {
      // A section with no pending alerts gets an empty array, never null.
      if (alert.getAlertType().getHomeSection() == section) sectionAlerts.add(alert);
    }
    return sectionAlerts.toArray(new Alert[sectionAlerts.size()]);
  }

  /**
   * The alerts of those types are no longer pending, here nor in local storage; the wallet's stay
   * stored (marked read), as its notifications screen lists them.
   */
  public void onNotificationConsumed(AlertType... alertTypes) {
    for (AlertType type : alertTypes) {
      Iterator<Alert> iterator = pendingAlerts.iterator();
      while (iterator.hasNext()) {
        if (iterator.next().getAlertType() == type) iterator.remove();
      }
    }
    // The check covers the whole set. When PREPAIDCARD is among the types, none of them is deleted
    // from local storage, though all of them leave the pending list.
    if (!Arrays.asList(alertTypes).contains(AlertType.PREPAIDCARD)) deleteAlertsFromLocal(alertTypes);
  }

  public void updatePendingNewsAmount() {
    // The user id is read at request time, and the answer comes back in
    // onNotReadNewsAndNotificationsReceived.
    notReadNewsInteractor.setUserId(userId.get());
    alertExecutor.execute(notReadNewsInteractor);
  }

  public void updatePendingAnonymousNewsAmount() {
    // No user id is set, and the answer comes back in onNewsReceived.
    alertExecutor.execute(newsInteractor);
  }

  @Subscribe public void onNotReadNewsAndNotificationsReceived(GetNotReadNewsAndNotificationsEvent event) {
    if (event.getResponse().isSuccess()) {
      // A failed answer leaves the badge as it was.
      alertView.upDateNewsNotificationNumber(event.getAmountOfNewElements());
    }
  }

  /**
   * Anonymous users have no messages, only the news they have not seen.
   */
  @Subscribe public void onNewsReceived(NewsObtainedEvent event) {
    if (event.getResponse().isSuccess() && event.getNews() != null) {
      // For example, three news of which one is seen gives a badge of 2; a failed answer or a null
      // list leaves the badge unchanged.
      int notSeen = 0;
      for (NewData news : event.getNews()) {
        if (!news.isSeen()) notSeen++;
      }
      alertView.upDateNewsNotificationNumber(notSeen);
    }
  }
}
