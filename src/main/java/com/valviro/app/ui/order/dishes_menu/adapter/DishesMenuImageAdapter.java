/*
 * Supplies rows for a list of image strings. The list starts empty, each new row is an image entry
 * view holding an ImageLoader taken from the injected provider, and binding passes the string item
 * to that view.
 */
package com.valviro.app.ui.order.dishes_menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.order.dishes_menu.lists.simple.entries.ImageEntryCustomView;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.torravio.sushimenu.app.ui.customview.adapter.DishesMenuDefaultImageAdapter;

import java.util.ArrayList;

import javax.inject.Provider;

public class DishesMenuImageAdapter extends DishesMenuDefaultImageAdapter {

    private Provider<ImageLoader> imageLoaderProvider;

    public DishesMenuImageAdapter(Context context, Provider<ImageLoader> imageLoaderProvider) {
        // The parent is given a fresh, empty list of strings rather than any items from the
        // caller.
        super(new ArrayList<String>(), context);
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        ImageEntryCustomView imageEntryView = new ImageEntryCustomView(container.getContext());
        // The provider is asked once per created view; whether views share one loader depends on
        // how the provider is bound.
        imageEntryView.setImageLoader(imageLoaderProvider.get());
        return imageEntryView;
    }

    /**
     * The cast holds because newView only ever creates ImageEntryCustomView instances.
     */
    @Override public void bindView(String item, int position, View view) {
        ((ImageEntryCustomView) view).bindTo(item);
    }
}
