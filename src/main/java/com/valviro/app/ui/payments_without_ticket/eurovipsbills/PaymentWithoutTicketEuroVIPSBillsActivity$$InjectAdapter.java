package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import com.valviro.app.ui.payments_base.PaymentSelectionStepBaseActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PaymentWithoutTicketEuroVIPSBillsActivity >} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the constructor
 * <li>Injecting fields
 * <li>Delegating to the superclass
 * </ul>
 * Scroll below to see the generated code.
 */
public final class PaymentWithoutTicketEuroVIPSBillsActivity$$InjectAdapter extends Binding<PaymentWithoutTicketEuroVIPSBillsActivity > implements MembersInjector<PaymentWithoutTicketEuroVIPSBillsActivity >, Provider<PaymentWithoutTicketEuroVIPSBillsActivity > {
  private Binding<EuroVIPSBillsWithoutTicketPresenter > presenter;
  private Binding<ImageLoaderWrapper > imageLoader;
  private Binding<PaymentSelectionStepBaseActivity  > supertype;

  /**
   * Creates a new binding to {@code PaymentWithoutTicketEuroVIPSBillsActivity }, and injects its members into {@code PaymentWithoutTicketEuroVIPSBillsActivity }.
   */
  public PaymentWithoutTicketEuroVIPSBillsActivity$$InjectAdapter() {
    // The arguments are the provide key, the members key and a false singleton flag. Each get()
    // therefore builds a new instance.
    super("com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity", "members/com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity", false, com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity.class);
  }

  /**
   * Attaches this dependency binding to a linker. When requested, it will create a new instance,
   * inject its members, and return it.
   */
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<EuroVIPSBillsWithoutTicketPresenter>) linker.requestBinding("com.valviro.app.ui.payments_without_ticket.eurovipsbills.EuroVIPSBillsWithoutTicketPresenter", com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity.class, getClass().getClassLoader());
    // The base class is requested by its members key only, so its fields can be injected without
    // requiring it to be constructible.
    supertype = (Binding<PaymentSelectionStepBaseActivity >) linker.requestBinding("members/com.valviro.app.ui.payments_base.PaymentSelectionStepBaseActivity", com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Provides the possible entrypoint injections with which this dependency will be registered.
   * @param getMembers Set of possible entrypoint injections that this type can support.
   * @param injectMembers Set of necessary injections for the super type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getMembers, Set<Binding<?>> injectMembers) {
    // The field and supertype bindings must be linked before injectMembers can call get() on them.
    injectMembers.add(presenter);
    injectMembers.add(imageLoader);
    injectMembers.add(supertype);
  }

  /**
   * Returns a fully injected instance of {@code PaymentWithoutTicketEuroVIPSBillsActivity }.
   */
  @Override
  public com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity get() {
    PaymentWithoutTicketEuroVIPSBillsActivity result = new PaymentWithoutTicketEuroVIPSBillsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code PaymentWithoutTicketEuroVIPSBillsActivity }.
   */
  @Override
  public void injectMembers(com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity object) {
    object.presenter = presenter.get();
    object.imageLoader = imageLoader.get();
    // This class's own fields are set first, and then the base class binding fills the inherited
    // ones.
    supertype.injectMembers(object);
  }

}
