/*
 * Lets Dagger's object graph build PromosPresenter. attach looks up one binding for each of the
 * fifteen constructor arguments, plus the member-injection binding of PromosBasicPresenter.
 * getDependencies reports those bindings to the graph, and get calls the constructor and then
 * injectMembers. attach must run before get or injectMembers, since every binding field stays null
 * until then. Because the constructor passes false for singleton, each call to get builds a new
 * presenter.
 */
package com.valviro.app.ui.home;

import android.location.LocationManager;

import com.valviro.app.domain.interactors.FindCurrentCountryInteractor;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.promos.PromosBasicPresenter;
import com.valviro.app.ui.promos.PromosView;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.interactors.LoadCampaignNearYouInteractor;
import com.torravio.valviro.core.interactors.SendQRPromoInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which performs constructor
 * injection into a newly-created instance of {@link PromosPresenter}
 * after all of the required dependencies have been resolved.
 */
public final class PromosPresenter$$InjectAdapter
        extends Binding<PromosPresenter> implements MembersInjector<PromosPresenter>, Provider<PromosPresenter> {

    /**
     * Each field holds the binding for the constructor parameter of the same type; in attach the
     * key is the fully qualified type name, with a qualifier annotation in front for the two
     * preferences.
     */
    private Binding<Bus> bus;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<LoadCampaignInteractor> loadCampaignInteractor;
    private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
    private Binding<NotificationsGenerator> notificationsGenerator;
    private Binding<LoadCampaignNearYouInteractor> loadCampaignNearYouInteractor;
    private Binding<SendQRPromoInteractor> sendQRPromoInteractor;
    private Binding<StringPreference> userIdPreference;
    private Binding<BooleanPreference> firstScanQRTutorialShown;
    private Binding<PromosView> promosView;
    private Binding<UICampaignsMapper> uiCampaignsMapper;
    private Binding<LocationManager> locationManager;
    private Binding<SessionManager> sessionManager;
    private Binding<FindCurrentLocationInteractor> currentLocationInteractor;
    private Binding<FindCurrentCountryInteractor> findCurrentCountryInteractor;
    /**
     * This is the member-injection binding of the superclass, used only by injectMembers and never
     * passed to the constructor.
     */
    private Binding<PromosBasicPresenter> supertype;

    public PromosPresenter$$InjectAdapter() {
        // The first key is the provide key, the plain class name; the second is the members/ key.
        // false marks the binding as non-singleton, and PromosPresenter.class is recorded as the
        // class that requires it.
        super("com.valviro.app.ui.home.PromosPresenter", "members/com.valviro.app.ui.home.PromosPresenter", false, PromosPresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Every lookup names PromosPresenter as the requiring class and uses this adapter's class
        // loader to resolve the key.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PromosPresenter.class, getClass().getClassLoader());
        interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PromosPresenter.class, getClass().getClassLoader());
        loadCampaignInteractor = (Binding<LoadCampaignInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadCampaignInteractor", PromosPresenter.class, getClass().getClassLoader());
        deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", PromosPresenter.class, getClass().getClassLoader());
        notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", PromosPresenter.class, getClass().getClassLoader());
        loadCampaignNearYouInteractor = (Binding<LoadCampaignNearYouInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadCampaignNearYouInteractor", PromosPresenter.class, getClass().getClassLoader());
        sendQRPromoInteractor = (Binding<SendQRPromoInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQRPromoInteractor", PromosPresenter.class, getClass().getClassLoader());
        // In this qualified key the annotation form comes before the slash, so the binding stays
        // distinct from any unqualified StringPreference; it feeds the constructor's @UserId
        // parameter.
        userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PromosPresenter.class, getClass().getClassLoader());
        // Same qualified-key form as the line above, matching the constructor's
        // @FirstScanQRTutorialShown BooleanPreference parameter.
        firstScanQRTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstScanQRTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", PromosPresenter.class, getClass().getClassLoader());
        promosView = (Binding<PromosView>) linker.requestBinding("com.valviro.app.ui.promos.PromosView", PromosPresenter.class, getClass().getClassLoader());
        uiCampaignsMapper = (Binding<UICampaignsMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICampaignsMapper", PromosPresenter.class, getClass().getClassLoader());
        locationManager = (Binding<LocationManager>) linker.requestBinding("android.location.LocationManager", PromosPresenter.class, getClass().getClassLoader());
        sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", PromosPresenter.class, getClass().getClassLoader());
        currentLocationInteractor = (Binding<FindCurrentLocationInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.FindCurrentLocationInteractor", PromosPresenter.class, getClass().getClassLoader());
        findCurrentCountryInteractor = (Binding<FindCurrentCountryInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.FindCurrentCountryInteractor", PromosPresenter.class, getClass().getClassLoader());
        // The members/ prefix asks for PromosBasicPresenter's member injector rather than a
        // provider, and this request uses the longer overload with two extra flags, unlike the
        // other lookups.
        supertype = (Binding<PromosBasicPresenter>) linker.requestBinding("members/com.valviro.app.ui.promos.PromosBasicPresenter", PromosPresenter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graphs.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor dependencies go into getBindings, while the superclass member binding goes
        // into injectMembersBindings, the same split that get and injectMembers use.
        getBindings.add(bus);
        getBindings.add(interactorExecutor);
        getBindings.add(loadCampaignInteractor);
        getBindings.add(deleteLocalAlertsInteractor);
        getBindings.add(notificationsGenerator);
        getBindings.add(loadCampaignNearYouInteractor);
        getBindings.add(sendQRPromoInteractor);
        getBindings.add(userIdPreference);
        getBindings.add(firstScanQRTutorialShown);
        getBindings.add(promosView);
        getBindings.add(uiCampaignsMapper);
        getBindings.add(locationManager);
        getBindings.add(sessionManager);
        getBindings.add(currentLocationInteractor);
        getBindings.add(findCurrentCountryInteractor);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns an instance of the parameterized type. Dependencies are injected
     * by this method, not by {@link #injectMembers}. Only applicable for
     * concrete bindings.
     */
    @Override
    public PromosPresenter get() {
        // The arguments must follow the PromosPresenter constructor's parameter order exactly; for
        // example, the loadCampaignNearYouInteractor binding fills the sixth parameter,
        // loadCampaignNearInteractor.
        PromosPresenter promosPresenter = new PromosPresenter(bus.get(), interactorExecutor.get(), loadCampaignInteractor.get(), deleteLocalAlertsInteractor.get(), notificationsGenerator.get(), loadCampaignNearYouInteractor.get(), sendQRPromoInteractor.get(), userIdPreference.get(), firstScanQRTutorialShown.get(), promosView.get(), uiCampaignsMapper.get(), locationManager.get(), sessionManager.get(), currentLocationInteractor.get(), findCurrentCountryInteractor.get());
        // Members are injected after construction, so inherited injectable fields are set before
        // the instance is handed out.
        injectMembers(promosPresenter);
        return promosPresenter;
    }

    /**
     * Injects any member fields on the given instance. Only applicable
     * for concrete bindings.
     */
    @Override
    public void injectMembers(PromosPresenter promosPresenter) {
        // PromosPresenter declares no injectable fields of its own, so only the superclass's
        // members are filled here.
        supertype.injectMembers(promosPresenter);
    }
}
