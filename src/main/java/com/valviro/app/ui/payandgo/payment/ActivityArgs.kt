/*
 * Builds the Intent for a screen through intent, then starts that screen either plainly or for a
 * result with the given request code.
 */
package com.valviro.app.ui.payandgo.payment

import android.app.Activity
import android.content.Context
import android.content.Intent

interface ActivityArgs {
  fun intent(activity: Context): Intent

  fun launch(activity: Context) {
    activity.startActivity(intent(activity))
  }

  fun launchForResult(activity: Activity, requestCode: Int) {
    activity.startActivityForResult(intent(activity), requestCode)
  }
}
