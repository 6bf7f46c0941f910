package com.valviro.app.ui.common.fragments;

import android.support.v4.app.DialogFragment;

/**
 * Base for the app's dialog fragments.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
