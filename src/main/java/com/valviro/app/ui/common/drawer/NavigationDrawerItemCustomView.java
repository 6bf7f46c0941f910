/*
 * Binds one NavigationOption into an inflated row of icon, title and badge. It sets the row's
 * activated state and dims it to DISABLED_ALPHA when the option is not available.
 */
package com.valviro.app.ui.common.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valviro.app.R;

/**
 * A drawer row: icon, title and the notifications badge (hidden at 0). Rows that cannot be used
 * are dimmed.
 */
public class NavigationDrawerItemCustomView extends LinearLayout {

  private static final float DISABLED_ALPHA = 0.4f;

  private final ImageView icon;
  private final TextView title;
  private final TextView badge;

  public NavigationDrawerItemCustomView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.navigation_drawer_item, this, true);
    icon = (ImageView) findViewById(R.id.navigation_drawer_item_icon);
    title = (TextView) findViewById(R.id.navigation_drawer_item_title);
    badge = (TextView) findViewById(R.id.navigation_drawer_item_badge);
  }

  public void bindTo(NavigationOption option, boolean isActive) {
    // A resource id of 0 or below is skipped, so a reused row keeps the icon or title it showed
    // before.
    if (option.getIconResId() > 0) icon.setImageResource(option.getIconResId());
    if (option.getTitleResId() > 0) title.setText(option.getTitleResId());
    setActivated(isActive);
    setAlpha(option.isAvailable() ? 1f : DISABLED_ALPHA);
    if (option.getNotifications() > 0) {
      // The count is shown as plain text, e.g. 12 notifications shows "12"; a count of 0 or below
      // hides the badge.
      badge.setText(String.valueOf(option.getNotifications()));
      badge.setVisibility(View.VISIBLE);
    } else {
      badge.setVisibility(View.GONE);
    }
  }
}
