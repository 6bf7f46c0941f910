/*
 * Registers ScannerQRModule with Dagger, naming ScannerQRBaseActivity as its only injection
 * target, with no static injections or includes. Unlike the bifurcator adapter it is flagged as a
 * library module, matching library = true on the module.
 */
package com.valviro.app.ui.payandgo;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link ScannerQRModule}.
 */
public final class ScannerQRModule$$ModuleAdapter extends ModuleAdapter<ScannerQRModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.payandgo.ticket.ScannerQRBaseActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ScannerQRModule$$ModuleAdapter() {
    super(ScannerQRModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true /*complete*/, true /*library*/);
  }
}
