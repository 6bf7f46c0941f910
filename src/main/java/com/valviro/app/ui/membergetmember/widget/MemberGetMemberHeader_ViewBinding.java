/*
 * ButterKnife binding for MemberGetMemberHeader. It assigns the share button and code text view
 * and attaches click listeners that call the header's two click methods. It keeps the clicked
 * views so unbind() can remove the listeners and drop the references it set.
 */
package com.valviro.app.ui.membergetmember.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class MemberGetMemberHeader_ViewBinding implements Unbinder {
  private MemberGetMemberHeader target;

  /**
   * Both view fields exist only so unbind() can remove the listeners it attached.
   */
  private View view2131296807;

  private View view2131296806;

  @UiThread
  public MemberGetMemberHeader_ViewBinding(final MemberGetMemberHeader target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the buttonShare field and its click method, so the view is cast only
    // after it is found.
    view = Utils.findRequiredView(source, R.id.button_share, "field 'buttonShare' and method 'shareButtonClicked'");
    target.buttonShare = Utils.castView(view, R.id.button_share, "field 'buttonShare'", TypefaceButton.class);
    view2131296807 = view;
    // ButterKnife's debouncing listener ignores a click that comes while an earlier one is still
    // being dispatched, which avoids double shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareButtonClicked();
      }
    });
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.member_get_member_code, "field 'codeTextView'", TypefaceTextView.class);
    // link_bases has a click method but no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.link_bases, "method 'onBasesButtonClicked'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasesButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGetMemberHeader target = this.target;
    // Unbinding twice throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonShare = null;
    target.codeTextView = null;

    // Removing the listeners drops their references to the header, which the anonymous listeners
    // captured as target.
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
  }
}
