/*
 * Dagger binding that builds EuroVIPSBillsPresenter through its injectable constructor and then
 * injects inherited members from EuroVIPSBasicBillsPresenter. The linker must call attach first,
 * which resolves each dependency by its key; getDependencies reports those bindings so the linker
 * can link them; get then pulls an instance from each binding, calls the constructor and runs
 * member injection. The presenter is not marked as a singleton here, so each get builds a new one.
 */
package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EuroVIPSBillsPresenter$$InjectAdapter extends Binding<EuroVIPSBillsPresenter> implements Provider<EuroVIPSBillsPresenter>, MembersInjector<EuroVIPSBillsPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<EuroVIPSBillsInteractor> euroVIPSBillsInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<BillsView> billsView;
  private Binding<UIEuroVIPSDataMapper> uiEurovipsMapper;
  private Binding<EuroVIPSBasicBillsPresenter> supertype;

  public EuroVIPSBillsPresenter$$InjectAdapter() {
    // Arguments are the provide key, the members-injection key prefixed with members/, the
    // singleton flag set to false, and the class that requires the binding.
    super("com.valviro.app.ui.eurovipsbills.EuroVIPSBillsPresenter", "members/com.valviro.app.ui.eurovipsbills.EuroVIPSBillsPresenter", false, EuroVIPSBillsPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names with no qualifier annotation, so each dependency
    // resolves to the unqualified binding for its type.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EuroVIPSBillsPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", EuroVIPSBillsPresenter.class, getClass().getClassLoader());
    euroVIPSBillsInteractor = (Binding<EuroVIPSBillsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor", EuroVIPSBillsPresenter.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", EuroVIPSBillsPresenter.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", EuroVIPSBillsPresenter.class, getClass().getClassLoader());
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", EuroVIPSBillsPresenter.class, getClass().getClassLoader());
    billsView = (Binding<BillsView>) linker.requestBinding("com.valviro.app.ui.eurovipsbills.BillsView", EuroVIPSBillsPresenter.class, getClass().getClassLoader());
    uiEurovipsMapper = (Binding<UIEuroVIPSDataMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIEuroVIPSDataMapper", EuroVIPSBillsPresenter.class, getClass().getClassLoader());
    // The members/ key asks for the superclass's field injector rather than a constructed
    // instance, so inherited injected fields are filled in.
    supertype = (Binding<EuroVIPSBasicBillsPresenter>) linker.requestBinding("members/com.valviro.app.ui.eurovipsbills.EuroVIPSBasicBillsPresenter", EuroVIPSBillsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go in the first set and the supertype injector in the second,
    // matching how get and injectMembers use them.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(euroVIPSBillsInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(billsView);
    getBindings.add(uiEurovipsMapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EuroVIPSBillsPresenter get() {
    // Arguments follow the constructor's parameter order, so reordering the constructor means
    // reordering these calls; the fields stay null until attach has run.
    EuroVIPSBillsPresenter result = new EuroVIPSBillsPresenter(bus.get(), interactorExecutor.get(), euroVIPSBillsInteractor.get(), sectionsImagesInteractor.get(), deleteLocalAlertsInteractor.get(), userIdPreference.get(), billsView.get(), uiEurovipsMapper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EuroVIPSBillsPresenter object) {
    // Only inherited members are injected; the subclass receives everything through its
    // constructor.
    supertype.injectMembers(object);
  }
}
