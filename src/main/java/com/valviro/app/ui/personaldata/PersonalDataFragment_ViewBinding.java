/*
 * Butter Knife view binding for PersonalDataFragment that extends the register binding by setting
 * title from register_title, and clears it again on unbind.
 */
package com.valviro.app.ui.personaldata;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.authentication.register.RegisterFragment_ViewBinding;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PersonalDataFragment_ViewBinding extends RegisterFragment_ViewBinding {
  private PersonalDataFragment target;

  @UiThread
  public PersonalDataFragment_ViewBinding(PersonalDataFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if register_title is missing or is not a TypefaceTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'title'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    PersonalDataFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // The child's field is cleared before the parent clears its own bindings.
    super.unbind();
  }
}
