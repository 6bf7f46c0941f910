/*
 * Binds the fragment's title view from the inflated layout and clears it again on unbind, then
 * defers to the base binding for its own views.
 */
package com.valviro.app.ui.newpersonaldata;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PersonalDataFragment_ViewBinding extends NewBaseFragment_ViewBinding {
  private PersonalDataFragment target;

  @UiThread
  public PersonalDataFragment_ViewBinding(PersonalDataFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no personal_data_title view of the expected type.
    target.title = Utils.findRequiredViewAsType(source, R.id.personal_data_title, "field 'title'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    PersonalDataFragment target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    super.unbind();
  }
}
