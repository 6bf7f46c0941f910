/*
 * Dark-layout variant of DetailItemCustomView whose icon reflects whether the item's detail is
 * open and whether the icon should animate. These overrides only set the drawable, without the
 * theme tint the base class applies. The plus/close choice for items with preparation is split by
 * platform version: newer versions rotate the icon view, while older versions pick a static
 * drawable.
 */
package com.valviro.app.ui.order.dishes_menu.lists.simple.entries;

import android.content.Context;
import android.util.AttributeSet;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.ViewUtils;

public class DetailItemCustomViewDark extends DetailItemCustomView {

  public DetailItemCustomViewDark(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public DetailItemCustomViewDark(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DetailItemCustomViewDark(Context context, boolean isLowerCase) {
    super(context, isLowerCase);
  }

  public DetailItemCustomViewDark(Context context) {
    super(context);
  }

  @Override protected void setDefaultIcon() {
    // The dark plus icon appears only when the detail is hidden and animation is requested; in
    // every other case the arrow is shown.
    if (!getItem().isDetailItemVisible() && getItem().isAnimateIcon()) {
      iconImageView.setImageResource(R.drawable.ic_plus_24dp_dark);
    } else {
      iconImageView.setImageResource(R.drawable.ic_arrow_right_24dp);
    }
  }

  @Override protected void setWithPreparationIcon() {
    if (ViewCompatUtil.isVersionAboveJellyBean()) {
      setIconForVersionAboveJellyBean();
    } else {
      setIconForVersionBellowJellyBean();
    }
  }

  private void setIconForVersionAboveJellyBean() {
    // Detail visible gives setIcon(false), which shows the close icon; detail hidden gives the
    // plus icon. The view is then rotated when the animate flag is set.
    boolean drawableToSet = getItem().isDetailItemVisible();
    setIcon(!drawableToSet);

    if (getItem().isAnimateIcon()) {
      ViewUtils.rotateView180Degrees(this, iconImageView);
    }
  }

  private void setIconForVersionBellowJellyBean() {
    // Example: detail hidden and animate true gives false, which shows the close icon; any visible
    // detail or a false animate flag gives the plus icon.
    boolean drawableToSet = getItem().isDetailItemVisible() || !getItem().isAnimateIcon();
    setIcon(drawableToSet);
  }

  /**
   * True selects the plus icon and false the dark close icon.
   */
  private void setIcon(boolean drawableToSet) {
    if (drawableToSet) {
      iconImageView.setImageResource(R.drawable.ic_plus_24dp);
    } else {
      iconImageView.setImageResource(R.drawable.ic_close_24dp_dark);
    }
  }

  @Override protected int getLayoutResId() {
    return R.layout.view_detail_item_custom_dark;
  }
}
