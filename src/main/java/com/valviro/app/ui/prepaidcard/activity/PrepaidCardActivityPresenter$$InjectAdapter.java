/*
 * Lets Dagger build a PrepaidCardActivityPresenter from eight constructor dependencies and then
 * fill its fields through a members-only binding for the SectionImagePresenter superclass. The
 * linker must call attach before getDependencies or get, because every binding field stays null
 * until attach resolves it. Each get call reads the resolved bindings in the presenter
 * constructor's parameter order and creates a new presenter. It then lets the superclass binding
 * inject its fields into that same object. getDependencies reports the constructor bindings and
 * the members binding in separate sets, so the graph can be checked before any instance exists.
 */
package com.valviro.app.ui.prepaidcard.activity;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PrepaidCardActivityPresenter$$InjectAdapter
    extends Binding<PrepaidCardActivityPresenter>
    implements MembersInjector<PrepaidCardActivityPresenter>,
    Provider<PrepaidCardActivityPresenter> {
  /**
   * Each of these fields holds the resolved binding for one constructor parameter.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PrepaidCardActivityInteractor> prepaidCardActivityInteractor;
  private Binding<PrepaidCardInteractor> prepaidCardInteractor;
  private Binding<SectionsImagesInteractor> sectionImagesInteractor;
  private Binding<MarkPaymentAlertsAsReadInteractor> markPaymentAlertsAsReadInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<PrepaidCardBaseView> prepaidCardActivityView;
  /**
   * This binding only injects the fields declared on SectionImagePresenter and never constructs an
   * object.
   */
  private Binding<SectionImagePresenter> supertype;

  public PrepaidCardActivityPresenter$$InjectAdapter() {
    // The arguments are the provide key, the members key with its members/ prefix, false for the
    // singleton flag so that get builds a fresh presenter on every call, and the class that
    // requires these bindings.
    super("com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivityPresenter", "members/com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivityPresenter", false, PrepaidCardActivityPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardActivityPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PrepaidCardActivityPresenter.class, getClass().getClassLoader());
    prepaidCardActivityInteractor = (Binding<PrepaidCardActivityInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor", PrepaidCardActivityPresenter.class, getClass().getClassLoader());
    prepaidCardInteractor = (Binding<PrepaidCardInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PrepaidCardInteractor", PrepaidCardActivityPresenter.class, getClass().getClassLoader());
    sectionImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", PrepaidCardActivityPresenter.class, getClass().getClassLoader());
    markPaymentAlertsAsReadInteractor = (Binding<MarkPaymentAlertsAsReadInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor", PrepaidCardActivityPresenter.class, getClass().getClassLoader());
    // The key puts the UserId qualifier before the type, so only the StringPreference bound under
    // that qualifier is resolved.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardActivityPresenter.class, getClass().getClassLoader());
    prepaidCardActivityView = (Binding<PrepaidCardBaseView>) linker.requestBinding("com.valviro.app.ui.prepaidcard.activity.PrepaidCardBaseView", PrepaidCardActivityPresenter.class, getClass().getClassLoader());
    // A members/ key asks only for field injection into the superclass, not for a way to construct
    // it.
    supertype = (Binding<SectionImagePresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.SectionImagePresenter", PrepaidCardActivityPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(prepaidCardActivityInteractor);
    getBindings.add(prepaidCardInteractor);
    getBindings.add(sectionImagesInteractor);
    getBindings.add(markPaymentAlertsAsReadInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(prepaidCardActivityView);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PrepaidCardActivityPresenter get() {
    // The arguments follow the presenter constructor's parameter order, and each dependency is
    // obtained from its binding at this moment.
    PrepaidCardActivityPresenter result = new PrepaidCardActivityPresenter(bus.get(), interactorExecutor.get(), prepaidCardActivityInteractor.get(), prepaidCardInteractor.get(), sectionImagesInteractor.get(), markPaymentAlertsAsReadInteractor.get(), userIdPreference.get(), prepaidCardActivityView.get());
    // Superclass fields are injected only after the constructor has finished.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PrepaidCardActivityPresenter object) {
    supertype.injectMembers(object);
  }

}
