/*
 * Server view contract that adds control over refreshing and a progress indicator.
 */
package com.valviro.app.ui.common.activities;

import com.valviro.app.ui.common.callback.ServerView;

public interface RefreshableView extends ServerView {

  void setRefreshEnabled(boolean enable);

  void showProgress();

  void hideProgress();
}
