/*
 * Base for one-time tutorial screens: onCreate calls finish when the subclass reports the tutorial
 * already shown, and while resumed the screen listens for the ready-tutorial broadcast to refresh
 * the tutorial. The skip menu item records the tutorial as shown and closes the screen. Subclasses
 * supply the stored flag through isTutorialShown and markTutorialShown.
 */
package com.valviro.app.ui.authentication.firsttutorial;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.valviro.app.R;
import com.valviro.app.ui.tutorials.base.TutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;

public abstract class FirstTutorialBaseActivity extends TutorialBaseActivity {

  public static final String READY_TUTORIAL_INTENT_ACTION =
      "com.valviro.app.tutorial.READY_TUTORIAL_INTENT_ACTION";

  private BroadcastReceiver tutorialBroadcastReceiver = new FirstTutorialBaseActivity$1(this);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    checkState();
  }

  @Override protected void onResume() {
    super.onResume();

    IntentFilter intentFilter = new IntentFilter(READY_TUTORIAL_INTENT_ACTION);
    registerReceiver(tutorialBroadcastReceiver, intentFilter);
  }

  @Override protected void onPause() {
    super.onPause();

    // Unregistered here because onResume registers it, keeping the pair balanced; unregistering a
    // receiver that is not registered throws IllegalArgumentException.
    unregisterReceiver(tutorialBroadcastReceiver);
  }

  private void checkState() {
    if (isTutorialShown()) {
      finish();
    }
  }

  protected abstract boolean isTutorialShown();

  protected abstract void markTutorialShown();

  @Override protected boolean isHomeEnabled() {
    return false;
  }

  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.GENERAL;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.skip_tutorial_menu, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id != R.id.action_skip_tutorial) {
      return super.onOptionsItemSelected(item);
    }

    // Recorded before finishing, so a later onCreate sees the flag and closes the screen at once.
    markTutorialShown();
    finish();

    return true;
  }
}
