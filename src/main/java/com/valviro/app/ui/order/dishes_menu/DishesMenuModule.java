/*
 * Extends an existing object graph with a DishesMenuPresenter bound to one specific view. The view
 * is handed in when the module is constructed, so each screen builds its own module. The other
 * presenter dependencies are resolved from the graph this module is added to. Because the provider
 * is not scoped, each request builds a new presenter.
 */
package com.valviro.app.ui.order.dishes_menu;

import com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.interactors.DeleteOrderInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Provides;

/**
 * library = true lets the provided presenter go unused without a graph error; addsTo means the
 * dependencies not provided here come from the graph built with ActivityModule.
 */
@dagger.Module(addsTo = ActivityModule.class,
    injects = { DishesMenuActivity.class,
                DishesMenuActivityFromFavouriteActivity.class
    },
    library = true
)
public class DishesMenuModule {

  private DishessMenuView dishesMenuView;

  public DishesMenuModule(DishessMenuView dishesMenuView) {
    this.dishesMenuView = dishesMenuView;
  }

  @Provides
  DishesMenuPresenter provideDishesMenuFamiliesPresenter(Bus bus,
      InteractorExecutor interactorExecutor,
      GetUnityOrderDishesMenuInteractor getUnityOrderDishesMenuInteractor,
      DeleteOrderInteractor deleteOrderInteractor,
      UIUnityOrderDishesMenuMapper uiUnityOrderDishesMenuMapper,
      CustoBurgerDishManager custoBurgerDishManager) {
    return new DishesMenuPresenter(bus,
        interactorExecutor,
        getUnityOrderDishesMenuInteractor,
        deleteOrderInteractor,
        uiUnityOrderDishesMenuMapper,
        dishesMenuView, custoBurgerDishManager);
  }
}
