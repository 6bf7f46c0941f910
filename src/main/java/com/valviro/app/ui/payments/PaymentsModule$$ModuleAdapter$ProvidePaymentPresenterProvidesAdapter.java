/*
 * Supplies PaymentsPresenter instances to the Dagger graph by delegating to
 * PaymentsModule.providePaymentPresenter. The linker first calls attach, which requests one
 * binding per parameter of that method, and then getDependencies, which reports those bindings.
 * Once linking is done, get() resolves each binding and calls the module. The binding is
 * registered as non-singleton and the module method constructs a new presenter, so each get()
 * yields a fresh PaymentsPresenter sharing the module's two views.
 */
package com.valviro.app.ui.payments;

import com.valviro.app.domain.notifications.NotificationsGenerator;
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

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PaymentsModule$$ModuleAdapter$ProvidePaymentPresenterProvidesAdapter extends ProvidesBinding<com.valviro.app.ui.payments.PaymentsPresenter>
        implements Provider<com.valviro.app.ui.payments.PaymentsPresenter> {
    /**
     * The module whose stored views end up in every presenter this adapter produces.
     */
    private final PaymentsModule module;
    /**
     * All thirteen binding fields are null until attach fills them, so calling get() before attach
     * fails with a NullPointerException.
     */
    private Binding<Bus> bus;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
    private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
    private Binding<MarkPaymentAlertsAsReadInteractor> markPaymentAlertsAsReadInteractor;
    /**
     * showVisa and payAndGoPref share the BooleanPreference type, just as countryPref and
     * userIdPreference share StringPreference. Only the qualifier in the requested key tells each
     * pair apart.
     */
    private Binding<BooleanPreference> showVisa;
    private Binding<NotificationsGenerator> notificationsGenerator;
    private Binding<StringPreference> countryPref;
    private Binding<BooleanPreference> payAndGoPref;
    private Binding<SessionManager> sessionManager;
    private Binding<StringPreference> userIdPreference;
    private Binding<PersonalDataInteractor> personalDataInteractor;
    private Binding<ModifyPersonalDataInteractor> modifyPersonalDataInteractor;

    public PaymentsModule$$ModuleAdapter$ProvidePaymentPresenterProvidesAdapter(PaymentsModule module) {
        // The arguments are the provided key, a false singleton flag, and the module class and
        // method this binding stands for. The key must equal the one PaymentsModule$$ModuleAdapter
        // registers.
        super("com.valviro.app.ui.payments.PaymentsPresenter", false, "com.valviro.app.ui.payments.PaymentsModule", "providePaymentPresenter");
        this.module = module;
        // Marks the binding as library, so the graph does not report it as unused when nothing
        // injects a PaymentsPresenter.
        setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is the parameter's fully qualified type name. PaymentsModule is named as the
        // requiring class, and this adapter's class loader is used to find the type.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PaymentsModule.class, getClass().getClassLoader());
        interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PaymentsModule.class, getClass().getClassLoader());
        deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", PaymentsModule.class, getClass().getClassLoader());
        loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", PaymentsModule.class, getClass().getClassLoader());
        markPaymentAlertsAsReadInteractor = (Binding<MarkPaymentAlertsAsReadInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor", PaymentsModule.class, getClass().getClassLoader());
        // Qualified keys take the form @annotation()/type. Because two preferences share each
        // type, swapping the ShowVisa and PayAndGo keys would still link but would hand the
        // presenter the wrong preference.
        showVisa = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.ShowVisa()/com.torravio.valviro.core.data.preferences.BooleanPreference", PaymentsModule.class, getClass().getClassLoader());
        notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", PaymentsModule.class, getClass().getClassLoader());
        countryPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Country()/com.torravio.valviro.core.data.preferences.StringPreference", PaymentsModule.class, getClass().getClassLoader());
        payAndGoPref = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PayAndGo()/com.torravio.valviro.core.data.preferences.BooleanPreference", PaymentsModule.class, getClass().getClassLoader());
        sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", PaymentsModule.class, getClass().getClassLoader());
        userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PaymentsModule.class, getClass().getClassLoader());
        personalDataInteractor = (Binding<PersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PersonalDataInteractor", PaymentsModule.class, getClass().getClassLoader());
        modifyPersonalDataInteractor = (Binding<ModifyPersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor", PaymentsModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all thirteen bindings as needed to build the presenter and none as member
     * injections, so the linker can check that each one is available.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(interactorExecutor);
        getBindings.add(deleteLocalAlertsInteractor);
        getBindings.add(loadLocalAlertsInteractor);
        getBindings.add(markPaymentAlertsAsReadInteractor);
        getBindings.add(showVisa);
        getBindings.add(notificationsGenerator);
        getBindings.add(countryPref);
        getBindings.add(payAndGoPref);
        getBindings.add(sessionManager);
        getBindings.add(userIdPreference);
        getBindings.add(personalDataInteractor);
        getBindings.add(modifyPersonalDataInteractor);
    }

    @Override
    public com.valviro.app.ui.payments.PaymentsPresenter get() {
        // The argument order must match providePaymentPresenter's parameters, with the delete
        // interactor before the load interactor. The same-typed preference pairs would still
        // compile if swapped. Each dependency is fetched anew on every call.
        return module.providePaymentPresenter(bus.get(), interactorExecutor.get(), deleteLocalAlertsInteractor.get(), loadLocalAlertsInteractor.get(), markPaymentAlertsAsReadInteractor.get(), showVisa.get(), notificationsGenerator.get(), countryPref.get(), payAndGoPref.get(), sessionManager.get(), userIdPreference.get(), personalDataInteractor.get(), modifyPersonalDataInteractor.get());
    }
}
