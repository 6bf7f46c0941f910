/*
 * Per-activity module that keeps the activity as its screen launcher and pairs it with the
 * SessionManager from the parent ActivityModule graph to build one presenter per graph. It is
 * marked complete = false because SessionManager is not provided here.
 */
package com.valviro.app.ui.utils.deeplinks;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.domain.SessionManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(injects = { DeepLinkActivity.class }, addsTo = ActivityModule.class, complete = false) public class DeepLinkModule {

  private DeepLinkScreenLauncher deepLinkScreenLauncher;

  public DeepLinkModule(DeepLinkScreenLauncher deepLinkScreenLauncher) {

    this.deepLinkScreenLauncher = deepLinkScreenLauncher;
  }

  @Provides @Singleton DeepLinkPresenter provideDeepLinkPresenter(SessionManager sessionManager) {
    return new DeepLinkPresenter(sessionManager, deepLinkScreenLauncher);
  }
}
