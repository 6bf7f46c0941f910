/*
 * Abstract counterpart of the Dagger drawer fragment, built on BaseFragment. It keeps the drawer
 * layout and view, sets the shadow for the chosen gravity, and changes the action bar when the
 * menu is built while the drawer is open. Titles differ from the Dagger variant: an open
 * start-side drawer shows an empty title. setOpenMenuTitle stores the resolved text in
 * fragmentTitle, replacing any value from setMenuTitle.
 */
package com.valviro.app.ui.common.drawer;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;

public abstract class DrawerFragment extends BaseFragment {

  private String fragmentTitle;
  protected DrawerLayout drawerLayout;
  protected View drawerView;
  private int gravity = Gravity.START;
  private int menuTitleOpened = R.string.app_name;

  public boolean isDrawerOpen() {
    return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
  }

  public int getGravity() {
    return gravity;
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
  }

  public void setMenuTitle(String fragmentTitle) {
    this.fragmentTitle = fragmentTitle;
  }

  public void setOpenMenuTitle(int menuTitleOpened, int skipSectionResId) {
    // getString needs an attached fragment, so this must be called after onAttach. The resource
    // text is resolved at call time, not kept as an id.
    this.fragmentTitle = getString(menuTitleOpened);
  }

  public void setUp(int fragmentId, DrawerLayout drawerLayout) {
    drawerView = getActivity().findViewById(fragmentId);
    this.drawerLayout = drawerLayout;

    setUpGravity();
  }

  private void setUpGravity() {

    if (getGravity() != Gravity.END) {
      drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
    } else {
      drawerLayout.setDrawerShadow(R.drawable.drawer_shadow_right, GravityCompat.END);
    }
  }

  protected ActionBar getActionBar() {
    return ((BaseActivity) getActivity()).getSupportActionBar();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // initTitle does nothing here, so a title set before attaching survives the attach.
    initTitle();
  }

  private void initTitle() {
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    if (drawerLayout != null && isDrawerOpen()) showGlobalContextActionBar();
    super.onCreateOptionsMenu(menu, inflater);
  }

  private void showGlobalContextActionBar() {
    ActionBar actionBar = getActionBar();
    actionBar.setDisplayShowTitleEnabled(true);
    // The bar is forced back to standard navigation before the title is set, so the open drawer
    // shows a plain title row.
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    getActivity().setTitle(getOpenMenuTitleOpened());
  }

  public String getOpenMenuTitleOpened() {
    boolean isLeftSidedDrawer = getGravity() == Gravity.START;
    // For example, an open START drawer gives "", while an open END drawer or a closed drawer
    // gives fragmentTitle, which is null until a title is set.
    if (isDrawerOpen() && isLeftSidedDrawer) {
      return "";
    } else {
      return fragmentTitle;
    }
  }

  public interface DrawerCallback {
    void onDrawerOpened();
  }
}
