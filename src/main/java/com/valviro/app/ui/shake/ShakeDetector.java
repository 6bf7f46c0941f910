package com.valviro.app.ui.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Accelerometer listener that reports shakes. A reading above 2.7 g counts as a shake; readings
 * closer than 500 ms to the last one are ignored, and the count starts again after 3 s of calm.
 */
public class ShakeDetector implements SensorEventListener {

  private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
  private static final int SHAKE_SLOP_TIME_MS = 500;
  private static final int SHAKE_COUNT_RESET_TIME_MS = 3000;

  private OnShakeListener listener;
  private long shakeTimestamp;
  private int shakeCount;

  public void setOnShakeListener(OnShakeListener listener) {
    this.listener = listener;
  }

  @Override public void onSensorChanged(SensorEvent event) {
    if (listener == null) {
      return;
    }
    float gX = event.values[0] / android.hardware.SensorManager.GRAVITY_EARTH;
    float gY = event.values[1] / android.hardware.SensorManager.GRAVITY_EARTH;
    float gZ = event.values[2] / android.hardware.SensorManager.GRAVITY_EARTH;
    double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
    if (gForce > SHAKE_THRESHOLD_GRAVITY) {
      long now = System.currentTimeMillis();
      if (shakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
        return;
      }
      if (shakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
        shakeCount = 0;
      }
      shakeTimestamp = now;
      shakeCount++;
      listener.onShake(shakeCount);
    }
  }

  @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  public interface OnShakeListener {
    void onShake(int count);
  }
}
