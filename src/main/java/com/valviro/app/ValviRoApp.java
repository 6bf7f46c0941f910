/*
 * Application subclass that sets up the app's libraries when the process starts and owns the
 * Dagger object graph. onCreate builds the graph from Modules and injects the app itself, so
 * pushLibraryManager is set before its init call. It then starts the analytics sessions, the
 * ActiveAndroid database, Facebook, a process-wide cookie handler, typeface extraction, and Fabric
 * with Crashlytics and Twitter. Other code reaches the graph through get(context) and inject.
 */
package com.valviro.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;

import butterknife.ButterKnife;

import com.activeandroid.ActiveAndroid;
import com.appsflyer.AppsFlyerLib;
import com.valviro.app.ui.utils.typefaces.RobotoTextStyleExtractor;
import com.valviro.app.ui.utils.typefaces.TypefaceManager;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.torravio.valviro.core.domain.notifications.PushLibraryManager;
import com.karumi.dexter.Dexter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;

import dagger.ObjectGraph;

import io.emma.android.EMMA;
import io.fabric.sdk.android.Fabric;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class ValviRoApp extends Application {

    private ObjectGraph objectGraph;

    @Inject PushLibraryManager pushLibraryManager;

    /**
     * Casts the application context, so it throws ClassCastException if the process's Application
     * is not a ValviRoApp.
     */
    public static ValviRoApp get(Context context) {
        return (ValviRoApp) context.getApplicationContext();
    }

    /**
     * Releases ActiveAndroid and stops the Facebook event logging that onCreate started.
     */
    @Override public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();
        AppEventsLogger.deactivateApp(this);
    }

    @Override public void onCreate() {
        super.onCreate();
        Dexter.initialize(getApplicationContext());

        initObjectGraph();

        ButterKnife.setDebug(false);

        // Needs the object graph to be created first
        pushLibraryManager.init();

        appendLog("Android", "Versión SDK: " + Build.VERSION.SDK_INT);
        appendLog("Android", "Modelo: " + Build.MODEL);

        EMMA.getInstance().startSession(this);
        // The AppsFlyer dev key comes from the app_devkey string resource.
        AppsFlyerLib.getInstance().startTracking(this, this.getResources().getString(R.string.app_devkey));

        initActiveAndroid();
        intiFB();
        initCookieManager();

        TypefaceManager.addTextStyleExtractor(RobotoTextStyleExtractor.getInstance());

        setStrictMode();

        // The Twitter credentials are read from the consumer_key and consumer_secret string
        // resources.
        final TwitterAuthConfig authConfig = new TwitterAuthConfig(
                getResources().getString(R.string.consumer_key),
                getResources().getString(R.string.consumer_secret));

        Fabric.with(this, new Crashlytics(), new TwitterCore(authConfig));
    }

    private void intiFB() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    /**
     * Installs a JVM-wide default CookieHandler that accepts all cookies, so HttpURLConnection
     * requests in this process store and send cookies.
     */
    private void initCookieManager() {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can be
        // loaded once onCreate starts.
        MultiDex.install(this);
    }

    private void initActiveAndroid() {
        ActiveAndroid.initialize(this);
    }

    public static void appendLog(String tag, String text) {
    }

    /**
     * Must run before inject or getApplicationGraph, because objectGraph is null until then.
     * Injecting this fills pushLibraryManager through ValviRoApp$$InjectAdapter.
     */
    public void initObjectGraph() {
        objectGraph = ObjectGraph.create(Modules.createModules(this));
        inject(this);
    }

    public void inject(Object object) {
        objectGraph.inject(object);
    }

    public ObjectGraph getApplicationGraph() {
        return objectGraph;
    }

    private static String getNowWithSpace() {
        Date now = new Date();
        SimpleDateFormat hFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat ddFormat = new SimpleDateFormat("yyyy-MM-dd");
        return ddFormat.format(now) + " " + hFormat.format(now);
    }

    private void setStrictMode() {
    }
}
