/*
 * Collapsible list of a unity's opening hours: a header row toggles a container that holds one
 * UnityScheduleItemView per schedule entry. Showing and hiding are animated by one reused
 * LayoutTransition. A click sets the container INVISIBLE to start the disappearing animation, and
 * ScheduleTransitionListener then turns transitions off and sets it GONE. The header icon switches
 * between two tinted drawables and turns half a turn on each change. bindData rebuilds the rows
 * and always leaves the container open.
 */
package com.valviro.app.ui.locator;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewUtils;
import com.torravio.valviro.core.data.UnitySchedule;

import java.util.List;

public class UnityScheduleCustomView extends LinearLayout {

  @BindView(R.id.collapse_expand_icon) ImageView collapseExpandIcon;
  @BindView(R.id.schedule_container_layout) LinearLayout scheduleContainer;

  /**
   * Kept and reused so the listener added in init stays attached while transitions are switched
   * off and on.
   */
  private LayoutTransition layoutTransition;
  private Drawable expandDrawable;
  private Drawable collapseDrawable;

  public UnityScheduleCustomView(Context context) {
    super(context);
    // Must exist before init, which enables transitions and reads getLayoutTransition back;
    // without it that read returns null.
    layoutTransition = new LayoutTransition();
    init();
  }

  public UnityScheduleCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    layoutTransition = new LayoutTransition();
    init();
  }

  public UnityScheduleCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    layoutTransition = new LayoutTransition();
    init();
  }

  private void init() {
    setOrientation(LinearLayout.VERTICAL);
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.unity_schedule_custom_view, this, true);
    ButterKnife.bind(this);
    initView();
  }

  @OnClick(R.id.header_container_layout)
  public void onHeaderContainerClick() {
    enableAnimateLayoutChanges(true);
    // Trace: VISIBLE becomes INVISIBLE, and GONE or INVISIBLE becomes VISIBLE; the icon then reads
    // the new state.
    toggleScheduleContainerVisibility(scheduleContainer.getVisibility());
    toggleIcon(scheduleContainer.getVisibility());
    ViewUtils.rotateView180Degrees(this, collapseExpandIcon);
  }

  private void initView() {
    initAnimateLayoutChanges();
    initIcon();
  }

  private void initAnimateLayoutChanges() {
    enableAnimateLayoutChanges(true);
    getLayoutTransition().addTransitionListener(new ScheduleTransitionListener(this));
  }

  final void enableAnimateLayoutChanges(boolean enable) {
    // Passing null removes the transition, so visibility changes made while disabled are not
    // animated.
    setLayoutTransition(enable ? layoutTransition : null);
  }

  private void initIcon() {
    initIconDrawables();
    collapseExpandIcon.setImageDrawable(expandDrawable);
  }

  private void initIconDrawables() {
    expandDrawable = prepareIcon(R.drawable.ic_expand);
    collapseDrawable = prepareIcon(R.drawable.ic_collapse);
  }

  private Drawable prepareIcon(@DrawableRes int iconResId) {
    return ViewUtils.getColoredDrawable(getContext().getResources().getDrawable(iconResId),
        getContext().getResources().getColor(R.color.double_nero_04));
  }

  // Hidden as INVISIBLE so the disappearing transition runs; the listener then sets it to GONE
  private void toggleScheduleContainerVisibility(int visibility) {
    scheduleContainer.setVisibility((visibility == VISIBLE) ? INVISIBLE : VISIBLE);
  }

  private void toggleIcon(int visibility) {
    // A container that is now visible gets the expand drawable; hidden or gone gets the collapse
    // one.
    if (visibility == VISIBLE) {
      collapseExpandIcon.setImageDrawable(expandDrawable);
    } else {
      collapseExpandIcon.setImageDrawable(collapseDrawable);
    }
  }

  public void bindData(List<UnitySchedule> scheduleList) {
    // A null list leaves the view and any old rows untouched.
    if (scheduleList == null) return;
    setVisibility(VISIBLE);
    scheduleContainer.removeAllViews();
    for (UnitySchedule schedule : scheduleList) {
      UnityScheduleItemView itemView = new UnityScheduleItemView(getContext());
      scheduleContainer.addView(itemView);
      itemView.bindData(schedule);
    }
    enableAnimateLayoutChanges(true);
    // INVISIBLE is not VISIBLE, so this always opens the container, and toggleIcon(VISIBLE) then
    // sets the expand drawable.
    toggleScheduleContainerVisibility(INVISIBLE);
    toggleIcon(VISIBLE);
    ViewUtils.rotateView180Degrees(this, collapseExpandIcon);
  }
}
