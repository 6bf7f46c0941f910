/*
 * ButterKnife binding that assigns the row's title and content text views to the item's fields and
 * clears them on unbind.
 */
package com.valviro.app.ui.locator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class UnityScheduleItemView_ViewBinding implements Unbinder {
  private UnityScheduleItemView target;

  @UiThread
  public UnityScheduleItemView_ViewBinding(UnityScheduleItemView target) {
    this(target, target);
  }

  @UiThread
  public UnityScheduleItemView_ViewBinding(UnityScheduleItemView target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated row layout or is not a TypefaceTextView.
    target.scheduleItemTitle = Utils.findRequiredViewAsType(source, R.id.schedule_item_title,
        "field 'scheduleItemTitle'", TypefaceTextView.class);
    target.scheduleItemContent = Utils.findRequiredViewAsType(source, R.id.schedule_item_content,
        "field 'scheduleItemContent'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnityScheduleItemView target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleItemTitle = null;
    target.scheduleItemContent = null;
  }
}
