/*
 * Shows an allergens web page tailored to the user's country, with the fragment as the view and
 * AllergensPresenter deciding the country. After the view is created, the page is blanked and the
 * host activity, which must implement LocationPermissionCallback, is asked whether location
 * permission is granted. With permission the presenter looks up the device's country. Without it,
 * the permission answer decides between the manual country dialog, loading at once with a cached
 * country, or the lookup. The presenter answers through onCountryReceived, which loads the final
 * URL, or showSelectionCountryDialog, whose pick goes back to presenter.selectCountry.
 */
package com.valviro.app.ui.order.allergens;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.DaggerFragment;
import com.valviro.app.ui.locator.CountrySelectorFragmentDialog;
import com.valviro.app.ui.order.allergens.widget.AllergensWebView;
import com.valviro.app.ui.utils.ViewUtils;
import com.torravio.valviro.core.utils.TextUtils;
import com.karumi.dexter.PermissionToken;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AllergensFragment extends DaggerFragment
    implements CountrySelectorFragmentDialog.OnCountrySelectedListener, AllergensFragmentView {

  private static final String TAG = AllergensFragment.class.getSimpleName();
  private static final String ARG_ALLERGENS_URL = "allergens_url";

  @Inject AllergensPresenter presenter;

  @BindView(R.id.allergen_webview) AllergensWebView allergensWebView;
  @BindView(R.id.linear_layout_main) View container;

  private CountrySelectorFragmentDialog countrySelectorFragmentDialog;
  private String allergensUrl;

  /**
   * Gives the object graph the module that binds this fragment as the view and builds the
   * presenter injected above.
   */
  @Override public List<Object> getModules() {
    return Collections.<Object>singletonList(new AllergensModule(this));
  }

  /**
   * A non-empty URL is set on the field and also saved in the arguments, so it can be read back
   * after the system recreates the fragment. An empty or null URL yields a fragment with neither.
   */
  public static AllergensFragment newInstance(String allergensUrl) {
    if (!TextUtils.isEmpty(allergensUrl)) {
      AllergensFragment fragment = new AllergensFragment();
      fragment.setAllergenUrl(allergensUrl);
      Bundle args = new Bundle();
      args.putString(ARG_ALLERGENS_URL, allergensUrl);
      fragment.setArguments(args);
      return fragment;
    } else {
      return new AllergensFragment();
    }
  }

  /**
   * The presenter stays registered on the bus only while resumed, so location events only reach it
   * between onResume and onPause.
   */
  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override protected int getMenuTitleRes() {
    return R.string.title_menu_contact;
  }

  //region Life Cycle
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_allergens, container, false);
    // Binding must happen here because onViewCreated and the dialog code use allergensWebView and
    // container.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A URL already set through setAllergenUrl wins; the arguments only fill a field that is null,
    // as after recreation.
    if (allergensUrl == null && getArguments() != null) {
      allergensUrl = getArguments().getString(ARG_ALLERGENS_URL);
    }
    // The blank page comes first, so nothing is shown until a country is known; the country lookup
    // then starts.
    initWebView();
    getLocationCurrentCountry();
  }

  private void getLocationCurrentCountry() {
    // Without permission, or when the host lacks the callback interface, permission is requested;
    // otherwise the presenter starts the lookup.
    if (!isLocationPermissionGranted()) {
      checkPermissions();
    } else {
      presenter.retrieveCurrentLocationCountry();
    }
  }

  private boolean isLocationPermissionGranted() {
    // A host that is not a LocationPermissionCallback counts as not granted, and checkPermissions
    // then throws for it.
    if (getActivity() instanceof LocationPermissionCallback) {
      return ((LocationPermissionCallback) getActivity()).onPermissionGranted();
    }
    return false;
  }

  private void checkPermissions() {
    if (getActivity() instanceof LocationPermissionCallback) {
      ((LocationPermissionCallback) getActivity()).askLocationPermission(
          new LocationPermissionCallback.LocationPermissionAnswerCallback() {
            // With the flag false and no cached country the manual dialog opens; with a cached
            // country the page loads at once; otherwise the device location is looked up.
            @Override public void onPermissionAllowed(boolean permissionRequiredShow, int reqCode) {
              if (!permissionRequiredShow && !presenter.hasCountrySelected()) {
                showSelectionCountryDialog();
              } else if (presenter.hasCountrySelected()) {
                onCountryReceived();
              } else {
                presenter.retrieveCurrentLocationCountry();
              }
            }
          });
    } else {
      // View creation fails here when the host activity does not implement the callback interface.
      throw new ClassCastException(
          "you need implement " + LocationPermissionCallback.class.getSimpleName()
              + " in your activity");
    }
  }
  //endregion

  public void initWebView() {
    // Loading a blank page and clearing cache and history keeps an earlier page from showing
    // before the country URL loads.
    allergensWebView.loadUrl("about:blank");
    allergensWebView.clearCache(true);
    allergensWebView.clearHistory();
  }

  public void setAllergenUrl(String allergensUrl) {
    this.allergensUrl = allergensUrl;
  }

  //region Country Selector Fragment
  @Override public void showSelectionCountryDialog() {
    // The presenter can call this after an async location result, so a detached fragment skips the
    // dialog.
    if (isAdded()) {
      int dialogColor = ContextCompat.getColor(getActivity(), R.color.color_fragment_country);
      // The dialog reveal is built from the container and the screen's pixel size.
      countrySelectorFragmentDialog =
          CountrySelectorFragmentDialog.newInstance(dialogColor, ViewUtils.constructRevealSettings(container,
              getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels));
      countrySelectorFragmentDialog.setOnCountrySelectedListener(AllergensFragment.this);
      // Not cancelable, so the dialog stays until a country is picked and reported through
      // onCountrySelected.
      countrySelectorFragmentDialog.setCancelable(false);
      countrySelectorFragmentDialog.show(getChildFragmentManager(), "fragment_country_selector");
    }
  }

  /**
   * The presenter checks the code; an unsupported one reopens the country dialog.
   */
  @Override public void onCountrySelected(@NotNull String countryCode) {
    countrySelectorFragmentDialog.hide();
    presenter.selectCountry(countryCode);
  }

  @Override public void onCountryReceived() {
    hideProgress();
    // Progress started by retrieveCurrentLocationCountry is hidden before the URL, with country
    // and language appended by the presenter, is loaded.
    allergensWebView.loadUrlWithTimeStamp(presenter.getFinalUrlTransformed(allergensUrl));
  }

  @Override public void onDestroyView() {
    // Hides progress before the views go, so a lookup still running does not leave it showing.
    hideProgress();
    super.onDestroyView();
  }

  /**
   * Negative cancels and positive continues the pending Dexter permission request; the dismiss
   * listener also cancels it.
   */
  private void showPermissionRationaleMultiple(final PermissionToken token) {
    if (isAdded()) {
      new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
          .setTitle(R.string.permission_location_title)
          .setMessage(R.string.permission_location_body)
          .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              token.cancelPermissionRequest();
            }
          })
          .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              token.continuePermissionRequest();
            }
          })
          .setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              token.cancelPermissionRequest();
            }
          })
          .show();
    }
  }
  //endregion
}
