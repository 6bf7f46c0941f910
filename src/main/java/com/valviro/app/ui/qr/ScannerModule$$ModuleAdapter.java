/*
 * Describes ScannerModule to Dagger at runtime: it injects members of ScannerQRActivity, lists no
 * static injections or included modules, and builds each module instance with a plain constructor
 * call.
 */
package com.valviro.app.ui.qr;

import dagger.internal.ModuleAdapter;

public final class ScannerModule$$ModuleAdapter extends ModuleAdapter<ScannerModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.qr.ScannerQRActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public ScannerModule$$ModuleAdapter() {
    super(ScannerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public ScannerModule newModule() {
    return new ScannerModule();
  }
}
