/*
 * Dagger library module with no bindings, added onto ActivityModule's graph.
 */
package com.valviro.app.ui.common;

import com.valviro.app.ui.ActivityModule;

import dagger.Module;

@Module(addsTo = ActivityModule.class, library = true)
public class EmptyModule {

}
