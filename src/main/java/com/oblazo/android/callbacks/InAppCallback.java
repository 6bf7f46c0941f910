package com.oblazo.android.callbacks;

import com.oblazo.inapp.callbacks.ShowInAppCallback;

/**
 * InApp callback
 * <p>
 * Class to implement the logic of callbacks of InApps
 */

public abstract class InAppCallback extends ShowInAppCallback {
}
