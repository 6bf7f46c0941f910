/*
 * Builds the news presenter for the dependency graph and ties it to the one view instance given
 * when the module is created. The graph supplies the bus, executor, interactors, mappers and both
 * qualified preferences. The module adds the view it holds and passes everything to the presenter
 * constructor. Because the method is a singleton provider, repeated requests within one graph get
 * the same presenter and therefore the same view.
 */
package com.valviro.app.ui.news;

import com.valviro.app.domain.mappers.UINewsMapper;
import com.valviro.app.domain.mappers.UINotificationsMapper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstNewsTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.DeleteNotificationInteractor;
import com.torravio.valviro.core.interactors.GetNewsInteractor;
import com.torravio.valviro.core.interactors.GetNotificationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, library = false, injects = NewsFragment.class)
public class NewsModule {

    /**
     * View handed to every presenter this module builds; nothing in this class replaces it after
     * construction.
     */
    private NewsView inboxView;

    public NewsModule(NewsView inboxView) {
        this.inboxView = inboxView;
    }

    @Provides
    @Singleton
    NewsPresenter provideInboxPresenter(Bus bus,
        InteractorExecutor executor,
        GetNotificationsInteractor getNotificationsInteractor,
        @UserId StringPreference userIdPreference,
        GetNewsInteractor getNewsInteractor,
        UINewsMapper uiNewsMapper,
        UINotificationsMapper uiNotificationsMapper,
        DeleteNotificationInteractor deleteNotificationInteractor,
        @FirstNewsTutorialShown BooleanPreference firstNewsTutorialShownPreference,
        StoreNotReadNotificationsAndNewsInteractor storeNotReadNotificationsAndNewsInteractor) {

        // Arguments are reordered for the constructor, which takes the news interactor before the
        // user id preference and the view in eighth place, after both mappers.
        return new NewsPresenter(bus, executor, getNotificationsInteractor, getNewsInteractor, userIdPreference,
                                 uiNewsMapper, uiNotificationsMapper, this.inboxView, deleteNotificationInteractor,
                                 firstNewsTutorialShownPreference, storeNotReadNotificationsAndNewsInteractor);
    }
}
