/*
 * Dagger module added onto ActivityModule that makes BifurcatorActivity injectable. It keeps the
 * view given at construction but declares no provider methods.
 */
package com.valviro.app.ui.payandgo;

import com.valviro.app.ui.ActivityModule;

import dagger.Module;

@Module(
    addsTo = ActivityModule.class,
    injects = {
        BifurcatorActivity.class
    })
public class BifurcatorActivityModule {
  private BifurcatorActivityView view;

  public BifurcatorActivityModule(BifurcatorActivityView view) {
    this.view = view;
  }
}
