/*
 * Callback through which the presenter delivers the loaded page URL, beside the inherited server
 * error callback.
 */
package com.valviro.app.ui.missionandprinciples;

import com.valviro.app.ui.common.callback.ServerView;

public interface MissionAndPrinciplesView extends ServerView {
  void onUrlLoaded(String url);
}
