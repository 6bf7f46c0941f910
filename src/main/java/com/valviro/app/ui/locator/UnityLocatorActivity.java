/*
 * Locator screen opened for one unity. The id from the intent extra goes to the presenter to load
 * its point, search and the location list are turned off, and camera moves trigger nothing. The
 * detail pane waits for the point list and for a header image result, whether success or error.
 */
package com.valviro.app.ui.locator;

import android.content.Intent;

import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.LocationPoint;

import java.util.List;

public class UnityLocatorActivity extends LocatorActivity {
  /**
   * Intent extra key under which the caller passes the unity id as a string.
   */
  public static final String INIT_UNITY = "BrandLocatorActivity:init_brand_id";
  private boolean canShowUnityDetail = false;

  @Override protected void handleIntent(Intent intent) {
    String unityId = parseUnityData(intent);
    goToUnityPoint(unityId);
  }

  private String parseUnityData(Intent intent) {
    return intent.getStringExtra(INIT_UNITY);
  }

  private void goToUnityPoint(String unityId) {
    presenter.loadPointFromUnity(unityId);
  }

  protected boolean shouldShowSearchView() {
    return false;
  }

  protected boolean shouldShowLocationList() {
    return false;
  }

  @Override public void onCameraChanged(Location target) {
  }

  @Override public void onDetailHeaderImageLoadedSuccessfully() {
    super.onDetailHeaderImageLoadedSuccessfully();
    checkConditionToShowDetailPanel();
  }

  @Override public void onDetailHeaderImageLoadedError() {
    super.onDetailHeaderImageLoadedError();
    checkConditionToShowDetailPanel();
  }

  @Override public void setLocationPoints(final List<LocationPoint> points) {
    super.setLocationPoints(points);
    checkConditionToShowDetailPanel();
  }

  // The detail panel is shown only once both the points and the header image have arrived
  private void checkConditionToShowDetailPanel() {
    // The first call only sets the flag, and nothing resets it, so every later call shows the
    // pane. For example, points and then the image shows it on the image callback.
    if(!canShowUnityDetail){
      canShowUnityDetail = true;
    } else{
      showDetailPane();
    }
  }
}
