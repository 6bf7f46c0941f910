/*
 * Presents a list as Integer.MAX_VALUE positions that repeat the items, mapping each position back
 * by modulo. A null list gives a count of 0; an empty list gives getItem null.
 */
package com.torravio.animatedmenu;

import android.content.Context;

import java.util.List;

public abstract class InfiniteAdapter<T> extends BindableAdapter<T> {
    private List<T> items;

    public InfiniteAdapter(final Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? Integer.MAX_VALUE : 0;
    }

    @Override
    public T getItem(int position) {
        return items != null && items.size() > 0 ? items.get(getRelativePosition(position)) : null;
    }

    public int getRelativePosition(int position) {
        // With 3 items, position 7 maps to 1.
        return items.size() > 0 ? position % items.size() : 0;
    }

    public int getRealCount() {
        return items.size();
    }
}
