/*
 * Declares the Dagger module for the orders wizard screen. It extends the activity graph through
 * addsTo ActivityModule and supplies the presenter plus the two delegates the presenter needs. The
 * presenter method takes its collaborators from the graph and adds the OrdersWizardView held by
 * this module, so each module instance is tied to one view.
 */
package com.valviro.app.ui.order.orders_wizard;

import com.valviro.app.domain.mappers.UIUnityOrderInfoMapper;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderInfoInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.squareup.otto.Bus;

import dagger.Provides;

@dagger.Module(
    addsTo = ActivityModule.class,
    injects = {
        OrdersWizardActivity.class
    },
    library = true
)
public class OrdersWizardModule {

  // Nothing in the graph supplies the view, so it enters through the constructor and is passed to
  // every presenter this module creates.
  private OrdersWizardView ordersWizardView;

  public OrdersWizardModule(OrdersWizardView ordersWizardView) {
    this.ordersWizardView = ordersWizardView;
  }

  @Provides OrdersWizardPresenter provideReservationsPresenter(Bus bus,
      InteractorExecutor interactorExecutor,
      GetFavouritesInteractor favouriteInteractor,
      SectionsImagesInteractor sectionInteractor,
      FavouritesDelegate favouritesDelegate,
      UpdateFavouriteStatusInteractor updateFavouriteStatusInteractor,
      GetUnityOrderInfoInteractor unityOrderInfoInteractor,
      FavouriteOrderMergeDelegate favouriteOrderMergeDelegate,
      GetUnityOrderDishesMenuInteractor unityOrderDishesMenuInteractor,
      UIUnityOrderInfoMapper unityOrderInfoMapper) {
    // The arguments are rearranged into the presenter constructor's own order, with the module's
    // view passed last.
    return new OrdersWizardPresenter(bus, interactorExecutor, sectionInteractor, favouritesDelegate,
        unityOrderInfoInteractor, unityOrderInfoMapper, favouriteOrderMergeDelegate,
        unityOrderDishesMenuInteractor, updateFavouriteStatusInteractor, ordersWizardView);
  }

  @Provides FavouritesDelegate provideFavouritesDelegate(InteractorExecutor interactorExecutor,
      GetFavouritesInteractor favouriteInteractor,
      UpdateFavouriteStatusInteractor removeFavouritesInteractor) {
    // A new delegate is built on each call; the binding has no singleton scope.
    return new FavouritesDelegate(interactorExecutor, favouriteInteractor,
        removeFavouritesInteractor);
  }

  @Provides FavouriteOrderMergeDelegate provideFavouriteOrderMergeDelegate() {
    // This delegate needs no dependencies, so its adapter requests no bindings.
    return new FavouriteOrderMergeDelegate();
  }
}
