/*
 * Callback that the tutorial list fragment uses to tell its host which row position was tapped.
 */
package com.valviro.app.ui.tutorials;

import com.valviro.app.ui.common.callback.ServerView;

public interface TutorialListFragmentView extends ServerView {

  void onTutoClicked(int position);
}
