/*
 * Declares the VIPS activity graph, which extends ActivityModule's graph. The presenter is
 * assembled from shared services taken from that parent graph, and the hosting activity is exposed
 * as its view. Types not provided here, such as Bus and the interactors, must come from the parent
 * graph.
 */
package com.valviro.app.ui.vipsactivity;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.mappers.UIVIPSActivityMapper;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.ActivityInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo makes this a child of the ActivityModule graph, and library=true suppresses
 * unused-binding errors.
 */
@Module(
    addsTo = ActivityModule.class,
    injects = { VIPSActivity.class },
    library = true
)
public class VIPSActivityModule {

  // A new presenter is returned per request because the method is not scoped.
  @Provides VIPSActivityPresenter provideHomePresenter(Bus bus, InteractorExecutor interactorExecutor,
      JobManager jobManager, ActivityInteractor activityInteractor,
      SectionsImagesInteractor sectionsImagesInteractor, @UserId StringPreference userIdPreference,
      VIPSActivityView vipsActivityView, UIVIPSActivityMapper uivipsActivityMapper) {
    return new VIPSActivityPresenter(bus, interactorExecutor, activityInteractor,
        sectionsImagesInteractor, userIdPreference, vipsActivityView, uivipsActivityMapper);
  }

  // The activity itself acts as the view, so the activity bound in the parent graph must implement
  // VIPSActivityView.
  @Provides VIPSActivityView provideVIPSActivityView(AppCompatActivity appCompatActivity) {
    return (VIPSActivityView) appCompatActivity;
  }
}
