/*
 * Builds DeleteUserInteractor instances for Dagger's object graph and fills the fields its
 * Interactor supertype declares for injection. The linker first calls attach, which looks up one
 * binding per constructor argument and one for the supertype's members. getDependencies then
 * reports those bindings so the graph can check and link them. After that, get resolves each
 * argument binding, calls the constructor and runs member injection on the new object. The binding
 * fields stay null until attach has run, so get and injectMembers depend on that call order.
 */
package com.valviro.app.domain.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.Interactor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<DeleteUserInteractor>} implementation which satisfies  * Dagger's
 * infrastructure requirements including: - Injecting the annotated
 * fields. - Copying the {@code @Inject} annotation to the default
 * constructor. - Injecting the supertypes of {@code DeleteUserInteractor}.
 */
public final class DeleteUserInteractor$$InjectAdapter extends Binding<DeleteUserInteractor>
        implements
        Provider<DeleteUserInteractor>,
        MembersInjector<DeleteUserInteractor> {
    /**
     * Each field holds the resolved binding for one constructor parameter, and the field names
     * follow the constructor's parameter names; supertype is the members binding for Interactor.
     */
    private Binding<Bus> bus;
    private Binding<UserPersister> userPersister;
    private Binding<EmployeePersister> employeePersister;
    private Binding<BooleanPreference> oneClickPreference;
    private Binding<StringPreference> memberGetMemberPref;
    private Binding<IntPreference> starbucksTicketPreference;
    private Binding<IntPreference> accumulatedBalancePref;
    private Binding<StringPreference> cardNumberPreference;
    private Binding<StringPreference> userLoginId;
    private Binding<BooleanPreference> legalConditionsAccepted;
    private Binding<StringPreference> rememberPasswordPref;
    private Binding<StringPreference> rememberPasswordForWifiPref;
    private Binding<IntPreference> userThemePreference;
    private Binding<StringPreference> usernameSimple;
    private Binding<Interactor> supertype;


    public DeleteUserInteractor$$InjectAdapter() {
        // The first key is the one used to provide the type, and the second, prefixed with
        // members/, is the one used for member injection only. The false flag marks the binding as
        // not a singleton, so each get call builds a new DeleteUserInteractor.
        super("com.valviro.app.domain.interactors.DeleteUserInteractor", "members/com.valviro.app.domain.interactors.DeleteUserInteractor", false, DeleteUserInteractor.class);
    }

    /**
     * Used internally to link bindings/providers together at run time   * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Unqualified dependencies are looked up by the fully qualified type name alone.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DeleteUserInteractor.class,getClass().getClassLoader());
        userPersister = (Binding<UserPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister", DeleteUserInteractor.class,getClass().getClassLoader());
        employeePersister = (Binding<EmployeePersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister", DeleteUserInteractor.class,getClass().getClassLoader());
        oneClickPreference = (Binding<BooleanPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.BooleanPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        // Qualified dependencies use a key of the qualifier annotation, a slash, then the type, so
        // the six StringPreference bindings each resolve to a different preference and not to one
        // shared instance.
        memberGetMemberPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId()/com.torravio.valviro.core.data.preferences.StringPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        starbucksTicketPreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets()/com.torravio.valviro.core.data.preferences.IntPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        accumulatedBalancePref = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance()/com.torravio.valviro.core.data.preferences.IntPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        userLoginId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserLoginId()/com.torravio.valviro.core.data.preferences.StringPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        legalConditionsAccepted = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted()/com.torravio.valviro.core.data.preferences.BooleanPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        rememberPasswordPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        rememberPasswordForWifiPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi()/com.torravio.valviro.core.data.preferences.StringPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        userThemePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTheme()/com.torravio.valviro.core.data.preferences.IntPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        usernameSimple = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UsernameSimple()/com.torravio.valviro.core.data.preferences.StringPreference", DeleteUserInteractor.class,getClass().getClassLoader());
        // Asks for the members binding of Interactor and not a provider, because the supertype
        // only has fields to fill and is never constructed here.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", DeleteUserInteractor.class,getClass().getClassLoader(), false, true);
    }


    /**
     * Used internally gather the fields which must be injected whenever a   * new instance is requested.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,Set<Binding<?>> injectMembersBindings) {
        // Bindings added to getBindings are the ones get needs. There are fourteen, one for each
        // constructor argument.
        getBindings.add(bus);
        getBindings.add(userPersister);
        getBindings.add(employeePersister);
        getBindings.add(oneClickPreference);
        getBindings.add(memberGetMemberPref);
        getBindings.add(starbucksTicketPreference);
        getBindings.add(accumulatedBalancePref);
        getBindings.add(cardNumberPreference);
        getBindings.add(userLoginId);
        getBindings.add(legalConditionsAccepted);
        getBindings.add(rememberPasswordPref);
        getBindings.add(rememberPasswordForWifiPref);
        getBindings.add(userThemePreference);
        getBindings.add(usernameSimple);
        // Only the supertype goes into injectMembersBindings, because injectMembers touches
        // nothing else.
        injectMembersBindings.add(supertype);
    }


    /**
     * Used internally to provide instances of {@code DeleteUserInteractor}    * with dependencies injected.
     */
    @Override
    public DeleteUserInteractor get() {
        // The arguments must stay in the constructor's exact order. Several parameters share a
        // type: six StringPreference, three IntPreference and two BooleanPreference. Swapping,
        // say, cardNumberPreference and userLoginId would still compile but would wire the wrong
        // preference. Member injection runs after construction, so the constructor cannot rely on
        // supertype fields.
        DeleteUserInteractor injectedInstance = new DeleteUserInteractor(bus.get(), userPersister.get(), employeePersister.get(), oneClickPreference.get(), memberGetMemberPref.get(), starbucksTicketPreference.get(), accumulatedBalancePref.get(), cardNumberPreference.get(), userLoginId.get(), legalConditionsAccepted.get(), rememberPasswordPref.get(), rememberPasswordForWifiPref.get(), userThemePreference.get(), usernameSimple.get());
        injectMembers(injectedInstance);
        return injectedInstance;
    }

    /**
     * Used internally to inject dependencies into {@code DeleteUserInteractor}.
     */
    @Override
    public void injectMembers(DeleteUserInteractor object) {
        // Delegates entirely to the Interactor members binding, which fills the injected fields
        // declared on the supertype.
        supertype.injectMembers(object);
    }
}
