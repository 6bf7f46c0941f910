/*
 * Object-graph binding that produces an EuroVIPSBillsWithoutTicketPresenter by calling
 * BillsModule.provideBasicSelectableBillsPresenter. The presenter type lives in the
 * payments-without-ticket package, while the providing module stays in the bills package. attach
 * looks up the six dependency bindings by key. getDependencies hands the same six to the graph for
 * validation, and get reads each one and calls the module method. The binding is not a singleton,
 * so a fresh presenter is built on every request.
 */
package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.valviro.app.ui.payments_without_ticket.eurovipsbills.EuroVIPSBillsWithoutTicketPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class BillsModule$$ModuleAdapter$ProvideBasicSelectableBillsPresenterProvidesAdapter extends ProvidesBinding<EuroVIPSBillsWithoutTicketPresenter> implements Provider<EuroVIPSBillsWithoutTicketPresenter> {
  private final BillsModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<EuroVIPSBillsInteractor> euroVIPSBillsInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<UIEuroVIPSDataMapper> uiEurovipsMapper;

  public BillsModule$$ModuleAdapter$ProvideBasicSelectableBillsPresenterProvidesAdapter(BillsModule module) {
    // The key is the without-ticket presenter's full class name, and it must match the key
    // BillsModule$$ModuleAdapter registers. The false flag means the binding is not cached.
    super("com.valviro.app.ui.payments_without_ticket.eurovipsbills.EuroVIPSBillsWithoutTicketPresenter", false, "com.valviro.app.ui.eurovipsbills.BillsModule", "provideBasicSelectableBillsPresenter");
    this.module = module;
    // Marking the binding as library keeps graph validation from flagging it when no injected type
    // needs it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names, and the class loader of this adapter is used to load
    // them.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BillsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", BillsModule.class, getClass().getClassLoader());
    euroVIPSBillsInteractor = (Binding<EuroVIPSBillsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor", BillsModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", BillsModule.class, getClass().getClassLoader());
    // The qualified key joins the UserId annotation and the type, so an unqualified
    // StringPreference binding does not match it.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", BillsModule.class, getClass().getClassLoader());
    uiEurovipsMapper = (Binding<UIEuroVIPSDataMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIEuroVIPSDataMapper", BillsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Each binding that get reads must be added here, or the graph cannot check that it is
    // satisfied.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(euroVIPSBillsInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(uiEurovipsMapper);
  }

  @Override
  public EuroVIPSBillsWithoutTicketPresenter get() {
    // get relies on attach having filled every field. Values are fetched in the same order as the
    // module method's parameters.
    EuroVIPSBillsWithoutTicketPresenter result = module.provideBasicSelectableBillsPresenter(bus.get(), interactorExecutor.get(), euroVIPSBillsInteractor.get(), sectionsImagesInteractor.get(), userIdPreference.get(), uiEurovipsMapper.get());
    return result;
  }
}
