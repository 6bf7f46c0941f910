/*
 * Adds to the activity graph the presenter for the component detail screen, built from the graph's
 * Bus and mapper plus the view given at construction.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import com.valviro.app.domain.mappers.UIUnityOrderDishesMenuMapper;
import com.valviro.app.ui.ActivityModule;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(addsTo = ActivityModule.class, library = true, injects
    = ComponentDetailActivity.class)
public class DishComponentModule {

  private  ComponentDetailView componentDetailView;

  public DishComponentModule(ComponentDetailView componentDetailView){
    this.componentDetailView = componentDetailView;
  }

  /**
   * Each call creates a new presenter tied to the same stored view.
   */
  @Provides ComponentDetailPresenter provideComponentDetialPresenter(Bus bus,
      UIUnityOrderDishesMenuMapper uiUnityOrderDishesMenuMapper) {
    return new ComponentDetailPresenter(bus, uiUnityOrderDishesMenuMapper, componentDetailView);
  }
}
