/*
 * A frame that inflates a close-reception layout into itself and binds its close text view. Every
 * constructor ends in the same init call, so creating it from code, from XML or with a style all
 * yield a bound view.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class CloseCustomView extends FrameLayout {

  @BindView(R.id.textViewClose)
  TypefaceTextView closeTextView;

  public CloseCustomView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    // Passing this as the root attaches the inflated layout as this frame's children.
    inflater.inflate(R.layout.view_close_reception, this);

    ButterKnife.bind(this, this);
  }

  public CloseCustomView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CloseCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Usable only on API 21 and up, matching FrameLayout's own four-argument constructor.
   */
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) public CloseCustomView(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }
}
