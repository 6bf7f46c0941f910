/*
 * Requests permissions through PermissionCheckerImpl, which goes through Dexter. Dexter starts its
 * own DexterActivity, and the test builds that activity from the started intent and answers it by
 * calling onRequestPermissionsResult. setUp resets Dexter's static instance before each test and
 * builds a fresh activity and checker. answerSystemDialog must run after the request, since it
 * takes the next started activity. Outcomes are read from the toasts shown and from the listener's
 * answers.
 */
package com.torravio.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.torravio.permissions.groups.PermissionGroupCamera;
import com.torravio.permissions.groups.PermissionGroupLocation;
import com.torravio.permissions.groups.PermissionGroupStorage;
import com.torravio.permissions.interfaces.UserPermissionRequestResponseListener;
import com.torravio.permissions.listeners.MultiplePermissionsListenerImpl;
import com.torravio.permissions.permissions.PermissionCamera;
import com.torravio.permissions.permissions.PermissionLocation;
import com.torravio.permissions.permissions.PermissionStorage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Permission requests through Dexter: the system dialog is Dexter's own activity, answered here.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerImplTest {

  private Application app;
  private Activity activity;
  private PermissionCheckerImpl checker;

  @Before public void setUp() throws Exception {
    // Dexter keeps one static instance bound to the first context; each test gets a fresh one
    Field instance = Dexter.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    app = RuntimeEnvironment.getApplication();
    Dexter.initialize(app);
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    checker = new PermissionCheckerImpl(activity);
  }

  /** Opens Dexter's activity and answers its system request with the given results. */
  private void answerSystemDialog(String[] permissions, int[] results) {
    // The intent Dexter started when the request was made.
    Intent intent = shadowOf(app).getNextStartedActivity();
    DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, intent).create().get();
    // The permissions and results arrays pair up by index, one result per permission.
    dexter.onRequestPermissionsResult(42, permissions, results);
    // Idling delivers the callbacks Dexter posts to the main thread, so the toasts and answers
    // exist when the test asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void groupedRequestReportsGrantedThenDeniedPermissions() {
    // Fine location is granted beforehand, so only storage reaches the dialog, which is why the
    // answer lists READ_EXTERNAL_STORAGE alone.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    PermissionLocation location =
        new PermissionLocation(activity, PermissionGroupLocation.ACCESS_FINE_LOCATION);
    PermissionStorage storage =
        new PermissionStorage(activity, PermissionGroupStorage.READ_EXTERNAL_STORAGE);
    // False because storage is not yet granted.
    assertFalse(checker.isAllGranted(location, storage));

    // This listener shows one toast per permission, with its outcome.
    checker.askForPermissions(new MultiplePermissionsListenerImpl(activity), location, storage);
    answerSystemDialog(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
        new int[] { PackageManager.PERMISSION_DENIED });

    // One toast per permission, the granted one first
    assertEquals(2, shadowOf(app).getShownToasts().size());
    // The toast text is the literal string, the permission name and the status, joined by single
    // spaces.
    assertTrue(ShadowToast.showedToast(activity.getString(R.string.ggg_permission_literal) + " "
        + Manifest.permission.ACCESS_FINE_LOCATION + " "
        + activity.getString(R.string.ggg_permission_granted)));
    // The denied permission's toast comes last.
    assertEquals(activity.getString(R.string.ggg_permission_literal) + " "
        + Manifest.permission.READ_EXTERNAL_STORAGE + " "
        + activity.getString(R.string.ggg_permission_denied), ShadowToast.getTextOfLatestToast());
  }

  @Test public void singleRequestDeniedForGoodAnswersFalseWithSettingsFeedback() {
    final List<Boolean> answers = new ArrayList<>();
    // Records each allowed flag, so the test can check there is exactly one answer.
    checker.askForPermission(new UserPermissionRequestResponseListener() {
      @Override public void onPermissionAllowed(boolean allowed, int request) {
        answers.add(allowed);
      }
    }, new PermissionCamera(activity, PermissionGroupCamera.CAMERA));

    answerSystemDialog(new String[] { Manifest.permission.CAMERA },
        new int[] { PackageManager.PERMISSION_DENIED });

    // One answer, false, and the latest toast points the user to the settings.
    assertEquals(1, answers.size());
    assertFalse(answers.get(0));
    assertEquals(activity.getString(R.string.ggg_camera_permission_settings_denied_feedback),
        ShadowToast.getTextOfLatestToast());
  }
}
