/*
 * Registers CategoriesModule with Dagger: it names the activity the module may inject, creates the
 * module instance and contributes the CategoriesView binding under its key.
 */
package com.valviro.app.ui.category;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link CategoriesModule}.
 */
public final class CategoriesModule$$ModuleAdapter extends ModuleAdapter<CategoriesModule> {
  /**
   * The members/ prefix marks the activity as a target of field injection rather than a provided
   * type.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.category.EuroVIPSCategoryActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public CategoriesModule$$ModuleAdapter() {
    // No overrides; complete and library are both set, as in the module annotation.
    super(CategoriesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public CategoriesModule newModule() {
    return new CategoriesModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CategoriesModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.category.CategoriesView", new CategoriesModule$$ModuleAdapter$ProvideCategoriesViewProvidesAdapter(module));
  }
}
