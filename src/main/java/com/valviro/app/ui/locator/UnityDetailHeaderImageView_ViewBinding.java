/*
 * ButterKnife binding that finds the image and progress views inside the header, assigns them to
 * its package-private fields, and clears them again on unbind.
 */
package com.valviro.app.ui.locator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class UnityDetailHeaderImageView_ViewBinding implements Unbinder {
  private UnityDetailHeaderImageView target;

  @UiThread
  public UnityDetailHeaderImageView_ViewBinding(UnityDetailHeaderImageView target) {
    this(target, target);
  }

  @UiThread
  public UnityDetailHeaderImageView_ViewBinding(UnityDetailHeaderImageView target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not of the requested type.
    target.kenBurnsView = Utils.findRequiredViewAsType(source, R.id.detail_picture_ken_burns, "field 'kenBurnsView'",
        ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'",
        ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnityDetailHeaderImageView target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kenBurnsView = null;
    target.progressBar = null;
  }
}
