package com.valviro.app.ui.common.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter with visual indication of its selected state
 */
public abstract class ActivableBindableAdapter<T> extends BaseAdapter {

    /**
     * Maps item position to its activated flag. A position with no entry counts as not activated.
     */
    private HashMap<Integer, Boolean> activatedListState;
    private boolean isMultipleSelectable = false;//by default not possible
    private boolean keepSelectable = true;//by default yes
    private boolean activable = false;

    private final LayoutInflater inflater;

    public ActivableBindableAdapter(Context context, boolean keepSelectable, boolean isMultipleSelectable) {
        this.keepSelectable = keepSelectable;
        this.isMultipleSelectable = isMultipleSelectable;
        this.inflater = LayoutInflater.from(context);

        activatedListState = new HashMap<>();
        resetSelectedState();
    }

    public ActivableBindableAdapter(Context context, boolean isMultipleSelectable) {
        // Single-selection adapters default to keepSelectable, so tapping a selected row keeps it
        // selected. Multi-selection adapters default to toggling.
        this(context, !isMultipleSelectable, isMultipleSelectable);
    }

    public ActivableBindableAdapter(Context context) {
        this(context, false);
    }

    /**
     * On the first call it only marks the position. After that, single mode clears every other
     * entry and then either selects the position or toggles it, depending on keepSelectable. Multi
     * mode toggles only this position.
     */
    public void setActivatedPosition(int position) {
        // Reset keeps keys and sets their values to false, so once a position is stored this
        // branch is not taken again unless the map is replaced.
        if (activatedListState.size() == 0) {//first time
            activatedListState.put(position, true);
        } else {
            // The previous value is read before the reset below overwrites it with false. Toggling
            // needs the old state.
            Boolean b = activatedListState.get(position);
            if (b == null) {
                b = false;
            }

            if (!isMultipleSelectable) {
                resetSelectedState();
                if (keepSelectable) {
                    activatedListState.put(position, true);
                } else {
                    activatedListState.put(position, !b);
                }
            } else {
                activatedListState.put(position, !b);
            }
        }

        notifyDataSetChanged();
    }

    private void resetSelectedState() {
        resetSelectedState(-1);
    }

    /**
     * Sets every stored position except notResetPosition to false. The no-argument overload passes
     * -1, which matches no position, so every entry is cleared.
     */
    private void resetSelectedState(int notResetPosition) {
        HashMap<Integer, Boolean> temp = new HashMap<>();
        for (Integer pos : activatedListState.keySet()) {
            if (pos != notResetPosition) {
                temp.put(pos, false);
            }
        }

        for (Integer key : temp.keySet()) {
            Boolean val = temp.get(key);
            activatedListState.put(key, val);
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // newView runs only when there is no recycled view. bindView runs on every call, so it
        // must set all per-row state.
        if (view == null) {
            view = newView(inflater, position, parent);
            if (view == null) {
                throw new IllegalStateException("getView result must not be null.");
            }
        }

        Boolean activated;
        // The map can be replaced through setActivatedListState, so it is checked for null here.
        if (activatedListState != null && activatedListState.get(position) != null)
            activated = activatedListState.get(position);
        else
            activated = false;

        bindView(getItem(position), position, view, activated);
        return view;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = newDropDownView(inflater, position, parent);
            if (view == null) {
                throw new IllegalStateException("newDropDownView result must not be null.");
            }
        }

        bindDropDownView(getItem(position), position, view);
        return view;
    }

    /**
     * Creates a new instance of the view to be returned from {@link #getDropDownView}
     * when no previously created view can be re-used. The {@code position} and
     * {@code parent} parameters are provided in case the layout inflated for
     * this item uses different resources or wraps the item view with
     * additional information (such as a checkbox). However, {@code parent}
     * should not be modified nor attached to a parent.
     */
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup parent) {
        return newView(inflater, position, parent);
    }

    /**
     * Binds an existing view to display the data at the specified position in
     * the data set.
     */
    public void bindDropDownView(T item, int position, View view) {
        Boolean activated = activatedListState.get(position);
        bindView(item, position, view, activated != null && activated);
    }

    /**
     * Gets the position that is marked as selected
     *
     * @return int or -1
     */
    public int getSelectedIndex() {
        // HashMap order is unspecified. If several positions are activated, any one of them may be
        // returned.
        for (Integer key : activatedListState.keySet()) {
            if (activatedListState.get(key)/*selected*/) return key;
        }
        return -1;
    }

    /**
     * Stores the caller's map itself, so later changes to it show here. The list is not refreshed.
     */
    public void setActivatedListState(HashMap<Integer, Boolean> activatedListState) {
        this.activatedListState = activatedListState;
    }

    public boolean hasSomeItemActivated() {
        return activatedListState.containsValue(true);
    }

    /**
     * Order of the returned positions is unspecified.
     */
    public List<Integer> getSelectedIndexes() {
        List<Integer> result = new ArrayList<Integer>();
        for (Integer key : activatedListState.keySet()) {
            if (activatedListState.get(key))
                result.add(key);
        }
        return result;
    }

    /**
     * Create a new View to use in the Adapter view
     */
    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    /**
     * bind current model item to the visual created view
     */
    public abstract void bindView(T item, int position, View view, boolean activated);

    @Override
    public abstract T getItem(int position);
}
