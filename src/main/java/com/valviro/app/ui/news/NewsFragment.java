/*
 * Hosts a two-page pager, news and messages, built from child fragments, and connects both pages
 * to an injected presenter. onCreateView binds the views and builds the pager, and also picks the
 * first page. onActivityCreated then injects dependencies, wires the children, and starts loading
 * unless the tutorial is shown. Presenter results come back through the view methods and are
 * passed on to the matching child. Tab clicks and alerts switch pages. The messages page needs
 * user access; without it, the news page stays and login is started, and a successful login
 * reloads the data.
 */
package com.valviro.app.ui.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UINewData;
import com.valviro.app.data.UINotificationData;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.activities.SwipeRefreshActivity;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.callback.SwipeRefreshLayoutOnPageChangeListenerImpl;
import com.valviro.app.ui.common.fragments.RefreshableFragment;
import com.valviro.app.ui.common.views.CommonTabsView;
import com.valviro.app.ui.common.views.CustomViewPager;
import com.valviro.app.ui.common.views.TabHost;
import com.valviro.app.ui.news.detail.NewsDetailActivity;
import com.valviro.app.ui.news.tutorial.FirstNewsTutorialActivity;
import com.valviro.app.ui.promos.PromosListFragment$PromosListFragmentCallback;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

public class NewsFragment extends RefreshableFragment implements
        AlertNotificationView,
        CommonTabsView.OnTabClickListener,
        MessagesNestedFragment.MessagesNestedFragmentViewCreatedCallback,
        MessagesNestedFragment.NestedFragmentContainer,
        NewsNestedFragment$NewsNestedFragmentViewCreatedCallback,
        NewsView,
        PromosListFragment$PromosListFragmentCallback {

    private static final String TAG = NewsFragment.class.toString();
    /**
     * Request code for the tutorial screen. onActivityResult reloads data for this code whatever
     * the result code is.
     */
    private static final int TUTORIAL_RESULT_CODE = 0;

    /**
     * These indices are shared by the tab host, the pager adapter and presenter.markContentAsRead.
     */
    public static final int NEWS_TAB_INDEX = 0;
    public static final int MESSAGES_TAB_INDEX = 1;

    /**
     * Fields are injected in onActivityCreated, which runs after onCreateView, so they are still
     * null while the pager is being built.
     */
    @Inject NewsPresenter presenter;
    @Inject Provider<ImageLoaderWrapper> imageLoaderProvider;
    @Inject ImageUrlParser imageUrlParser;

    @BindView(R.id.tabHost) TabHost tabHost;
    @BindView(R.id.pager_content) CustomViewPager pager;

    /**
     * A new instance of each child is made on every view creation. The pager adapter returns these
     * same instances instead of building its own.
     */
    NewsNestedFragment newsNestedFragment;
    MessagesNestedFragment messagesNestedFragment;

    private InboxFragmentCallback callback;
    private int selectedTabPosition;
    /**
     * Read only by setPage during onCreateView, so a change takes effect only if it is made before
     * the view is created.
     */
    int defaultTabPosition = NEWS_TAB_INDEX;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_inbox, container, false);
        // Binding must come before initPager, because initPager uses tabHost and pager.
        ButterKnife.bind(this, fragmentView);

        initPager();
        return fragmentView;
    }

    private boolean showTutorial() {
        return presenter.shouldShowInboxTutorial();
    }

    /**
     * The children must exist before the adapter that returns them, and the adapter must be set
     * before setPage selects a page.
     */
    private void initPager() {
        // With swiping off, the page changes only through tab clicks, alerts or setPage.
        pager.setSwipeEnabled(false);
        initFragments();
        initTabs();
        initViewPager();
        setPage();
    }

    private void setPage() {
        if (defaultTabPosition == NEWS_TAB_INDEX) {
            openNewsSection();
        } else {
            openMessagesSection();
        }
    }

    private void initFragments() {
        messagesNestedFragment = MessagesNestedFragment.newInstance();
        newsNestedFragment = NewsNestedFragment.newInstance();
    }

    private void initTabs() {
        tabHost.setAlpha(0.85f);
        tabHost.setOnTabClickListener(this);
    }

    private void initViewPager() {
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        InboxPagerAdapter pagerAdapter =
                new InboxPagerAdapter(this, fragmentManager);

        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new SwipeRefreshLayoutOnPageChangeListenerImpl() {
            // Keeps the tab highlight in step with the page the pager shows.
            @Override public void onPageSelected(int position) {
                tabHost.onTabSelected(position);
            }

            @Override public void setSwipeRefreshLayoutState(boolean enable) {
                setRefreshableEnabled(enable);
            }
        });
        // An offscreen limit equal to the tab count keeps every page alive, so neither child is
        // torn down when the page switches.
        pager.setOffscreenPageLimit(tabHost.getTabsLength());
    }

    /**
     * Applies the same refresh state to both children, so pull-to-refresh never differs between
     * the pages.
     */
    final void setRefreshableEnabled(boolean enable) {
        messagesNestedFragment.setRefreshEnabled(enable);
        newsNestedFragment.setRefreshEnabled(enable);
    }

    @Override public void onResume() {
        super.onResume();
        // The drawer is unlocked while this fragment is resumed and locked again on pause.
        // callback comes from onAttach.
        callback.setDrawerLocked(false, false);
        presenter.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        callback.setDrawerLocked(true, false);
        presenter.onPause();
        setRefreshEnabled(false);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // callback stays null when the activity does not implement the interface.
        // dataLoadCompleted checks for that case.
        if (activity instanceof InboxFragmentCallback) {
            callback = (InboxFragmentCallback) activity;
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Clears the progress and refresh state and drops the activity reference, because the
        // activity is going away.
        hideProgress();
        setRefreshEnabled(false);
        callback = null;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        injectModules((ValviRoApp) getActivity().getApplication());
        initNewsFragment();
        initNotificationsFragment();
        // When the tutorial is due, loading waits until onActivityResult receives
        // TUTORIAL_RESULT_CODE.
        if (!showTutorial()) {
            loadNewsData();
        }
    }

    private void injectModules(ValviRoApp application) {
        // Extends the app graph with a NewsModule built from this view. The fragment's injector
        // then fills presenter, imageLoaderProvider and imageUrlParser before injecting the
        // superclass members.
        application.getApplicationGraph().plus(getModules().toArray()).inject(this);
    }

    public List<Object> getModules() {
        return Arrays.asList(new NewsModule(this));
    }

    /**
     * Must run after injectModules, because it hands the injected provider and parser to the
     * child.
     */
    private void initNewsFragment() {
        newsNestedFragment.setNestedFragmentCallback(this);
        newsNestedFragment.setCallback(this);
        newsNestedFragment.setImageLoader(imageLoaderProvider);
        newsNestedFragment.setImageUrlParser(imageUrlParser);
    }

    private void initNotificationsFragment() {
        messagesNestedFragment.setNestedFragmentCallback(this);
        messagesNestedFragment.setNestedFragmentContainer(this);
    }

    @Override
    protected int getMenuTitleRes() {
        return R.string.inbox_menu_title;
    }

    /**
     * Refreshes the presenter, then the news child, then reloads the messages child.
     */
    @Override public void refresh() {
        presenter.refreshInfo();
        newsNestedFragment.refresh();
        messagesNestedFragment.initLoadData();
    }

    /**
     * Each known tab records a tracking event, switches the page and marks that tab's content as
     * read. Any other position is ignored.
     */
    @Override public void onTabClick(int position) {
        switch (position) {
            case NEWS_TAB_INDEX:
                trackEvent("Listado de noticias", "News", "News/Listado");
                openNewsSection();
                presenter.markContentAsRead(NEWS_TAB_INDEX);
                break;
            case MESSAGES_TAB_INDEX:
                trackEvent("Listado de mensajes", "Mensajes", "Mensajes/Listado");
                openMessagesSection();
                presenter.markContentAsRead(MESSAGES_TAB_INDEX);
                break;
            default:
                break;
        }
    }

    private void openNewsSection() {
        updateTabs(NEWS_TAB_INDEX);
        setCurrentPage(NEWS_TAB_INDEX);
    }

    private void openMessagesSection() {
        // Assumes the hosting activity is an AuthenticatedActivity. Without access, the news page
        // is shown and login is opened with the messages index as the request. A RESULT_OK then
        // reloads data in onActivityResult.
        if(((AuthenticatedActivity) getActivity()).haveUserAccess()) {
            updateTabs(MESSAGES_TAB_INDEX);
            setCurrentPage(MESSAGES_TAB_INDEX);
        }else {
            openNewsSection();
            navigateToLoginForResult(getActivity(), HomeSection.NEWS,
                    MESSAGES_TAB_INDEX);
        }
    }

    /**
     * Only records the selection; it does not move the pager.
     */
    private void updateTabs(int tabPosition) {
        selectedTabPosition = tabPosition;
    }

    /**
     * Despite the parameter name, this takes any tab index and moves both the pager and the tab
     * highlight to it.
     */
    private void setCurrentPage(int messagesTabIndex) {
        pager.setCurrentItem(messagesTabIndex);
        tabHost.onTabSelected(messagesTabIndex);
    }

    @Override public void onNewsNestedFragmentViewCreated() {
        newsNestedFragment.initLoadData();
    }

    @Override public void onMessagesNestedFragmentViewCreated() {
        messagesNestedFragment.initLoadData();
    }

    /**
     * The progress indicator stays up until onDeleteMessageSuccessFul hides it.
     */
    @Override public void onMessageDeleteRequest(String messageId) {
        super.showProgress();
        presenter.deleteMessage(messageId);
    }

    /**
     * The promo argument is not used. The item is fetched from the presenter by centeredItem and
     * passed to the detail screen under the key "new".
     */
    @Override public void onPromoThumbnailClicked(PromotionThumbnail promo, int centeredItem) {
        trackNewDetailEvent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("new", presenter.getNew(centeredItem));
        navigateTo(NewsDetailActivity.class, bundle);
    }

    private void trackNewDetailEvent() {
        trackEvent("Detalle de la noticia", "News", "News/detalle");
    }

    @Override public void obtainedNewsSuccessfully(List<UINewData> newsList) {
        newsNestedFragment.fillNews(newsList, R.string.empty_label);
        // Marks the page the pager currently shows, not necessarily news. For example, if the
        // messages page is open when news arrives, index 1 is marked read.
        presenter.markContentAsRead(pager.getCurrentItem());
    }

    @Override public void obtainedNofiticationsSuccessfully(List<UINotificationData> notifications) {
        messagesNestedFragment.fillNotifications(notifications, R.string.messages_empty_label);
        presenter.markContentAsRead(pager.getCurrentItem());
    }

    /**
     * Hides progress first, then removes the row with that push id from the messages child.
     */
    @Override public void onDeleteMessageSuccessFul(String pushId) {
        super.hideProgress();
        messagesNestedFragment.deletedNotification(pushId);
    }

    @Override public void onDeleteMessageFail(ErrorServerResponseType errorType) {
        showError(errorType);
    }

    @Override public void upDateNewsNotificationNumber(int numberOfUnreadNews) {}


    @Override public void showInboxTutotial() {
        navigateForResult(FirstNewsTutorialActivity.class, TUTORIAL_RESULT_CODE);
    }


    /**
     * Drawer state is read before onReadAllNews is called. Refresh is enabled only when the drawer
     * is open, and stays off when there is no callback.
     */
    @Override
    public void dataLoadCompleted() {
        boolean isOpenedDrawer = callback != null && callback.isDrawerOpen();
        if (callback != null) {callback.onReadAllNews();}
        setRefreshableEnabled(isOpenedDrawer);
    }

    @Override
    public boolean isRefreshing() {
        // Returns false for any other activity, so message row taps are never blocked there.
        if (getActivity() instanceof SwipeRefreshActivity) {
            return ((SwipeRefreshActivity) getActivity()).isRefreshing();
        }
        return false;
    }

    /**
     * Alerts are handled in order, so the last NEWS or MESSAGES alert decides the final page. For
     * example, [NEWS, MESSAGES] ends on messages when the user has access.
     */
    @Override public void onAlertsReceived(List<Alert> alertMessages) {
        for (Alert alert : alertMessages) {
            handleAlert(alert);
        }
    }

    protected void handleAlert(Alert alert) {
        switch (alert.getAlertType()) {
            case NEWS:
                openNewsSection();
                break;
            case MESSAGES:
                openMessagesSection();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after the tutorial for any result, but after login only when the result is
        // RESULT_OK.
        boolean forResult = (requestCode == TUTORIAL_RESULT_CODE)
                || ((requestCode == BaseActivity.LOGIN_REQUEST) && (resultCode == Activity.RESULT_OK));
        if (forResult) {
            loadNewsData();
        }
    }

    private void loadNewsData() {
        presenter.getNews();
        // Notifications are requested only when the user has access; news is always requested.
        if (haveUserAccess()) {
            presenter.getNotifications();
        }
    }

    public void setDefaultTagSelection(int tabToBeShown){
        defaultTabPosition = tabToBeShown;
    }

    public interface InboxFragmentCallback {

        void setDrawerLocked(boolean locked, boolean animated);

        void onReadAllNews();

        boolean isDrawerOpen();
    }

    /**
     * Pages come from the outer fragment's child instances, and the count comes from the tab host,
     * so both must exist before the adapter is set.
     */
    public static class InboxPagerAdapter extends FragmentStatePagerAdapter {

        final NewsFragment newsFragment;

        public InboxPagerAdapter(NewsFragment newsFragment,
                                 FragmentManager fm) {
            super(fm);
            this.newsFragment = newsFragment;
        }

        @Override
        public Fragment getItem(int position) {

            // Position 1 gives messages, and every other position, including 0, gives news.
            switch (position) {
                case MESSAGES_TAB_INDEX:
                    return newsFragment.messagesNestedFragment;
                default:
                    return newsFragment.newsNestedFragment;
            }
        }

        @Override
        public int getCount() {
            return newsFragment.tabHost.getTabsLength();
        }


        @Override
        public CharSequence getPageTitle(int position) {

            // Titles are taken from the tab host by position and upper-cased in the device's
            // default locale.
            Locale l = Locale.getDefault();
            String title;
            switch (position) {
                default:
                    title = newsFragment.tabHost.getTabsTitles()[position].
                            toUpperCase(l);
                    break;
            }
            return title;
        }
    }
}
