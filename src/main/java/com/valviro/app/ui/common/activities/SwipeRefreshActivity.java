/*
 * Puts an activity's content inside a container from AppContainer. When the subclass allows it,
 * that container is wrapped in a SwipeRefreshLayout with a separate progress bar. onCreate must
 * run before any setContentView, because every overload adds views to the container chosen there.
 * Pull to refresh starts disabled. Subclasses enable it through setRefreshEnabled and react in
 * onRefresh, while showProgress and hideProgress drive the progress bar.
 */
package com.valviro.app.ui.common.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ValviRoApp;
import com.valviro.app.R;
import com.valviro.app.ui.AppContainer;
import com.valviro.app.ui.common.views.SwipeProgressBar;
import com.valviro.app.ui.utils.ViewUtils;

import javax.inject.Inject;

/**
 * Clase que permite tener acciones de refresco mediante swipe.
 */

public abstract class SwipeRefreshActivity extends BaseThemeActivity implements
        OnRefreshListener, RefreshableView {

    private static final int UPDATE_MENU_ITEM_ID = 10;

    //Dependencias
    @Inject
    AppContainer appContainer;

    /**
     * Stays null when hasSwipeLayout returns false. Most methods below check for null before using
     * it.
     */
    SwipeRefreshLayout refreshLayout;
    private ViewGroup containerView;
    private SwipeProgressBar swipeProgressBar;

    //Vars
    private MenuItem updateMenuItem;
    /**
     * Follows the enabled state set by setRefreshEnabled.
     */
    private boolean hasUpdateMenuItem = true;


    //region LifeCycle

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValviRoApp application = (ValviRoApp) getApplication();
        // A hook that lets subclasses use AppContainer.DEFAULT instead of the injected container.
        if (shouldUseInjectedContainer()) {
            this.containerView = appContainer.get(this, application);
        } else {
            this.containerView = AppContainer.DEFAULT.get(this, application);
        }

        if (hasSwipeLayout()) {
            LayoutInflater inflater = getLayoutInflater();
            inflater.inflate(R.layout.activity_swipe_refresh, containerView);
            this.refreshLayout =
                    (SwipeRefreshLayout) containerView.findViewById(R.id.swipe_container);
            this.swipeProgressBar = (SwipeProgressBar) containerView.findViewById(R.id.swipe_progress_bar);
            // From here on, content is added inside the swipe layout instead of the outer
            // container.
            this.containerView = refreshLayout;
        }
    }


    @Override public void setContentView(int layoutResId) {
        // attachToRoot false lets the container supply layout params, while the view itself is
        // added by setContentView(View, LayoutParams).
        View view = getLayoutInflater().inflate(layoutResId, containerView, false);
        setContentView(view);
    }


    @Override public void setContentView(View view) {
        setContentView(view, view.getLayoutParams());
    }


    @Override public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        containerView.addView(view, layoutParams);
        // The swipe options are re-applied each time content is added, which also disables refresh
        // again.
        if (refreshLayout != null) {
            initSwipeOptions();
        }
    }


    //endregion

    //region Swipe Refresh

    private void initSwipeOptions() {
        refreshLayout.setOnRefreshListener(this);
        setRefreshEnabled(false);
        int[] swipeColors = getSwipeProgressBarColors();
        setProgressBarColors(swipeColors, swipeProgressBar);
        setRefreshLayoutColors(swipeColors, refreshLayout);
    }


    private int[] getSwipeProgressBarColors() {
        Resources resources = getResources();
        return resources.getIntArray(R.array.swipe_progress_bar_colors);
    }


    protected void setProgressBarColors(int[] swipeColors, SwipeProgressBar progressBar) {
        // A null array keeps the default colours. Otherwise the array needs at least four entries,
        // and only the first four are used.
        if (swipeColors == null) return;

        progressBar.setColorSchemeColors(swipeColors[0], swipeColors[1], swipeColors[2],
                swipeColors[3]);
    }


    protected void setRefreshLayoutColors(int[] swipeColors, SwipeRefreshLayout refreshLayout) {
        if (swipeColors == null) return;

        refreshLayout.setColorSchemeColors(swipeColors[0], swipeColors[1], swipeColors[2],
                swipeColors[3]);
    }


    public void hideKeyboard() {
        ViewUtils.hideKeyboard(this);
    }


    @Override public void showProgress() {
        // The keyboard is hidden before the progress bar starts.
        hideKeyboard();
        startSwipeProgress();
    }


    protected void startSwipeProgress() {
        if (swipeProgressBar == null) return;
        swipeProgressBar.setVisibility(View.VISIBLE);
        swipeProgressBar.start();
    }


    @Override public void hideProgress() {
        hideSwipeProgress();
        // An enabled layout is passed through setRefreshEnabled again, which re-checks canRefresh
        // now that the indicator has stopped.
        if (isRefreshEnabled()) {
            setRefreshEnabled(true);
        }
        stopSwipeProgress();
    }


    protected void stopSwipeProgress() {
        if (swipeProgressBar == null) return;
        swipeProgressBar.stop();
        swipeProgressBar.setVisibility(View.GONE);
    }


    public void showSwipeProgress() {
        // Posted to the looper of the calling thread, so it must be called on a thread with a
        // looper, normally the main one. The indicator then starts after the current work
        // finishes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
    }


    public void hideSwipeProgress() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }


    protected boolean isRefreshEnabled() {
        return refreshLayout != null && refreshLayout.isEnabled();
    }


    protected boolean canRefresh() {
        return true;
    }


    @Override
    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            // Example: enabled true while a refresh is running, or while canRefresh returns false,
            // disables the layout and clears hasUpdateMenuItem.
            if (enabled && !refreshLayout.isRefreshing() && canRefresh()) {
                hasUpdateMenuItem = true;
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
                hasUpdateMenuItem = false;
            }
        }
    }


    @Override public void onRefresh() {
        //Do Nothing
    }


    //endregion

    //region Menu

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    public boolean hasUpdateMenuItem() {
        return hasUpdateMenuItem;
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on the update item triggers onRefresh, and the superclass still receives the item.
        if (updateMenuItem != null && item.getItemId() == updateMenuItem.getItemId()) {
            onRefresh();
        }
        return super.onOptionsItemSelected(item);
    }


    private void updateUpdateMenuItemVisibility() {
        if (refreshLayout != null && updateMenuItem != null) {
            updateMenuItem.setVisible(refreshLayout.isEnabled());
        }
    }

    //endregion

    //region Overrides



    public void setContentView(int layoutResID, boolean isSwipe) {
        if (isSwipe) {
            // Calls the superclass setContentView directly and skips this class's container logic.
            // False sends the layout through the container.
            super.setContentView(layoutResID);
        } else {
            setContentView(layoutResID);
        }
    }


    //endregion
    public boolean isRefreshing() {
        // Needs the swipe layout, because refreshLayout is not checked for null here.
        return refreshLayout.isRefreshing();
    }


    protected boolean shouldUseInjectedContainer() {
        return true;
    }


    /**
     * A hook: returning false leaves refreshLayout and the progress bar null.
     */
    protected boolean hasSwipeLayout() {
        return true;
    }
}
