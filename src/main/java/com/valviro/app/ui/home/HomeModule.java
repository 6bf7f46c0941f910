/*
 * Supplies the home screen's view, presenter, fragment and main-thread Handler to a Dagger 1 graph
 * that extends the activity-level graph. The view is the host activity itself. The presenter is
 * built fresh on each request from injected interactors, mappers and preferences together with
 * that view. The fragment and the Handler are singletons for the life of the graph.
 */
package com.valviro.app.ui.home;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.valviro.app.R;
import com.valviro.app.domain.interactors.DeleteUserInteractor;
import com.valviro.app.domain.interactors.LoadUserInteractor;
import com.valviro.app.domain.mappers.PersistenceUserMapper;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.domain.mappers.UIUserMapper;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.FirstTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.FirstUpdateTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.LastPromoImage;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.domain.ConfigChecker;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.HomeImagesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.interactors.LogOutInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Because of addsTo, inputs not provided here, such as AppCompatActivity and Bus, are resolved
 * from the graph built with ActivityModule; library = true stops unused provides methods from
 * failing graph validation.
 */
@Module(
    addsTo = ActivityModule.class,
    injects = HomeActivity.class,
    library = true
)
public class HomeModule {

  @Provides HomeView provideHomeView(AppCompatActivity appCompatActivity) {
    // The cast throws ClassCastException when the injecting activity does not implement HomeView,
    // so only such activities can use this module.
    return (HomeView) appCompatActivity;
  }

  /**
   * This method is not scoped, so each injection of HomePresenter creates a new presenter tied to
   * the current view.
   */
  @Provides HomePresenter provideHomePresenter(Bus bus, InteractorExecutor interactorExecutor,
      LoadUserInteractor loadUserInteractor, DeleteUserInteractor deleteUserInteractor,
      LogOutInteractor logOutInteractor, HomeImagesInteractor homeImagesInteractor,
      SectionsImagesInteractor sectionsImagesInteractor, LoadCampaignInteractor loadCampaignInteractor,
      UICampaignsMapper uiCampaignsMapper, UIUserMapper uiUserMapper,
      PersistenceUserMapper persistenceUserMapper, HomeView homeView,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor, @CardType IntPreference cardType,
      @UserTypePref IntPreference userType,
      @LastPromoImage StringPreference lastPromoImage, @UserId StringPreference userId,
      @FirstTutorialShown BooleanPreference firstTutorialShown,
      @FirstUpdateTutorialShown BooleanPreference firstUpdateTutorialShown,
      ConfigChecker configChecker) {
    return new HomePresenter(bus, interactorExecutor, loadUserInteractor, deleteUserInteractor,
        logOutInteractor, homeImagesInteractor, sectionsImagesInteractor, loadCampaignInteractor,
        uiCampaignsMapper,uiUserMapper, persistenceUserMapper, homeView,
        deleteLocalAlertsInteractor, cardType, userType, lastPromoImage, userId, firstTutorialShown,
        firstUpdateTutorialShown, configChecker);
  }

  @Provides
  @Singleton
  HomeFragment providePrepaidHomeFragment(AppCompatActivity appCompatActivity) {

    // Reuses a HomeFragment already attached to the main container, such as one the
    // FragmentManager restored after the activity was recreated, instead of creating a duplicate;
    // because the method is @Singleton, this lookup runs once per graph.
    Fragment fragment = appCompatActivity.getSupportFragmentManager().
        findFragmentById(R.id.activity_home_main_container);

    if (fragment != null &&
        appCompatActivity.getSupportFragmentManager().
            findFragmentById(R.id.activity_home_main_container) instanceof HomeFragment) {
      return (HomeFragment) appCompatActivity.getSupportFragmentManager().findFragmentById(R.id.activity_home_main_container);
    }
    else {
      // When the container is empty or holds a fragment of another type, a new HomeFragment is
      // returned, and it is not added to the fragment manager here.
      return HomeFragment.newInstance();
    }
  }

  @Provides @Singleton Handler provideHandler(){
    return new Handler(Looper.getMainLooper());
  }
}
