/*
 * Dagger 1 module that wires the analytics stack: it builds one GoogleAnalyticsManagerImpl from
 * the Application, wraps it in a BaseAnalyticsManager array, and hands that array to
 * AnalyticsManager. It also provides a CustoBurgerDishManager built from the same Application. All
 * four provides are singletons.
 */
package com.valviro.app.data.analytics;

import android.app.Application;

import com.valviro.app.R;
import com.valviro.app.data.analytics.base.AnalyticsManager;
import com.valviro.app.data.analytics.base.BaseAnalyticsManager;
import com.valviro.app.data.analytics.google.GoogleAnalyticsManagerImpl;
import com.valviro.app.ui.common.activities.AnalyticsActivity;
import com.valviro.app.ui.order.dishes_menu.CustoBurgerDishManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false because Application is bound by another module.
 */
@Module(injects = AnalyticsActivity.class,
    complete = false, library = true)
public class AnalyticsModule {




  @Provides @Singleton  GoogleAnalyticsManagerImpl provideGoogleAnalyticsManager(Application app){
    // The API key comes from the ga_api_key string resource of the Application.
    return new GoogleAnalyticsManagerImpl(app.getString(R.string.ga_api_key),app);
  }

  /**
   * Dagger passes the array provided by provideBaseAnalyticsManagers as the varargs parameter.
   */
  @Provides @Singleton AnalyticsManager provideAnalyticsManger(BaseAnalyticsManager... managers){
    return new AnalyticsManager(managers);
  }

  @Provides @Singleton BaseAnalyticsManager[] provideBaseAnalyticsManagers(GoogleAnalyticsManagerImpl gaManager){
    // Adding another BaseAnalyticsManager implementation to this array is enough for
    // AnalyticsManager to forward every call to it as well.
    return  new BaseAnalyticsManager[]{gaManager};
  }

  @Provides @Singleton CustoBurgerDishManager provideCustoBurgerDishManager(Application app){
    return  new CustoBurgerDishManager(app);
  }

}
