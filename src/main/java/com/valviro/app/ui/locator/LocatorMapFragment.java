/*
 * Shows location points as clustered markers on a map, moves the camera to frame them, and reports
 * camera moves back to the host activity. The host must implement Callback. Once the map arrives
 * asynchronously, initMapConfig wires up the cluster manager and renderer and then signals the
 * host, which supplies points through setLocationPoints. Each batch is deduplicated through
 * markerList, kept in step with the cluster manager. The camera then either frames all markers or
 * moves to the single one. Camera moves are turned into a Location with a radius, but only after
 * the first finished default animation sets firstLoaded, and at most one report goes out per
 * throttle window.
 */
package com.valviro.app.ui.locator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.data.BasicBrand;
import com.valviro.app.data.ClusterLocation;
import com.valviro.app.data.ClusterUnityLocation;
import com.valviro.app.data.CountryType;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.order.allergens.LocationPermissionCallback;
import com.valviro.app.ui.utils.images.ImageLoaderTarget;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.UnityLocationPoint;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.utils.MathUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocatorMapFragment extends SupportMapFragment
    implements GoogleMap.OnCameraChangeListener, OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<ClusterLocation>,
    ClusterManager.OnClusterItemClickListener<ClusterLocation> {

  /**
   * Added to the current zoom on a cluster tap; for example, zoom 12 becomes 14.
   */
  private static final float ZOOM_IN = 2f;
  private static final float DEFAULT_ZOOM = 15f;

  /**
   * Groups of 8 or fewer items are drawn as separate markers, and groups of 9 or more as one
   * cluster marker.
   */
  private static final int MIN_CLUSTERING_SIZE = 9;
  /**
   * Enlarges the selected multi-entity badge, truncating to int; a 60x80 bitmap becomes 66x88.
   */
  private static final double MARKER_SELECTED_SCALE = 1.1;

  /**
   * Duration in milliseconds for point animations; bounds animations pass -1 instead, so the map's
   * default duration applies.
   */
  private static final int CAMERA_ANIMATION_SPEED = 500;
  /**
   * Pixels kept between the framed bounds and the map edges.
   */
  private static final int CAMERA_BOUNDS_PADDING = 70;

  GoogleMap map;
  ImageLoaderWrapper imageLoader;
  ClusterManager<ClusterLocation> clusterManager;

  /**
   * Mirrors the items added to clusterManager; contains() relies on ClusterLocation equality to
   * skip duplicates across batches.
   */
  private List<ClusterLocation> markerList = new ArrayList<>();

  LocatorMapFragment.Callback callback;
  private boolean centerOnResult = false;
  private boolean loadNearest = true;
  private Location myLocation;
  /**
   * Set on an item tap; the renderer compares each item to it with equals to choose the selected
   * icon.
   */
  ClusterLocation clusterSelected = null;
  boolean cameraIsAnimating = false;
  /**
   * Set only when mapCancellableCallback finishes and never cleared; until then onCameraChange
   * sends nothing to the host.
   */
  boolean firstLoaded = false;
  /**
   * Starts false and is set true 1.5 s after a qualifying camera change, then cleared after one
   * report. As a result, only the first qualifying change after each delay reaches the host.
   */
  boolean canCameraChangeCallForPoints = false;
  private LatLng lastTarget;
  /**
   * One-shot flag consumed by whichever runs first: the delayed request after framing several
   * markers, or the zoomed move to a single marker.
   */
  private boolean isFirstTimeIsLoadedView = true;

  /**
   * Must be supplied through setDefaultUserLocation before getCameraLocation runs while map is
   * still null.
   */
  private StringPreference countryCurrentLocationPref;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // A host that doesn't implement Callback fails here, surfacing as
      // NotAttachedToCallbackActivityException.
      callback = (LocatorMapFragment.Callback) activity;
    } catch (ClassCastException cce) {
      throw new BaseFragment.NotAttachedToCallbackActivityException();
    }
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The map arrives later on the main thread; until then map is null, and methods that check it
    // do nothing.
    getMapAsync(new OnMapReadyCallback() {
      @Override public void onMapReady(GoogleMap googleMap) {
        initMapConfig(googleMap);
        // Applies a location layer request made before the map was ready.
        LocatorMapFragment.this.onMapReady(googleMap);
      }
    });
  }

  void initMapConfig(GoogleMap googleMap) {
    map = googleMap;
    map.setOnCameraChangeListener(this);
    // Top padding equal to the action bar height shifts the map's own controls and its camera
    // framing below that strip.
    map.setPadding(0, calculatePaddingTop(), 0, 0);
    map.getUiSettings().setZoomControlsEnabled(false);
    // ClusterManager needs the activity; if the fragment isn't added yet, setLocationPoints
    // creates it later because clusterManager is still null.
    if (isAdded()) {
      initClusterManager();
    }

    // Called last so the host can push points to a fully configured map and cluster manager.
    callback.onMapReady();
  }

  private void initClusterManager() {
    if (map != null) {
      clusterManager = new ClusterManager<>(getActivity(), map);
      clusterManager.setRenderer(new CustomClusterRenderer(this));

      clusterManager.setOnClusterItemClickListener(this);
      clusterManager.setOnClusterClickListener(this);

      // Marker taps go to the cluster manager, which dispatches them to onClusterClick or
      // onClusterItemClick.
      map.setOnMarkerClickListener(clusterManager);
    }
  }

  private int calculatePaddingTop() {
    TypedValue tv = new TypedValue();
    // Resolves the theme's action bar height and converts it to pixels; returns 0 when the
    // attribute can't be resolved.
    return getActivity().getTheme()
        .resolveAttribute(android.R.attr.actionBarSize, tv, true) ? TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics()) : 0;
  }

  @Override public void onCameraChange(CameraPosition cameraPosition) {

    LatLng target = cameraPosition.target;
    if (target == null) {
      return;
    }

    // Points are only requested when both latitude and longitude have changed
    if (lastTarget == null || (lastTarget.latitude == target.latitude
            || lastTarget.longitude == target.longitude)) {
      // Only records the target. For example, from (40.0, -3.0) to (40.0, -3.1) the latitude is
      // unchanged, so nothing is reported, but the new target becomes the reference.
      lastTarget = target;
      return;
    }

    // The radius is the distance in meters from the center to the visible far-right corner.
    Location location =
        new Location(target.latitude, target.longitude, calculateRadius(cameraPosition));
    if (firstLoaded) {
      if (canCameraChangeCallForPoints) {
        callback.onCameraChanged(location);
        // Re-clustering is forwarded only on the path that also reports to the host.
        clusterManager.onCameraChange(cameraPosition);
        canCameraChangeCallForPoints = false;
      } else {
        // Each throttled change posts its own runnable, so several may be pending; any one of them
        // re-opens the gate for the next change.
        Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
          @Override public void run() {
            canCameraChangeCallForPoints = true;
          }
        }, 1500);
      }
    }
    lastTarget = target;
  }

  private String printMapLtn(LatLng latLng) {
    return "Lat: " + latLng.latitude + ", lon: " + latLng.longitude;
  }

  /**
   * Disabling also detaches marker taps, and enabling restores clusterManager as the listener; map
   * must already be set.
   */
  public void setGoogleMapInteractionEnabled(boolean enabled) {
    map.getUiSettings().setAllGesturesEnabled(enabled);
    map.setOnMarkerClickListener(enabled ? clusterManager : null);
  }

  /**
   * A null location is ignored. Seeding lastTarget lets the next camera change be compared. Before
   * the first load the location is reported directly, because onCameraChange stays silent until
   * then. The location is also kept as myLocation, which later centers the marker bounds.
   */
  public void moveCamera(Location location) {
    if (location != null) {
      if (lastTarget == null) {
        lastTarget = new LatLng(location.getLatitude(), location.getLongitude());
      }
      if (!firstLoaded) callback.onCameraChanged(location);
      this.myLocation = location;
      animateToLocation(location, DEFAULT_ZOOM);
    }
  }

  private void animateToLocation(Location location, float zoom) {
    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

    // Uses the shared callback, so finishing this animation is what first sets firstLoaded.
    animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), CAMERA_ANIMATION_SPEED,
        mapCancellableCallback);
  }

  private void animateCamera(CameraUpdate cameraUpdate, int cameraAnimationSpeed,
      GoogleMap.CancelableCallback cancelableCallback) {
    if (map != null) {
      // A non-positive speed falls back to the map's default animation duration.
      if (cameraAnimationSpeed > 0) {
        map.animateCamera(cameraUpdate, cameraAnimationSpeed, cancelableCallback);
      } else {
        map.animateCamera(cameraUpdate, cancelableCallback);
      }
    }
  }

  /**
   * Pans without changing zoom and lets the caller decide what happens when the pan ends.
   */
  private void animateToLocation(Location location, GoogleMap.CancelableCallback cancelableCallback) {
    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
    animateCamera(CameraUpdateFactory.newLatLng(latLng), CAMERA_ANIMATION_SPEED, cancelableCallback);
  }

  private GoogleMap.CancelableCallback mapCancellableCallback =
      new GoogleMap.CancelableCallback() {
        @Override public void onFinish() {
          cameraIsAnimating = false;
          if (!firstLoaded) firstLoaded = true;
        }

        // A cancel leaves firstLoaded unchanged, so an interrupted first animation keeps reports
        // off until a later animation finishes.
        @Override public void onCancel() {
          cameraIsAnimating = false;
        }
      };

  /**
   * With a map, returns the current center and visible radius; without one, returns a fixed
   * constant picked by a case-insensitive match on the stored country code, with no radius.
   */
  public Location getCameraLocation() {
    if (map != null) {
      CameraPosition cameraPosition = map.getCameraPosition();

      return new Location(cameraPosition.target.latitude, cameraPosition.target.longitude,
          calculateRadius(cameraPosition));
    } else {
      Location defaultLocation;
      if(countryCurrentLocationPref.get().equalsIgnoreCase(CountryType.SPAIN.getCode())) {
        defaultLocation = FindCurrentLocationInteractor.PUERTA_SOL;
      } else {
        defaultLocation = FindCurrentLocationInteractor.PRACA_DE_ROSSIO;
      }

      return new Location(defaultLocation.getLatitude(), defaultLocation.getLongitude());
    }
  }

  /**
   * Location.distanceBetween writes the meters into element 0. The corner comes from the map's
   * current projection, while the center comes from the argument.
   */
  private float calculateRadius(CameraPosition cameraPosition) {
    LatLng center = cameraPosition.target;
    LatLng farRight = map.getProjection().getVisibleRegion().farRight;
    float[] distanceFromCenterToCorner = new float[1];
    android.location.Location.distanceBetween(center.latitude, center.longitude, farRight.latitude,
        farRight.longitude, distanceFromCenterToCorner);
    return distanceFromCenterToCorner[0];
  }

  public void setLocationPoints(List<LocationPoint> locationPointList,
      boolean fromScratch) {
    // Points arriving after the fragment is detached are dropped.
    if (!isAdded()) return;

    if (fromScratch) clearPoints();
    if (clusterManager == null) initClusterManager();
    for (LocationPoint locationPoint : locationPointList) {

      // Point types other than the two handled below keep this plain instance.
      ClusterLocation clusterLocation = new ClusterLocation();
      switch (locationPoint.getPointType()) {
        case UNIT:
          clusterLocation = new ClusterUnityLocation((UnityLocationPoint)locationPoint);
          break;
        case PROMOTION:
          clusterLocation = new ClusterLocation(locationPoint);
          break;
      }

      // Only new items reach the cluster manager, so repeated batches without fromScratch don't
      // stack duplicate markers.
      if (!markerList.contains(clusterLocation)) {
        clusterManager.addItem(clusterLocation);
        markerList.add(clusterLocation);
      }
    }
    // Clusters once for the whole batch, then repositions the camera around everything in
    // markerList.
    clusterManager.cluster();
    centerCameraInActualMarkers();
  }

  /**
   * Runs once, 1.5 s after several markers are first framed, and sends the camera location, which
   * by then is framed around them, to the host.
   */
  private void requesMoretNearItemsWhenFirstTimeIsLoaded() {
    if (isFirstTimeIsLoadedView) {
      isFirstTimeIsLoadedView = false;
      Handler handle = new Handler();
      handle.postDelayed(new Runnable() {
        @Override public void run() {
          Location cameraLocation = getCameraLocation();
          if (callback != null) callback.onCameraChanged(cameraLocation);
        }
      }, 1500);
    }
  }

  /**
   * Clears the map's markers, the list and the cluster items together so markerList and
   * clusterManager stay in step.
   */
  public void clearPoints() {
    clearMap();
    clearMarkerList();
    clearClusterManager();
  }

  private void clearClusterManager() {
    if (clusterManager != null) {
      clusterManager.clearItems();
    }
  }

  private void clearMarkerList() {
    markerList.clear();
  }

  private void clearMap() {
    if (map != null) {
      map.clear();
    }
  }

  private void moveToPointIfSingle() {
    ClusterLocation clusterLocation = markerList.get(0);
    // The first time, the camera zooms to DEFAULT_ZOOM; later it only pans and keeps the user's
    // zoom.
    if (isFirstTimeIsLoadedView) {
      animateToLocation(
          new Location(clusterLocation.getLocationPoint().getLatitude(), clusterLocation.getLocationPoint()
              .getLongitude(), DEFAULT_ZOOM), DEFAULT_ZOOM);
      isFirstTimeIsLoadedView = false;
    } else {
      animateToLocation(new Location(clusterLocation.getLocationPoint().getLatitude(),clusterLocation.getLocationPoint().getLongitude(),DEFAULT_ZOOM),mapCancellableCallback);
    }
  }

  public void centerCameraInActualMarkers() {
    // Set before branching; cleared by mapCancellableCallback, or directly when no centering is
    // done.
    cameraIsAnimating = true;
    if (markerList.size() > 1) {
      centerCameraBounds();
      requesMoretNearItemsWhenFirstTimeIsLoaded();
    } else {
      moveToPointIfSingle();
    }
  }

  private void centerCameraBounds() {
    // loadNearest defaults to true, so framing happens unless the host turns off both flags.
    if (centerOnResult || isLoadNearest()) {
      centerCameraOnResult();
    } else {
      cameraIsAnimating = false;
    }
  }

  /**
   * With a user location, the bounds are symmetric around it; otherwise they are the plain
   * bounding box of all markers.
   */
  private void centerCameraOnResult() {
    if (myLocation != null) {
      calculateBoundsFromMarkersAndAnimate();
    } else {
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      for (ClusterLocation clusterLocation : markerList) {
        builder.include(clusterLocation.getPosition());
      }

      centerCamera(builder.build());
    }
  }

  // Builds bounds centered on the user's location that contain every marker
  private void calculateBoundsFromMarkersAndAnimate() {
    // Both corners start at the user's location, so the user always stays inside the final bounds.
    LatLng sourceBounds = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
    LatLng destinationBounds = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());

    double west = sourceBounds.longitude;
    double south = sourceBounds.latitude;
    double east = destinationBounds.longitude;
    double north = destinationBounds.latitude;
    for (ClusterLocation clusterLocation : markerList) {
      float[] resultDistance = new float[1];
      LocationPoint point = clusterLocation.getLocationPoint();
      android.location.Location.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(),
          point.getLatitude(), point.getLongitude(), resultDistance);


      // Because the bounds start as a single point, each marker widens at most one side per axis,
      // which is enough to cover it.
      if (point.getLongitude() > east) {
        east = point.getLongitude();
      } else if (point.getLongitude() < west) {
        west = point.getLongitude();
      }
      if (point.getLatitude() > north) {
        north = point.getLatitude();
      } else if (point.getLatitude() < south) {
        south = point.getLatitude();
      }
    }

    // Mirrors the farther longitude side so the user sits at the horizontal center. For example,
    // with user -3.70, west -3.75 and east -3.68, west is 0.05 away against 0.02, so east becomes
    // -3.65.
    if (Math.abs(myLocation.getLongitude() - west) > Math.abs(myLocation.getLongitude() - east)) {
      east = myLocation.getLongitude() + Math.abs(myLocation.getLongitude() - west);
    } else {
      west = myLocation.getLongitude() - Math.abs(myLocation.getLongitude() - east);
    }

    // Same mirroring for latitude: whichever of south or north lies farther from the user sets the
    // distance on both sides.
    if (Math.abs(myLocation.getLatitude() - south) > Math.abs(myLocation.getLatitude() - north)) {
      north = myLocation.getLatitude() + Math.abs(myLocation.getLatitude() - south);
    } else {
      south = myLocation.getLatitude() - Math.abs(myLocation.getLatitude() - north);
    }

    sourceBounds = new LatLng(south, west);
    destinationBounds = new LatLng(north, east);

    // Only the first two framings fit the bounds. After that the camera re-animates to its own
    // current target and zoom, so the view stays put while the callback still runs.
    if (numTimesToAdjustPoints > 0) {
      numTimesToAdjustPoints--;
      animateCamera(CAMERA_BOUNDS_PADDING, new LatLngBounds(sourceBounds, destinationBounds));
    } else {
      CameraPosition cameraPosition = map.getCameraPosition();
      animateToLocation(new Location(cameraPosition.target.latitude, cameraPosition.target.longitude), cameraPosition.zoom);
    }
  }

  /**
   * Shared across calls and only decremented by the method above.
   */
  private int numTimesToAdjustPoints = 2;

  private void centerCamera(LatLngBounds bounds) {
    animateCamera(CAMERA_BOUNDS_PADDING, bounds);
  }

  private void animateCamera(int padding, LatLngBounds bounds) {
      // -1 selects the map's default duration in animateCamera.
      animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding),
          -1, mapCancellableCallback);
  }

  String findResourceFromBrand(ClusterLocation point, boolean needShadow) {
    int id = obtainResIdFromBrand(BasicBrand.fromCode(point.getBrandCode()), needShadow);

    String url;
    if (id == -1) {
      url = point.getLocationPoint().getBrand().getPinUrl();
    } else {
      url = "resources://" + id;
    }

    return url;
  }

  // Returns -1 when the brand has no local pin and the remote pin must be used
  private int obtainResIdFromBrand(BasicBrand basicBrand, boolean needShadow) {
    // needShadow picks the selected variant; several brand codes share one drawable pair.
    switch (basicBrand) {
      case VIPS:
      case VIPS_COFFEE:
        return needShadow ? R.drawable.ic_map_pointer_vips_selected
            : R.drawable.ic_map_pointer_vips;
      case IROCO:
        return needShadow ? R.drawable.ic_map_pointer_iroco_selected
            : R.drawable.ic_map_pointer_iroco;
      case GINOS:
        return needShadow ? R.drawable.ic_map_pointer_ginos_selected
            : R.drawable.ic_map_pointer_ginos;
      case FRIDAYS:
        return needShadow ? R.drawable.ic_map_pointer_fridays_selected
            : R.drawable.ic_map_pointer_fridays;
      case LUCCA:
        return needShadow ? R.drawable.ic_map_pointer_lucca_selected
            : R.drawable.ic_map_pointer_lucca;
      case TATTAGLIA:
        return needShadow ? R.drawable.ic_map_pointer_tattaglia_selected
            : R.drawable.ic_map_pointer_tattaglia;
      case RUGANTINO:
        return needShadow ? R.drawable.ic_map_pointer_rugantino_selected
            : R.drawable.ic_map_pointer_rugantino;
      case STARBUCKS_SPAIN:
      case STARBUCKS_PORTUGAL:
        return needShadow ? R.drawable.ic_map_pointer_starbucks_selected
            : R.drawable.ic_map_pointer_starbucks;
      case TIENDAS:
        return needShadow ? R.drawable.ic_map_pointer_tiendas_selected
            : R.drawable.ic_map_pointer_tiendas;
      case WAGAMAMA:
        return needShadow ? R.drawable.ic_map_pointer_wagamama_selected
            : R.drawable.ic_map_pointer_wagamama;
      case WOK:
        return needShadow ? R.drawable.ic_map_pointer_wok_selected
            : R.drawable.ic_map_pointer_wok;
      case VIPSMART:
        return needShadow ? R.drawable.ic_map_pointer_vipsmart_selected
            : R.drawable.ic_map_pointer_vipsmart;
    case RESTAURANT:
    case BODEGON:
    case MULTIPLE:
    case DEFAULT:
        return needShadow ? R.drawable.ic_map_pointer_multiple_selected
            : R.drawable.ic_map_pointer_multiple;
      default:
        return -1;
    }
  }

  @Override public boolean onClusterItemClick(ClusterLocation clusterLocation) {
    // Marks the tapped item as selected only when its point is already in markerList.
    for (ClusterLocation existingClusterLocation : markerList) {
      if (existingClusterLocation.getLocationPoint()
          .equals(clusterLocation.getLocationPoint())) {
        clusterSelected = clusterLocation;
      }
    }
    // If the camera is already on the item, the host hears of it at once; otherwise the camera
    // pans there, keeping zoom, and reports on finish or cancel.
    if (isCurrentPosition(clusterLocation.getPosition())) {
      callback.onLocationPointClicked(clusterLocation.getLocationPoint());
    } else {
      animateToLocation(
          new Location(clusterLocation.getPosition().latitude, clusterLocation.getPosition().longitude),
          new GoogleMap.CancelableCallback() {
            @Override public void onFinish() {
              callback.onLocationPointClicked(clusterLocation.getLocationPoint());
            }

            @Override public void onCancel() {
              callback.onLocationPointClicked(clusterLocation.getLocationPoint());
            }
          });
    }
    // Returning true consumes the tap, so the map's default marker-tap behavior doesn't run.
    return true;
  }

  /**
   * Compares the position with the camera center after MathUtils.round to 4 places on each
   * coordinate.
   */
  private boolean isCurrentPosition(LatLng latLng) {
    Location cameraLocation = getCameraLocation();
    return MathUtils.round(latLng.latitude, 4)
        == MathUtils.round(cameraLocation.getLatitude(), 4)
        && MathUtils.round(latLng.longitude, 4)
        == MathUtils.round(cameraLocation.getLongitude(), 4);
  }

  @Override public boolean onClusterClick(Cluster<ClusterLocation> cluster) {
    // Centers on the cluster and zooms in by ZOOM_IN from the current level.
    float actualZoom = map.getCameraPosition().zoom;
    animateToLocation(new Location(cluster.getPosition().latitude, cluster.getPosition().longitude),
        actualZoom + ZOOM_IN);
    return true;
  }

  public boolean isCenterOnResult() {
    return centerOnResult;
  }

  public void setCenterOnResult(boolean centerOnResult) {
    this.centerOnResult = centerOnResult;
  }

  public void setImageLoader(ImageLoaderWrapper imageLoaderWrapper) {
    this.imageLoader = imageLoaderWrapper;
  }

  public boolean isLoadNearest() {
    return loadNearest;
  }

  public void setLoadNearest(boolean loadNearest) {
    this.loadNearest = loadNearest;
  }

  public boolean isCameraIsAnimating() {
    return cameraIsAnimating;
  }

  /**
   * Remembers a location-layer request made before the map was ready, so onMapReady can apply it.
   */
  private boolean enableLocation = false;

  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.map = googleMap;
    if (enableLocation) {
      setMyLocation(true);
    }
  }

  @SuppressLint("MissingPermission")
  public void setMyLocation(boolean myLocation) {
    enableLocation = myLocation;
    if (map != null) {
      if (!isLocationPermissionGranted()) {
        checkPermissions();
      } else {
        map.setMyLocationEnabled(myLocation);
      }
    }
  }

  private boolean isLocationPermissionGranted() {
    // Returns false when the activity doesn't implement LocationPermissionCallback.
    if (getActivity() instanceof LocationPermissionCallback) {
      return ((LocationPermissionCallback) getActivity()).onPermissionGranted();
    }
    return false;
  }

  private void checkPermissions() {
    if (getActivity() instanceof LocationPermissionCallback) {
      ((LocationPermissionCallback) getActivity()).askLocationPermission(
          new LocationPermissionCallback.LocationPermissionAnswerCallback() {
            @SuppressLint("MissingPermission")
            @Override public void onPermissionAllowed(boolean isAllowed, int requestCode) {
              if (isAllowed) {
                map.setMyLocationEnabled(true);
              }
            }
          });
      return;
    }

    // Reached only when the activity lacks LocationPermissionCallback.
    throw new ClassCastException("you need implement " + LocationPermissionCallback.class.getSimpleName() + " in your activity");
  }

  public void setDefaultUserLocation(StringPreference defaultUserLocation) {
    this.countryCurrentLocationPref = defaultUserLocation;
  }

  /**
   * Returns a string resource id, not the text.
   */
  public int getFilterMenuTitle() {
    return R.string.filter_title_small;
  }

  /**
   * Implemented by the host activity, as enforced in onAttach.
   */
  interface Callback {
    void onLocationPointClicked(LocationPoint locationPoint);
    void onMapReady();
    void onCameraChanged(Location location);
  }

  private class CustomClusterRenderer extends DefaultClusterRenderer<ClusterLocation> {

    private final String TAG = CustomClusterRenderer.class.toString();
    // The remote pin of the item being rendered, loaded once its marker exists.
    String remotePinUrl;
    // The loader keeps targets only weakly, so each item's latest target is held here.
    private final Map<ClusterLocation, ImageLoaderTarget> markerIconTargets = new HashMap<>();
    private static final int SHADOW_SIZE = 2;

    public CustomClusterRenderer(LocatorMapFragment fragment) {
      // Reads fragment.clusterManager, so it must be built after that field is assigned, as
      // initClusterManager does.
      super(fragment.getActivity(), fragment.map, fragment.clusterManager);
    }

    @Override protected void onBeforeClusterItemRendered(ClusterLocation locationClusterPoint,
        MarkerOptions markerOptions) {
      boolean selected = false;

      if (clusterSelected != null && locationClusterPoint.equals(
          clusterSelected)) {
        selected = true;
      }

      // Points with more than one entity get a badge showing that count instead of a brand pin.
      int size = locationClusterPoint.getLocationPoint().getEntities().size();
      if (size > 1) {
        // Resource access needs an attached fragment; if it isn't attached, the options keep the
        // renderer's default icon.
        if (isAdded()) {
          Bitmap bitmap = createMultipleMarkerBitmap(size);
          if (selected) {
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    (int) (bitmap.getWidth() * MARKER_SELECTED_SCALE),
                    (int) (bitmap.getHeight() * MARKER_SELECTED_SCALE), false);
          }
          markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
      } else {
        String urlPoint = findResourceFromBrand(locationClusterPoint, selected);

        if (imageLoader.isResource(urlPoint)) {
          int urlInt = imageLoader.findResource(urlPoint);

          if (isAdded()) {
            // A bundled drawable is decoded and set synchronously before the marker exists.
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), urlInt)));
          }
        } else {
          // Options are copied when the marker is added, so the icon is set on the marker itself.
          remotePinUrl = urlPoint;
        }
      }
    }

    @Override protected void onClusterItemRendered(final ClusterLocation locationClusterPoint,
        final Marker marker) {
      // Depends on onBeforeClusterItemRendered having just run for this same item to set
      // remotePinUrl.
      if (remotePinUrl == null) return;
      // One target per item, so loads neither cancel each other nor land on another item's marker.
      ImageLoaderTarget markerIconTarget = new ImageLoaderTarget() {

        @Override public void onBitmapLoaded(Bitmap resource, Picasso.LoadedFrom from) {
          // A later render may have replaced or removed the marker this load began for.
          Marker currentMarker = getMarker(locationClusterPoint);
          if (currentMarker != null) currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(resource));
        }

        @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
          // Shows a generic pin on the newly created marker while the remote image loads.
          marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pointer_multiple));
        }
      };
      // Replacing the entry drops the previous target for this item.
      markerIconTargets.put(locationClusterPoint, markerIconTarget);
      imageLoader.load(remotePinUrl).into(markerIconTarget).apply();
      // Cleared so the next item, if it uses a bundled icon, doesn't inherit this URL.
      remotePinUrl = null;
    }

    /**
     * Draws the multiple-pin drawable at its intrinsic size, then draws the count centered on it.
     */
    private Bitmap createMultipleMarkerBitmap(int markerListSize) {
      BitmapDrawable bmpDrawableOnCanvas = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_map_pointer_multiple);
      int intrinsicWidth = bmpDrawableOnCanvas.getIntrinsicWidth();
      int intrinsicHeight = bmpDrawableOnCanvas.getIntrinsicHeight();
      bmpDrawableOnCanvas.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
      Bitmap clusterBitmap =
          Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(clusterBitmap);

      Paint textPaint = new Paint();
      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.map_text_size));
      textPaint.setColor(getResources().getColor(R.color.app_tab_color));

      bmpDrawableOnCanvas.draw(canvas);

      // Centers horizontally, ignoring the shadow edge; a 60 px wide canvas gives (60 - 2) / 2 =
      // 29.
      int positionX = (canvas.getWidth() - SHADOW_SIZE) / 2;
      // Ascent is negative, so this baseline centers the glyphs vertically. With height 100,
      // ascent -30 and descent 8: 50 - (-22 / 2) = 61.
      int positionY = (int) ((canvas.getHeight() / 2)
          - ((textPaint.descent() + textPaint.ascent()) / 2));

      canvas.drawText(String.valueOf(markerListSize), positionX, positionY, textPaint);
      return clusterBitmap;
    }

    @Override protected boolean shouldRenderAsCluster(Cluster<ClusterLocation> cluster) {
      return cluster.getSize() >= MIN_CLUSTERING_SIZE;
    }
  }
}
