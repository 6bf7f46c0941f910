/*
 * Refreshable view that is told the URL of a loaded section image.
 */
package com.valviro.app.ui.common.callback;

import com.valviro.app.ui.common.activities.RefreshableView;

public interface SectionImageView extends RefreshableView {
  public void onSectionImageLoaded(String url);
}
