/*
 * Describes how the news detail screen's view and presenter are built on top of the graph from
 * ActivityModule. The view is the activity itself, and the presenter receives the Bus together
 * with that view.
 */
package com.valviro.app.ui.news.detail;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.ui.ActivityModule;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    injects = {
            NewsDetailActivity.class
    },
    addsTo = ActivityModule.class,
    library = true
)

public class NewsDetailModule {

    @Provides
    NewsDetailView providePromoDetailView(AppCompatActivity activity) {
        return (NewsDetailActivity)activity;
    }

    @Provides NewsDetailPresenter provideNewsDetailPresenter(Bus bus, NewsDetailView newsDetailView){
        return new NewsDetailPresenter(bus, newsDetailView);
    }

}
