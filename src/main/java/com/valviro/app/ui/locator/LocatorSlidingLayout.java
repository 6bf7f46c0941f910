/*
 * A sliding-up panel for the locator that acts as its own slide listener. It relays offset,
 * collapse, expand and anchor changes to an optional LocatorSlidingListener. On creation it sets
 * an anchor point from a dimension resource and hides the pane on the next UI pass. setDragView
 * shows the pane again and attaches a click handler to the drag view.
 */
package com.valviro.app.ui.locator;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.valviro.app.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout$PanelSlideListener;

public class LocatorSlidingLayout extends SlidingUpPanelLayout
    implements SlidingUpPanelLayout$PanelSlideListener {

  private LocatorSlidingLayout$LocatorSlidingListener listener;
  /**
   * Click handler attached to each non-null drag view passed to setDragView.
   */
  private View.OnClickListener onDrawViewClick = new View.OnClickListener() {
    @Override public void onClick(View view) {
      c();
    }
  };

  //Constructors
  public LocatorSlidingLayout(Context context) {
    this(context, null);
  }

  public LocatorSlidingLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LocatorSlidingLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // All three constructors end here, so every instance gets the anchor, the slide listener and a
    // hidden pane.
    initSlidingUpPane();
  }

  private void initSlidingUpPane() {
    setSlidingLayoutAnchorPoint();
    setPanelSlideListener(this);
    post(new Runnable() { // Hide the pane on the next pass of the UI loop
      @Override public void run() {
        hidePane();
      }
    });
    setEnableDragViewTouchEvents(true);
  }

  private void setSlidingLayoutAnchorPoint() {
    int height = getScreenHeight();

    // The anchor is a fraction of the screen height. For example, a padding of 300px on a screen
    // 1920px tall gives 300 / 1920 = 0.15625.
    float offset = getContext().getResources().getDimension(R.dimen.sliding_panel_anchor_padding) / height;
    setAnchorPoint(offset);
  }

  private int getScreenHeight() {
    // The height is that of the default display, not of this view.
    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    return size.y;
  }

  @Override public void onPanelSlide(View view, float slideOffset) {
    // Each panel callback is dropped while no listener is set.
    if (listener != null) listener.onOffsetChanged(slideOffset);
  }

  @Override public void onPanelCollapsed(View view) {
    if (listener != null) listener.onPanelCollapsed();
  }

  @Override public void onPanelExpanded(View view) {
    if (listener != null) listener.onPanelExpanded();
  }

  @Override public void onPanelAnchored(View panel) {
    if (listener != null) listener.onPanelAnchored();
  }

  // Accessors
  public LocatorSlidingLayout$LocatorSlidingListener getListener() {
    return listener;
  }

  // Modifiers
  public void setLocatorSlidingListener(LocatorSlidingLayout$LocatorSlidingListener listener) {
    this.listener = listener;
  }

  @Override public void setDragView(View dragView) {
    // Setting a drag view also shows a hidden pane.
    if (!isPaneVisible()) {
      showPane();
    }

    // A null drag view only shows the pane. The superclass setDragView is never called.
    if (dragView != null) {
      dragView.setOnClickListener(onDrawViewClick);
    }
  }

}
