package com.valviro.app.ui.common.activities

import android.os.Bundle
import android.support.v4.app.Fragment

/**
 * Kotlin version of @{@link AuthenticatedActivity}
 */
abstract class AuthenticatedKotlinActivity : AuthenticatedActivity() {

    /**
     * Adds or restores a fragment to this activity.

     * @param containerViewId The container view to where add the fragment.
     * *
     * @param fragment A fragment that will be added if there is no state to be restored,
     * * otherwise it will be found using [AppCompatActivity.getSupportFragmentManager].
     * *
     * @param savedInstanceState The saved instance state to check whether there is a fragment to
     * * be restored or not.
     * *
     * @return The created or restored fragment.
     */
    protected fun <F : Fragment> addOrRestoreFragment(containerViewId: Int, fragment: F, savedInstanceState: Bundle?): F? {
        // Adds the given fragment only on a fresh start; commit() is asynchronous, so it is not
        // yet findable by id on return.
        return if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(containerViewId, fragment)
                    .commit();
            fragment
        } else {
            // After recreation the fragment manager has already restored the old fragment, so the
            // passed instance is ignored.
            supportFragmentManager
                    .findFragmentById(containerViewId) as F;
        }
    }
}
