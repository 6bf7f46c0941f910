/*
 * Dagger module for the authorized list screen that extends the activity graph. It builds the
 * presenter from the event bus, executor, interactors, mapper, user-id preference and view, and it
 * supplies the view by casting the activity.
 */
package com.valviro.app.ui.authorizedlist;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * library = true lets the provides methods go unused without errors; injects names the activity
 * and the fragment as injection targets.
 */
@Module(
    addsTo = ActivityModule.class,
    injects = {
        AuthorizedListActivity.class, AuthorizedListFragment.class
    },
    library = true
)
public class AuthorizedListModule {

  @Provides AuthorizedListPresenter provideAuthorizedPresenter(Bus bus,
      InteractorExecutor interactorExecutor, ObtainAuthorizedInteractor obtainAuthorizedInteractor,
      DeleteAuthorizedInteractor deleteAuthorizedInteractor,
      SectionsImagesInteractor sectionsImagesInteractor, UIAuthorizedDataMapper authorizedDataMapper,
      @UserId StringPreference userIdPref, AuthorizedListView authorizedView) {
    return new AuthorizedListPresenter(bus, interactorExecutor, obtainAuthorizedInteractor,
        deleteAuthorizedInteractor, sectionsImagesInteractor, authorizedDataMapper, userIdPref, authorizedView);
  }

  @Provides AuthorizedListView provideAuthorizedListView(AppCompatActivity context) {
    // The activity itself serves as the view, so an activity in this graph that does not implement
    // AuthorizedListView makes this cast throw ClassCastException.
    return (AuthorizedListView) context;
  }
}
