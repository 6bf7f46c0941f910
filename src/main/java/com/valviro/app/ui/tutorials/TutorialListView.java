/*
 * View side of the tutorial list presenter, which receives the tutorial type resolved for a tapped
 * row.
 */
package com.valviro.app.ui.tutorials;

import com.valviro.app.ui.common.callback.ServerView;
import com.torravio.valviro.core.data.TutorialType;

public interface TutorialListView extends ServerView {

  void onTutorialLoaded(TutorialType type);
}
