/*
 * Builds QrOrderPresenter instances for Dagger: attach resolves one binding per constructor
 * argument plus one for QRPresenter's members, getDependencies reports them, and get calls the
 * constructor with their values and then injects inherited members. attach must run before get or
 * injectMembers, since until then every binding field is null.
 */
package com.valviro.app.ui.order.order_list_detail.order_qr;

import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.qr.QRActivityView;
import com.valviro.app.ui.qr.QRPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<InjectedClass>} which:
 * <ul>
 * <li>injects members of super type(s)
 * <li>injects its constructor
 * <li>does not inject any fields
 * <li>injects no methods
 * </ul>
 **/
public final class QrOrderPresenter$$InjectAdapter extends Binding<QrOrderPresenter>
    implements Provider<QrOrderPresenter>, MembersInjector<QrOrderPresenter> {
  /**
   * Each field below holds the binding for one constructor parameter, in the constructor's order.
   */
  private Binding<Bus> bus;
  private Binding<GenerateQRInteractor> generateQRInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<SendQrInteractor> sendQrInteractor;
  /**
   * cardNumberPreference, userId and qrContent share the type StringPreference and are told apart
   * only by the qualifier in their keys.
   */
  private Binding<StringPreference> cardNumberPreference;
  private Binding<StringPreference> userId;
  private Binding<StringPreference> qrContent;
  private Binding<IntPreference> cardTypePreference;
  private Binding<QRActivityView> view;
  private Binding<BooleanPreference> qrEncrypt;
  /**
   * Members binding for QRPresenter, used to fill any injectable members declared on the base
   * class.
   */
  private Binding<QRPresenter> supertype;

  /**
   * Creates a new binding to {@link QrOrderPresenter}, injecting its
   * members and provisioning its dependencies.
   **/
  public QrOrderPresenter$$InjectAdapter() {
    // The two keys are the provide key and the members key; NOT_SINGLETON makes each get() build a
    // fresh presenter.
    super("com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderPresenter", "members/com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderPresenter", NOT_SINGLETON, QrOrderPresenter.class);
  }

  /**
   * Links this binding with its method's dependencies.
   **/
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name; the linker finds the binding for it, and
    // QrOrderPresenter.class is recorded as the class requiring it.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", QrOrderPresenter.class, getClass().getClassLoader());
    generateQRInteractor = (Binding<GenerateQRInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.GenerateQRInteractor", QrOrderPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", QrOrderPresenter.class, getClass().getClassLoader());
    sendQrInteractor = (Binding<SendQrInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQrInteractor", QrOrderPresenter.class, getClass().getClassLoader());
    // A qualified key puts the annotation, as "@Name()/", before the type, so the CardNumber,
    // UserId and QrContent preferences map to different bindings.
    cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", QrOrderPresenter.class, getClass().getClassLoader());
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", QrOrderPresenter.class, getClass().getClassLoader());
    qrContent = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrContent()/com.torravio.valviro.core.data.preferences.StringPreference", QrOrderPresenter.class, getClass().getClassLoader());
    // This key has no qualifier, so it resolves to the unqualified IntPreference binding.
    cardTypePreference = (Binding<IntPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.IntPreference", QrOrderPresenter.class, getClass().getClassLoader());
    view = (Binding<QRActivityView>) linker.requestBinding("com.valviro.app.ui.qr.QRActivityView", QrOrderPresenter.class, getClass().getClassLoader());
    qrEncrypt = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrEncrypt()/com.torravio.valviro.core.data.preferences.BooleanPreference", QrOrderPresenter.class, getClass().getClassLoader());
    // The members/ prefix asks for a binding that injects an existing object rather than creating
    // one.
    supertype = (Binding<QRPresenter>) linker.requestBinding("members/com.valviro.app.ui.qr.QRPresenter", QrOrderPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Add this binding's method's dependencies.
   **/
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Bindings needed by get go into getBindings.
    getBindings.add(bus);
    getBindings.add(generateQRInteractor);
    getBindings.add(interactorExecutor);
    getBindings.add(sendQrInteractor);
    getBindings.add(cardNumberPreference);
    getBindings.add(userId);
    getBindings.add(qrContent);
    getBindings.add(cardTypePreference);
    getBindings.add(view);
    getBindings.add(qrEncrypt);
    // The supertype is needed only by injectMembers, so it goes in the second set.
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * delegating to the supertype.
   **/
  @Override
  public void injectMembers(QrOrderPresenter object) {
    supertype.injectMembers(object);
  }

  /**
   * Returns a provisioned instance of {@code com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderPresenter}.
   **/
  @Override
  public QrOrderPresenter get() {
    // Argument order must match the constructor's parameters: swapping two StringPreference
    // arguments, such as cardNumberPreference and userId, would still compile but hand each
    // preference to the wrong parameter.
    QrOrderPresenter result = new QrOrderPresenter(bus.get(), generateQRInteractor.get(), interactorExecutor.get(), sendQrInteractor.get(), cardNumberPreference.get(), userId.get(), qrContent.get(), cardTypePreference.get(), view.get(), qrEncrypt.get());
    // Members are injected after construction, so base-class fields are not set while the
    // constructor runs.
    injectMembers(result);
    return result;
  }

}
