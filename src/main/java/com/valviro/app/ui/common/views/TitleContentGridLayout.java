package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.RobotoTextStyle;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

/**
 * Extends {@link GridLayout} in order to simplify adding items and content sections with a title.
 * <p>
 * Supports grid item click with {@link OnItemClickListener}. A grid item can be set as title by calling {@link #addTitle(int)}.
 * <p>
 * Note that title items are not click-able and are automatically wrapped to occupy the whole row.
 * <p>
 * Items can be added by passing the XML element's resource id to {@link #addItem(int)}
 */
public class TitleContentGridLayout extends GridLayout implements View.OnClickListener
{
	
	private LayoutInflater inflater;
	private OnItemClickListener onItemClickListener;
	private int columnWidth;
	
	public TitleContentGridLayout(Context context)
	{
		this(context, null);
	}
	
	public TitleContentGridLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public TitleContentGridLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		
		inflater = LayoutInflater.from(context);
		
		// Edit Mode - Add title & members.
		if (isInEditMode())
		{
			setEditModeInfo();
		}
	}
	
	/**
	 * Adds a section title. This will be added as the next row, in a non-GridView way - it does not follow grid, the title will occupy the
	 * whole row.
	 * 
	 * @param titleResId
	 *            A resource identifier of a string resource to be used as a section title
	 */
	public void addTitle(int titleResId)
	{
		addTitle((getContext().getString(titleResId)));
	}
	
	public void addTitle(String title)
	{
		// The column count should be set before calling, so the title spans the full row and
		// starts a new one.
		int columnCount = getColumnCount();
		View titleView = inflater.inflate(R.layout.grid_layout_title, this, false);
		
		// Set as last row
		GridLayout.LayoutParams layoutParams = generateLayoutParams(titleView.getLayoutParams(), 0, columnCount,
			Gravity.LEFT);
		titleView.setLayoutParams(layoutParams);
		
		// Set title
		TextView titleTextView = (TextView)titleView.findViewById(R.id.grid_layout_title);
		titleTextView.setText(title);
		
		addView(titleView);
	}
	
	/**
	 * Adds an empty item content. To be used if there are no item contents to show
	 * 
	 * @param messageResId
	 *            A resource identifier of the message to show
	 */
	public void addEmptyContent(int messageResId)
	{
		addEmptyContent(getContext().getString(messageResId));
	}
	
	/**
	 * Adds an empty item content. To be used if there are no item contents to show
	 * 
	 * @param message
	 *            The message to show
	 */
	private void addEmptyContent(String message)
	{
		int columnCount = getColumnCount();
		TypefaceTextView emptyTextView = new TypefaceTextView(getContext());
		emptyTextView.setText(message);
		
		// Set as last row
		GridLayout.LayoutParams layoutParams = generateLayoutParams(null, 0, columnCount, Gravity.CENTER);
		emptyTextView.setLayoutParams(layoutParams);
		
		// Set style
		emptyTextView.setTextStyle(RobotoTextStyle.LIGHTITALIC);
		
		TypedValue tv = new TypedValue();
		// If the theme has no comment attribute, the default text color is kept.
		if (getContext().getTheme().resolveAttribute(R.attr.comment, tv, true))
		{
			emptyTextView.setTextColor(tv.data);
		}
		
		int padding = getResources().getDimensionPixelSize(R.dimen.dimen_20dp);
		// Bottom padding is twice the others: with 20dp that is 40dp below.
		emptyTextView.setPadding(padding, padding, padding, 2 * padding);
		
		addView(emptyTextView);
	}
	
	/**
	 * Reuses and changes the given params in place. They must be GridLayout.LayoutParams or null,
	 * otherwise the cast fails. Width is fixed when a view is added, so setColumnWidth must be
	 * called before items are added; later changes do not resize existing children.
	 */
	private GridLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams, int startColumn, int columnSpan, int gravity)
	{
		GridLayout.LayoutParams result = (GridLayout.LayoutParams)layoutParams;
		if (result == null)
		{
			result = new GridLayout.LayoutParams();
		}
		
		result.columnSpec = GridLayout.spec(startColumn, columnSpan);
		// Example: columnWidth 150, span 4 and margins of 8 and 8 give 584 px.
		result.width = columnWidth * columnSpan - result.rightMargin - result.leftMargin;
		result.setGravity(gravity);
		return result;
	}
	
	public int getColumnWidth()
	{
		return columnWidth;
	}
	
	/**
	 * Affects only views added afterwards.
	 */
	public void setColumnWidth(int columnWidth)
	{
		this.columnWidth = columnWidth;
	}
	
	/**
	 * Adds an item in the next free cell. Inflates the view from XML.
	 * 
	 * @param itemResId
	 *            - The layout resource id of the item to add.
	 * @return the inflated view
	 */
	public View addItem(int itemResId)
	{
		// Inflating against this parent yields GridLayout.LayoutParams, which generateLayoutParams
		// requires.
		View itemView = inflater.inflate(itemResId, this, false);
		addItem(itemView);
		return itemView;
	}
	
	/**
	 * Adds an item in the next free cell.
	 * 
	 * @param view
	 *            The item view to add
	 */
	public void addItem(View view)
	{
		// Set as next cell
		GridLayout.LayoutParams layoutParams = generateLayoutParams(view.getLayoutParams(),
			GridLayout.UNDEFINED, 1, Gravity.CENTER_HORIZONTAL);
		// The UNDEFINED start column lets GridLayout place the item in the next free cell, one
		// column wide.
		view.setLayoutParams(layoutParams);
		// Only items get this listener, so titles and empty content never reach
		// OnItemClickListener.
		view.setOnClickListener(this);
		
		addView(view);
	}
	
	public void setOnItemClickListener(OnItemClickListener listener)
	{
		onItemClickListener = listener;
	}
	
	@Override
	public void onClick(View v)
	{
		if (onItemClickListener != null)
		{
			onItemClickListener.onItemClick(this, v);
		}
	}
	
	/**
	 * Four columns of 150 px. Each section is a full-row title plus eight items, filling two rows.
	 */
	private void setEditModeInfo()
	{
		setColumnCount(4);
		columnWidth = 150;
		addEditModeSection();
		addEditModeSection();
	}
	
	private void addEditModeSection()
	{
		addTitle("Title");
		for (int i = 0; i < 8; i++)
		{
			TextView textView = new TextView(getContext());
			textView.setText("Item " + (i + 1));
			addItem(textView);
		}
	}
	
	public interface OnItemClickListener
	{
		public void onItemClick(TitleContentGridLayout parent, View view);
	}
	
}
