/*
 * An icon view on the shared numbered-icon base that shows a count in its bound newsText view. It
 * also keeps an hasElements flag that callers set and read; the flag is stored only and does not
 * change what is displayed.
 */
package com.valviro.app.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.common.base.BaseIconWithNumberCustomView;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class NewsIconCustomView extends BaseIconWithNumberCustomView {

  /**
   * Set by NewsIconCustomView_ViewBinding from the view with id newsText.
   */
  @BindView(R.id.newsText) TypefaceTextView newsText;

  private boolean hasElements;

  public NewsIconCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    hasElements = false;
  }

  public NewsIconCustomView(Context context) {
    this(context, null);
  }

  public NewsIconCustomView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override protected int getLayout() {
    return R.layout.news_timeline_circle_view;
  }

  @Override protected TextView getTextView() {
    return newsText;
  }

  /**
   * Writes the number as decimal text, for example 3 becomes "3". The newsText view must already
   * be bound.
   */
  public void updateText(int size) {
    newsText.setText(String.valueOf(size));
  }

  public void setHasElements(boolean hasElements) {
    this.hasElements = hasElements;
  }

  public boolean hasElements() {
    return this.hasElements;
  }
}
