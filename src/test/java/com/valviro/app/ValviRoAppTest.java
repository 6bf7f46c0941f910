package com.valviro.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.app.AppCompatActivity;

import com.valviro.app.ui.ActivityModule;

import dagger.ObjectGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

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
    // The shake detector reads the accelerometer, which a phone has.
    shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
        .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));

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
