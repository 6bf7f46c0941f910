/*
 * Shows one menu title, either in capitals or lowercased in the REGULAR text style. The
 * constructor inflates the layout named by getLayoutResId into this view and binds the text with
 * ButterKnife; subclasses swap the layout by overriding that method. The override runs inside this
 * constructor, before any subclass fields are initialised, so it may only return a constant.
 */
package com.valviro.app.ui.order.dishes_menu.lists.simple.entries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.valviro.app.ui.utils.typefaces.WagamamaTextStyle;
import com.torravio.sushimenu.app.data.DefaultItemCustomViewModel;

public class SimpleItemCustomView extends FrameLayout {

	@BindView(R.id.simple_item_custom_text) TypefaceTextView text;
  /**
   * Assigned after the chained constructor finishes, so only bindTo can rely on it.
   */
  private boolean isLowerCase = false;

  public SimpleItemCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View view = inflateLayout();
    ButterKnife.bind(this, view);
  }

  public SimpleItemCustomView(Context context, boolean isLowerCase) {
    this(context, null);
    this.isLowerCase = isLowerCase;
  }

  public SimpleItemCustomView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleItemCustomView(Context context) {
    this(context, null);
  }

  protected View inflateLayout() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    return inflater.inflate(getLayoutResId(), this, true);
  }

  public void bindTo(DefaultItemCustomViewModel item) {
    // Caps are disabled in lowercase mode so the lowercased title is not shown in capitals; in
    // that mode a null title throws in toLowerCase.
    text.setAllCaps(!isLowerCase);
    if(isLowerCase){
      text.setText(item.getTitle().toLowerCase());
      text.setTextStyle(WagamamaTextStyle.REGULAR);
    }else {
      text.setText(item.getTitle());
    }
  }

  protected int getLayoutResId() {
    return R.layout.view_simple_item_custom;
  }
}
