/*
 * Supplies a ShareablePromosView and a ShareablePromosPresenter to a graph extended from the
 * application graph. A caller builds the module around its own view, adds it to the graph with
 * plus, and injects. The presenter method then receives the application-level services together
 * with that same view.
 */
package com.valviro.app.ui.promos;

import com.valviro.app.domain.interactors.ImageToFileInteractor;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.news.NewsNestedFragment;
import com.valviro.app.ui.news.detail.NewsDetailFragment;
import com.valviro.app.ui.promodetail.PromoDetailFragment;
import com.valviro.app.ui.unitycampaigns.YourPromosFragment;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstShareTutorialShown;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Provides;

/**
 * Because of addsTo, the Bus, executor, interactor, parser and qualified preference must come from
 * the graph this module is added to. library = true stops Dagger from rejecting the module when
 * one of its bindings goes unused.
 */
@dagger.Module(addsTo = ActivityModule.class, library = true,
        injects = {
                YourPromosNestedFragment.class,
                PromosNearYouNestedFragment.class,
                PromoDetailFragment.class,
                YourPromosFragment.class,
                NewsNestedFragment.class,
                NewsDetailFragment.class})
public class ShareablePromoModule {

  // Set once by the constructor and returned unchanged by every call to
  // provideShareablePromosView.
  private ShareablePromosView promosView;

  public ShareablePromoModule(ShareablePromosView promosView) {
    this.promosView = promosView;
  }

  @Provides
  ShareablePromosView provideShareablePromosView() {
    return promosView;
  }

  // Returns a new presenter on each call. The view parameter is resolved through
  // provideShareablePromosView, so it is the instance passed to this module's constructor.
  @Provides
  ShareablePromosPresenter provideShareablePromosPresenter(Bus bus,
      InteractorExecutor interactorExecutor, ImageToFileInteractor imageToFileInteractor,
      ImageUrlParser imageUrlParser, @FirstShareTutorialShown BooleanPreference firstShareTutorialShown,
      ShareablePromosView shareablePromosView){

    return new ShareablePromosPresenter(bus, interactorExecutor, imageToFileInteractor, imageUrlParser,
        firstShareTutorialShown, shareablePromosView);

  }
}
