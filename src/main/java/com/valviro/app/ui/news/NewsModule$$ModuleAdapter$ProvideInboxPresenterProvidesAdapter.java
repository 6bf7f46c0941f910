/*
 * Supplies the news screen's presenter to the dependency graph by calling the module's provider
 * method. The graph first calls attach, which looks up one binding per provider argument by its
 * key string. getDependencies then reports those bindings so they can be linked. get, which runs
 * only after linking, reads a value from each binding and hands all ten to provideInboxPresenter.
 * The module instance given to the constructor is kept and reused on every get.
 */
package com.valviro.app.ui.news;

import com.valviro.app.domain.mappers.UINewsMapper;
import com.valviro.app.domain.mappers.UINotificationsMapper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteNotificationInteractor;
import com.torravio.valviro.core.interactors.GetNewsInteractor;
import com.torravio.valviro.core.interactors.GetNotificationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code ProvidesBinding} which implements {@code Provider}. It supplies the
 * {@link NewsPresenter} by calling {@link NewsModule#provideInboxPresenter}.
 */
public final class NewsModule$$ModuleAdapter$ProvideInboxPresenterProvidesAdapter
    extends ProvidesBinding<NewsPresenter>
    implements Provider<NewsPresenter> {
  /**
   * Module whose provideInboxPresenter builds the result; it carries the view that ends up inside
   * the presenter.
   */
  private final NewsModule module;
  /**
   * Each Binding field stays null until attach runs and is read by get, so get must not be called
   * before attach.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetNotificationsInteractor> getNotificationsInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<GetNewsInteractor> getNewsInteractor;
  private Binding<UINewsMapper> uiNewsMapper;
  private Binding<UINotificationsMapper> uiNotificationsMapper;
  private Binding<DeleteNotificationInteractor> deleteNotificationInteractor;
  private Binding<BooleanPreference> firstNewsTutorialShown;
  private Binding<StoreNotReadNotificationsAndNewsInteractor> storeNotReadNotificationsAndNewsInteractor;

  public NewsModule$$ModuleAdapter$ProvideInboxPresenterProvidesAdapter(NewsModule module) {
    // The first string is the key of the type provided, and true marks the binding as singleton,
    // matching @Singleton on the provider method. The last two strings identify the module class
    // and the provider method.
    super("com.valviro.app.ui.news.NewsPresenter", true, "com.valviro.app.ui.news.NewsModule", "provideInboxPresenter");
    this.module = module;
    // Matches library = false on the module annotation.
    setLibrary(false);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NewsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", NewsModule.class, getClass().getClassLoader());
    getNotificationsInteractor = (Binding<GetNotificationsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetNotificationsInteractor", NewsModule.class, getClass().getClassLoader());
    // A qualified key puts the qualifier annotation before the slash and the type after it. This
    // binding therefore matches only a StringPreference provided with @UserId, not any plain
    // StringPreference; the same holds for the @FirstNewsTutorialShown boolean preference below.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", NewsModule.class, getClass().getClassLoader());
    getNewsInteractor = (Binding<GetNewsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetNewsInteractor", NewsModule.class, getClass().getClassLoader());
    uiNewsMapper = (Binding<UINewsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UINewsMapper", NewsModule.class, getClass().getClassLoader());
    uiNotificationsMapper = (Binding<UINotificationsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UINotificationsMapper", NewsModule.class, getClass().getClassLoader());
    deleteNotificationInteractor = (Binding<DeleteNotificationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteNotificationInteractor", NewsModule.class, getClass().getClassLoader());
    firstNewsTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstNewsTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", NewsModule.class, getClass().getClassLoader());
    storeNotReadNotificationsAndNewsInteractor = (Binding<StoreNotReadNotificationsAndNewsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor", NewsModule.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled. The provider method receives every value as an argument, so no
   * members injection is needed and injectMembersBindings is left untouched.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getNotificationsInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(getNewsInteractor);
    getBindings.add(uiNewsMapper);
    getBindings.add(uiNotificationsMapper);
    getBindings.add(deleteNotificationInteractor);
    getBindings.add(firstNewsTutorialShown);
    getBindings.add(storeNotReadNotificationsAndNewsInteractor);
  }

  @Override
  public NewsPresenter get() {
    // Arguments follow the provider method's parameter order, which puts the user id preference
    // before the news interactor. The module reorders them for the presenter constructor.
    NewsPresenter result = module.provideInboxPresenter(bus.get(), interactorExecutor.get(), getNotificationsInteractor.get(), userIdPreference.get(), getNewsInteractor.get(), uiNewsMapper.get(), uiNotificationsMapper.get(), deleteNotificationInteractor.get(), firstNewsTutorialShown.get(), storeNotReadNotificationsAndNewsInteractor.get());
    return result;
  }
}
