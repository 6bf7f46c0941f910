/*
 * Wraps each subclass layout in a shared drawer shell and wires a NavigationDrawerFragment to it.
 * Menu selections go either to a registered DrawerLayoutListener or, outside the main menu, to a
 * fresh HomeActivity. setContentView builds the shell, finds the fragment and sets it up once. The
 * main-menu flag must be set before that call, because it reaches the fragment only then. The side
 * of the last toggled drawer, together with separate start and end titles, decides the action bar
 * title whenever a drawer toggles or a title changes.
 */
package com.valviro.app.ui.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.common.drawer.NavigationDrawerFragment;
import com.valviro.app.ui.common.drawer.NavigationDrawerFragment.NavigationDrawerCallback;
import com.valviro.app.ui.home.HomeActivity;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.domain.Alert;

/**
 * Activity that contains a {@link NavigationDrawerFragment}.
 */
public abstract class DrawerLayoutActivity extends AuthenticatedActivity
        implements NavigationDrawerCallback{

    /**
     * Intent extra and saved-state key that holds the drawer section position.
     */
    public static final String SECTION = "drawerLayoutActivity:extraSection";

    private DrawerLayoutActivity$DrawerLayoutListener drawerLayoutListener;
    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    private NavigationDrawerFragment navigationDrawerFragment;
    private boolean mainMenuView;

    /**
     * The drawer layout
     */
    private DrawerLayout drawerLayout;
    /**
     * Guards setUpNavigationDrawer so the fragment is set up at most once per activity instance.
     */
    private boolean isDrawerSetUp;
    private CharSequence menuTitle;
    private CharSequence menuTitleEnd;
    /**
     * Side of the most recently toggled drawer; updateActionBarTitle uses it to choose between
     * menuTitle and menuTitleEnd.
     */
    private int gravity = Gravity.START;
    /**
     * This view was created in one of the menu screens but not in product details screens.
     */
    public boolean isMainMenuView() {
        return mainMenuView;
    }

    public void setMainMenuView(boolean isMainMenuView) {
        this.mainMenuView = isMainMenuView;
    }

    //region Set up
    //region Activity Life cycle
    /**
     * {@inheritDoc}
     */
    @Override public void setContentView(int layoutResID) {
        // The requested layout is not set directly: the drawer shell is set instead, and the
        // requested layout is inflated into its container below.
        super.setContentView(R.layout.activity_drawer_layout);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        //three line menu
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.menu_drawer_open, R.string.menu_drawer_close);

        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        ViewGroup container = (ViewGroup) drawerLayout.findViewById(R.id.container);
        // Attached to the container, so the subclass layout becomes the drawer's main content.
        View mainMenuContent = getLayoutInflater().inflate(layoutResID, container, true);
        View divider = mainMenuContent.findViewById(R.id.divider);
        if (divider != null) {
            // A divider in the subclass layout is hidden when one is present.
            divider.setVisibility(View.GONE);
        }

        // Must be looked up before setUpNavigationDrawer, which calls setUp on this fragment.
        navigationDrawerFragment = (NavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.menu_navigation_drawer);

        // Set up the drawer.
        setUpNavigationDrawer();
        // Captures the current action bar title as both the start and end titles, so later
        // closed-drawer updates restore it.
        initMenuTitleText();
    }

    public void setMenuIcon() {
        toolbar.setNavigationIcon(R.drawable.ic_menu);
    }

    protected void setUpNavigationDrawer() {
        if (!isDrawerSetUp) {
            navigationDrawerFragment.setUp(R.id.menu_navigation_drawer, drawerLayout, isMainMenuView());
            isDrawerSetUp = true;
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra defaults to section position 0.
        int section = intent.getIntExtra(SECTION, 0);

        navigationDrawerFragment.initMenuPosition(section);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // Stores the current drawer position under the same key that onNewIntent reads.
        outState.putInt(SECTION, navigationDrawerFragment.getCurrentSelectedPosition());
        super.onSaveInstanceState(outState);
    }

    /**
     * Set the listener to communicate the main and product details view about the events
     * generated in the menu.
     *
     * @param listener callback to manage the actions in the menu.
     */
    public void setDrawerMenuListener(DrawerLayoutActivity$DrawerLayoutListener listener) {
        this.drawerLayoutListener = listener;
    }

    //region NavigationDrawerCallback implementation

    /**
     * Called from onNavigationDrawerItemSelected with the section selected in the menu.
     *
     * @param selected section selected in the menu
     */
    public void onMenuItemSelected(HomeSection selected, boolean isFromVipsCard, final Alert... alerts) {
        final boolean isMainNavigationAlready_created = isMainMenuView();

        // On the main menu screen, selections go to the listener, and when no listener is set
        // nothing happens, not even the checked-item update. Elsewhere, only a selection from the
        // VIPS card starts HomeActivity with the section position and finishes this activity;
        // other selections are ignored.
        if (isMainNavigationAlready_created) {
            if (drawerLayoutListener != null) {
                updateDrawerCheckedSection(selected);
                drawerLayoutListener.onDrawerMenuItemSelected(selected, isFromVipsCard, alerts);
            }
        } else {
            if (isFromVipsCard) {
                //start main activity with extra...
                final Intent mainIntent = new Intent(DrawerLayoutActivity.this, HomeActivity.class);
                mainIntent.putExtra(SECTION, selected.getPosition());

                startActivity(mainIntent);
                finish();
            }
        }
    }

    protected void updateDrawerCheckedSection(final HomeSection selected) {
        // Selecting VIPS_CARD keeps the current checked position by re-applying it with false,
        // while any other section moves the check to its own position.
        if (selected != HomeSection.VIPS_CARD) {
            navigationDrawerFragment.updateCheckedSection(selected
                    .getPosition(), true);
        } else {
            navigationDrawerFragment.updateCheckedSection(navigationDrawerFragment.getCurrentSelectedPosition(), false);
        }
    }

    @Override public void onNavigationDrawerOpened() {
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, boolean isFromVipsCard,
            HomeSection itemSelected, Alert... alerts) {
        // A null item is resolved from the position before being passed on.
        itemSelected = itemSelected == null?HomeSection.fromPosition(position):itemSelected;
        onMenuItemSelected(itemSelected, isFromVipsCard, alerts);
    }

    /**
     * update the number of news left.
     *
     * @param alertsNewsReadNumber number of news to be read.
     */
    @Override
    public void onUpdateNewsAlertNumber(int alertsNewsReadNumber) {
        if (drawerLayoutListener != null) {
            drawerLayoutListener.onUpdatedNewsAlerts(alertsNewsReadNumber);
        }
    }

    public void restoreActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        updateActionBarTitle(getGravity());
    }


    //endregion

//endregion

    private void initMenuTitleText() {
        menuTitle = getBaseActionBar().getTitle();
        menuTitleEnd = menuTitle;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (!navigationDrawerFragment.isDrawerOpen()) {
            // Only show items in the action bar relevant to this screen
            // if the drawer is not showing. Otherwise, let the drawer
            // decide what to show in the action bar.
            restoreActionBar();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (onMenuButtonPressed(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        // Back closes any open drawer on either side before it is allowed to leave the activity.
        if (isDrawerOpen()) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    protected boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END);
    }
    //end region

    /**
     * @return true if the drawer handled the home button
     */
    private boolean onMenuButtonPressed(final MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // With the drawer enabled, home opens or closes the start drawer, closes an open
                // end drawer and consumes the event. With the drawer disabled the activity
                // finishes, but false is still returned, so the superclass also handles the item.
                if (navigationDrawerFragment.isDrawerEnabled()) {
                    toggleDrawer(Gravity.START);
                    if (drawerLayout.isDrawerOpen(Gravity.END)) {
                        toggleDrawer(Gravity.END);
                    }
                    return true;
                } else {
                    navigateBack();
                }
                break;
        }
        return false;
    }

    private void navigateBack() {
        finish();
    }


    //region Navigation
    protected void toggleDrawer(int gravity) {
        // The side is stored even when closing, so later title updates follow the last side the
        // user toggled.
        if (drawerLayout.isDrawerOpen(gravity)) {
            drawerLayout.closeDrawer(gravity);
        } else {
            drawerLayout.openDrawer(gravity);
        }
        this.gravity = gravity;

        updateActionBarTitle(gravity);
    }

    private void updateActionBarTitle(int gravity) {
        // An open start drawer calls setTitle(0) and an open end drawer shows menuTitleEnd;
        // otherwise, including when drawerLayout is not yet set, menuTitle is shown.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(gravity)) {
            if (gravity == Gravity.START) {
                setTitle(0);
            } else {
                setTitle(menuTitleEnd);
            }
        } else {
            setTitle(menuTitle);
        }
    }

    public void setEndDrawer(int resource) {
        // Inflated straight into the DrawerLayout as an extra child; the resource's own layout
        // gravity decides which side it occupies.
        getLayoutInflater().inflate(resource, drawerLayout, true);
    }

    public void setDrawerLocked(boolean lock, boolean drawStartLeft) {
        // Uses absolute LEFT and RIGHT rather than START and END; locking keeps the drawer closed,
        // and unlocking restores normal opening.
        int drawerLayoutGravity = drawStartLeft ? Gravity.LEFT : Gravity.RIGHT;
        int mode = lock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED;

        drawerLayout.setDrawerLockMode(mode, drawerLayoutGravity);
    }

    /**
     * Just for Secondary drawer
     */
    public void switchEndDrawerVisibility() {
        // Exceptions are swallowed, for example when DrawerLayout finds no drawer view for END.
        try {
            toggleDrawer(Gravity.END);
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                toggleDrawer(Gravity.START);
            }
        } catch (Exception ignore) {
            //NOP
        }

        // The options menu is rebuilt in every case, which lets onCreateOptionsMenu refresh the
        // action bar title.
        invalidateOptionsMenu();
    }

    /**
     * Return {@link NavigationDrawerFragment}
     */
    public NavigationDrawerFragment getNavigationDrawerFragment() {
        return navigationDrawerFragment;
    }

    //endregion Navigation

    public void setMenuTitle(int resTitle) {
        setMenuTitle(resTitle, Gravity.START);
    }

    public void setMenuTitle(int resTitle, int gravity) {
        // Only END updates the end title and any other gravity updates the start title; the bar is
        // then refreshed for whichever drawer was last toggled.
        if (gravity == Gravity.END) {
            menuTitleEnd = getString(resTitle);
        } else {
            menuTitle = getString(resTitle);
        }

        updateActionBarTitle(getGravity());
    }

    public int getGravity() {
        return gravity;
    }
}
