/*
 * A FrameLayout that inflates extended_button_layout into itself and acts as a styled button. A
 * label TypefaceTextView takes its typeface from the layout attributes, and the frame gets the
 * same state-list or tinted background as TypefaceButton. A badge TypefaceTextView shows a
 * positive count or is hidden. The constructor's order matters: the child views must be inflated
 * and bound before the typeface, label and badge are applied to them.
 */
package com.valviro.app.ui.utils.typefaces;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.ViewUtils;

/**
 * <b> Button-like layout with a styled text and a badge counter </b>
 *
 * The text style is applied from the layout attributes through TypefaceManager.
 *
 */

public class TypefaceExtendedButton extends FrameLayout {

  /**
   * This holds the label read from the attributes at construction only; later setText calls do not
   * update it.
   */
  private CharSequence text;
  private int selectorId = -1;
  private int color;
  /**
   * This is filled only from the badge_count attribute; setBadgeCount and clearBadgeCount change
   * the view without storing a new count here.
   */
  private int badgeCount;

  @BindView(R.id.extended_button_badge_text) TypefaceTextView badgeTextView;
  @BindView(R.id.extended_button_new_text) TypefaceTextView typefaceTextView;

  public TypefaceExtendedButton(@NonNull Context context, @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With attachToRoot set to true, the inflated children are added directly to this frame.
    inflater.inflate(R.layout.extended_button_layout, this, true);

    // bind fills the @BindView fields. Until this runs they are null, so the typeface, text and
    // badge calls below must come after it.
    ButterKnife.bind(this);
    TypefaceManager.getInstance()
        .applyTypeface(typefaceTextView, context, attrs);
    initBackground(context, attrs);
    initTexts(context, attrs);
  }

  public TypefaceExtendedButton(@NonNull Context context) {
    // Chains to the two-argument constructor with null attributes, which then passes defStyleAttr
    // 0 to the main constructor.
    this(context, null);
  }

  public TypefaceExtendedButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initBackground(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VipsStyleAttrs, 0, 0);
    int colorId = a.getResourceId(R.styleable.VipsStyleAttrs_primaryColor, R.color.color_primary);
    selectorId = a.getResourceId(R.styleable.VipsStyleAttrs_stateListBackground, -1);
    color = getResources().getColor(colorId);
    a.recycle();

    if (selectorId == -1) {
      applyColoredBackground(TypefaceExtendedButton.this);
    } else {
      setBackgroundResource(selectorId);
    }
  }

  private void initTexts(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceExtendedButton, 0, 0);
    // The label is read as a resource id, so only a string reference is picked up; without one,
    // the label falls back to txt_new.
    int textId = a.getResourceId(R.styleable.TypefaceExtendedButton_button_text, R.string.txt_new);
    text = getResources().getString(textId);
    badgeCount = a.getInt(R.styleable.TypefaceExtendedButton_badge_count, 0);
    a.recycle();

    setBadgeCount(badgeCount);
    setText(text);
  }

  /**
   * This is protected and called during construction, so any override runs before a subclass's own
   * fields are initialised.
   */
  protected void applyColoredBackground(View view) {
    Drawable bg = getResources().getDrawable(R.drawable.full_colored_background);
    ViewCompatUtil.setBackground(view, ViewUtils.getColoredDrawable(bg, color));
  }

  public void setTextStyle(TextStyle textStyle) {
    TypefaceManager.getInstance().applyTypeface(typefaceTextView, textStyle);
  }

  public void setText(CharSequence text) {
    typefaceTextView.setText(text);
  }

  public void clearBadgeCount() {
    setBadgeCount(0);
  }

  /**
   * For example, 3 makes the badge visible with the text "3". A count of 0 or below clears the
   * text and sets GONE, so the badge takes no layout space.
   */
  public void setBadgeCount(int badgeCount) {
    if (badgeCount > 0) {
      badgeTextView.setVisibility(View.VISIBLE);
      badgeTextView.setText(String.valueOf(badgeCount));
    } else {
      badgeTextView.setText("");
      badgeTextView.setVisibility(View.GONE);
    }
  }

}
