/*
 * Dagger module that registers LocationEntitySelectionActivity for injection on top of
 * EmptyModule, declaring no bindings.
 */
package com.valviro.app.ui.locator;

import com.valviro.app.ui.common.EmptyModule;

@dagger.Module(library = true, injects = { LocationEntitySelectionActivity.class },
    addsTo = EmptyModule.class)
public class LocatorEntitySelectionModule {
}
