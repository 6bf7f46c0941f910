/*
 * Builds menu cells for the infinite adapter and sets each cell's height as it is bound. newView
 * hands every new cell the shared min and max heights and tags it with its position and a bind
 * count of 0. bindView reads that count to pick a height, increments it, and then passes the item
 * to the subclass's bindCellView. Item ids are positions within the real list, so repeated copies
 * of one item share an id.
 */
package com.torravio.animatedmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class AnimatedCellsAdapter<T> extends InfiniteAdapter<T> {

    private final float minHeight;
    private final float maxHeight;
    private boolean updateImage = false;
    /**
     * Captured on the first newView call and kept; bindView reads its child count, so newView must
     * run before any bindView.
     */
    private ViewGroup viewContainer;

    public AnimatedCellsAdapter(Context c, List<T> items, float minHeight, float maxHeight) {
        super(c, items);
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        if (viewContainer == null) {
            viewContainer = container;
        }
        AnimatedCellView v = createCellView(inflater, position, container);
        v.setMinHeight(minHeight);
        v.setMaxHeight(maxHeight);
        v.setTag(R.id.animated_menu_position_tag, position);
        v.setTag(R.id.animated_menu_bind_count_tag, 0);
        return v;
    }

    @Override
    public void bindView(T item, int position, View view) {
        // Views passed here must come from newView, which sets this tag to 0.
        int bindCount = (Integer) view.getTag(R.id.animated_menu_bind_count_tag);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // A first bind, or the next bind after setUpdateImage(true), gets maxHeight when the
            // container has no children yet and minHeight otherwise. The flag is cleared after one
            // use, so it affects only one bind.
            if (bindCount == 0 || updateImage) {
                params.height = (int) (viewContainer.getChildCount() == 0 ? maxHeight : minHeight);
                updateImage = false;
            }
            else {
                params.height = (int) maxHeight;
            }
        }
        view.setTag(R.id.animated_menu_bind_count_tag, bindCount + 1);
        bindCellView(item, (AnimatedCellView) view);
    }

    public void setUpdateImage(boolean update) {
        updateImage = update;
    }

    @Override
    public long getItemId(int position) {
        // With 5 items, position 12 gives id 2.
        return getRelativePosition(position);
    }

    protected abstract AnimatedCellView createCellView(LayoutInflater inflater, int position, ViewGroup container);

    protected abstract void bindCellView(T item, AnimatedCellView view);
}
