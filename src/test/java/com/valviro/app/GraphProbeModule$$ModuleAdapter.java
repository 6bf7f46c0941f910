package com.valviro.app;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Dagger 1 loads module adapters only from generated classes, so the test module has one: it
 * provides nothing and registers each key of GraphProbeModule.KEYS as an entry point.
 */
public final class GraphProbeModule$$ModuleAdapter extends ModuleAdapter<GraphProbeModule> {

  public GraphProbeModule$$ModuleAdapter() {
    super(GraphProbeModule.class, entryPoints(), new Class<?>[0], false, new Class<?>[0], false, true);
  }

  private static String[] entryPoints() {
    String[] entryPoints = new String[GraphProbeModule.KEYS.length];
    for (int i = 0; i < entryPoints.length; i++) {
      String key = GraphProbeModule.KEYS[i];
      try {
        entryPoints[i] = Class.forName(key).isInterface() ? key : "members/" + key;
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
    }
    return entryPoints;
  }

  @Override public void getBindings(BindingsGroup map, GraphProbeModule module) {
  }
}
