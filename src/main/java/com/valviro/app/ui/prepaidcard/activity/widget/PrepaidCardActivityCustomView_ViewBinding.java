/*
 * Links PrepaidCardActivityCustomView's annotated fields to the child views in its layout, and
 * clears them again on unbind.
 */
package com.valviro.app.ui.prepaidcard.activity.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PrepaidCardActivityCustomView_ViewBinding implements Unbinder {
  private PrepaidCardActivityCustomView target;

  @UiThread public PrepaidCardActivityCustomView_ViewBinding(PrepaidCardActivityCustomView target) {
    // The single-argument form searches the view's own hierarchy, because the target is itself the
    // root.
    this(target, target);
  }

  @UiThread public PrepaidCardActivityCustomView_ViewBinding(PrepaidCardActivityCustomView target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the stated type; the quoted field
    // name appears in the error if it does not.
    target.unityIconImageView = Utils.findRequiredViewAsType(source, R.id.prepaid_card_activity_unity_icon_imageview, "field 'unityIconImageView'", ImageView.class);
    target.vipsActivityAmountTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_card_activity_amount_textview, "field 'vipsActivityAmountTextView'", TextView.class);
    target.vipsActrivityDateTextView = Utils.findRequiredViewAsType(source, R.id.prepaid_card_activity_date_value_textview, "field 'vipsActrivityDateTextView'", TypefaceTextView.class);
    target.vipsActivityUnityDescription = Utils.findRequiredViewAsType(source, R.id.prepaid_card_activity_unity_description_textview, "field 'vipsActivityUnityDescription'", TypefaceTextView.class);
  }

  @Override @CallSuper public void unbind() {
    PrepaidCardActivityCustomView target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unityIconImageView = null;
    target.vipsActivityAmountTextView = null;
    target.vipsActrivityDateTextView = null;
    target.vipsActivityUnityDescription = null;
  }
}
