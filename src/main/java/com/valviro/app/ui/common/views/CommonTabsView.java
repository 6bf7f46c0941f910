package com.valviro.app.ui.common.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic tab strip. Tabs are registered through addTab, and each tab's Integer tag is its index
 * in the list.
 */
public class CommonTabsView extends LinearLayout implements View.OnClickListener {

	/**
	 * List order defines the index used for selection and for the listener.
	 */
	private List<View> tabs = new ArrayList<>();
	private OnTabClickListener listener;
	private int selectedTab = 0;

	public CommonTabsView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public CommonTabsView(final Context context) {
		this(context, null);
	}

	public CommonTabsView(final Context context, final AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public int getTabsLength() {
		return tabs.size();
	}

	public List<View> getTabs() {
		return tabs;
	}

	public OnTabClickListener getListener() {
		return listener;
	}

	/**
	 * A tab's tag must be an Integer equal to its list index. A missing tag fails on unboxing, and
	 * any other type fails the cast.
	 */
	@Override public void onClick(View v) {

		//In this case, since we are providing the tag of each tab we won't need to iterate over the tabs
		// lokking for the correct one.
		//*** If more functionality is needed then is your responsibility to add the correspondent code ***//

		onTabSelected((Integer) v.getTag());
		if (listener != null) {
			listener.onTabClick((Integer) v.getTag());
		}
	}

	/**
	 * Marks exactly the tab at position as selected. An out-of-range position leaves every tab
	 * deselected.
	 */
	public void onTabSelected(int position) {
		selectedTab = position;

		for (int index = 0; index < tabs.size(); index++) {
			tabs.get(index).setSelected((selectedTab == index));
		}
	}

	public void setOnTabClickListener(final OnTabClickListener listener) {
		this.listener = listener;
		// Replays a non-zero selection to the new listener so it catches up. Tab 0 is the default
		// and is not replayed.
		if (this.selectedTab > 0 && listener != null) {
			listener.onTabClick(this.selectedTab);
		}
	}

	/**
	 * position must be a valid index. performClick only reaches onClick if this view is the tab's
	 * click listener.
	 */
	protected void setSelectedPosition(int position) {

		//this property sets the position setting a selected state of the specified tab.
		//internaly, it propagates the change as if it were clicked.

		tabs.get(position).performClick();
	}

	public int getSelectedTabPosition() {
		return selectedTab;
	}

	/**
	 * Two-way sync: a tab click smooth-scrolls the pager, and a page change updates the tab
	 * selection. onTabSelected does not notify the listener, so the two never call each other in a
	 * loop.
	 */
	public void linkToViewPager(final ViewPager pager) {
		setOnTabClickListener(new OnTabClickListener() {
			@Override public void onTabClick(final int position) {
				pager.setCurrentItem(position, true);
			}
		});

		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override public void onPageSelected(final int position) {
				onTabSelected(position);
			}
		});
	}

	/**
	 * selectedTab keeps its old value after the tabs are cleared.
	 */
	protected void clearTabs() {
		tabs.clear();
	}

	//Lets set up the style as CommonTabs is going to be setup as a generic container of tabs
	//Solid Color with: background

	protected void applyTabBackground(View childAt, int primaryColor) {
		setTabBackground(childAt, primaryColor);
	}

	protected void setTabBackground(View childAt, int primaryColor) {

		// Tints the primary_color_background drawable with the given color and sets it as the
		// tab's background.
		ViewCompatUtil.setBackground(childAt,
				ViewUtils.getColoredDrawable(getResources().getDrawable(R.drawable.primary_color_background),
						primaryColor));
	}

	public interface OnTabClickListener {
		void onTabClick(int position);
	}

	public void addTab(final View view) {
		tabs.add(view);
	}
}
