/*
 * Provides a CategoriesView by casting the activity from ActivityModule's graph, so an activity
 * that does not implement it fails with a ClassCastException when it is injected.
 */
package com.valviro.app.ui.category;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.ui.ActivityModule;

import dagger.Module;
import dagger.Provides;

/**
 * Gives CategoriesPresenter its view: the activity, which must implement CategoriesView.
 */
@Module(
    injects = {
        EuroVIPSCategoryActivity.class
    },
    addsTo = ActivityModule.class,
    library = true
)
public class CategoriesModule {

  @Provides CategoriesView provideCategoriesView(AppCompatActivity activity) {
    return (CategoriesView) activity;
  }
}
