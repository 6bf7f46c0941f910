// Small working replacement for the panel listener of the modified slidinguppanel 1.0.1 copy the app was
// built with (com.sothree.slidinguppanel; the served 1.0.1 lacks members the locator calls). Top-level
// under the binary name that LocatorSlidingLayout imports. Offsets: 0 expanded, 1 collapsed.
package com.sothree.slidinguppanel;

import android.view.View;

public interface SlidingUpPanelLayout$PanelSlideListener {

    void onPanelSlide(View panel, float slideOffset);

    void onPanelCollapsed(View panel);

    void onPanelExpanded(View panel);

    void onPanelAnchored(View panel);
}
