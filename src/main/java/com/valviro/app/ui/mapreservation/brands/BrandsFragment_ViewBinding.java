/*
 * Binds the brand fragment's list, picture, texts, detail container and scroll view from its
 * inflated layout. Item clicks on the list are forwarded to the fragment with the clicked
 * position. Every id must be present. unbind clears the fragment's fields and the list's click
 * listener once, and a second call throws.
 */
package com.valviro.app.ui.mapreservation.brands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.animatedmenu.AnimatedMenuListView;

public class BrandsFragment_ViewBinding implements Unbinder {
  private BrandsFragment target;

  /**
   * Kept so unbind can remove the item click listener from the list.
   */
  private View view2131296793;

  @UiThread
  public BrandsFragment_ViewBinding(final BrandsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onBrandMenuItemSelected'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", AnimatedMenuListView.class);
    view2131296793 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on. The fragment maps it to its own cell list.
        target.onBrandMenuItemSelected(position);
      }
    });
    // These views get no listeners, so findRequiredViewAsType does the lookup and the type check
    // in one step.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'title'", TypefaceTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'description'", TypefaceTextView.class);
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.detail_container, "field 'detailContainer'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call hits the exception above.
    this.target = null;

    target.listView = null;
    target.picture = null;
    target.title = null;
    target.description = null;
    target.detailContainer = null;
    target.scrollView = null;

    ((AdapterView<?>) view2131296793).setOnItemClickListener(null);
    view2131296793 = null;
  }
}
