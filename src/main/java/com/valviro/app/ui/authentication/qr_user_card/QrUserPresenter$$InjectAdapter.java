/*
 * Tells Dagger how to build and inject a QrUserPresenter. attach asks the Linker for one binding
 * per constructor parameter, keyed by type name and, where present, a qualifier annotation, plus a
 * members binding for QRPresenter. getDependencies reports the thirteen constructor bindings
 * separately from that members binding. get pulls a value from each binding, calls the
 * constructor, then runs member injection through the QRPresenter binding. attach must run before
 * get or injectMembers, because every binding field stays null until then.
 */
package com.valviro.app.ui.authentication.qr_user_card;

import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.qr.QRActivityView;
import com.valviro.app.ui.qr.QRPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<QrUserPresenter>} implementation which satisfies
 * Dagger's required API, while delegating {@link #injectMembers}
 * to the {@code Binding<QrUserPresenter>}'s superclass binding's
 * {@link #injectMembers} implementation.
 * 这是一个 Binding<QrUserPresenter>在实现过程中满足了
 * Dagger 的必须的 API，同时将 injectMembers()方法的 成员注入
 * 值委托给 Binding<QrUserPresenter> 的父类的 injectMembers() 实现
 */

public final class QrUserPresenter$$InjectAdapter extends Binding<QrUserPresenter> implements MembersInjector<QrUserPresenter>, Provider<QrUserPresenter> {
    /**
     * Holds one binding per QrUserPresenter constructor parameter, each filled by attach and read
     * by get.
     */
    private Binding<Bus> bus;
    private Binding<GenerateQRInteractor> generateQRInteractor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<SendQrInteractor> sendQrInteractor;
    private Binding<StringPreference> cardNumberPreference;
    private Binding<StringPreference> userNamePreference;
    private Binding<StringPreference> userId;
    private Binding<StringPreference> qrContent;
    private Binding<IntPreference> cardTypePreference;
    private Binding<SessionManager> sessionManager;
    private Binding<QRActivityView> view;
    private Binding<IntPreference> userTypePref;
    private Binding<BooleanPreference> qrEncrypt;
    /**
     * Member-injection binding for the QRPresenter superclass; injectMembers relies on it, and it
     * is not used to construct anything.
     */
    private Binding<com.valviro.app.ui.qr.QRPresenter> supertype;

    public QrUserPresenter$$InjectAdapter() {
        // The first key is the provide key and the second the members key. The false marks the
        // binding as not a singleton, so each get call constructs a new presenter.
        // QrUserPresenter.class is recorded as the class that required this binding.
        super("com.valviro.app.ui.authentication.qr_user_card.QrUserPresenter", "members/com.valviro.app.ui.authentication.qr_user_card.QrUserPresenter", false, QrUserPresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Each key is a fully qualified type name, resolved with this adapter's class loader, and
        // QrUserPresenter.class is named as the requester for error reporting.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", QrUserPresenter.class, getClass().getClassLoader());
        generateQRInteractor = (Binding<GenerateQRInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.GenerateQRInteractor", QrUserPresenter.class, getClass().getClassLoader());
        interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", QrUserPresenter.class, getClass().getClassLoader());
        sendQrInteractor = (Binding<SendQrInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQrInteractor", QrUserPresenter.class, getClass().getClassLoader());
        // Four parameters share the StringPreference type, so the "@Qualifier()/type" key form is
        // what keeps card number, user name, user id and QR content apart.
        cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", QrUserPresenter.class, getClass().getClassLoader());
        userNamePreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Username()/com.torravio.valviro.core.data.preferences.StringPreference", QrUserPresenter.class, getClass().getClassLoader());
        userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", QrUserPresenter.class, getClass().getClassLoader());
        qrContent = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrContent()/com.torravio.valviro.core.data.preferences.StringPreference", QrUserPresenter.class, getClass().getClassLoader());
        // This key carries no qualifier, so it resolves to the plain IntPreference binding, which
        // differs from the @UserTypePref one requested below.
        cardTypePreference = (Binding<IntPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.IntPreference", QrUserPresenter.class, getClass().getClassLoader());
        sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", QrUserPresenter.class, getClass().getClassLoader());
        view = (Binding<QRActivityView>) linker.requestBinding("com.valviro.app.ui.qr.QRActivityView", QrUserPresenter.class, getClass().getClassLoader());
        userTypePref = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", QrUserPresenter.class, getClass().getClassLoader());
        qrEncrypt = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrEncrypt()/com.torravio.valviro.core.data.preferences.BooleanPreference", QrUserPresenter.class, getClass().getClassLoader());
        // The "members/" prefix requests field and method injection for QRPresenter rather than a
        // way to construct it, and the false flag lets that resolve even if QRPresenter declares
        // no injectable members.
        supertype = (Binding<com.valviro.app.ui.qr.QRPresenter>) linker.requestBinding("members/com.valviro.app.ui.qr.QRPresenter", QrUserPresenter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to gather a complete list of the transitive dependencies of this binding
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Bindings needed to construct the instance go into getBindings. Only the superclass
        // members binding goes into injectMembersBindings, which mirrors the split between get and
        // injectMembers.
        getBindings.add(bus);
        getBindings.add(generateQRInteractor);
        getBindings.add(interactorExecutor);
        getBindings.add(sendQrInteractor);
        getBindings.add(cardNumberPreference);
        getBindings.add(userNamePreference);
        getBindings.add(userId);
        getBindings.add(qrContent);
        getBindings.add(cardTypePreference);
        getBindings.add(sessionManager);
        getBindings.add(view);
        getBindings.add(userTypePref);
        getBindings.add(qrEncrypt);
        injectMembersBindings.add(supertype);
    }

    /**
     * Used internally obtain instances for this binding
     *
     * @return
     *      an instance of the QrUserPresenter
     */
    @Override
    public QrUserPresenter get() {
        // Arguments follow the order of the @Inject constructor exactly, and several share a type,
        // so reordering here would still compile but wire the wrong preference.
        QrUserPresenter result = new QrUserPresenter(bus.get(), generateQRInteractor.get(), interactorExecutor.get(), sendQrInteractor.get(), cardNumberPreference.get(), userNamePreference.get(), userId.get(), qrContent.get(), cardTypePreference.get(), sessionManager.get(), view.get(), userTypePref.get(), qrEncrypt.get());
        // Runs after construction so any members QRPresenter injects are set before the caller
        // receives the presenter.
        injectMembers(result);
        return result;
    }

    /**
     * Injects members by delegating to the superclass binding
     *
     * @param object
     *      The instance to be injected
     */
    @Override
    public void injectMembers(QrUserPresenter object) {
        // QrUserPresenter declares no injected members of its own, so delegating to the
        // QRPresenter binding covers all member injection.
        supertype.injectMembers(object);
    }
}
