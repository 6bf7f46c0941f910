/*
 * Creates and fills the rows of a detail list. Each row is a light or dark detail view, picked by
 * the parent adapter's dark flag, and gets the lower-case flag and one shared callback. On
 * binding, each model is stamped with its current row index before the view renders it.
 */
package com.valviro.app.ui.order.dishes_menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.order.dishes_menu.lists.simple.entries.DetailItemCustomView;
import com.valviro.app.ui.order.dishes_menu.lists.simple.entries.DetailItemCustomViewCallback;
import com.valviro.app.ui.order.dishes_menu.lists.simple.entries.DetailItemCustomViewDark;
import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;
import com.torravio.sushimenu.app.ui.customview.adapter.DetailAdapter;

import java.util.List;

public class DishesMenuDetailAdapter extends DetailAdapter {

    private final boolean isLowerCase;

    private final DetailItemCustomViewCallback callback;

    public DishesMenuDetailAdapter(Context context, List<DetailItemCustomViewModel> items, boolean dark, boolean isLowerCase, DetailItemCustomViewCallback callback) {
        super(context, items, dark);
        this.callback = callback;
        this.isLowerCase = isLowerCase;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, final ViewGroup container) {
        // The light view is always built first and then replaced in dark mode; the dark class fits
        // this variable, so one setCallback call covers both.
        DetailItemCustomView view = new DetailItemCustomView(container.getContext(), isLowerCase);
        if (isDark()) {
            view = new DetailItemCustomViewDark(container.getContext(), isLowerCase);
        }
        // Every row receives the same callback instance given to the constructor.
        view.setCallback(callback);
        return view;
    }

    @Override
    public void bindView(DetailItemCustomViewModel item, int position, View view) {
        // The position is written into the model on every bind, so a model that moves to another
        // row always carries its latest index.
        item.setPosition(position);
        ((DetailItemCustomView) view).bindTo(item);
    }
}
