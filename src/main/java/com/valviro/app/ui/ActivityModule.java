/*
 * Builds a per-activity set of objects from the one AppCompatActivity passed in at construction.
 * The activity is returned as itself for both the Context and AppCompatActivity keys and is handed
 * to each permission helper. The ExternalCommunicationsManager is built from whatever Context and
 * ToastManager the graph supplies. Methods marked singleton yield one instance per graph holding
 * this module.
 */
package com.valviro.app.ui;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.valviro.app.ValviRoModule;
import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.utils.ToastManager;
import com.torravio.permissions.PermissionCheckerImpl;
import com.torravio.permissions.groups.PermissionGroupCamera;
import com.torravio.permissions.groups.PermissionGroupLocation;
import com.torravio.permissions.groups.PermissionGroupStorage;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.permissions.PermissionCamera;
import com.torravio.permissions.permissions.PermissionLocation;
import com.torravio.permissions.permissions.PermissionStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * A module for Android specific dependencies which require a {@link android.support.v7.app.AppCompatActivity} or
 * {@link android.content.Context} to create.
 */
@Module(addsTo = ValviRoModule.class, library = true, injects = {})
public class ActivityModule {

    // Kept for the module's lifetime; the action bar, context, activity and permission providers
    // all read it.
    private AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ActionBar provideActionBar() {
        // May return null if the activity has no support action bar set. Because this binding is
        // not a singleton, the value is read again on each request.
        return activity.getSupportActionBar();
    }

    @Provides public Context provideContext() {
        return activity;
    }

    @Provides AppCompatActivity provideActivity() {
        return activity;
    }

    // Takes its Context from the graph rather than from the field, so it follows whatever the
    // Context binding yields.
    @Provides
    @Singleton
    ExternalCommunicationsManager provideExternalCommunicationsManager(Context context,
                                                                       ToastManager toastManager) {
        return new ExternalCommunicationsManager(context, toastManager);
    }

    @Provides
    @Singleton
    PermissionChecker providePermissionChecker(){
        return new PermissionCheckerImpl(activity);
    }

    @Provides
    @Singleton
    PermissionLocation providePermissionLocation(){
        return new PermissionLocation(activity, PermissionGroupLocation.ACCESS_FINE_LOCATION);
    }

    @Provides
    @Singleton
    PermissionStorage providePermissionStorage(){
        return new PermissionStorage(activity, PermissionGroupStorage.READ_EXTERNAL_STORAGE);
    }

    @Provides
    @Singleton
    PermissionCamera providePermissionCamera(){
        return new PermissionCamera(activity, PermissionGroupCamera.CAMERA);
    }
}
