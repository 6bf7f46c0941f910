/*
 * Builds a row of clickable text tabs on the CommonTabsView base, one inflated TypefaceTextView
 * per title. Titles come from a string-array layout attribute at construction or from later
 * setTabs calls. Each call replaces all tabs, tags them by index, registers them with the base and
 * restores the selected position. The background color read in the constructor is applied to every
 * generated tab.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

/**
 * A row of text tabs. The tab titles can be provided by calling {@link #setTabs} or through the <i>titles</i> layout attribute.
 */
public class TabHost extends CommonTabsView implements View.OnClickListener
{	
	private LayoutInflater inflater;
	private String[] tabsTitles;
	private int[] tabsRightCompounds;
	/**
	 * Background color for every tab, resolved once in the constructor; the White color resource
	 * is used when the background attribute is absent.
	 */
	private int color;

	
	public TabHost(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		
		inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabHost, 0, 0);
		int arrayResId = a.getResourceId(R.styleable.TabHost_titles, 0);
		int backgroundResId = a.getResourceId(R.styleable.TabHost_background, R.color.White);
		color = getResources().getColor(backgroundResId);
		a.recycle();
		
		// Placeholder tabs are shown only in the layout editor, and only when no titles attribute
		// is set.
		if (isInEditMode() && arrayResId == 0)
		{
			setTabs(new String[] { "Tab 1", "Tab 2", "Tab 3" });
		}
		else if (arrayResId != 0)
		{
			setTabs(context.getResources().getStringArray(arrayResId));
		}
	}
	
	public TabHost(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.buttonBarStyle);
	}
	
	/**
	 * Sets the titles of the tabs
	 * 
	 * @param tabsTitlesArray
	 *            the titles, one tab per title
	 */
	public void setTabs(String[] tabsTitlesArray)
	{
		tabsTitles = tabsTitlesArray;
		// Clears both the child views and the base's tab list before rebuilding; a null array
		// fails when its length is read.
		removeAllViews();
		clearTabs();
		
		// Create tab items
		for (int i = 0; i < tabsTitlesArray.length; i++)
		{
			addView(generateTab(tabsTitlesArray[i]));
		}
		setSelectedPosition(getSelectedTabPosition());
	}
	
	public void setRightCompoundDrawable(int position, Drawable drawable)
	{
		((TypefaceTextView)getTabs().get(position)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
	
	public void setRightCompoundDrawable(int position, int resId)
	{
		((TypefaceTextView)getTabs().get(position)).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
	}
	
	/**
	 * 
	 * @return the generated view
	 */
	private View generateTab(String title)
	{
		View tab = inflater.inflate(R.layout.tabs_tab_host, this, false);
		TypefaceTextView textView = (TypefaceTextView)tab;
		
		textView.setText(title);
		// Set before addTab runs, so the tag equals the tab's zero-based index: the third tab gets
		// tag 2.
		textView.setTag(getTabs().size());
		textView.setOnClickListener(this);
		applyTabBackground(tab, color);
		addTab(tab);
		return tab;
	}
	
	public String[] getTabsTitles()
	{
		return tabsTitles;
	}
}
