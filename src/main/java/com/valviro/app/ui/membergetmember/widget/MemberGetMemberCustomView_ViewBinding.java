/*
 * ButterKnife binding that looks up the row view's name and date text views and assigns them to
 * its fields. unbind() clears them again.
 */
package com.valviro.app.ui.membergetmember.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class MemberGetMemberCustomView_ViewBinding implements Unbinder {
  private MemberGetMemberCustomView target;

  @UiThread
  public MemberGetMemberCustomView_ViewBinding(MemberGetMemberCustomView target) {
    // The row view is itself the view tree, so it also serves as the source to search.
    this(target, target);
  }

  @UiThread
  public MemberGetMemberCustomView_ViewBinding(MemberGetMemberCustomView target, View source) {
    this.target = target;

    // Throws if the id is missing from the inflated layout or the view is not of the given type.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.member_get_member_item_name, "field 'nameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.member_get_member_item_date, "field 'dateTextView'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGetMemberCustomView target = this.target;
    // A second unbind() fails, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.dateTextView = null;
  }
}
