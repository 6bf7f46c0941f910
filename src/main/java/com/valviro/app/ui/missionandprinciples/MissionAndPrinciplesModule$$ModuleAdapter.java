/*
 * Describes MissionAndPrinciplesModule to Dagger 1. It names the activity and fragment as the
 * types it injects, lists no static injections or includes, and adds one provides binding for
 * MissionAndPrinciplesPresenter. getBindings builds that binding around the given module instance,
 * so each presenter uses the view that instance holds.
 */
package com.valviro.app.ui.missionandprinciples;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class MissionAndPrinciplesModule$$ModuleAdapter extends ModuleAdapter<MissionAndPrinciplesModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesActivity", "members/com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MissionAndPrinciplesModule$$ModuleAdapter() {
    // The flags mark the module as not overriding other bindings, as complete, and as not a
    // library module.
    super(MissionAndPrinciplesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, MissionAndPrinciplesModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.missionandprinciples.MissionAndPrinciplesPresenter", new MissionAndPrinciplesModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(module));
  }
}
