/*
 * Dagger module for the promo detail screen, added onto the ActivityModule graph, that builds its
 * view and presenter.
 */
package com.valviro.app.ui.promodetail;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.ui.ActivityModule;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    injects = PromoDetailActivity.class,
    addsTo = ActivityModule.class,
    library = true)
public class PromoDetailModule {

  @Provides PromoDetailView providePromoDetailView(AppCompatActivity activity) {
    // The cast fails with ClassCastException unless the bound activity is a PromoDetailActivity.
    return (PromoDetailActivity) activity;
  }

  @Provides PromoDetailPresenter providePromoDetailPresenter(Bus bus, PromoDetailView view) {
    return new PromoDetailPresenter(bus, view);
  }
}
