/*
 * Wires a NewBaseFragment to its inflated layout. The constructor looks up each required view in
 * source by resource id, casts it to the field's declared type and stores it on the target. It
 * also gives the header2 view a debounced click listener that calls target.addCustomer(). unbind()
 * undoes all of this: it clears every bound field, detaches the listener and drops the target
 * reference. It must therefore come after the constructor and run only once, since a second call
 * throws IllegalStateException.
 */
package com.valviro.app.ui.newpersonaldata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class NewBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind(); null afterwards marks the bindings as cleared and
   * makes a repeated unbind() fail.
   */
  private NewBaseFragment target;

  /**
   * Keeps the header2 view that carries the click listener, so unbind() can still reach it to
   * remove the listener after the target's fields are nulled.
   */
  private View view2131297040;

  @UiThread
  public NewBaseFragment_ViewBinding(final NewBaseFragment target, View source) {
    this.target = target;

    View view;
    // Butterknife's required lookups throw when the id is not found in source; the quoted string
    // names the field in that error message.
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'formContainer'", LinearLayout.class);
    target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.scrollview_container, "field 'scrollViewContainer'", ScrollView.class);
    target.formTitleTextView = Utils.findRequiredViewAsType(source, R.id.form_title_textview, "field 'formTitleTextView'", TypefaceTextView.class);
    // header2 is looked up once and used twice, cast into rlAddCustomer and given the click
    // handler, which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.header2, "field 'rlAddCustomer' and method 'addCustomer'");
    target.rlAddCustomer = Utils.castView(view, R.id.header2, "field 'rlAddCustomer'", RelativeLayout.class);
    view2131297040 = view;
    // The debouncing listener drops clicks arriving in quick succession, so a rapid double tap
    // calls addCustomer() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustomer();
      }
    });
    target.expandableData = Utils.findRequiredViewAsType(source, R.id.expandable_data, "field 'expandableData'", RelativeLayout.class);
    target.btnExpandableData = Utils.findRequiredViewAsType(source, R.id.btn_expandable_data, "field 'btnExpandableData'", RelativeLayout.class);
    target.expandableDataUser = Utils.findRequiredViewAsType(source, R.id.expandable_data_user, "field 'expandableDataUser'", RelativeLayout.class);
    target.btnExpandableDataUser = Utils.findRequiredViewAsType(source, R.id.btn_expandable_data_user, "field 'btnExpandableDataUser'", RelativeLayout.class);
    target.expandableComunications = Utils.findRequiredViewAsType(source, R.id.expandable_comunications, "field 'expandableComunications'", RelativeLayout.class);
    target.btnExpandableComunications = Utils.findRequiredViewAsType(source, R.id.btn_expandable_comunications, "field 'btnExpandableComunications'", RelativeLayout.class);
    // Id and field names do not line up one-to-one here: expandableDocument comes from
    // id_document_expandable_form and its button from id_document_expandable.
    target.expandableDocument = Utils.findRequiredViewAsType(source, R.id.id_document_expandable_form, "field 'expandableDocument'", RelativeLayout.class);
    target.btnExpandibleDocumentInclude = Utils.findRequiredViewAsType(source, R.id.id_document_expandable, "field 'btnExpandibleDocumentInclude'", RelativeLayout.class);
    target.expadableDirection = Utils.findRequiredViewAsType(source, R.id.expandable_direction, "field 'expadableDirection'", RelativeLayout.class);
    target.btnExpandableDirecttionInclude = Utils.findRequiredViewAsType(source, R.id.btn_expandable_direction, "field 'btnExpandableDirecttionInclude'", RelativeLayout.class);
    target.tipeVia = Utils.findRequiredViewAsType(source, R.id.tipo_via_container, "field 'tipeVia'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewBaseFragment target = this.target;
    // Checked before anything is cleared, so a second unbind() fails at once rather than on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formContainer = null;
    target.scrollViewContainer = null;
    target.formTitleTextView = null;
    target.rlAddCustomer = null;
    target.expandableData = null;
    target.btnExpandableData = null;
    target.expandableDataUser = null;
    target.btnExpandableDataUser = null;
    target.expandableComunications = null;
    target.btnExpandableComunications = null;
    target.expandableDocument = null;
    target.btnExpandibleDocumentInclude = null;
    target.expadableDirection = null;
    target.btnExpandableDirecttionInclude = null;
    target.tipeVia = null;

    // The anonymous listener holds the target, so removing it keeps the view from referencing the
    // fragment after unbinding.
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
  }
}
