/*
 * Finds the step fragment's index text, step image and image container by id, checking each view's
 * class, and assigns them to its fields; unbind nulls them again.
 */
package com.valviro.app.ui.tutorials.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class ThemeStepFragment_ViewBinding implements Unbinder {
  private ThemeStepFragment target;

  @UiThread
  public ThemeStepFragment_ViewBinding(ThemeStepFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, with the field name in the message.
    target.index = Utils.findRequiredViewAsType(source, R.id.stepIndex, "field 'index'", TextView.class);
    target.stepImageView = Utils.findRequiredViewAsType(source, R.id.imgStep, "field 'stepImageView'", ImageView.class);
    target.containerImage = Utils.findRequiredViewAsType(source, R.id.containerImage, "field 'containerImage'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeStepFragment target = this.target;
    // Calling unbind twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.stepImageView = null;
    target.containerImage = null;
  }
}
