/*
 * Gives dialog fragments the same server-error entry points as BaseFragment and forwards each one
 * to the hosting BaseActivity. The no-argument form uses DEFAULT_ERROR.
 */
package com.valviro.app.ui.common.fragments;

import android.support.v4.app.DialogFragment;

import com.valviro.app.ui.common.activities.BaseActivity;
import com.torravio.valviro.core.data.ErrorServerResponseType;

/**
 * Base for the app's dialog fragments. Server errors are shown by the hosting BaseActivity.
 */
public abstract class BaseDialogFragment extends DialogFragment {

  public void onServerErrorReceived() {
    onServerErrorReceived(ErrorServerResponseType.DEFAULT_ERROR);
  }

  public void onServerErrorReceived(ErrorServerResponseType errorType) {
    // Skipped while the fragment is not added, when there may be no host. The cast fails if the
    // host is not a BaseActivity.
    if (isAdded()) ((BaseActivity) getActivity()).onServerErrorReceived(errorType);
  }

  public void onServerErrorReceived(ErrorServerResponseType errorType, String message) {
    if (isAdded()) ((BaseActivity) getActivity()).onServerErrorReceived(errorType, message);
  }
}
