package com.valviro.app.ui.common.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valviro.app.ui.common.misc.ActivityInjector;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class that manages the activities of the project.
 *
 */
public abstract class BaseInjectableActivity extends AppCompatActivity {

  /**
   * activityGraph is null before onCreate and after onDestroy, and inject() does nothing then.
   */
  private ObjectGraph activityGraph;

  public ObjectGraph getActivityGraph() {
    return activityGraph;
  }

  public void inject(Object object) {
    if (activityGraph != null) activityGraph.inject(object);
  }

  /**
   * Subclasses may override either overload; by default the saved state is ignored.
   */
  protected List<Object> getModules(Bundle savedInstanceState) {
    return getModules();
  }

  protected List<Object> getModules() {
    return new ArrayList<>();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // logScreen runs before activityGraph is created.
    logScreen(this.getClass().getSimpleName(), getIntent());

    ActivityInjector injector = new ActivityInjector(this);
    activityGraph = injector.createGraph(getModules(savedInstanceState));
  }

  @Override protected void onDestroy() {
    // The graph is dropped here so it is not kept after the activity is destroyed.
    activityGraph = null;
    super.onDestroy();
  }

  /**
   * Hook to log the screen; does nothing by default.
   */
  protected void logScreen(String className, Intent intent) {

  }

  /**
   * Starts the given activity class with the current
   * activity's extras in the new intent.
   */
  protected void navigateWithExtras(Context context, Class<?> cls) {
    Intent intent = new Intent(context, cls);
    // putExtras(Intent) copies only the extras, not the action or data of the current intent.
    intent.putExtras(getIntent());
    startActivity(intent);
  }

  protected abstract void onTrackEvent(String category, String action, String label);
}
