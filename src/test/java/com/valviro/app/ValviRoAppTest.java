package com.valviro.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.ui.ActivityModule;

import dagger.ObjectGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the Application from the manifest (ValviRoApp.onCreate whole: object graph, push, SDKs,
 * database) and gets from a screen's graph every binding of the application graph that screens
 * inject.
 */
@RunWith(RobolectricTestRunner.class)
public class ValviRoAppTest {

  @Test public void applicationStartsAndItsGraphGivesEveryBindingScreensInject() throws Exception {
    assertTrue(RuntimeEnvironment.getApplication() instanceof ValviRoApp);
    ValviRoApp app = (ValviRoApp) RuntimeEnvironment.getApplication();
    assertNotNull(app.pushLibraryManager);

    ActivityController<AppCompatActivity> controller =
        Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.VIPS_Theme_VIPS);
    AppCompatActivity activity = controller.create().get();
    ObjectGraph screenGraph = app.getApplicationGraph()
        .plus(new ActivityModule(activity), new GraphProbeModule());

    for (String key : GraphProbeModule.KEYS) {
      assertNotNull(key, screenGraph.get(Class.forName(key)));
    }
  }
}
