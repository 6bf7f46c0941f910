/*
 * A vertical row showing one authorized person: a numbered label and the person's full name,
 * filled in by bindTo from an AuthorizedDataListItem.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.AuthorizedDataListItem;

public class AuthorizedCustomView extends LinearLayout {

  @BindView(R.id.authorizedNumber)
  TypefaceTextView authorizedNumber;

  @BindView(R.id.authorizedName)
  TypefaceTextView authorizedName;

  public AuthorizedCustomView(Context context) {
    this(context, null);
  }

  public AuthorizedCustomView(Context context, AttributeSet attrs) {
    this(context, attrs, 1);
  }

  public AuthorizedCustomView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOrientation(VERTICAL);

    // The layout is attached to this view and then bound, so bindTo can be called as soon as any
    // constructor returns.
    final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.authorized_item, this, true);
    ButterKnife.bind(this);
  }

  public void bindTo(final int position, final AuthorizedDataListItem guest) {

    // position is zero-based; adding 1 makes the first entry show number 1. A null guest throws on
    // getFullName after the label has already been set.
    String authorizedString =
        String.format(getContext().getString(R.string.authorized_autorized_number),
            position + 1);
    authorizedNumber.setText(authorizedString);

    authorizedName.setText(guest.getFullName());
  }
}
