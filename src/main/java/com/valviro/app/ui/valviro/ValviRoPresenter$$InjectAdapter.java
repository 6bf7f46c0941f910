/*
 * Lets Dagger build ValviRoPresenter through its @Inject constructor, registered under both the
 * presenter key and its members key. attach resolves eight constructor dependencies plus a members
 * binding for AlertNotificationPresenter. getDependencies reports the eight as construction needs
 * and the supertype as a member-injection need. get constructs the presenter from the eight values
 * and then runs member injection, which only delegates to the supertype binding, since
 * ValviRoPresenter declares no injected fields of its own.
 */
package com.valviro.app.ui.valviro;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.presenter.AlertNotificationPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ValviRoPresenter$$InjectAdapter extends Binding<ValviRoPresenter>
     implements MembersInjector<ValviRoPresenter>, Provider<ValviRoPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  /**
   * Unlike the module path, this adapter looks the view up in the graph, so it links only if some
   * module binds AlertNotificationView.
   */
  private Binding<AlertNotificationView> alertNotificationView;
  private Binding<BooleanPreference> isOwnerShipPreference;
  private Binding<IntPreference> cardTypePreference;
  private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
  private Binding<NotificationsGenerator> notificationsGenerator;
  /**
   * Member-injection binding for the superclass, so the presenter's inherited injectable members
   * are filled.
   */
  private Binding<AlertNotificationPresenter> supertype;

  public ValviRoPresenter$$InjectAdapter() {
    // The arguments are the provided key, the members key, false for not a singleton, and the
    // class.
    super("com.valviro.app.ui.valviro.ValviRoPresenter", "members/com.valviro.app.ui.valviro.ValviRoPresenter", false, ValviRoPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ValviRoPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", ValviRoPresenter.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", ValviRoPresenter.class, getClass().getClassLoader());
    alertNotificationView = (Binding<AlertNotificationView>) linker.requestBinding("com.valviro.app.ui.common.callback.AlertNotificationView", ValviRoPresenter.class, getClass().getClassLoader());
    isOwnerShipPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.IsOwnership()/com.torravio.valviro.core.data.preferences.BooleanPreference", ValviRoPresenter.class, getClass().getClassLoader());
    cardTypePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", ValviRoPresenter.class, getClass().getClassLoader());
    loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", ValviRoPresenter.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", ValviRoPresenter.class, getClass().getClassLoader());
    // The trailing false and true relax this lookup: the superclass need not have injectable
    // members, and the request is treated as library so it raises no unused-binding error.
    supertype = (Binding<AlertNotificationPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.AlertNotificationPresenter", ValviRoPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(alertNotificationView);
    getBindings.add(isOwnerShipPreference);
    getBindings.add(cardTypePreference);
    getBindings.add(loadLocalAlertsInteractor);
    getBindings.add(notificationsGenerator);
    // The supertype goes into injectMembersBindings because it only fills an existing object and
    // is not needed to construct one.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ValviRoPresenter get() {
    // The argument order matches ValviRoPresenter's constructor, not the module method. Because
    // the binding is not a singleton, each get builds a new presenter.
    ValviRoPresenter result = new ValviRoPresenter(bus.get(), interactorExecutor.get(), deleteLocalAlertsInteractor.get(), alertNotificationView.get(), isOwnerShipPreference.get(), cardTypePreference.get(), loadLocalAlertsInteractor.get(), notificationsGenerator.get());
    // Member injection runs after construction, so the superclass's injected members are still
    // unset while the constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ValviRoPresenter object) {
    // This injects superclass members only, so it can also fill a presenter that was built
    // elsewhere.
    supertype.injectMembers(object);
  }
}
