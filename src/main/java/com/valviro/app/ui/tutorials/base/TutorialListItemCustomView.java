/*
 * Vertical LinearLayout row that inflates its own layout into itself, binds the title and subtitle
 * text views, and shows a list item's title. Both shorter constructors lead to the three-argument
 * one, where inflation, binding and padding happen.
 */
package com.valviro.app.ui.tutorials.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.TutorialListItem;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class TutorialListItemCustomView extends LinearLayout {

  @BindView(R.id.tutorial_title) TypefaceTextView title;
  @BindView(R.id.tutorial_subtitle) TypefaceTextView subtitle;

  public TutorialListItemCustomView(Context context) {
    this(context, null);
  }

  public TutorialListItemCustomView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TutorialListItemCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    final LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing true attaches the inflated children directly to this layout, which is why no
    // separate root view is kept.
    inflater.inflate(R.layout.custom_tutorial_list_item, this, true);

    // Binding has to follow inflation, because the required title and subtitle views only exist
    // after it.
    ButterKnife.bind(this);

    setOrientation(LinearLayout.VERTICAL);

    // The same margin dimension is used as padding on all four sides.
    int itemMargin = getResources().getDimensionPixelOffset(R.dimen.margin_size);
    setPadding(itemMargin,itemMargin,itemMargin,itemMargin);

  }

  /**
   * Only the title is set here; the subtitle keeps whatever its layout gives it.
   */
  public void bindTo(TutorialListItem listItem) {
    inflateTitle(listItem.getTitle());
  }

  private void inflateTitle(String title) {
    this.title.setText(title);
  }

  private void inflateSubTitle(String subTitle) {
    this.title.setVisibility(VISIBLE);
    this.subtitle.setText(subTitle);
  }

}
