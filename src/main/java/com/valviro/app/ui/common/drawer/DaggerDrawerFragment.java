/*
 * Fragment base class for a navigation drawer. It keeps the activity's DrawerLayout and the drawer
 * view, sets the drawer shadow for the chosen side, and puts a title in the action bar when the
 * options menu is built while the drawer is open. Call setGravity before setUp, because setUp
 * applies the shadow only once. Call setUp only after the fragment is attached, since it looks the
 * view up through getActivity.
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
import com.valviro.app.ui.common.fragments.DaggerFragment;

public class DaggerDrawerFragment extends DaggerFragment {

  private String fragmentTitle;
  protected DrawerLayout drawerLayout;
  protected View drawerView;
  /**
   * Defaults to the start side. In setUpGravity, any value other than Gravity.END gets the
   * left-hand shadow.
   */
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
    this.menuTitleOpened = menuTitleOpened;
  }

  /**
   * Until this runs, drawerLayout is null, so isDrawerOpen returns false and the menu code leaves
   * the title alone.
   */
  public void setUp(int fragmentId, DrawerLayout drawerLayout) {
    drawerView = getActivity().findViewById(fragmentId);
    this.drawerLayout = drawerLayout;

    setUpGravity();
  }

  private void setUpGravity() {

    // Gravity.LEFT or Gravity.CENTER also take this branch and get the start-side shadow.
    if (getGravity() != Gravity.END) {
      drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
    } else {
      drawerLayout.setDrawerShadow(R.drawable.drawer_shadow_right, GravityCompat.END);
    }
  }

  protected ActionBar getActionBar() {
    // The cast requires the host activity to be a BaseActivity; any other host throws
    // ClassCastException.
    return ((BaseActivity) getActivity()).getSupportActionBar();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Without this, onCreateOptionsMenu is never called, and the open-drawer title is never shown.
    setHasOptionsMenu(true);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    initTitle();
  }

  private void initTitle() {
    // This runs on each attach, so a title passed to setMenuTitle before attaching is replaced
    // with an empty string.
    fragmentTitle = "";
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    if (drawerLayout != null && isDrawerOpen()) showGlobalContextActionBar();
    super.onCreateOptionsMenu(menu, inflater);
  }

  private void showGlobalContextActionBar() {
    ActionBar actionBar = getActionBar();
    actionBar.setDisplayShowTitleEnabled(true);
    getActivity().setTitle(getOpenMenuTitleOpened());
  }

  public String getOpenMenuTitleOpened() {
    // The check is an exact match on START. A drawer with Gravity.LEFT or END that is open gets
    // fragmentTitle, not the resource string.
    boolean isLeftSidedDrawer = getGravity() == Gravity.START;
    if (isDrawerOpen() && isLeftSidedDrawer) {
      return getString(menuTitleOpened);
    } else {
      return fragmentTitle;
    }
  }

  public interface DrawerCallback {
    void onDrawerClose();

    void onDrawerOpened();
  }
}
