/*
 * Adapts SimpleItemCustomViewModel items for a parent adapter typed on DefaultItemCustomViewModel.
 * It does this by copying the models into a list of the parent's type, then building light or dark
 * simple item views with the lower-case flag.
 */
package com.valviro.app.ui.order.dishes_menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.order.dishes_menu.lists.simple.entries.SimpleItemCustomView;
import com.valviro.app.ui.order.dishes_menu.lists.simple.entries.SimpleItemCustomViewDark;
import com.torravio.sushimenu.app.data.DefaultItemCustomViewModel;
import com.torravio.sushimenu.app.data.SimpleItemCustomViewModel;
import com.torravio.sushimenu.app.ui.customview.adapter.SimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class DishesMenuSimpleAdapter extends SimpleAdapter {

    /**
     * Each element is assigned to DefaultItemCustomViewModel without a cast, so the simple model
     * is a subtype. Copying into a new list is needed because a List of the subtype is not a List
     * of the supertype in Java. A null list throws at items.size().
     */
    protected static List<DefaultItemCustomViewModel> convertToDefaultItems(List<SimpleItemCustomViewModel> items) {
        // Pre-sized to the input, so for example three models give a list of capacity three with
        // no regrowth.
        List<DefaultItemCustomViewModel> defaultItems = new ArrayList<>(items.size());
        for (DefaultItemCustomViewModel item : items) {
            defaultItems.add(item);
        }
        return defaultItems;
    }

    private final boolean isLowerCase;

    public DishesMenuSimpleAdapter(Context context, List<SimpleItemCustomViewModel> items, boolean dark, boolean isLowerCase) {
        // The conversion has to run before the super call completes, which is why
        // convertToDefaultItems is static.
        super(context, convertToDefaultItems(items), dark);
        this.isLowerCase = isLowerCase;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        View view;
        // The dark flag comes from the parent and is read once per created view, so already
        // created rows keep their variant.
        if (isDark()) {
            view = new SimpleItemCustomViewDark(container.getContext(), isLowerCase);
        } else {
            view = new SimpleItemCustomView(container.getContext(), isLowerCase);
        }
        return view;
    }

    @Override
    public void bindView(DefaultItemCustomViewModel item, int position, View view) {
        ((SimpleItemCustomView) view).bindTo(item);
    }
}
