package com.torravio.sushimenu.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;

/**
 * Menu entry row with a detail part. The subclass gives the layout, binds the model and handles
 * the clicks.
 */
public abstract class DetailItemCustomViewBase extends FrameLayout implements View.OnClickListener {

  public DetailItemCustomViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), this, true);
    ButterKnife.bind(this, view);
  }

  public DetailItemCustomViewBase(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  protected abstract int getLayoutResId();

  public abstract void bindTo(DetailItemCustomViewModel item);
}
