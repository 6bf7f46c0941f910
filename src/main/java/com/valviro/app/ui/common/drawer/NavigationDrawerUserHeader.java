/*
 * A vertical drawer header with a single text, set when the header is built and again whenever
 * updateUserName is called.
 */
package com.valviro.app.ui.common.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseActivity;

/**
 * Drawer header greeting the logged user by the id they log in with, or inviting a guest to.
 */
public class NavigationDrawerUserHeader extends LinearLayout {

  private final TextView userName;

  public NavigationDrawerUserHeader(Context context) {
    super(context);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.navigation_drawer_user_header, this, true);
    userName = (TextView) findViewById(R.id.navigation_drawer_user_name);
    updateUserName();
  }

  public void updateUserName() {
    // Only a BaseActivity can tell whether someone is logged in, so any other context shows the
    // guest text; a logged user sees the greeting formatted with idUsername.
    if (getContext() instanceof BaseActivity && ((BaseActivity) getContext()).isLogged()) {
      userName.setText(getContext().getString(R.string.navigation_drawer_user_greeting,
          ((BaseActivity) getContext()).idUsername()));
    } else {
      userName.setText(R.string.navigation_drawer_guest);
    }
  }
}
