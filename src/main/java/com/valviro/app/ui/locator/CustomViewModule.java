/*
 * Dagger module that declares FilterLayoutView injectable; complete = false lets its dependencies
 * come from other modules.
 */
package com.valviro.app.ui.locator;

import dagger.Module;

@Module(injects = FilterLayoutView.class, complete = false)
public class CustomViewModule {
}
