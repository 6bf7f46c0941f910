/*
 * Shows a list of news items through the promotions list screen it inherits, converting each item
 * to a promotion thumbnail before display. It can also tell a listener when its view has been
 * created, so the listener knows the list is ready to be filled.
 */
package com.valviro.app.ui.news;

import android.os.Bundle;
import android.view.View;

import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UINewData;
import com.valviro.app.ui.promos.ShareablePromosListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that lists news as promo thumbnails.
 */
public class NewsNestedFragment extends ShareablePromosListFragment {

    private NewsNestedFragment$NewsNestedFragmentViewCreatedCallback newsNestedFragmentViewCreatedCallback;

    public static NewsNestedFragment newInstance() {
        NewsNestedFragment newsNestedFragment = new NewsNestedFragment();

        return newsNestedFragment;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The callback is optional. If setNestedFragmentCallback was not called before the view is
        // created, no notification is sent for this view.
        if (newsNestedFragmentViewCreatedCallback != null) {
            newsNestedFragmentViewCreatedCallback.onNewsNestedFragmentViewCreated();
        }
    }

    public void setNestedFragmentCallback(NewsNestedFragment$NewsNestedFragmentViewCreatedCallback callback) {
        this.newsNestedFragmentViewCreatedCallback = callback;
    }

    /**
     * newsTypeTitle is a string resource id turned into text with getString, so this must run
     * while the fragment is attached. Each item is converted with
     * getPromoThumbNailFromObject(false), keeping the list's order.
     */
    public void fillNews(List<UINewData> newsList, int newsTypeTitle) {
        List<PromotionThumbnail> promoThumbNails = new ArrayList<>();

        for (UINewData news : newsList) {
            promoThumbNails.add(news.getPromoThumbNailFromObject(false));
        }
        this.dataLoaded(false);
        this.fillPromos(promoThumbNails, getString(newsTypeTitle));
    }
}
