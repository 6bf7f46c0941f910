/*
 * Dagger module that lets ShareAppFragment be injected from the activity graph.
 */
package com.valviro.app.ui.share;

import com.valviro.app.ui.ActivityModule;

import dagger.Module;

@Module(
  injects = { ShareAppFragment.class },
  addsTo = ActivityModule.class,
	library = true
)
public class ShareModule {

}
