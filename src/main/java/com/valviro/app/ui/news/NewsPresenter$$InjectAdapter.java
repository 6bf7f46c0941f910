/*
 * Lets the dependency graph build a NewsPresenter through its injectable constructor and fill
 * fields declared on its ServerPresenter superclass. attach requests one binding per constructor
 * argument plus a members binding for the superclass. getDependencies splits these into the
 * bindings needed to construct and the one needed for member injection. get constructs the
 * presenter from the bound values and then runs member injection. This adapter reads the view from
 * a NewsView binding, whereas the module's provider adapter uses the view held by the module.
 */
package com.valviro.app.ui.news;

import com.valviro.app.domain.mappers.UINewsMapper;
import com.valviro.app.domain.mappers.UINotificationsMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteNotificationInteractor;
import com.torravio.valviro.core.interactors.GetNewsInteractor;
import com.torravio.valviro.core.interactors.GetNotificationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A type-safe {@link Binding} for {@link com.valviro.app.ui.news.NewsPresenter}.
 */
public final class NewsPresenter$$InjectAdapter extends Binding<NewsPresenter> implements MembersInjector<NewsPresenter>, Provider<NewsPresenter> {
  /**
   * Binding fields are set by attach and must be linked before get or injectMembers runs.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetNotificationsInteractor> getNotificationsInteractor;
  private Binding<GetNewsInteractor> getNewsInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<UINewsMapper> uiNewsMapper;
  private Binding<UINotificationsMapper> uiNotificationsMapper;
  private Binding<NewsView> inboxView;
  private Binding<DeleteNotificationInteractor> deleteNotificationInteractor;
  private Binding<BooleanPreference> firstNewsTutorialShown;
  private Binding<StoreNotReadNotificationsAndNewsInteractor> storeNotReadNotificationsAndNewsInteractor;
  /**
   * Members binding for ServerPresenter, used only to inject that superclass's fields, never to
   * construct anything.
   */
  private Binding<ServerPresenter> supertype;

  public NewsPresenter$$InjectAdapter() {
    // The first key serves requests for the presenter itself and the second serves members
    // injection only. false means no singleton is kept, so each get builds a new presenter.
    super("com.valviro.app.ui.news.NewsPresenter", "members/com.valviro.app.ui.news.NewsPresenter", false, NewsPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NewsPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", NewsPresenter.class, getClass().getClassLoader());
    getNotificationsInteractor = (Binding<GetNotificationsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetNotificationsInteractor", NewsPresenter.class, getClass().getClassLoader());
    getNewsInteractor = (Binding<GetNewsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetNewsInteractor", NewsPresenter.class, getClass().getClassLoader());
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", NewsPresenter.class, getClass().getClassLoader());
    uiNewsMapper = (Binding<UINewsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UINewsMapper", NewsPresenter.class, getClass().getClassLoader());
    uiNotificationsMapper = (Binding<UINotificationsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UINotificationsMapper", NewsPresenter.class, getClass().getClassLoader());
    inboxView = (Binding<NewsView>) linker.requestBinding("com.valviro.app.ui.news.NewsView", NewsPresenter.class, getClass().getClassLoader());
    deleteNotificationInteractor = (Binding<DeleteNotificationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteNotificationInteractor", NewsPresenter.class, getClass().getClassLoader());
    firstNewsTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstNewsTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", NewsPresenter.class, getClass().getClassLoader());
    storeNotReadNotificationsAndNewsInteractor = (Binding<StoreNotReadNotificationsAndNewsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor", NewsPresenter.class, getClass().getClassLoader());
    // The two extra arguments let the superclass binding exist without injectable members of its
    // own (false) and mark it as a library binding (true), so it is not reported when unused.
    supertype = (Binding<ServerPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.ServerPresenter", NewsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getNotificationsInteractor);
    getBindings.add(getNewsInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(uiNewsMapper);
    getBindings.add(uiNotificationsMapper);
    getBindings.add(inboxView);
    getBindings.add(deleteNotificationInteractor);
    getBindings.add(firstNewsTutorialShown);
    getBindings.add(storeNotReadNotificationsAndNewsInteractor);
    // The superclass binding goes in injectMembersBindings because injectMembers uses it and the
    // constructor does not.
    injectMembersBindings.add(supertype);
  }

  @Override
  public NewsPresenter get() {
    // Argument order matches the NewsPresenter constructor: the news interactor comes before the
    // user id preference, and the view is eighth.
    NewsPresenter result = new NewsPresenter(bus.get(), interactorExecutor.get(), getNotificationsInteractor.get(), getNewsInteractor.get(), userIdPreference.get(), uiNewsMapper.get(), uiNotificationsMapper.get(), inboxView.get(), deleteNotificationInteractor.get(), firstNewsTutorialShown.get(), storeNotReadNotificationsAndNewsInteractor.get());
    // Member injection runs after construction, so superclass fields are filled before the
    // presenter is returned but are still unset while its constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NewsPresenter object) {
    // NewsPresenter declares no injected fields of its own, so only the superclass fields need
    // filling.
    supertype.injectMembers(object);
  }

}
