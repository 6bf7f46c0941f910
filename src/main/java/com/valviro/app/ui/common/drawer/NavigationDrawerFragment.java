/*
 * Runs the app's navigation drawer. It lists the home sections allowed for the login state and
 * user type, shows alert counts per section, and tells the host activity which section was picked.
 * onCreate reads the learned-drawer flag, restores the selected position, injects dependencies
 * through a graph extended with VIPSNavigationDrawerModule, and asks the presenter to load stored
 * alerts. onCreateView binds the list, adds the user header and builds the adapter, which the
 * badge and selection methods rely on. The host then calls setUp to wire the DrawerLayout and the
 * ActionBarDrawerToggle, and it must implement NavigationDrawerCallback or onAttach throws.
 */
package com.valviro.app.ui.common.drawer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.activities.SwipeRefreshActivity;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.fragments.HeaderSectionFragment.PushNotificationConsumedCallback;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderTarget;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.domain.Alert;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NavigationDrawerFragment extends DrawerFragment implements AlertNotificationView, PushNotificationConsumedCallback {

    /**
     * Milliseconds that selectItem waits before it closes the drawer after a row is tapped.
     */
    public final static int DRAWER_CLOSE_DELAY = 300;

    /**
     * Key in the default SharedPreferences; once it is true, setUp no longer opens the drawer by
     * itself.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    private static final String TAG = NavigationDrawerFragment.class.getSimpleName();
    private static final int NAVIGATION_DRAWER_ICON_ID = R.drawable.ic_drawer;

    private NavigationDrawerCallback callback;

    ActionBarDrawerToggle actionBarDrawerToggle;

    @BindView(R.id.navigation_drawer_list) ListView mDrawerListView;
    /**
     * Section position as callers see it; the list row is one higher because of the header view.
     */
    private int currentSelectedPosition = 0;
    boolean userLearnedDrawer;
    /**
     * Whether pull-to-refresh was on when the drawer opened. A row picked meanwhile leaves its
     * screen's own setting.
     */
    private boolean refreshEnabledBeforeOpen;
    /**
     * True only when onCreate received a saved Bundle; setUp then skips opening the drawer on
     * first run.
     */
    private boolean savedInstanceState;

    @Inject NavigationDrawerPresenter presenter;
    @Inject ImageLoaderWrapper imageLoader;
    @Inject @UserTypePref IntPreference userTypePref;

    private NavigationDrawerAdapter adapter;

    private NavigationDrawerUserHeader headerView;
    /**
     * Target size for the background bitmap, set once the root view has been laid out.
     */
    int width;
    int height;
    View rootView;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(PREF_USER_LEARNED_DRAWER, false);
        restoreState(savedInstanceState);

        // Injection has to come before the presenter call below, because presenter is null until
        // the graph fills it.
        injectModules((ValviRoApp) getActivity().getApplication());

        presenter.loadAlertsFromLocal(AlertType.EUROVIPS_BILLS,
            AlertType.EUROVIPS_CATEGORY,
            AlertType.ORDERS,
            AlertType.PREPAIDCARD,
            AlertType.PROMOS,
            AlertType.RESERVES);
    }

    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            this.savedInstanceState = true;
        }
    }

    private void injectModules(ValviRoApp app) {
        app.getApplicationGraph().plus(getModules().toArray()).inject(this);
    }

    private List<Object> getModules() {
        return Collections.singletonList(new VIPSNavigationDrawerModule(this));
    }

    @Override public void onResume() {
        super.onResume();
        // The adapter is created only in onCreateView, so the null check covers a resume when no
        // view exists.
        presenter.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

        ButterKnife.bind(this, rootView);
        initList();
        updateAdapter();
        return rootView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view's height is unknown until the first layout pass, so the background load
        // waits for it.
        ViewTreeObserver vto = rootView.getViewTreeObserver();
        if (vto != null) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    // The listener is removed first so the load runs once and not on every later
                    // layout.
                    ViewCompatUtil.removeOnGlobalLayoutListener(rootView.getViewTreeObserver(), this);
                    width = getResources().getDimensionPixelSize(R.dimen.drawer_width_image);
                    height = rootView.getHeight();
                    imageLoader.load(R.drawable.drawer_background)

                        .resize(width, height)

                        .into(target)
                        .apply();
                }
            });
        }
    }

    /**
     * Kept in a field so that onDestroyView can cancel the same request by reference.
     */
    ImageLoaderTarget target = new ImageLoaderTarget() {

        @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            updateBackground(bitmap);
        }
    };

    protected void updateBackground(Bitmap bitmap) {
        // The bitmap can arrive after the fragment is detached, when getResources would throw, so
        // it is dropped.
        if (isAdded()) {
            ViewCompatUtil.setBackground(rootView, new BitmapDrawable(getResources(), bitmap));
        }
    }

    public void resetHeader() {

        // headerView is null after onDestroyView, so this must only run while the view exists.
        headerView.updateUserName();
    }

    private void initList() {
        mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because a header is added, the row id is the wrapped adapter's id, so list row 1
                // maps to that adapter's item 0. Tapping the header gives id -1 and a null item,
                // which leaves section null.
                int selectedPosition = (int) id;
                NavigationOption navigationDrawerItem = (NavigationOption) mDrawerListView.getAdapter().getItem(position);
                HomeSection section = navigationDrawerItem != null ? navigationDrawerItem.getHomeSection() : null;
                selectItem(selectedPosition, section);
            }
        });
        // A header that already exists is reused; onDestroyView nulls it, so a new view gets a
        // fresh one.
        if (this.headerView == null) {
            this.headerView = new NavigationDrawerUserHeader(getActivity());
        }
        // Runs before updateAdapter sets the adapter, an order that older platforms require for
        // addHeaderView.
        mDrawerListView.addHeaderView(this.headerView, null, true);
    }

    /**
     * Builds a new toggle on every call from showDrawerIcon. It reads the inherited drawerLayout,
     * so it must run after super.setUp.
     */
    private void restoreActionBarDrawerToggle() {
        actionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(),
                drawerLayout,
                NAVIGATION_DRAWER_ICON_ID,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // The callback can fire after the fragment has left its activity, when getActivity
                // would be null.
                if (!isAdded()) {
                    return;
                }

                // The first close records that the user has seen the drawer, so setUp stops
                // opening it on later launches.
                if (!userLearnedDrawer) {
                    userLearnedDrawer = true;
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).apply();
                }

                // Pull-to-refresh comes back only if it was on when the drawer opened and the
                // drawer is really shut. selectItem clears the flag, so a picked row leaves the
                // new screen's refresh setting alone.
                if (refreshEnabledBeforeOpen
                    && !NavigationDrawerFragment.this.drawerLayout.isDrawerOpen(GravityCompat.START)
                    && getActivity() instanceof SwipeRefreshActivity) {
                    ((SwipeRefreshActivity) getActivity()).setRefreshEnabled(true);
                }

                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }

                if (NavigationDrawerFragment.this.drawerLayout.isDrawerOpen(GravityCompat.START)
                    && getActivity() instanceof SwipeRefreshActivity) {
                    // Records whether the activity had its update menu item, then turns
                    // pull-to-refresh off while the drawer covers the content.
                    refreshEnabledBeforeOpen = ((SwipeRefreshActivity) getActivity()).hasUpdateMenuItem();
                    ((SwipeRefreshActivity) getActivity()).setRefreshEnabled(false);
                }
                getActivity().invalidateOptionsMenu();
            }
        };
    }

    final void selectItem(int position, HomeSection section) {
        // Cleared so that onDrawerClosed will not turn refresh back on for the newly chosen
        // screen.
        refreshEnabledBeforeOpen = false;
        setItemChecked(position, true, section);
        if (drawerLayout != null) {

            // The host is told about the pick at once; the drawer closes DRAWER_CLOSE_DELAY
            // milliseconds later.
            drawerLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    drawerLayout.closeDrawer(drawerView);
                }
            }, DRAWER_CLOSE_DELAY);
        }
    }

    /**
     * Generates navigation options according user type (EMPLOYEE or CLIENT)
     *
     * @return options
     */
    private List<NavigationOption> createNavigationOptions() {
        // Picks one of three array sets: not logged in, employee, or other logged-in user. titles
        // comes from the *_icons arrays and titlesAlt from the *_titles arrays, while icons comes
        // from nav_drawer_disabled and is read as booleans.
        boolean baseActivity = getActivity() instanceof BaseActivity;
        TypedArray titles = null;
        TypedArray titlesAlt = null;
        TypedArray icons = getResources().obtainTypedArray(R.array.nav_drawer_disabled);
        if (baseActivity) {
            if (!((BaseActivity) getActivity()).isLogged()) {
                titles = getResources().obtainTypedArray(R.array.no_logged_navigation_icons);
                titlesAlt = getResources().obtainTypedArray(R.array.no_logged_navigation_titles);
            } else {
                if (((BaseActivity) getActivity()).isEmployeeUser()) {
                    titles = getResources().obtainTypedArray(R.array.employee_navigation_icons);
                    titlesAlt = getResources().obtainTypedArray(R.array.employee_navigation_titles);
                } else {
                    titles = getResources().obtainTypedArray(R.array.user_navigation_icons);
                    titlesAlt = getResources().obtainTypedArray(R.array.user_navigation_titles);
                }
            }
        }
        List<NavigationOption> navigationOptions = new ArrayList<>();
        checkEntries(titles, titlesAlt, icons, navigationOptions);
        // Every TypedArray obtained above is recycled once the options are built.
        if (titles != null) titles.recycle();
        if (titlesAlt != null) titlesAlt.recycle();
        icons.recycle();
        return navigationOptions;
    }

    private void checkEntries(TypedArray titles, TypedArray titlesAlt, TypedArray icons, List<NavigationOption> navigationOptions) {
        // HomeSection state is reset for the user type first, and the loop below marks sections
        // disabled on top of it.
        HomeSection.resetValues(isEmployee());
        HomeSection[] homeSections = HomeSection.values();
        for (int i = 0; i < titles.length(); i++) {
            // Row i maps to enum constant i + 1, so the first constant never gets a row; for
            // example, row 0 becomes the second HomeSection value. The arrays must not be longer
            // than values().length - 1.
            HomeSection section = homeSections[i + 1];
            // The prepaid card section, and for employees the Club VIPS section, is disabled
            // whenever its inner position matches a row index in range.
            if (HomeSection.PREPAID_CARD.getInnerPosition() == i || (isEmployee() && i == HomeSection.CLUB_VIPS.getInnerPosition())) {
                section.setDisabled(true);
            }
            // Sections that are already disabled are skipped as well; if building one option
            // fails, the failure is printed and the loop goes on.
            if (!section.isDisabled()) {
                try {
                    navigationOptions.add(createNavigationOption(titles, titlesAlt, icons, i, section));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @NonNull
    private NavigationOption createNavigationOption(TypedArray titles, TypedArray titlesAlt, TypedArray icons, int i, HomeSection section) {
        // Missing entries fall back to -1, and a missing availability flag falls back to true.
        int title = titles.getResourceId(i, -1);
        int icon = titlesAlt.getResourceId(i, -1);
        Log.d(TAG, "i: " + i + " section: " + section.name());
        boolean available = icons.getBoolean(i, true);
        return new NavigationOption(title, icon, 0, available, section);
    }

    public boolean isEmployee() {
        // True only when the stored code maps to EMPLOYEE.
        return UserType.EMPLOYEE == UserType.fromCode(userTypePref.get());
    }

    /**
     * Must run after onCreate, because it reads userLearnedDrawer and savedInstanceState.
     * showDrawerIcon replaces the toggle before that toggle is installed as the drawer listener.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, boolean drawerVisible) {
        super.setUp(fragmentId, drawerLayout);
        showDrawerIcon(drawerVisible);

        // Defer code dependent on restoration of previous instance state.
        this.drawerLayout.post(new Runnable() {
            @Override public void run() {
                actionBarDrawerToggle.syncState();
            }
        });

        this.drawerLayout.setDrawerListener(actionBarDrawerToggle);

        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer.
        if (!userLearnedDrawer && !savedInstanceState) {
            this.drawerLayout.openDrawer(drawerView);
        }

        // When the drawer icon is hidden, the host is not told about the restored position.
        if (drawerVisible) {
            initMenuPosition(currentSelectedPosition);
        }
    }

    public void showDrawerIcon(boolean showDrawer) {
        restoreActionBarDrawerToggle();
        actionBarDrawerToggle.setDrawerIndicatorEnabled(showDrawer);
        actionBarDrawerToggle.syncState();
    }

    public void initMenuPosition(int position) {
        setItemChecked(position, false, null);
    }

    /**
     * The open flag is passed through: selectItem sends true and initMenuPosition sends false. A
     * null section is looked up from the position, and that section's alerts go with it. Nothing
     * happens while detached, because callback is then null.
     */
    private void setItemChecked(int position, boolean open, HomeSection section) {
        if (callback != null) {
            if (section == null) {
                section = HomeSection.fromPosition(position);
            }

            callback.onNavigationDrawerItemSelected(position,
                    open,
                    section,
                    presenter.getAlertsForSection(section));
        }
    }

    /**
     * List rows are shifted by one for the header, so position 2 checks row 3, while the adapter's
     * activated marker uses the unshifted position. adapter must exist when setActivatedState is
     * true.
     */
    public void updateCheckedSection(int position, boolean setActivatedState) {
        this.currentSelectedPosition = position;
        if (mDrawerListView != null) {
            mDrawerListView.setItemChecked(currentSelectedPosition + 1, true);
        }
        if (setActivatedState) {
            adapter.setActivatedPosition(currentSelectedPosition);
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast is checked on attach, so a wrong host fails at once and not at the first
            // selection.
            callback = (NavigationDrawerCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    @Override public void onDetach() {
        super.onDetach();
        // Once this is cleared, setItemChecked and onCreateOptionsMenu do nothing after detach.
        callback = null;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, currentSelectedPosition);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Each menu rebuild while the drawer is open, such as the one onDrawerOpened triggers
        // through invalidateOptionsMenu, notifies the host.
        if (drawerLayout != null && isDrawerOpen() && callback != null) {
            callback.onNavigationDrawerOpened();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Used to override actionBar as an overlay, under the drawer.
     */

    public void notifyOverlayActionBar() {
        // The toolbar height is added to the current top padding, so calling this twice adds it
        // twice.
        int actionBarSize = getResources().getDimensionPixelSize(R.dimen.height_screen_toolbar);
        mDrawerListView.setPadding(mDrawerListView.getPaddingLeft(), mDrawerListView.getPaddingTop()
            + actionBarSize, mDrawerListView.getPaddingRight(), mDrawerListView.getPaddingBottom());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button first; other items fall through to the superclass.
        return this.actionBarDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * @return true if ActionBarDrawerToggle icon is set
     */
    public boolean isDrawerEnabled() {
        return this.actionBarDrawerToggle != null && this.actionBarDrawerToggle.isDrawerIndicatorEnabled();
    }

    private void updateAdapter() {
        // Runs only from onCreateView, so the rows reflect the login state and user type at view
        // creation.
        List<NavigationOption> items = createNavigationOptions();
        this.adapter = new NavigationDrawerAdapter(getActivity(), items);

        mDrawerListView.setAdapter(adapter);
    }

    protected NavigationOption getNavigationOption(AlertType alertType) {
        // Finds the row by the alert type's home section; callers check for a null result.
        return adapter.getItem(alertType.getHomeSection());
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        if (imageLoader != null) {
            // Cancelling the background request keeps a late bitmap away from the destroyed view.
            imageLoader.cancelRequest(target);
        }

        if (this.headerView != null) {
            if (this.headerView.getChildCount() > 0) {
                this.headerView.removeAllViews();
            }
            this.headerView = null;
        }
    }

    @Override public void onAlertsReceived(List<Alert> alertList) {

        // Each matching alert adds one to its section's badge; alerts whose section has no row are
        // skipped.
        if (alertList.size() == 0) return;

        for (final Alert alert : alertList) {

            if (presenter.isCorrectAlert(alert)) {
                NavigationOption option = getNavigationOption(alert.getAlertType());

                if (option != null) {
                    option.setNotifications(option.getNotifications() + 1);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override public void upDateNewsNotificationNumber(int numberOfNotifications) {
        // The news badge is set to the given count, and the same count goes to the host for the
        // toolbar.
        updateNewsSectionElementsInDrawer(numberOfNotifications);
        updateToolBar(numberOfNotifications);
    }

    private void updateToolBar(int numberOfNotifications) {
        callback.onUpdateNewsAlertNumber(numberOfNotifications);
    }

    public void updateNewsSectionAlertElementInDrawer(int numberOfNotifications) {
        updateNewsSectionElementsInDrawer(numberOfNotifications);
    }

    private void updateNewsSectionElementsInDrawer(int numberOfNotifications) {
        // Assumes the news section has a row; the count is replaced, not added to.
        NavigationOption navigationOption = adapter.getItem(HomeSection.NEWS);
        navigationOption.setNotifications(numberOfNotifications);
        adapter.notifyDataSetChanged();
    }

    public void resetPromosAlerts(Alert... alerts) {
        presenter.deleteAlertsFromLocal(AlertType.PROMOS);
        // Stored promos are deleted first, then the promos badge is lowered by the number of
        // alerts passed in.
        onNotificationConsumed(alerts.length, AlertType.PROMOS);
    }

    @Override public void onPrepaidNotificationConsumed() {
        // -1 clears the whole prepaid badge.
        onNotificationConsumed(-1, AlertType.PREPAIDCARD);
    }

    @Override public void onNotificationConsumed(int itemsToDelete, AlertType... alertTypes) {
        // The badge is adjusted first, then the presenter is told which types were consumed.
        deleteAlertCount(itemsToDelete, alertTypes);
        presenter.onNotificationConsumed(alertTypes);
    }

    private void deleteAlertCount(int itemToDelete, AlertType... alertTypes) {
        resetNavigationOptionItemAlert(itemToDelete, alertTypes);
        adapter.notifyDataSetChanged();
    }

    private void resetNavigationOptionItemAlert(int itemToDelete, AlertType... alertTypes) {

        for (AlertType alertType : alertTypes) {
            NavigationOption option = getNavigationOption(alertType);
            // A type with no row ends the loop, so later types in the same call are left
            // unchanged.
            if (option == null) return;

            // -1 removes the whole count; any other value is subtracted, so 5 shown and 2 given
            // leaves 3.
            int alertCount = itemToDelete == -1 ? option.getNotifications() : itemToDelete;
            option.setNotifications(option.getNotifications() - alertCount);
        }
    }

    public void updateNews() {
        // Hosts that are not a BaseActivity get no news update; logged-in and anonymous users use
        // different presenter calls.
        if (getActivity() instanceof BaseActivity) {
            if (((BaseActivity) getActivity()).isLogged()) {
                presenter.updatePendingNewsAmount();
            } else {
                presenter.updatePendingAnonymousNewsAmount();
            }
        }
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallback {

        /**
         * open is true for a tapped row and false when a position is only being restored; alerts
         * are the current alerts for that section.
         */
        void onNavigationDrawerItemSelected(int position, boolean open, HomeSection section, Alert... alerts);

        void onNavigationDrawerOpened();

        void onUpdateNewsAlertNumber(int notifications);
    }
}
