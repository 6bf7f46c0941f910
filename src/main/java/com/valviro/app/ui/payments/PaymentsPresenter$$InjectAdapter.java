/*
 * Dagger 1 binding that builds PaymentsPresenter instances for the object graph. The linker first
 * calls attach, which looks up one binding per constructor argument by its string key, plus a
 * members-only binding for the AlertNotificationPresenter superclass. getDependencies then reports
 * those bindings so the graph can be checked. get constructs the presenter from the resolved
 * arguments and then runs injectMembers, which hands the new object to the superclass binding.
 * attach must run before get, getDependencies or injectMembers, since until then every binding
 * field is null.
 */
package com.valviro.app.ui.payments;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.presenter.AlertNotificationPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PaymentsPresenter$$InjectAdapter extends Binding<PaymentsPresenter>
    implements MembersInjector<PaymentsPresenter>, Provider<PaymentsPresenter> {
  /**
   * Each field holds the binding for one constructor argument; attach fills it and get reads it,
   * so none is usable before attach runs.
   */
  private Binding<Bus> bus;
  private Binding<AlertNotificationView> alertNotificationView;
  private Binding<PaymentsView> paymentsView;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<MarkPaymentAlertsAsReadInteractor> markPaymentAlertsAsReadInteractor;
  private Binding<BooleanPreference> showVisa;
  private Binding<NotificationsGenerator> notificationsGenerator;
  private Binding<StringPreference> countryPre;
  private Binding<BooleanPreference> payAndGoPref;
  private Binding<SessionManager> sessionManager;
  private Binding<StringPreference> userId;
  private Binding<PersonalDataInteractor> personalDataInteractor;
  private Binding<ModifyPersonalDataInteractor> modifyPersonalDataInteractor;
  /**
   * Binding for the superclass's injectable members only; it is never used to construct an object.
   */
  private Binding<AlertNotificationPresenter> supertype;

  public PaymentsPresenter$$InjectAdapter() {
    // Provides under the plain class-name key and injects members under the members/ key; false
    // marks the binding as not a singleton, so each get call builds a new presenter.
    super("com.valviro.app.ui.payments.PaymentsPresenter",
        "members/com.valviro.app.ui.payments.PaymentsPresenter", false, PaymentsPresenter.class);
  }

  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names; PaymentsPresenter.class is passed as the requester so a
    // failed lookup can name the class that needed it.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PaymentsPresenter.class,
        getClass().getClassLoader());
    alertNotificationView = (Binding<AlertNotificationView>) linker.requestBinding(
        "com.valviro.app.ui.common.callback.AlertNotificationView", PaymentsPresenter.class,
        getClass().getClassLoader());
    paymentsView = (Binding<PaymentsView>) linker.requestBinding(
        "com.valviro.app.ui.payments.PaymentsView", PaymentsPresenter.class,
        getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.InteractorExecutor", PaymentsPresenter.class,
        getClass().getClassLoader());
    loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", PaymentsPresenter.class,
        getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", PaymentsPresenter.class,
        getClass().getClassLoader());
    markPaymentAlertsAsReadInteractor =
        (Binding<MarkPaymentAlertsAsReadInteractor>) linker.requestBinding(
            "com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor",
            PaymentsPresenter.class, getClass().getClassLoader());
    // The @ShowVisa qualifier on the constructor parameter is encoded as the key prefix, so this
    // resolves to the qualified preference rather than the plain BooleanPreference key used for
    // payAndGoPref.
    showVisa = (Binding<BooleanPreference>) linker.requestBinding(
        "@com.torravio.valviro.core.data.preferences.annotations.ShowVisa()/com.torravio.valviro.core.data.preferences.BooleanPreference",
        PaymentsPresenter.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding(
        "com.valviro.app.domain.notifications.NotificationsGenerator", PaymentsPresenter.class,
        getClass().getClassLoader());
    // No qualifier is encoded here, so countryPre is resolved through the same StringPreference
    // key that userId requests below.
    countryPre = (Binding<StringPreference>) linker.requestBinding(
        "com.torravio.valviro.core.data.preferences.StringPreference", PaymentsPresenter.class,
        getClass().getClassLoader());
    payAndGoPref = (Binding<BooleanPreference>) linker.requestBinding(
        "com.torravio.valviro.core.data.preferences.BooleanPreference", PaymentsPresenter.class,
        getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding(
        "com.torravio.valviro.core.domain.SessionManager", PaymentsPresenter.class,
        getClass().getClassLoader());
    userId = (Binding<StringPreference>) linker.requestBinding(
        "com.torravio.valviro.core.data.preferences.StringPreference", PaymentsPresenter.class,
        getClass().getClassLoader());
    personalDataInteractor = (Binding<PersonalDataInteractor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.PersonalDataInteractor", PaymentsPresenter.class,
        getClass().getClassLoader());
    modifyPersonalDataInteractor = (Binding<ModifyPersonalDataInteractor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor",
        PaymentsPresenter.class, getClass().getClassLoader());
    // The members/ prefix requests only member injection of AlertNotificationPresenter, not a way
    // to construct it.
    supertype = (Binding<AlertNotificationPresenter>) linker.requestBinding(
        "members/com.valviro.app.ui.common.presenter.AlertNotificationPresenter",
        PaymentsPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor arguments go into getBindings and the superclass members binding goes into
   * injectMembersBindings; leaving one out would hide that dependency from graph validation.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(alertNotificationView);
    getBindings.add(paymentsView);
    getBindings.add(interactorExecutor);
    getBindings.add(loadLocalAlertsInteractor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(markPaymentAlertsAsReadInteractor);
    getBindings.add(showVisa);
    getBindings.add(notificationsGenerator);
    getBindings.add(countryPre);
    getBindings.add(payAndGoPref);
    getBindings.add(sessionManager);
    getBindings.add(userId);
    getBindings.add(personalDataInteractor);
    getBindings.add(modifyPersonalDataInteractor);
    injectMembersBindings.add(supertype);
  }

  @Override public PaymentsPresenter get() {
    // Arguments are positional, so the order of these get calls must match the constructor's
    // parameter order. Swapping countryPre and payAndGoPref would not compile, but swapping
    // countryPre and userId would compile silently, because both are StringPreference.
    PaymentsPresenter result =
        new PaymentsPresenter(bus.get(), alertNotificationView.get(), paymentsView.get(),
            interactorExecutor.get(), loadLocalAlertsInteractor.get(),
            deleteLocalAlertsInteractor.get(), markPaymentAlertsAsReadInteractor.get(),
            showVisa.get(), notificationsGenerator.get(), countryPre.get(), payAndGoPref.get(),
            sessionManager.get(), userId.get(), personalDataInteractor.get(),
            modifyPersonalDataInteractor.get());
    // Member injection runs after construction, so superclass fields are not yet set while the
    // constructor body executes.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PaymentsPresenter object) {
    // Delegates entirely to the superclass binding, since PaymentsPresenter itself declares no
    // @Inject fields.
    supertype.injectMembers(object);
  }
}
