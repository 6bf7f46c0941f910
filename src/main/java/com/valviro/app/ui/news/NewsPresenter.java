/*
 * Drives the news screen. It asks background interactors for news and notifications, receives
 * their results as bus events, maps them to UI models and passes them to the view. Requests start
 * with getNews, getNotifications or refreshInfo, and results come back through the @Subscribe
 * methods, which only fire while the presenter is registered between onResume and onPause. Two
 * pending flags let the progress indicator be hidden only once both loads have returned. The last
 * mapped lists are kept so items can be looked up by position and their codes or ids passed to the
 * store interactor.
 */
package com.valviro.app.ui.news;

import com.valviro.app.data.UINewData;
import com.valviro.app.data.UINotificationData;
import com.valviro.app.domain.mappers.UINewsMapper;
import com.valviro.app.domain.mappers.UINotificationsMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstNewsTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.DeleteNotificationInteractor;
import com.torravio.valviro.core.interactors.GetNewsInteractor;
import com.torravio.valviro.core.interactors.GetNotificationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor;
import com.torravio.valviro.core.interactors.events.DeletedNotificationEvent;
import com.torravio.valviro.core.interactors.events.NewsObtainedEvent;
import com.torravio.valviro.core.interactors.events.NotificationsObtainedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsPresenter extends ServerPresenter {

    private final Bus bus;
    private final InteractorExecutor interactorExecutor;
    private final GetNotificationsInteractor getNotificationsInteractor;
    private final DeleteNotificationInteractor deleteNotificationInteractor;
    private final GetNewsInteractor getNewsInteractor;
    protected StringPreference userIdPreference;

    /**
     * Each flag is true from the moment its request is executed until its result event arrives;
     * together they decide when the loading UI is dismissed.
     */
    private boolean isNewsRequestPending = false;
    private boolean isMessagesRequestPending = false;

    /**
     * Both lists stay null until a successful, non-null result is mapped, and each later result
     * replaces the whole list.
     */
    private List<UINewData> news = null;

    private List<UINotificationData> notifications = null;

    private final UINewsMapper uiNewsMapper;
    private final UINotificationsMapper uiNotificationsMapper;

    private final NewsView inboxView;

    protected BooleanPreference firstNewsTutorialShownPreference;

    private final StoreNotReadNotificationsAndNewsInteractor storeNotReadNotificationsAndNewsInteractor;

    @Inject public NewsPresenter(Bus bus,
        InteractorExecutor executor,
        GetNotificationsInteractor getNotificationsInteractor,
        GetNewsInteractor getNewsInteractor,
        @UserId StringPreference userIdPreference,
        UINewsMapper uiNewsMapper,
        UINotificationsMapper uiNotificationsMapper,
        NewsView view, DeleteNotificationInteractor deleteNotificationInteractor,
        @FirstNewsTutorialShown BooleanPreference firstNewsTutorialShownPreference,
        StoreNotReadNotificationsAndNewsInteractor storeNotReadNotificationsAndNewsInteractor) {

        super(view);

        this.bus = bus;
        this.interactorExecutor = executor;
        this.getNotificationsInteractor = getNotificationsInteractor;
        this.deleteNotificationInteractor = deleteNotificationInteractor;
        this.getNewsInteractor = getNewsInteractor;
        this.userIdPreference = userIdPreference;
        this.uiNewsMapper = uiNewsMapper;
        this.uiNotificationsMapper = uiNotificationsMapper;
        this.inboxView = view;
        this.firstNewsTutorialShownPreference = firstNewsTutorialShownPreference;
        this.storeNotReadNotificationsAndNewsInteractor = storeNotReadNotificationsAndNewsInteractor;
    }

    public void getNews() {

        isNewsRequestPending = true;
        interactorExecutor.execute(getNewsInteractor);
    }

    public void getNotifications() {

        // The user id is read from the preference on every call, so a changed id applies to the
        // next request.
        getNotificationsInteractor.setUserId(userIdPreference.get());
        isMessagesRequestPending = true;
        interactorExecutor.execute(getNotificationsInteractor);
    }

    @Subscribe public void loadedNews(NewsObtainedEvent newsObtainedEvent) {

        isNewsRequestPending = false;
        // Progress is hidden by whichever result arrives second. After refreshInfo both flags are
        // true. If news returns first, notifications is still pending and nothing is hidden; when
        // notifications returns, both flags are false and loadedNotifications hides it. This runs
        // before the success check, so a failed load also ends the wait.
        if (!isMessagesRequestPending) {
            inboxView.hideProgress();
            inboxView.dataLoadCompleted();
        }

        // On success with a null list, the stored news and the view are left unchanged. On failure
        // the error goes to the inherited server error report and the previous list is kept.
        if (newsObtainedEvent.getResponse().isSuccess()) {
            if (newsObtainedEvent.getNews() != null) {
                news = uiNewsMapper.mapNewsFromModel(newsObtainedEvent.getNews());
                inboxView.obtainedNewsSuccessfully(news);
            }
        } else {
            super.reportServerError(newsObtainedEvent);
        }
    }

    @Subscribe public void loadedNotifications(NotificationsObtainedEvent newsObtainedEvent) {

        isMessagesRequestPending = false;
        if (!isNewsRequestPending) {
            inboxView.hideProgress();
            inboxView.dataLoadCompleted();
        }

        if (newsObtainedEvent.getResponse().isSuccess()) {
            if (newsObtainedEvent.getNotifications() != null) {
                notifications = uiNotificationsMapper.mapNotificationsFromModel(newsObtainedEvent.getNotifications());
                inboxView.obtainedNofiticationsSuccessfully(notifications);
            }
        } else {
            super.reportServerError(newsObtainedEvent);
        }
    }

    /**
     * A page type other than the two handled does nothing, as does a null or empty list for the
     * chosen page.
     */
    public void markContentAsRead(int pageType) {

        // 1 is the notifications page, 0 the news page
        switch (pageType) {
            case 1:
                if (notifications != null && notifications.size() > 0) {

                    storeNotReadNotifications(notifications);
                }
                break;
            case 0:
                if (news != null && news.size() > 0) {

                    storeNotReadNews(news);
                }
                break;
        }
    }

    /**
     * Collects each news item's code in list order and sends it with an empty notifications list,
     * so each call from this class carries only one kind of content.
     */
    private void storeNotReadNews(List<UINewData> newsObtained) {
        List<String> newsCode = new ArrayList<>();
        for (UINewData newData : newsObtained) {
            newsCode.add(newData.getNewCode());
        }

        // setData must come right before execute because the same interactor instance is shared by
        // news and notifications.
        this.storeNotReadNotificationsAndNewsInteractor.setData(newsCode, new ArrayList<String>());
        interactorExecutor.execute(this.storeNotReadNotificationsAndNewsInteractor);
    }

    /**
     * Works like the news case, but puts push ids in the second list and leaves the first list
     * empty.
     */
    private void storeNotReadNotifications(List<UINotificationData> notifications) {
        List<String> idsNotifications = new ArrayList<>();
        for (UINotificationData notData : notifications) {
            idsNotifications.add(notData.getPushId());
        }
        this.storeNotReadNotificationsAndNewsInteractor.setData(new ArrayList<String>(), idsNotifications);
        interactorExecutor.execute(this.storeNotReadNotificationsAndNewsInteractor);
    }

    /**
     * Unregistering stops result events from reaching the presenter. A result posted while paused
     * is not delivered, so its pending flag stays true until a later result for that request
     * clears it.
     */
    @Override
    public void onPause() {

        bus.unregister(this);
    }

    @Override
    public void onResume() {

        bus.register(this);
    }

    /**
     * Valid only after news has loaded. position must lie within the last mapped list, and a call
     * before any successful news result fails because the list is still null.
     */
    public UINewData getNew(int position) {
        return this.news.get(position);
    }

    public void refreshInfo() {

        getNews();
        getNotifications();
    }

    /**
     * The deletion runs asynchronously, and its outcome arrives later through deletedMessage.
     */
    public void deleteMessage(String pushId) {

        this.deleteNotificationInteractor.setData(userIdPreference.get(), pushId);
        this.interactorExecutor.execute(deleteNotificationInteractor);
    }

    /**
     * On success the view gets the id reported by the event, not the id passed to deleteMessage.
     * Failures go to the inherited server error report.
     */
    @Subscribe public void deletedMessage(DeletedNotificationEvent deletedNotificationEvent) {
        if (deletedNotificationEvent.getResponse().isSuccess()) {
            this.inboxView.onDeleteMessageSuccessFul(deletedNotificationEvent.getDeletedNotificationId());
        } else {
            super.reportServerError(deletedNotificationEvent);
        }

    }

    /**
     * Shows the inbox tutorial on the view if the user hasn't seen it yet
     *
     * @return true if tutorial will be shown (user never saw it before), else false
     */
    public boolean shouldShowInboxTutorial() {

        // The preference is only read here, so every call shows the tutorial again until something
        // else sets the preference to true.
        if (!this.firstNewsTutorialShownPreference.get()) {
            inboxView.showInboxTutotial();

            return true;
        }

        return false;
    }
}
