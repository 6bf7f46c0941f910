/*
 * Connects a list of items to collapsible brand cells. Subclasses build and fill the views, while
 * this class sets each view's height range and picks its starting height on every bind. A view's
 * tag holds the position it was last bound to; bindView reads that position to tell the scroll
 * direction and then overwrites it.
 */
package com.torravio.animatedmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class AnimatedBrandCellsAdapter<T> extends InfiniteAdapter<T> {
	private final float minHeight;
	private final float maxHeight;

	protected abstract AnimatedBrandCellView createView(LayoutInflater layoutInflater, int position, ViewGroup parent);

	public AnimatedBrandCellsAdapter(Context context, List<T> items, float minHeight, float maxHeight) {
		super(context, items);
		this.minHeight = minHeight;
		this.maxHeight = maxHeight;
	}

	@Override
	public View newView(LayoutInflater layoutInflater, int position, ViewGroup parent) {
		AnimatedBrandCellView cellView = createView(layoutInflater, position, parent);

		cellView.setMinHeight(minHeight);
		cellView.setMaxHeight(maxHeight);
		cellView.setTag(position);

		return cellView;
	}

	@Override
	public void bindView(T item, int position, View view) {
		// The cast relies on the view coming from newView, which always sets an Integer tag.
		int viewPos = (Integer) view.getTag();

		final ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null) {
			// A view rebound to a lower position starts at maxHeight, otherwise at minHeight: last
			// bound at 5, now at 4 gives maxHeight, now at 6 gives minHeight.
			lp.height = (int) (position < viewPos ? maxHeight : minHeight);
			view.setLayoutParams(lp);
		}

		populateView(item, (AnimatedBrandCellView) view);

		view.setTag(position);
	}

	protected abstract void populateView(T item, AnimatedBrandCellView cellView);

	@Override
	public long getItemId(int position) {
		return getRelativePosition(position);
	}
}
