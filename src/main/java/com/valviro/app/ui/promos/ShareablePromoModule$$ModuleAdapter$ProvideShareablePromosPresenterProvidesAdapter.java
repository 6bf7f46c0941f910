/*
 * Builds a ShareablePromosPresenter for the object graph by calling
 * ShareablePromoModule.provideShareablePromosPresenter. Dagger first calls attach, where the
 * linker resolves one binding for each parameter of that method. getDependencies then reports
 * those bindings. Each get reads a current value from every binding and passes the values to the
 * module method in its parameter order.
 */
package com.valviro.app.ui.promos;

import com.valviro.app.domain.interactors.ImageToFileInteractor;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ShareablePromosPresenter>} implementation which satisfies
 * a Dagger binding with a module's {@code @Provides}-annotated method.
 *
 * This binding uses a direct field binding to {@code com.valviro.app.ui.promos.ShareablePromoModule}.
 */
public final class ShareablePromoModule$$ModuleAdapter$ProvideShareablePromosPresenterProvidesAdapter extends ProvidesBinding<ShareablePromosPresenter> implements Provider<ShareablePromosPresenter> {
  private final ShareablePromoModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<ImageToFileInteractor> imageToFileInteractor;
  private Binding<ImageUrlParser> imageUrlParser;
  private Binding<BooleanPreference> firstShareTutorialShown;
  private Binding<ShareablePromosView> shareablePromosView;

  public ShareablePromoModule$$ModuleAdapter$ProvideShareablePromosPresenterProvidesAdapter(ShareablePromoModule module) {
    // The key string is the presenter's class name and false marks the binding as not a singleton.
    // The last two arguments name the module class and its providing method.
    super("com.valviro.app.ui.promos.ShareablePromosPresenter", false, "com.valviro.app.ui.promos.ShareablePromoModule", "provideShareablePromosPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ShareablePromoModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", ShareablePromoModule.class, getClass().getClassLoader());
    imageToFileInteractor = (Binding<ImageToFileInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.ImageToFileInteractor", ShareablePromoModule.class, getClass().getClassLoader());
    imageUrlParser = (Binding<ImageUrlParser>) linker.requestBinding("com.torravio.valviro.core.domain.parsers.ImageUrlParser", ShareablePromoModule.class, getClass().getClassLoader());
    // The qualifier annotation is part of this key, so only a BooleanPreference bound with
    // FirstShareTutorialShown satisfies it, not an unqualified one.
    firstShareTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstShareTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", ShareablePromoModule.class, getClass().getClassLoader());
    shareablePromosView = (Binding<ShareablePromosView>) linker.requestBinding("com.valviro.app.ui.promos.ShareablePromosView", ShareablePromoModule.class, getClass().getClassLoader());
  }

  /**
   * All six dependencies go into getBindings because they are needed to construct the presenter.
   * Nothing is added to injectMembersBindings because this binding does no member injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(imageToFileInteractor);
    getBindings.add(imageUrlParser);
    getBindings.add(firstShareTutorialShown);
    getBindings.add(shareablePromosView);
  }

  @Override public ShareablePromosPresenter get() {
    // The argument order must match the module method's parameter list. Calling get before attach
    // fails because the binding fields are still null.
    return module.provideShareablePromosPresenter(bus.get(), interactorExecutor.get(), imageToFileInteractor.get(), imageUrlParser.get(), firstShareTutorialShown.get(), shareablePromosView.get());
  }
}
