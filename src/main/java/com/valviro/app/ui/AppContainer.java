/*
 * Lets the app choose the ViewGroup that an activity's layout goes into. DEFAULT ignores the
 * application and returns the activity's content root, found through android.R.id.content.
 */
package com.valviro.app.ui;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.valviro.app.ValviRoApp;

public interface AppContainer {
    AppContainer DEFAULT = new AppContainer() {
        @Override public ViewGroup get(@NonNull Activity activity, ValviRoApp application) {
            return (ViewGroup) activity.findViewById(android.R.id.content);
        }
    };

    ViewGroup get(Activity activity, ValviRoApp application);
}
