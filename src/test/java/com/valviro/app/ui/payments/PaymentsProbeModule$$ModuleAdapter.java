package com.valviro.app.ui.payments;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Dagger 1 loads module adapters only from generated classes, so the test module has one: it
 * provides nothing and registers each key of PaymentsProbeModule.KEYS as an entry point.
 */
public final class PaymentsProbeModule$$ModuleAdapter extends ModuleAdapter<PaymentsProbeModule> {

  public PaymentsProbeModule$$ModuleAdapter() {
    super(PaymentsProbeModule.class, entryPoints(), new Class<?>[0], false, new Class<?>[0], false, true);
  }

  private static String[] entryPoints() {
    String[] entryPoints = new String[PaymentsProbeModule.KEYS.length];
    for (int i = 0; i < entryPoints.length; i++) {
      entryPoints[i] = "members/" + PaymentsProbeModule.KEYS[i];
    }
    return entryPoints;
  }

  @Override public void getBindings(BindingsGroup map, PaymentsProbeModule module) {
  }
}
