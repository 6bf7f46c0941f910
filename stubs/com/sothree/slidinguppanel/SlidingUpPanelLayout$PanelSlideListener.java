// Small working replacement for the panel listener of the app's modified slidinguppanel 1.0.1 copy, top-level
// under the binary name LocatorSlidingLayout imports. Slide offsets: 0 expanded, 1 collapsed.
package com.sothree.slidinguppanel;

import android.view.View;

public interface SlidingUpPanelLayout$PanelSlideListener {

    void onPanelSlide(View panel, float slideOffset);

    void onPanelCollapsed(View panel);

    void onPanelExpanded(View panel);

    void onPanelAnchored(View panel);
}
