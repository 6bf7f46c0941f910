/*
 * Broadcast receiver owned by FirstTutorialBaseActivity. Each broadcast it receives calls that
 * activity's refreshTutorial, whatever the context or intent.
 */
package com.valviro.app.ui.authentication.firsttutorial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FirstTutorialBaseActivity$1 extends BroadcastReceiver {
  final FirstTutorialBaseActivity activity$1;

  FirstTutorialBaseActivity$1(FirstTutorialBaseActivity activity) {
    this.activity$1 = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    this.activity$1.refreshTutorial();
  }
}
