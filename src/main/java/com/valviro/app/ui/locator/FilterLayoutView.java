/*
 * Shows a list of filters as a column of checkboxes. setFilters rebuilds every row from the list
 * it is given. Each checkbox writes its state straight into its own filter object. So the filter
 * objects themselves hold the user's selection, and getFilters hands back the same list, hidden
 * filters included.
 */
package com.valviro.app.ui.locator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.torravio.valviro.core.data.LocatorFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per filter, checked while the filter is selected. Checking a row selects its filter.
 */
public class FilterLayoutView extends LinearLayout {

  private List<LocatorFilter> filters = new ArrayList<>();

  public FilterLayoutView(Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  public FilterLayoutView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /**
   * Only visible filters get a row.
   */
  public void setFilters(List<LocatorFilter> filters) {
    // The whole list is kept, hidden filters included, so getFilters also returns the ones with no
    // row.
    this.filters = filters;
    // Old rows are removed first, so repeated calls do not stack rows.
    removeAllViews();
    for (final LocatorFilter filter : filters) {
      if (!filter.isVisible()) {
        continue;
      }
      CheckBox row = new CheckBox(getContext());
      row.setText(filter.getDisplayName());
      row.setTag(filter);
      // The checked state is set before the listener is attached, so filling in the rows does not
      // call setSelected.
      row.setChecked(filter.isSelected());
      row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          filter.setSelected(isChecked);
        }
      });
      addView(row);
    }
  }

  public List<LocatorFilter> getFilters() {
    return filters;
  }
}
