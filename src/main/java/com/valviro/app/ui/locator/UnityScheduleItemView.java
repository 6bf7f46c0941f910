/*
 * One row of the opening-hours list, with the week day as title and the hours text as content. The
 * text comes from the closed, lunch-only or lunch-and-dinner string resource.
 */
package com.valviro.app.ui.locator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.UnitySchedule;

public class UnityScheduleItemView extends LinearLayout {

  /**
   * Time value treated as an empty slot; matching is by exact string, so "00:00" would not count.
   */
  private static final String DEFAULT_HOUR = "0:00";

  @BindView(R.id.schedule_item_title) TypefaceTextView scheduleItemTitle;
  @BindView(R.id.schedule_item_content) TypefaceTextView scheduleItemContent;

  public UnityScheduleItemView(Context context) {
    super(context);
    init();
  }

  public UnityScheduleItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public UnityScheduleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setOrientation(LinearLayout.HORIZONTAL);
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.schedule_item_custom_view, this, true);
    ButterKnife.bind(this);
  }

  public void bindData(UnitySchedule schedule) {
    scheduleItemTitle.setText(schedule.getWeekDay());
    scheduleItemContent.setText(getTextForItemContent(schedule));
  }

  /**
   * Picks the first matching case: all four times empty, then dinner empty, otherwise both pairs;
   * a day with only dinner set therefore prints its lunch pair as 0:00.
   */
  private String getTextForItemContent(UnitySchedule schedule) {
    // Each time getter must return non-null, since equals is called on its result. Example: lunch
    // 12:00 to 15:00 with dinner 0:00 to 0:00 gives the lunch-only text with those two times.
    if(schedule.getOpenDinnerTime().equals(DEFAULT_HOUR) && schedule.getCloseDinnerTime().equals(DEFAULT_HOUR) &&
        schedule.getOpenLunchTime().equals(DEFAULT_HOUR) && schedule.getCloseLunchTime().equals(DEFAULT_HOUR))
      return getContext().getString(R.string.close);
    else if(schedule.getOpenDinnerTime().equals(DEFAULT_HOUR) && schedule.getCloseDinnerTime().equals(DEFAULT_HOUR))
      return getContext().getString(R.string.schedule_lunch_only, schedule.getOpenLunchTime(), schedule.getCloseLunchTime());
    else
      return getContext().getString(R.string.schedule_lunch_and_dinner,
          schedule.getOpenLunchTime(),
          schedule.getCloseLunchTime(),
          schedule.getOpenDinnerTime(),
          schedule.getCloseDinnerTime());
  }
}
