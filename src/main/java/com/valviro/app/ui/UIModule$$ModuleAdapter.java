/*
 * Registers UIModule with the graph. It declares which types the module may inject, creates the
 * module instance, and contributes one provides binding per provider method, each tied to that
 * module instance. The key passed with each binding here mirrors the key its adapter passes to its
 * own constructor, and the two must stay in step.
 */
package com.valviro.app.ui;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides adapters for Dagger.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter extends ModuleAdapter<UIModule> {

  /**
   * Entries prefixed members/ are members-injection keys for the three classes the graph may
   * inject into.
   */
  private static final String[] INJECTS = {
     "members/com.valviro.app.ui.common.forms.fieldviews.FieldView",
     "members/com.torravio.valviro.core.data.fields.validator.FieldValidator",
     "members/com.valviro.app.ui.locator.CustomViewModule",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {};

  private static final Class<?>[] INCLUDES = {
  };

  public UIModule$$ModuleAdapter() {
    // After the arrays come three flags. Overrides is false. Complete is false, so dependencies
    // such as Application and the preferences may come from other modules. Library is true, so
    // bindings that nothing uses are not reported.
    super(UIModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UIModule newModule() {
    return new UIModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UIModule module) {
    // Each adapter receives the module passed in here, so every provider call runs on one UIModule
    // instance.
    map.contributeProvidesBinding("com.valviro.app.ui.AppContainer", new UIModule$$ModuleAdapter$ProvideAppContainerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.ActivityHierarchyServer", new UIModule$$ModuleAdapter$ProvideActivityHierarchyServerProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", new UIModule$$ModuleAdapter$ProvideResourcesAccessWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder", new UIModule$$ModuleAdapter$ProvideFieldViewBuilderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder", new UIModule$$ModuleAdapter$ProvideFieldValidatorBuilderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.utils.ToastManager", new UIModule$$ModuleAdapter$ProvideToastManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.utils.CroutonManager", new UIModule$$ModuleAdapter$ProvideCroutonManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.utils.QRManager", new UIModule$$ModuleAdapter$ProvideQRManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.utils.payment.PaymentFlowHelper", new UIModule$$ModuleAdapter$ProvidesPaymentFlowHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.shake.ShakeDetector", new UIModule$$ModuleAdapter$ProvidesShakeDetectorProvidesAdapter(module));
    map.contributeProvidesBinding("android.hardware.SensorManager", new UIModule$$ModuleAdapter$ProvidesSensorManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.hardware.Sensor", new UIModule$$ModuleAdapter$ProvidesAccelerometerProvidesAdapter(module));
  }
}
