/*
 * Builds a per-activity Dagger object graph by extending the application graph with the caller's
 * modules plus an ActivityModule for this activity, then injects the activity's fields from it.
 * The activity given to the constructor is used both to reach the application graph and as the
 * injection target.
 */
package com.valviro.app.ui.common.misc;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.ValviRoApp;
import com.valviro.app.ui.ActivityModule;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class ActivityInjector {

    private AppCompatActivity activity;

    public ActivityInjector(AppCompatActivity activity) {
        this.activity = activity;
    }

    public ObjectGraph createGraph() {
        return createGraph(new ArrayList<Object>());
    }

    public ObjectGraph createGraph(List<Object> modules) {
        ObjectGraph activityGraph = ValviRoApp.get(activity).getApplicationGraph()
                .plus(getCombinedModules(modules).toArray());
        activityGraph.inject(activity);
        return activityGraph;
    }

    private List<Object> getCombinedModules(List<Object> modules) {
        List<Object> newModules = new ArrayList<>(modules);
        newModules.add(new ActivityModule(activity));
        return newModules;
    }

}
