/*
 * Wires PaymentPresenter into a Dagger 1 object graph so the graph can build it through
 * constructor injection. attach must run first: it asks the Linker for twenty constructor
 * dependency bindings and for a members binding for the SectionImagePresenter superclass, and
 * stores them in fields. getDependencies then reports those bindings to the graph. get reads each
 * dependency in constructor order, builds the presenter and hands it to injectMembers, which only
 * delegates to the superclass binding.
 */
package com.valviro.app.ui.payments_base;

import com.valviro.app.domain.interactors.LoadUserInteractor;
import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.valviro.app.ui.utils.summary.PaymentSummaryGenerator;
import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.mappers.UITicketDetailMapper;
import com.torravio.valviro.core.interactors.ConfirmOrderInteractor;
import com.torravio.valviro.core.interactors.CountCampaignsEuroVIPSInteractor;
import com.torravio.valviro.core.interactors.DeleteOrderInteractor;
import com.torravio.valviro.core.interactors.GetTicketInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.TicketPaymentInteractor;
import com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor;
import com.torravio.valviro.core.interactors.ValidateOrderInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter for com.valviro.app.ui.payments_base.PaymentPresenter
 */
public final class PaymentPresenter$$InjectAdapter extends Binding<PaymentPresenter>
	implements MembersInjector<PaymentPresenter>, Provider<PaymentPresenter>
{

	/**
	 * Each binding field stays null until attach fills it from the Linker; get and injectMembers
	 * dereference them, so the graph must link this adapter before it provides or injects
	 * anything.
	 */
	private Binding<Bus> bus;
	private Binding<InteractorExecutor> interactorExecutor;
	private Binding<PaymentView> paymentView;
	private Binding<LoadUserInteractor> loadUserInteractor;
	private Binding<SectionsImagesInteractor> sectionsImageInteractor;
	private Binding<CountCampaignsEuroVIPSInteractor> countCampaignsEuroVIPSInteractor;
	private Binding<ValidateOrderInteractor> validateOrderInteractor;
	private Binding<ConfirmOrderInteractor> confirmOrderInteractor;
	/**
	 * The two StringPreference bindings differ only by qualifier: the keys requested in attach
	 * prefix the type with the UserId or CardNumber annotation, so swapping the keys would hand
	 * the presenter the wrong preference without any type error.
	 */
	private Binding<StringPreference> userIdPreference;
	/**
	 * Delivers the IntPreference qualified by UserTypePref; the presenter decodes it into a user
	 * type once, in its constructor.
	 */
	private Binding<IntPreference> userType;
	private Binding<StringPreference> cardNumberPreference;
	private Binding<BaseOrderRequestData> baseOrderRequestData;
	private Binding<PrepaidCardInteractor> prepaidCardInteractor;
	private Binding<DeleteOrderInteractor> deleteOrderInteractor;
	private Binding<ObtainCreditCardListInteractor> obtainCreditCardListInteractor;
	private Binding<UpdateCreditCardInfoInteractor> updateCreditCardInfoInteractor;
	private Binding<PaymentSummaryGenerator> summaryPaymentGenerator;
	private Binding<GetTicketInteractor> getTicketInteractor;
	private Binding<UITicketDetailMapper> mapper;
	private Binding<TicketPaymentInteractor> ticketPaymentInteractor;
	/**
	 * Members binding for the superclass, requested under the members/ key so it fills
	 * SectionImagePresenter members on an existing object rather than constructing one.
	 */
	private Binding<SectionImagePresenter> supertype;

	public PaymentPresenter$$InjectAdapter() {
		// Passes the provide key (the class name), the members key (members/ plus the class name),
		// false so the binding is not a singleton and each get builds a new presenter, and the
		// class the bindings are required by.
		super("com.valviro.app.ui.payments_base.PaymentPresenter", "members/com.valviro.app.ui.payments_base.PaymentPresenter", false, PaymentPresenter.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Each request names the key of one constructor parameter, records PaymentPresenter as the
		// class that needs it, and uses this adapter's class loader to look up the binding for
		// that key.
		bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", PaymentPresenter.class, getClass().getClassLoader());
		interactorExecutor = (Binding<InteractorExecutor>)linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PaymentPresenter.class, getClass().getClassLoader());
		paymentView = (Binding<PaymentView>)linker.requestBinding("com.valviro.app.ui.payments_base.PaymentView", PaymentPresenter.class, getClass().getClassLoader());
		loadUserInteractor = (Binding<LoadUserInteractor>)linker.requestBinding("com.valviro.app.domain.interactors.LoadUserInteractor", PaymentPresenter.class, getClass().getClassLoader());
		sectionsImageInteractor = (Binding<SectionsImagesInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", PaymentPresenter.class, getClass().getClassLoader());
		countCampaignsEuroVIPSInteractor = (Binding<CountCampaignsEuroVIPSInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.CountCampaignsEuroVIPSInteractor", PaymentPresenter.class, getClass().getClassLoader());
		validateOrderInteractor = (Binding<ValidateOrderInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.ValidateOrderInteractor", PaymentPresenter.class, getClass().getClassLoader());
		confirmOrderInteractor = (Binding<ConfirmOrderInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.ConfirmOrderInteractor", PaymentPresenter.class, getClass().getClassLoader());
		// Qualified keys take the form @Annotation()/type; the string has to match the key under
		// which a module provides the preference.
		userIdPreference = (Binding<StringPreference>)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PaymentPresenter.class, getClass().getClassLoader());
		userType = (Binding<IntPreference>)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", PaymentPresenter.class, getClass().getClassLoader());
		cardNumberPreference = (Binding<StringPreference>)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", PaymentPresenter.class, getClass().getClassLoader());
		baseOrderRequestData = (Binding<BaseOrderRequestData>)linker.requestBinding("com.torravio.valviro.core.data.BaseOrderRequestData", PaymentPresenter.class, getClass().getClassLoader());
		prepaidCardInteractor = (Binding<PrepaidCardInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.PrepaidCardInteractor", PaymentPresenter.class, getClass().getClassLoader());
		deleteOrderInteractor = (Binding<DeleteOrderInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.DeleteOrderInteractor", PaymentPresenter.class, getClass().getClassLoader());
		obtainCreditCardListInteractor = (Binding<ObtainCreditCardListInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor", PaymentPresenter.class, getClass().getClassLoader());
		updateCreditCardInfoInteractor = (Binding<UpdateCreditCardInfoInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor", PaymentPresenter.class, getClass().getClassLoader());
		summaryPaymentGenerator = (Binding<PaymentSummaryGenerator>)linker.requestBinding("com.valviro.app.ui.utils.summary.PaymentSummaryGenerator", PaymentPresenter.class, getClass().getClassLoader());
		getTicketInteractor = (Binding<GetTicketInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.GetTicketInteractor", PaymentPresenter.class, getClass().getClassLoader());
		mapper = (Binding<UITicketDetailMapper>)linker.requestBinding("com.torravio.valviro.core.domain.mappers.UITicketDetailMapper", PaymentPresenter.class, getClass().getClassLoader());
		ticketPaymentInteractor = (Binding<TicketPaymentInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.TicketPaymentInteractor", PaymentPresenter.class, getClass().getClassLoader());
		// The two trailing flags request the superclass members binding without requiring it to
		// have injectable members and mark it as a library binding.
		supertype = (Binding<SectionImagePresenter>)linker.requestBinding("members/com.valviro.app.ui.common.presenter.SectionImagePresenter", PaymentPresenter.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally collect dependencies.  Requested injections are
	 * required, while injections that are available but not requested
	 * may be skipped.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Constructor dependencies go into getBindings because get calls their get(); the
		// superclass binding goes into injectMembersBindings because it is only used to inject
		// members.
		getBindings.add(bus);
		getBindings.add(interactorExecutor);
		getBindings.add(paymentView);
		getBindings.add(loadUserInteractor);
		getBindings.add(sectionsImageInteractor);
		getBindings.add(countCampaignsEuroVIPSInteractor);
		getBindings.add(validateOrderInteractor);
		getBindings.add(confirmOrderInteractor);
		getBindings.add(userIdPreference);
		getBindings.add(userType);
		getBindings.add(cardNumberPreference);
		getBindings.add(baseOrderRequestData);
		getBindings.add(prepaidCardInteractor);
		getBindings.add(deleteOrderInteractor);
		getBindings.add(obtainCreditCardListInteractor);
		getBindings.add(updateCreditCardInfoInteractor);
		getBindings.add(summaryPaymentGenerator);
		getBindings.add(getTicketInteractor);
		getBindings.add(mapper);
		getBindings.add(ticketPaymentInteractor);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a fully-injected instance of PaymentPresenter.  Exceptions are
	 * propagated from the injectable constructor, @Inject fields, and
	 * @Inject methods.
	 */
	@Override
	public PaymentPresenter get() {
		// Arguments follow the constructor's parameter order exactly, so the userType binding
		// feeds the userTypePreference parameter; each dependency's own binding decides whether
		// its get returns a fresh or a shared instance.
		PaymentPresenter result = new PaymentPresenter(bus.get(), interactorExecutor.get(), paymentView.get(), loadUserInteractor.get(), sectionsImageInteractor.get(), countCampaignsEuroVIPSInteractor.get(), validateOrderInteractor.get(), confirmOrderInteractor.get(), userIdPreference.get(), userType.get(), cardNumberPreference.get(), baseOrderRequestData.get(), prepaidCardInteractor.get(), deleteOrderInteractor.get(), obtainCreditCardListInteractor.get(), updateCreditCardInfoInteractor.get(), summaryPaymentGenerator.get(), getTicketInteractor.get(), mapper.get(), ticketPaymentInteractor.get())  ;
		// Construction comes first and member injection second, so superclass members are filled
		// on the finished presenter before it is returned.
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any @Inject annotated fields and methods in the given
	 * instance of PaymentPresenter.  Does not inject
	 * fields and methods from superclasses.
	 */
	@Override
	public void injectMembers(PaymentPresenter object) {
		// PaymentPresenter takes all of its own dependencies through the constructor, so members
		// injection here only delegates to the superclass binding.
		supertype.injectMembers(object) ;
	}

}
