/*
 * List adapter that shows promotion thumbnails as image cells: newView builds a cell and gives it
 * an image loader, and bindView fills it from the item at that position. The adapter keeps the
 * list reference it is given rather than a copy. updateContent swaps that reference, and
 * reverseListOrder reorders the same list in place. Each is followed by a change notification so
 * the host view rebinds.
 */
package com.valviro.app.ui.promos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.ui.common.misc.ActivableBindableAdapter;
import com.valviro.app.ui.common.views.CustomPromoImageView;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

public class PromosAdapter extends ActivableBindableAdapter<PromotionThumbnail> {

    private List<PromotionThumbnail> promos = new ArrayList<>();
    /**
     * The provider is asked again for each cell created; whether cells share one loader depends on
     * how the provider is bound.
     */
    private Provider<ImageLoaderWrapper> imageLoader;

    public PromosAdapter(Context context, List<PromotionThumbnail> promos, Provider<ImageLoaderWrapper> imageLoaderProvider){
        super(context,false,false);
        this.promos = promos;
        this.imageLoader = imageLoaderProvider;
    }

    @Override
    public int getCount() {
        return promos.size();
    }

    @Override
    public PromotionThumbnail getItem(int position) {
        // Returns null only for an empty list; for a non-empty list an out-of-range position still
        // throws from List.get.
        return (!promos.isEmpty())?promos.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is reversed or replaced.
        return position;
    }

    @Override public View newView(LayoutInflater inflater, int position, ViewGroup viewGroup) {
        CustomPromoImageView promoImageView  = new CustomPromoImageView(viewGroup.getContext());
        attachImageLoader(promoImageView);
        return promoImageView;
    }

    @Override public void bindView(PromotionThumbnail item, int position, View view, boolean activated) {
        CustomPromoImageView promoImageView = (CustomPromoImageView)view;
        promoImageView.bindTo(item);
    }

    protected void attachImageLoader(CustomPromoImageView promoImageView) {
        promoImageView.setImageLoader(imageLoader.get());
    }

    public void updateContent(List<PromotionThumbnail> promos){
        this.promos = promos;
        notifyDataSetChanged();
    }

    public void reverseListOrder(){
        if (promos != null){
            Collections.reverse(promos);
            notifyDataSetChanged();
        }
    }

}
