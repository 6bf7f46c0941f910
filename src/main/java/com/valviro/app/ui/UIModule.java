/*
 * Declares the UI-layer providers the graph uses. These are fixed defaults for the app container
 * and hierarchy server, plain constructions of builders and helpers, and Android services built
 * from the injected Application. Application and the four qualified preferences are not provided
 * in this module, which is why it is marked incomplete. The validator builder depends on
 * ResourcesAccess, and the accelerometer depends on SensorManager.
 */
package com.valviro.app.ui;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.valviro.app.domain.common.AndroidResourcesAccessImpl;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.valviro.app.ui.locator.CustomViewModule;
import com.valviro.app.ui.shake.ShakeDetector;
import com.valviro.app.ui.utils.CroutonManager;
import com.valviro.app.ui.utils.QRManager;
import com.valviro.app.ui.utils.ToastManager;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.Country;
import com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous;
import com.torravio.valviro.core.data.preferences.annotations.CountrySelected;
import com.torravio.valviro.core.data.preferences.annotations.IsLogged;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    complete = false, library = true, injects = {
    FieldView.class, FieldValidator.class, CustomViewModule.class
}) public class UIModule {

  @Provides @Singleton AppContainer provideAppContainer() {
    // Returns a shared constant rather than a new object, so every injection gets the same
    // AppContainer.DEFAULT.
    return AppContainer.DEFAULT;
  }

  @Provides @Singleton
  ActivityHierarchyServer provideActivityHierarchyServer() {
    return ActivityHierarchyServer.NONE;
  }

  // This provider is not @Singleton, so each injection of ResourcesAccess builds a fresh wrapper
  // around the Application and preference objects the graph supplies at that moment.
  @Provides ResourcesAccess provideResourcesAccessWrapper(Application context,
      @Country StringPreference countryPreferences,
      @CountryAnonymous StringPreference countryAnonymousPreferences,
      @IsLogged BooleanPreference isLoggedPreferences,
      @CountrySelected StringPreference countrySelectedPreferences) {
    return new AndroidResourcesAccessImpl(context, countryPreferences, countryAnonymousPreferences,
        isLoggedPreferences, countrySelectedPreferences);
  }

  @Provides @Singleton FieldViewBuilder provideFieldViewBuilder() {
    return new FieldViewBuilder();
  }

  // This singleton captures whichever ResourcesAccess was built for it on first use and keeps it
  // for its whole lifetime.
  @Provides @Singleton FieldValidatorBuilder provideFieldValidatorBuilder(ResourcesAccess resourcesAccess) {
    return new FieldValidatorBuilder(resourcesAccess);
  }

  @Provides @Singleton ToastManager provideToastManager(Application application) {
    // Both managers receive the application-wide context, which outlives any activity and so
    // matches their singleton lifetime.
    return new ToastManager(application.getApplicationContext());
  }

  @Provides @Singleton CroutonManager provideCroutonManager(Application application) {
    return new CroutonManager(application.getApplicationContext());
  }

  @Provides @Singleton QRManager provideQRManager() {
    return new QRManager();
  }

  @Provides @Singleton PaymentFlowHelper providesPaymentFlowHelper() {
    return new PaymentFlowHelper();
  }

  @Provides @Singleton ShakeDetector providesShakeDetector() {
    return new ShakeDetector();
  }

  @Provides @Singleton SensorManager providesSensorManager(Application application) {
    // getSystemService returns Object, so the cast is needed; SENSOR_SERVICE yields the
    // SensorManager.
    return (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
  }

  // getDefaultSensor returns null on devices without an accelerometer.
  @Provides @Singleton Sensor providesAccelerometer(SensorManager sensorManager) {
    return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
  }
}
