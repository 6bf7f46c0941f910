/*
 * Base fragment that forwards progress, error, message, navigation, session and analytics calls to
 * its host activity. Progress and refresh calls reach only a host that is a RefreshableView and
 * otherwise do nothing. Other calls cast the host to BaseActivity. Calls that show something or
 * track an event check isAdded and are dropped while detached. Navigation and session getters do
 * not check, so they need an attached BaseActivity.
 */
package com.valviro.app.ui.common.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.activities.RefreshableView;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for the app's fragments. Everything is delegated to the hosting BaseActivity, so the
 * fragment must be attached to one.
 */
public abstract class BaseFragment extends Fragment implements RefreshableView {

  /**
   * Throws ClassCastException if the host is not a BaseActivity, and returns null before attach or
   * after detach.
   */
  protected BaseActivity getBaseActivity() {
    return (BaseActivity) getActivity();
  }

  /**
   * Title shown by the host while this fragment is resumed. 0 leaves the title unchanged.
   */
  protected int getMenuTitleRes() {
    return 0;
  }

  @Override public void onResume() {
    super.onResume();
    if (getActivity() != null && getMenuTitleRes() != 0) getActivity().setTitle(getMenuTitleRes());
  }

  //region Progress and refresh

  @Override public void showProgress() {
    // A host that is not a RefreshableView ignores progress and refresh requests without error.
    if (getActivity() instanceof RefreshableView) ((RefreshableView) getActivity()).showProgress();
  }

  @Override public void hideProgress() {
    if (getActivity() instanceof RefreshableView) ((RefreshableView) getActivity()).hideProgress();
  }

  @Override public void setRefreshEnabled(boolean enabled) {
    if (getActivity() instanceof RefreshableView) ((RefreshableView) getActivity()).setRefreshEnabled(enabled);
  }

  //endregion

  //region Server errors and messages

  @Override public void onServerErrorReceived() {
    onServerErrorReceived(ErrorServerResponseType.DEFAULT_ERROR);
  }

  @Override public void onServerErrorReceived(ErrorServerResponseType errorType) {
    if (isAdded()) getBaseActivity().onServerErrorReceived(errorType);
  }

  @Override public void onServerErrorReceived(ErrorServerResponseType errorType, String message) {
    if (isAdded()) getBaseActivity().onServerErrorReceived(errorType, message);
  }

  public void showError() {
    showError(ErrorServerResponseType.DEFAULT_ERROR);
  }

  public void showError(ErrorServerResponseType errorType) {
    // Progress is hidden before the isAdded check, so it stops even when the error can no longer
    // be shown.
    hideProgress();
    if (isAdded()) getBaseActivity().showErrorMessage(errorType);
  }

  public void showError(ErrorServerResponseType errorType, String customError) {
    hideProgress();
    if (isAdded()) getBaseActivity().showErrorMessage(errorType, customError);
  }

  public void showMessage(String message, MessageType type) {
    if (isAdded()) getBaseActivity().showMessage(message, type);
  }

  public void showMessageAtCroutonHandle(String message, MessageType type) {
    // Anchored to the crouton handle of the host layout, like BaseActivity's crouton messages.
    if (isAdded()) {
      // findViewById gives null if the host layout lacks crouton_handle, and that null is passed
      // on to showMessage.
      getBaseActivity().showMessage(message, type,
          (android.view.ViewGroup) getActivity().findViewById(com.valviro.app.R.id.crouton_handle));
    }
  }

  //endregion

  //region Navigation

  public void navigateTo(Class<?> classActivity) {
    navigateTo(classActivity, new Bundle());
  }

  public void navigateTo(Class<?> classActivity, Bundle bundle) {
    // There is no isAdded check here, so the fragment must be attached to a BaseActivity.
    getBaseActivity().navigate(classActivity, bundle);
  }

  /**
   * Started from this fragment, so the result reaches its onActivityResult.
   */
  public void navigateTo(Class<?> classActivity, int requestCode, Bundle bundle) {
    navigateForResult(classActivity, requestCode, bundle);
  }

  public void navigateForResult(Class<?> classActivity, int requestCode) {
    navigateForResult(classActivity, requestCode, null);
  }

  public void navigateForResult(Class<?> classActivity, int requestCode, Bundle bundle) {
    Intent intent = new Intent(getActivity(), classActivity);
    // Extras are added only for a non-empty bundle; null and empty bundles start the activity with
    // no extras.
    if (bundle != null && !bundle.isEmpty()) {
      intent.putExtras(bundle);
    }
    // The support Fragment API accepts only request codes that fit in the lower 16 bits and throws
    // for larger ones.
    startActivityForResult(intent, requestCode);
  }

  public void navigateToLoginForResult(Fragment fragment) {
    getBaseActivity().navigateToLoginForResult(fragment);
  }

  public void navigateToLoginForResult(Activity activity, Class<?> targetActivity) {
    getBaseActivity().navigateToLoginForResult(activity, targetActivity);
  }

  public void navigateToLoginForResult(Activity activity, HomeSection homeSection, int tabIndex) {
    // No target activity is given; the host gets the section and tab index instead.
    getBaseActivity().navigateToLoginForResult(activity, null, homeSection, tabIndex);
  }

  //endregion

  //region Session

  public boolean isLogged() {
    // Each session value is fetched from the host on every call; nothing is cached in the
    // fragment.
    return getBaseActivity().isLogged();
  }

  public boolean isEmployee() {
    return getBaseActivity().isEmployee();
  }

  public boolean haveUserAccess() {
    return getBaseActivity().haveUserAccess();
  }

  public int userType() {
    return getBaseActivity().userType();
  }

  public String idUsername() {
    return getBaseActivity().idUsername();
  }

  public String userPaswword() {
    return getBaseActivity().userPassword();
  }

  public boolean hasUserEnabledPaypal() {
    return getBaseActivity().hasUserEnabledPaypal();
  }

  //endregion

  //region Analytics

  public void trackEvent(String category, String action, String label) {
    if (isAdded()) getBaseActivity().trackEvent(category, action, label);
  }

  public void trackEvent(String category, String action, String label, Map<String, String> value) {
    if (isAdded()) getBaseActivity().trackEvent(category, action, label, value);
  }

  public void trackView(String category, String action, String label, HashMap<String, String> dimensions) {
    // Views are tracked as events, with the dimensions sent as the event's value map.
    trackEvent(category, action, label, dimensions);
  }

  public void trackEventEmma(String eventCode) {
    if (isAdded()) getBaseActivity().trackEmmaEvent(eventCode);
  }

  //endregion

  public void setStatusBarColor(int colorResId) {
    // Only from Lollipop on, as BaseActivity.setStatusBarAndNavigationBarColor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // getActivity is not null-checked here, so this needs an attached host.
      getActivity().getWindow().setStatusBarColor(getResources().getColor(colorResId));
    }
  }

  /**
   * Thrown by fragments whose host activity does not implement their callback interface.
   */
  public static class NotAttachedToCallbackActivityException extends RuntimeException {
  }
}
