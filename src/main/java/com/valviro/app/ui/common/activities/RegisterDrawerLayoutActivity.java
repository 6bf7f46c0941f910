/*
 * Builds a shared screen frame for subclasses, with a toolbar used as the action bar and a
 * navigation drawer fragment. It can also hold an optional end drawer. setContentView is
 * overridden so that a subclass layout is inflated into the frame of that shared layout, after
 * which the toggle, fragment and titles are wired up. Drawer selections go to the registered
 * DrawerLayoutListener when the activity is a main menu view. Otherwise they relaunch HomeActivity
 * with the section position. setMainMenuView must be called before setContentView, because the
 * drawer fragment is set up only once and reads that flag at that moment.
 */
package com.valviro.app.ui.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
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
 * Gestiona la visualización de la NavigationDrawer, el registro de esta actividad en
 * drawer, la actualización de bubbles, iconos de la actionBar y demás comportamientos.
 */
public abstract class RegisterDrawerLayoutActivity extends BaseActivity implements NavigationDrawerCallback{

    /*Constantes*/
    public static final String SECTION = "drawerLayoutActivity:extraSection";

    /*Views*/
    protected Toolbar toolbar2;

    /**
     * Null until setContentView runs; updateActionBarTitle checks for null, but most other drawer
     * methods assume it is set.
     */
    private DrawerLayout drawerLayout;

    private NavigationDrawerFragment navigationDrawerFragment;
    /**
     * Makes setUpNavigationDrawer run the fragment setup once, so a later change to mainMenuView
     * does not reach the fragment.
     */
    private boolean isDrawerSetUp;

    /**
     * Gravity of the drawer last passed to toggleDrawer, START by default. restoreActionBar and
     * setMenuTitle use it to choose which title to show.
     */
    private int gravity = Gravity.START;

    private DrawerLayoutListener drawerLayoutListener;
    /**
     * Title shown while the chosen drawer is closed. Both titles start as the action bar title
     * read during setContentView.
     */
    private CharSequence menuTitle;
    private CharSequence menuTitleEnd;

    /**
     * When true, drawer selections are passed to the listener; when false, only selections made by
     * an action restart HomeActivity.
     */
    private boolean mainMenuView;


    public boolean isMainMenuView() {
        return mainMenuView;
    }


    public void setMainMenuView(boolean mainMenuView) {
        this.mainMenuView = mainMenuView;
    }


    /**
     * The given layout is not used as the activity layout. The shared drawer layout is set
     * instead, and the given layout is inflated inside its frame_container.
     */
    @Override public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_register_drawerlayout);

        //ToolBar
        toolbar2 = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar2);

        //Drawer
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle is bound to toolbar2, so it must be created after setSupportActionBar.
        // syncState then draws the indicator for the current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                                                                       toolbar2,
                                                                       R.string.navigation_drawer_open,
                                                                       R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        //Contenido
        ViewGroup contentFrame = (ViewGroup) drawerLayout.findViewById(R.id.frame_container);
        // With attachToRoot true, inflate returns contentFrame itself, so the lookup below
        // searches the whole frame, including the new layout.
        View contentView = getLayoutInflater().inflate(layoutResID, contentFrame, true);
        View hideToolBar = contentView.findViewById(R.id.toolbar2);
        // A toolbar2 inside the subclass layout is hidden so that only the shared toolbar is
        // visible.
        if (hideToolBar != null) {
            hideToolBar.setVisibility(View.GONE);
        }

        //Menu
        navigationDrawerFragment =
                (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(
                        R.id.navigation_drawer);
        // The fragment must be looked up first. initMenuTitleText then reads the title of the
        // action bar that was just set.
        setUpNavigationDrawer();
        initMenuTitleText();
    }


    /**
     * Replaces the drawer indicator with a back icon that finishes the activity. It only works
     * after setContentView has assigned toolbar2.
     */
    protected void initNavigationIcon() {
        toolbar2.setNavigationIcon(R.drawable.ic_back);
        toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    protected void setUpNavigationDrawer() {
        if (!isDrawerSetUp) {
        navigationDrawerFragment.setUp(R.id.navigation_drawer, drawerLayout, isMainMenuView());
            isDrawerSetUp = true;
        }
    }


    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without the SECTION extra selects position 0.
        int newSection = intent.getIntExtra(SECTION, 0);
        navigationDrawerFragment.initMenuPosition(newSection);
    }


    @Override protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same SECTION key that onNewIntent reads.
        outState.putInt(SECTION, navigationDrawerFragment.getCurrentSelectedPosition());
        super.onSaveInstanceState(outState);
    }


    public void setDrawerMenuListener(DrawerLayoutListener drawerLayoutListener) {
        this.drawerLayoutListener = drawerLayoutListener;
    }


    /**
     * Routing example: main view with a listener checks the item, then notifies. Main view without
     * a listener does nothing. Non-main view with fromAction true starts HomeActivity with the
     * section position and finishes this activity. With fromAction false it does nothing.
     */
    public void onMenuItemSelected(HomeSection section, boolean fromAction, Alert... data) {
        if (isMainMenuView()) {
            if (drawerLayoutListener != null) {
                updateCheckedMenuItem(section);
                drawerLayoutListener.onDrawerMenuItemSelected(section, fromAction, data);
            }
        } else if (fromAction) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra(SECTION, section.getPosition());
            startActivity(intent);
            finish();
        }
    }


    protected void updateCheckedMenuItem(HomeSection section) {
        // VIPS_CARD does not move the checked item. Instead, the current position is re-applied
        // with false.
        if (section != HomeSection.VIPS_CARD) {
            navigationDrawerFragment.updateCheckedSection(section.getPosition(), true);
        } else {
            navigationDrawerFragment.updateCheckedSection(
                    navigationDrawerFragment.getCurrentSelectedPosition(), false);
        }
    }


    @Override
    public void onNavigationDrawerOpened() {
        // Nada que hacer
    }


    @Override
    public void onNavigationDrawerItemSelected(int position, boolean isInteraction,
                                               HomeSection optionalSection, Alert... data) {
        // An explicit section takes precedence over looking one up from the position.
        HomeSection section =
                optionalSection != null ? optionalSection : HomeSection.fromPosition(position);
        onMenuItemSelected(section, isInteraction, data);
    }


    /**
     * Forwards the count only when a listener is registered; otherwise it is dropped.
     */
    @Override
    public void onUpdateNewsAlertNumber(int number) {
        if (drawerLayoutListener != null) {
            drawerLayoutListener.onUpdatedNewsAlerts(number);
        }
    }


    /**
     * Shows the title for the drawer last toggled, so reopening the menu does not reset it to the
     * start drawer's title.
     */
    public void restoreActionBar() {
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        updateActionBarTitle(getGravity());
    }


    private void initMenuTitleText() {
        menuTitle = getBaseActionBar().getTitle();
        menuTitleEnd = menuTitle;
    }


    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // While the drawer is open, the title that was set when it opened is left as it is.
        if (!navigationDrawerFragment.isDrawerOpen()) {
            restoreActionBar();
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button, and only while the fragment reports the drawer as enabled, is
        // handled here. Every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home
                || !navigationDrawerFragment.isDrawerEnabled()) {
            return super.onOptionsItemSelected(item);
        }

        //Toggle start drawer
        toggleDrawer(Gravity.START);

        //The end drawer should be hidden
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            toggleDrawer(Gravity.END);
        }

        return true;
    }


    protected void toggleDrawer(int gravity) {
        if (drawerLayout.isDrawerOpen(gravity)) {
            drawerLayout.closeDrawer(gravity);
        } else {
            drawerLayout.openDrawer(gravity);
        }
        // Records the gravity before the title refresh, so later calls to restoreActionBar and
        // setMenuTitle use this drawer.
        this.gravity = gravity;
        updateActionBarTitle(gravity);
    }


    private void updateActionBarTitle(int gravity) {
        // Example: end drawer open with gravity END shows menuTitleEnd. Start drawer open with
        // START shows app_name. A closed drawer, or no layout yet, shows menuTitle.
        if (drawerLayout == null || !drawerLayout.isDrawerOpen(gravity)) {
            setTitle(menuTitle);
        } else if (gravity == Gravity.START) {
            setTitle(R.string.app_name);
        } else {
            setTitle(menuTitleEnd);
        }
    }


    public void setEndDrawer(int resource) {
        // The view is added directly to the DrawerLayout, so its layout must declare its own end
        // gravity for DrawerLayout to treat it as a drawer.
        getLayoutInflater().inflate(resource, drawerLayout, true);
    }


    public void setDrawerLocked(boolean locked, boolean start) {
        // Locking keeps the drawer closed; start selects the LEFT drawer and otherwise RIGHT.
        int lockMode = locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                               : DrawerLayout.LOCK_MODE_UNLOCKED;
        int gravity = start ? Gravity.LEFT : Gravity.RIGHT;
        drawerLayout.setDrawerLockMode(lockMode, gravity);
    }


    public void switchEndDrawerVisibility() {
        // Toggles the end drawer, then closes the start drawer if it is open. Invalidating the
        // menu makes onCreateOptionsMenu run again to refresh the title.
        toggleDrawer(Gravity.END);

        //Only one of them open at a time
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            toggleDrawer(Gravity.START);
        }

        //Update Menu
        invalidateOptionsMenu();
    }


    @Override public void onBackPressed() {
        // Back first closes any open drawer and only leaves the screen when both are closed.
        if (isAnyDrawerOpen()) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }


    protected boolean isAnyDrawerOpen() {
        return drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END);
    }


    public NavigationDrawerFragment getNavigationDrawerFragment() {
        return navigationDrawerFragment;
    }


    protected void updateOverlayActionBar() {
        navigationDrawerFragment.notifyOverlayActionBar();
    }


    public void setMenuTitle(int textResource) {
        setMenuTitle(textResource, Gravity.START);
    }


    public void setMenuTitle(int textResource, int gravity) {
        // END sets the end drawer title; any other gravity sets menuTitle. The refresh uses the
        // last toggled gravity, not this argument.
        if (gravity == Gravity.END) {
            menuTitleEnd = getString(textResource);
        } else {
            menuTitle = getString(textResource);
        }
        updateActionBarTitle(getGravity());
    }


    public int getGravity() {
        return gravity;
    }


    /**
     * Implemented by whoever consumes menu selections and news alert counts while this activity is
     * a main menu view.
     */
    public interface DrawerLayoutListener {
        void onDrawerMenuItemSelected(HomeSection section, boolean fromAction,
                                      Alert... data);

        void onUpdatedNewsAlerts(int number);
    }
}
