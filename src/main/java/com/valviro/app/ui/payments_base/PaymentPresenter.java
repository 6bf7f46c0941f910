/*
 * Drives a payment screen for two flows, paying a new order and paying an existing ticket, by
 * setting up interactors, running them on the InteractorExecutor and handling their results as
 * Otto events received through @Subscribe methods while the presenter is registered between
 * onResume and onPause. Shared state lives in paymentData (an employee or user subtype picked from
 * the stored user type), which holds the chosen discounts and the single selected payment method.
 * The order flow runs validateOrder, then onOrderValidated, then confirmOrder with the value
 * passed to setValidateOrder, then onOrderConfirmed. The ticket flow runs setTicketData, then
 * validateDiscountSelection and onValidateDiscounts, then paymentTicket and
 * onTicketPaymentComplete, with ticketData replaced by each successful response. loadInitialData
 * starts the user, campaign-count and card-list loads, and the view is told that loading is done
 * once both the user and campaign results have arrived.
 */
package com.valviro.app.ui.payments_base;

import android.content.Context;

import com.valviro.app.data.PayTotalData;
import com.valviro.app.data.PaymentDataBase;
import com.valviro.app.data.PaymentDataEmployee;
import com.valviro.app.data.PaymentDataUser;
import com.valviro.app.data.PaymentSectionType;
import com.valviro.app.data.PaymentTicketType;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.data.ValidatorTicketType;
import com.valviro.app.data.persist.PersistEmployeeData;
import com.valviro.app.data.persist.PersistUserData;
import com.valviro.app.domain.interactors.LoadUserInteractor;
import com.valviro.app.domain.interactors.events.LoadEmployeeEvent;
import com.valviro.app.domain.interactors.events.LoadUserEvent;
import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.valviro.app.ui.payandgo.payment.PaymentTicketView;
import com.valviro.app.ui.utils.summary.PaymentSummaryGenerator;
import com.valviro.app.ui.utils.summary.PaymentSummaryType;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.ConfirmOrder;
import com.torravio.valviro.core.data.ConfirmOrderCardRequestData;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.data.TicketDetail;
import com.torravio.valviro.core.data.UIGetOrdersTicket;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.data.ValidateOrderCampaignTicket;
import com.torravio.valviro.core.data.ValidateOrderCard;
import com.torravio.valviro.core.data.ValidateOrderCardRequestData;
import com.torravio.valviro.core.data.ValidateOrderItemRequestData;
import com.torravio.valviro.core.data.ValidateOrderRequestData;
import com.torravio.valviro.core.data.ValidateOrderTicketRequestData;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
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
import com.torravio.valviro.core.interactors.events.ConfirmOrderEvent;
import com.torravio.valviro.core.interactors.events.CountCampaignsEuroVIPSEvent;
import com.torravio.valviro.core.interactors.events.GetTicketDetailEvent;
import com.torravio.valviro.core.interactors.events.ObtainCreditCardListEvent;
import com.torravio.valviro.core.interactors.events.TicketPaymentEvent;
import com.torravio.valviro.core.interactors.events.UpdateCreditCardInfoEvent;
import com.torravio.valviro.core.interactors.events.ValidateOrderEvent;
import com.torravio.valviro.core.server.models.ConfirmOrderRequestData;
import com.torravio.valviro.core.server.models.CreditCardData;
import com.torravio.valviro.core.server.models.ServerValidateOrder;
import com.torravio.valviro.core.server.models.ServerValidateOrderCampaignTicket;
import com.torravio.valviro.core.server.models.UpdateCreditCardInfoData;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;
import com.torravio.valviro.core.utils.NumberUtils;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentPresenter extends SectionImagePresenter {

  /**
   * Response code that onOrderConfirmed treats as a failure even when the response reports
   * success.
   */
  private static final int ORDER_ERROR_CODE = 1535;

  /**
   * Recomputed by checkInitialDataLoaded each time an initial-load event arrives; false until
   * then.
   */
  private boolean dataLoaded;
  private boolean canHavePromos;
  private boolean canHaveOneClick;
  /**
   * Slot 0 is set by either the user or the employee data event, slot 1 by the campaign count
   * event; both must be true for the initial load to count as done.
   */
  private boolean[] initialDataLoad = new boolean[2];
  /**
   * The four selection flags below behave like radio buttons: each click handler sets its own flag
   * and clears the other three, so at most one is true afterwards.
   */
  private boolean oneClickSelected = false;
  private boolean creditCardSelected = false;
  private boolean prepaidCardSelected = false;
  private boolean employeeGrupoVipsSelected = false;

  /**
   * Value that paymentTicket treats as no event, leaving the event already held by the ticket
   * payment interactor unchanged.
   */
  public static final int EVENT_NULL = 0;
  /**
   * Response code for which order validation and confirmation read a suggested pickup slot from
   * the response data instead of treating it as a plain error.
   */
  private static final int INVALID_SLOT_ERROR_CODE = 1544;

  protected Bus bus;
  private PaymentView paymentView;
  private InteractorExecutor interactorExecutor;
  private LoadUserInteractor loadUserInteractor;
  private CountCampaignsEuroVIPSInteractor countCampaignsEuroVIPSInteractor;
  private ValidateOrderInteractor validateOrderInteractor;
  private ConfirmOrderInteractor confirmOrderInteractor;
  /**
   * Run again after a payment to refresh the prepaid card balance.
   */
  private PrepaidCardInteractor prepaidCardBallanceInteractor;
  private DeleteOrderInteractor deleteOrderInteractor;
  private ObtainCreditCardListInteractor obtainCreditCardListInteractor;
  private UpdateCreditCardInfoInteractor updateCreditCardInfoInteractor;

  private PaymentSummaryGenerator summaryPaymentGenerator;
  private GetTicketInteractor getTicketInteractor;
  private UITicketDetailMapper mapper;
  private final TicketPaymentInteractor ticketPaymentInteractor;

  /**
   * Current ticket for the ticket flow; replaced by successful get-ticket and ticket-payment
   * responses, and its pending payment is read as an integer string by paymentTicket and the
   * summary amount checks.
   */
  private TicketDetail ticketData;
  private BaseOrderRequestData baseOrderRequestData;
  private OrderData orderData;
  /**
   * Order from an earlier validation, set only through setValidateOrder; confirmOrder and the next
   * validation request read the order id, opening time and timeout from it.
   */
  private ValidateOrder validateOrder;
  /**
   * Result of the latest successful validation, stored by onOrderValidated; this is a different
   * field from validateOrder, which confirmOrder uses.
   */
  private ValidateOrder orderValidated;
  /**
   * Kept after confirmOrder so that onOrderConfirmed can tell, through
   * updatePrepaidAfterOrderCardBalance, whether a prepaid amount was part of the request.
   */
  private ConfirmOrderRequestData confirmOrderRequestData;
  /**
   * Its concrete type is fixed by the user type in the constructor; many methods cast it to
   * PaymentDataEmployee or PaymentDataUser, so any replacement passed to setPaymentData must be
   * the subtype that matches the user.
   */
  private PaymentDataBase paymentData;
  /**
   * Employee ticket value from the employee data event, later replaced by the recalculated food
   * ticket value after a discount validation.
   */
  private Amount employeTicketAmount;
  private StringPreference cardNumberPreference;
  private StringPreference userIdPreference;
  private UserType userType;
  private FavouriteFiscalData fiscalDataSelected;
  private ValidatorTicketType validatorTicketTypeSelected;

  @Inject
  public PaymentPresenter(final Bus bus, final InteractorExecutor interactorExecutor,
      final PaymentView paymentView, final LoadUserInteractor loadUserInteractor,
      final SectionsImagesInteractor sectionsImagesInteractor,
      final CountCampaignsEuroVIPSInteractor countCampaignsEuroVIPSInteractor,
      final ValidateOrderInteractor validateOrderInteractor,
      final ConfirmOrderInteractor confirmOrderInteractor, final @UserId StringPreference userIdPreference,
      final @UserTypePref IntPreference userTypePreference, final @CardNumber StringPreference cardNumberPreference,
      final BaseOrderRequestData baseOrderRequestData, final PrepaidCardInteractor prepaidCardBallanceInteractor,
      final DeleteOrderInteractor deleteOrderInteractor,
      final ObtainCreditCardListInteractor obtainCreditCardListInteractor,
      final UpdateCreditCardInfoInteractor updateCreditCardInfoInteractor,
      final PaymentSummaryGenerator summaryPaymentGenerator, final GetTicketInteractor getTicketInteractor,
      final UITicketDetailMapper mapper, final TicketPaymentInteractor ticketPaymentInteractor) {

    // Hands the shared collaborators and the PAYMENTS section to SectionImagePresenter, which is
    // given the sections images interactor that is not kept here.
    super(bus, interactorExecutor, sectionsImagesInteractor, paymentView, HomeSection.PAYMENTS);

    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.paymentView = paymentView;
    this.loadUserInteractor = loadUserInteractor;
    this.countCampaignsEuroVIPSInteractor = countCampaignsEuroVIPSInteractor;
    this.validateOrderInteractor = validateOrderInteractor;
    this.confirmOrderInteractor = confirmOrderInteractor;
    this.userIdPreference = userIdPreference;
    this.cardNumberPreference = cardNumberPreference;
    this.baseOrderRequestData = baseOrderRequestData;
    this.prepaidCardBallanceInteractor = prepaidCardBallanceInteractor;
    this.deleteOrderInteractor = deleteOrderInteractor;
    this.obtainCreditCardListInteractor = obtainCreditCardListInteractor;
    this.updateCreditCardInfoInteractor = updateCreditCardInfoInteractor;

    // The user type is decoded once here; a later change to the preference does not affect this
    // presenter instance.
    this.userType = UserType.fromCode(userTypePreference.get());
    if (paymentData == null) {
      // Employees get PaymentDataEmployee and every other user type gets PaymentDataUser; this
      // choice decides which casts later succeed.
      paymentData = (userType == UserType.EMPLOYEE) ? new PaymentDataEmployee() : new PaymentDataUser();
    }
    this.summaryPaymentGenerator = summaryPaymentGenerator;
    this.getTicketInteractor = getTicketInteractor;
    this.ticketPaymentInteractor = ticketPaymentInteractor;
    this.mapper = mapper;

  }

  public TicketDetail getTicketData() {
    return ticketData;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Once unregistered, interactor results posted on the bus while paused are not delivered to
    // this presenter.
    bus.unregister(this);
  }

  public void loadPaymentAnonymousData() {

  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration has to happen before results can arrive, which is why it is tied to onResume
    // rather than to construction.
    bus.register(this);
  }

  /**
   * Starts three independent requests; only the user and campaign results feed initialDataLoad,
   * while the card list result goes straight to the view.
   */
  public void loadInitialData() {
    paymentView.showProgress();
    loadUserData();
    loadCountCampaignsEuroVIPSData();
    loadCreditCards();
  }

  /**
   * ANDs every slot, so with slots true and false the view keeps showing progress, and only true
   * and true calls onInitialDataLoaded.
   */
  private void checkInitialDataLoaded() {
    dataLoaded = true;
    for(boolean aux : initialDataLoad){
      dataLoaded = dataLoaded && aux;
    }
    if (dataLoaded) {
      paymentView.onInitialDataLoaded();
    } else {
      paymentView.showProgress();
    }
  }

  public boolean isInitialDataLoaded() {
    return dataLoaded;
  }

  /**
   * The interactor gets the stored user id and the decoded user type; either of the two subscribed
   * user or employee events then marks slot 0.
   */
  private void loadUserData() {
    paymentView.showProgress();
    loadUserInteractor.setUserData(userIdPreference.get(), userType);
    interactorExecutor.execute(loadUserInteractor);
  }

  /**
   * Only stores a one-element brand array on the interactor and does not run it, so the brand is
   * applied on the next campaign count request.
   */
  public void setCountCampaignsEuroVIPSDataBrand(String brand) {
    loadCountCampaignsEuroVIPSData(new String[] { brand });
  }

  private void loadCountCampaignsEuroVIPSData(String[] brands) {
    // A null or empty array leaves any brands already set on the interactor in place.
    if (brands != null && brands.length > 0) {
      countCampaignsEuroVIPSInteractor.setBrands(brands);
    }
  }

  private void loadCountCampaignsEuroVIPSData() {
    paymentView.showProgress();
    countCampaignsEuroVIPSInteractor.setUserId(userIdPreference.get());
    interactorExecutor.execute(countCampaignsEuroVIPSInteractor);
  }

  public void loadCreditCards() {
    paymentView.showProgress();
    obtainCreditCardListInteractor.setUserId(userIdPreference.get());
    interactorExecutor.execute(obtainCreditCardListInteractor);
  }

  /**
   * Sends the card alias and its id converted to text, with the favourite flag fixed at 1; the
   * outcome comes back through onUpdateCreditCardInfoFinished.
   */
  public void updateCreditCardInfo(CreditCardData creditCardData) {
    paymentView.showProgress();
    updateCreditCardInfoInteractor.setUserId(userIdPreference.get());
    UpdateCreditCardInfoData updateCreditCardInfoData = new UpdateCreditCardInfoData();
    updateCreditCardInfoData.setAlias(creditCardData.getAlias());
    updateCreditCardInfoData.setId(creditCardData.getId()+"");
    updateCreditCardInfoData.setFavorite(1);
    updateCreditCardInfoInteractor.setUpdateCreditCardInfoData(updateCreditCardInfoData);
    interactorExecutor.execute(updateCreditCardInfoInteractor);
  }

  public boolean isUserAnEmployee() {
    return userType == UserType.EMPLOYEE;
  }

  /**
   * Returns null for employees; any other paymentData is cast to PaymentDataUser.
   */
  public List<UIEuroVIPSBill> getSelectedEuroVIPSBills() {
    if (paymentData instanceof PaymentDataEmployee) {
      return null;
    }
    return ((PaymentDataUser) paymentData).getEuroVIPSBills();
  }

  public UICampaignData getSelectedPromo() {
    if (paymentData.getPromo() == null) {
      return null;
    }
    return paymentData.getPromo();
  }

  public PaymentDataBase getPaymentData() {
    return paymentData;
  }

  public void setPaymentData(PaymentDataBase paymentData) {
    // A null argument is ignored, so this setter can never leave paymentData null.
    if (paymentData != null) {
      this.paymentData = paymentData;
    }
  }

  @Subscribe
  public void loadedUserData(LoadUserEvent event) {
    // A result without user data leaves slot 0 false, so the view keeps showing progress.
    if (event.getUserData() != null) {
      handleUserData(event.getUserData());
      initialDataLoad[0] = true;
      checkInitialDataLoaded();
    }
  }

  @Subscribe
  public void loadedEmployeeData(LoadEmployeeEvent event) {
    if (event.getData() != null) {
      // Saved so that employeeTicketViewClicked can restore this amount when the ticket is checked
      // again.
      this.employeTicketAmount = event.getData().getEmployeeCouponAmmount();
      handleEmployeeData(event.getData());
      initialDataLoad[0] = true;
      checkInitialDataLoaded();
    }
  }

  @Subscribe
  public void onObtainCreditCardListFinish(ObtainCreditCardListEvent obtainCreditCardListEvent) {
    // Failures go to reportServerError from the superclass; the view only receives a card list on
    // success.
    if(!obtainCreditCardListEvent.getResponse().isSuccess()) {
      reportServerError(obtainCreditCardListEvent);
    } else {
      List<CreditCardData> creditCardDataList = obtainCreditCardListEvent.getCreditCardDataList();
      paymentView.onCreditCardsLoaded(creditCardDataList);
    }
  }

  @Subscribe
  public void onUpdateCreditCardInfoFinished(UpdateCreditCardInfoEvent event) {
    // A null event or a missing response is ignored without any view update.
    if(event != null && event.getResponse() != null) {
      if(event.getResponse().isSuccess()) {
        paymentView.onCreditCardUpdated();
      } else {
        reportServerError(event);
      }
    }
  }

  private void handleUserData(PersistUserData userData) {
    // Stored before setOneClickEnabled, because that method ANDs its argument with this field.
    canHaveOneClick = userData.hasOneClick();

    setOneClickEnabled(canHaveOneClick);
  }

  private void handleEmployeeData(PersistEmployeeData employeeData) {
    paymentView.setEmployeeTicketAmount(employeeData.getEmployeeCouponAmmount());
    paymentView.setEmployeeTicketAvailability(employeeData.hasEmployeeCoupon());
    paymentView.setEmployeeFeeAmount(employeeData.getEmployeeCardBalance());

    // The fee amount is hidden only when the card balance is zero, the last date is blank after
    // trimming and the last amount is zero; if any of the three has a value it stays visible.
    if (employeeData.getEmployeeCardBalance().getServerAmount() == 0 &&
        employeeData.getEmployeeCardLastDate().trim().equals("") &&
        employeeData.getEmployeeCardLastAmount().getServerAmount() == 0) {
      paymentView.hideEmployeeFeeAmount();
    }
  }

  @Subscribe
  public void loadedCountCampaignsEuroVIPSData(CountCampaignsEuroVIPSEvent event) {

    if(event.getResponse().isSuccess()) {
      updateUIStateForCountCampaigns(event);
    } else {
      updateUIForCountCampaignsError();
    }
    // Slot 1 is set on success and on failure alike, so a failed campaign count does not hold up
    // the initial load.
    initialDataLoad[1] = true;
    checkInitialDataLoaded();
  }

  private void updateUIStateForCountCampaigns(CountCampaignsEuroVIPSEvent event) {
    int campaignsCount = event.getCampaignsCount();
    int euroVIPSBillsCount = event.getEuroVIPSBillsCount();

    updatePromosViewForEmptyPromos(campaignsCount);

    // On success the EuroVIPS bills view is updated only for USER, whereas the error path below
    // updates it for every user type.
    if (userType == UserType.USER) {
      updateEuroVIPSBillsForEmptyEuroVIPSBills(euroVIPSBillsCount);
    }
  }

  private void updateUIForCountCampaignsError() {
    updatePromosViewForEmptyPromos(0);
    updateEuroVIPSBillsForEmptyEuroVIPSBills(0);
  }

  private void updatePromosViewForEmptyPromos(int campaignsCount) {
    // Remembered so that setPromosViewEnabled can keep the promos view disabled when no campaigns
    // exist.
    canHavePromos = campaignsCount != 0;

    paymentView.updatePromosViewForEmptyPromos(!canHavePromos);
  }

  private void updateEuroVIPSBillsForEmptyEuroVIPSBills(int euroVIPSBillsCount) {
    paymentView.updateEuroVIPSBillsForEmptyEuroVIPSBills(euroVIPSBillsCount == 0);
  }

  /**
   * Valid only when paymentData is PaymentDataEmployee. Checking stores the saved employee amount
   * and unchecking stores zero, and the promos view is enabled only while the ticket is unchecked.
   */
  public void employeeTicketViewClicked(boolean checkedState) {
    ((PaymentDataEmployee) paymentData).setEmployeeTicket(checkedState);
    ((PaymentDataEmployee) paymentData).setEmployeeTicketAmount(checkedState ? employeTicketAmount : Amount.ZERO);

    updateUIStateForTicketStateChanged(!checkedState);
  }

  private void updateUIStateForTicketStateChanged(boolean canUseOtherPaymentOptions) {
    setPromosViewEnabled(canUseOtherPaymentOptions);
  }

  /**
   * Valid only for PaymentDataUser; passing null clears the bills and the view then shows a zero
   * total and a count of 0.
   */
  public void onEuroVIPSBillsSelected(ArrayList<UIEuroVIPSBill> euroVIPSBills) {
    ((PaymentDataUser) paymentData).setEuroVIPSBills(euroVIPSBills);

    updateUIStateForVIPSBillsStateChanged(euroVIPSBills);
  }

  private void updateUIStateForVIPSBillsStateChanged(ArrayList<UIEuroVIPSBill> uiEuroVIPSBills) {
    // Adds the server amounts of the selected bills; for example bills of 500 and 300 give new
    // Amount(800) with a count of 2.
    int total = 0;
    int totalEuroVipSelected = 0;
    if (uiEuroVIPSBills != null) {
      totalEuroVipSelected = uiEuroVIPSBills.size();
      for (UIEuroVIPSBill uiEuroVIPSBill : uiEuroVIPSBills) {
        total = total + uiEuroVIPSBill.getExchangeAmount().getServerAmount();
      }
    }
    paymentView.setEuroVIPSBillsCount(new Amount(total), totalEuroVipSelected);
  }

  public void onPromoSelected(UICampaignData promo) {
    paymentData.setPromo(promo);
    // For employees a chosen promo disables the ticket view, and clearing it with null enables the
    // view again.
    if (userType == UserType.EMPLOYEE) {
      updateUIStateForEmployeePromosStateChanged(promo == null);
    }

    updateUIStateForPromosStateChanged(promo);
  }

  private void updateUIStateForEmployeePromosStateChanged(boolean canUseOtherPaymentOptions) {
    paymentView.setTicketViewEnabled(canUseOtherPaymentOptions);
  }

  private void updateUIStateForPromosStateChanged(UICampaignData promo) {
    paymentView.setPromoSelected((promo != null) ? promo.getTitle() : null);
  }

  /**
   * Follows the same pattern as the other three method handlers: it sets its own flag, clears the
   * others, zeroes the total and sets the ticket type to its method or to NONE, then pushes all
   * four flags to the view.
   */
  public void onEmployeeGrupoVipsClicked(boolean checkedState,boolean canUseOtherPaymentOptions, Amount amountRemaining) {
    employeeGrupoVipsSelected = checkedState;
    oneClickSelected = false;
    prepaidCardSelected = false;
    creditCardSelected = false;
    PayTotalData payTotalData = getPaymentData().getPayTotalData();
    getPaymentData().getPayTotalData().setTotal(Amount.ZERO);
    if (checkedState) {
      payTotalData.setPaymentTicketType(PaymentTicketType.EMPLOYEFEE);
    } else {
      payTotalData.setPaymentTicketType(PaymentTicketType.NONE);
    }
    updateUIExternalFields();
  }

  public void onOneClickViewClicked(boolean isChecked) {
    oneClickSelected = isChecked;
    prepaidCardSelected = false;
    creditCardSelected = false;
    employeeGrupoVipsSelected = false;
    getPaymentData().getPayTotalData().setTotal(Amount.ZERO);
    if (isChecked) {
      getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.ONECLICK);
    } else {
      getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.NONE);
    }
    updateUIExternalFields();
  }

  public void setCreditCardClicked(boolean isChecked) {
    creditCardSelected = isChecked;
    prepaidCardSelected = false;
    oneClickSelected = false;
    employeeGrupoVipsSelected = false;
    getPaymentData().getPayTotalData().setTotal(Amount.ZERO);
    if (isChecked) {
      getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.CREDITCARD);
    } else {
      getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.NONE);
    }
    updateUIExternalFields();
  }

  public void onPrepaidCardViewClicked(boolean checkedState, Amount amountRemaining) {
    prepaidCardSelected = checkedState;
    oneClickSelected = false;
    creditCardSelected = false;
    employeeGrupoVipsSelected = false;
    getPaymentData().getPayTotalData().setTotal(Amount.ZERO);
    if (checkedState) {
      getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.PREPAID);
    } else {
      getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.NONE);
    }
    updateUIExternalFields();
  }

  /**
   * Pushes all four flags, so the view unchecks whichever method was checked before.
   */
  private void updateUIExternalFields() {
    paymentView.setCreditCardViewChecked(creditCardSelected);
    paymentView.setOneClickViewChecked(oneClickSelected);
    paymentView.setEmployeeFeeViewChecked(employeeGrupoVipsSelected);
    paymentView.setEasyPayViewChecked(prepaidCardSelected);
  }

  private void setOneClickEnabled(boolean enableOneClick) {
    // Non-short-circuit AND on booleans: one-click becomes available only when the caller allows
    // it and the user data reported one-click.
    paymentView.setOneClickAvailability(enableOneClick & canHaveOneClick);
  }

  private void setPromosViewEnabled(boolean enablePromosView) {
    paymentView.setPromosViewEnabled(enablePromosView & canHavePromos);
  }

  public void setPayAllActivated(boolean activated) {
    // Pay-all is read by the summary checks, which use it to move the total to the pending ticket
    // amount.
    getPaymentData().getPayTotalData().setPayAll(activated);
  }

  public void setPayAmount(float amount) {
    getPaymentData().getPayTotalData().setTotal(new Amount(amount));
  }

  /**
   * orderData stored here is read again by updateBaseOrderData when the validation result arrives,
   * so it must be set before the request runs.
   */
  public void validateOrder(OrderData orderData) {
    paymentView.showProgress();
    this.orderData = orderData;
    validateOrderInteractor.setUserData(userIdPreference.get());
    validateOrderInteractor.setValidateOrderRequestData(convertOrderDataIntoValidateOrderRequestData(this.orderData));
    interactorExecutor.execute(validateOrderInteractor);
  }

  /**
   * The finish button stays disabled until onOrderConfirmed re-enables it on any response. The
   * request is built from validateOrder, so if setValidateOrder was never called the interactor
   * receives an empty request object.
   */
  public void confirmOrder(OrderData orderData) {
    this.orderData = orderData;
    paymentView.showProgress();
    paymentView.enabledFinishButton(false);
    confirmOrderInteractor.setUserData(userIdPreference.get());
    confirmOrderRequestData =
        convertOrderDataIntoConfirmOrderRequestData(validateOrder, this.orderData, fiscalDataSelected);
    confirmOrderInteractor.setConfirmOrderRequestData(confirmOrderRequestData);
    interactorExecutor.execute(confirmOrderInteractor);
  }

  public int getPendingOrderAmount() {
    // Returns 0 when there is no base data, no pending order or no amount.
    return (baseOrderRequestData != null &&  baseOrderRequestData.getOrder() != null
        && baseOrderRequestData.getAmount() != null) ? baseOrderRequestData.getAmount() : 0;
  }

  /**
   * Builds a single card entry carrying the stored card number. The payment type decides what is
   * added: PREPAID and EMPLOYEFEE put the validated amount in the matching field, ONECLICK sets a
   * flag, CREDITCARD sets the external payment flag for the ORDERS section, and NONE adds nothing.
   */
  private List<ConfirmOrderCardRequestData> convertOrderDataIntoConfirmRequestCardData(ValidateOrder orderValidated) {
    List<ConfirmOrderCardRequestData> cardRequestData = new ArrayList<>(1);

    ConfirmOrderCardRequestData confirmOrderCardRequestData = new ConfirmOrderCardRequestData();
    confirmOrderCardRequestData.setCardNumber(cardNumberPreference.get());
    PayTotalData payTotalData = paymentData.getPayTotalData();
    switch(payTotalData.getPaymentTicketType()){
      case PREPAID:
        confirmOrderCardRequestData.setPrepaidCardAmount(orderValidated.getAmount());
        break;
      case ONECLICK:
        confirmOrderCardRequestData.setPaymentOneClick(true);
        break;
      case EMPLOYEFEE:
        confirmOrderCardRequestData.setEmployeeCardAmount(orderValidated.getAmount());
        break;
      case CREDITCARD:
        confirmOrderCardRequestData.setExternalPayment(paymentData.hasExternalPayment(PaymentSectionType.ORDERS));
        break;
      default: break;
    }

    // Reads the first card of the validated order, so the order needs at least one card; a null
    // flag or false leaves the coupon unset.
    Boolean employeeCoupon = orderValidated.getCards().get(0).getEmployeeCoupon();
    if(employeeCoupon != null) {
      if(employeeCoupon) {
        confirmOrderCardRequestData.setEmployeeCoupon(true);
      }
    }

    cardRequestData.add(confirmOrderCardRequestData);
    return cardRequestData;
  }

  /**
   * Returns an empty request when orderValidated is null. Otherwise the pending amount comes from
   * the validated order and the total from the local order, and the tickets and card data are
   * rebuilt from the validation result.
   */
  private ConfirmOrderRequestData convertOrderDataIntoConfirmOrderRequestData(ValidateOrder orderValidated,
      OrderData orderData, FavouriteFiscalData fiscalData){
    ConfirmOrderRequestData confirmOrderRequestData = new ConfirmOrderRequestData();
    if (orderValidated != null) {
      confirmOrderRequestData.setPendingAmount(Integer.valueOf(orderValidated.getAmount()));
      confirmOrderRequestData.setAmount(orderData.getOrder().getOrderTotalAmount().getServerAmount());
      confirmOrderRequestData.setOpeningTime(orderValidated.getOpenDate());
      confirmOrderRequestData.setOrder(orderValidated.getOrder());
      confirmOrderRequestData.setUnity(orderData.getUnity().getId());
      confirmOrderRequestData.setItems(convertProductIntoItemRequestData(orderData));
      confirmOrderRequestData.setTickets(
          convertIntoTicketsToConfirmOrder(orderValidated.getCampaignTickets(), orderValidated.getCards()));
      confirmOrderRequestData.setCardsData(convertOrderDataIntoConfirmRequestCardData(orderValidated));
      confirmOrderRequestData.setTimeOut(orderValidated.getTimeOut());
      confirmOrderRequestData.setOrderType(orderData.getOrder().getOrderType());
      if(orderData.getPickUpTime() != null){
        confirmOrderRequestData.setPickUpTime(orderData.getPickUpTime());
      }
      if(fiscalData != null) {
        confirmOrderRequestData.addFiscalData(fiscalData);
      }
    }
    return confirmOrderRequestData;
  }

  /**
   * When an earlier validation exists, its server order id, opening time and timeout are sent
   * again so the server revalidates the same order; with null orderData the request comes back
   * empty.
   */
  private ValidateOrderRequestData convertOrderDataIntoValidateOrderRequestData(OrderData orderData) {
    ValidateOrderRequestData validateOrderRequestData = new ValidateOrderRequestData();
    if (orderData != null) {
      if (validateOrder != null) {
        validateOrderRequestData.setOrder(validateOrder.getOrder());
        validateOrderRequestData.setOpeningTime(validateOrder.getOpenDate());
        validateOrderRequestData.setTimeOut(validateOrder.getTimeOut());
      }
      if(orderData.getPickUpTime() != null){
        validateOrderRequestData.setPickUpTime(orderData.getPickUpTime());
      }
      validateOrderRequestData.setUnity(orderData.getUnity().getId());
      validateOrderRequestData.setAmount(orderData.getOrder().getOrderTotalAmount().getServerAmount());
      validateOrderRequestData.setCards(convertCardNumberIntoCardRequestData());
      validateOrderRequestData.setItems(convertProductIntoItemRequestData(orderData));
      validateOrderRequestData.setOrderType(orderData.getOrder().getOrderType());
      validateOrderRequestData.setTickets(convertIntoTickets(paymentData));
    }
    return validateOrderRequestData;
  }

  /**
   * Lists the EuroVIPS bill ids for users and then the promo code; for example two bills and a
   * promo give three entries with the promo last, while employees send only the promo if one is
   * chosen.
   */
  private List<ValidateOrderTicketRequestData> convertIntoTickets(PaymentDataBase paymentData) {
    ArrayList<ValidateOrderTicketRequestData> ticketsRequestData = new ArrayList<>();
    if (paymentData != null){
      if(paymentData instanceof PaymentDataUser){
        List<String> euroVips = ((PaymentDataUser)paymentData).getEuroVIPSBillsIds();
        for (String euroVip : euroVips) {
          ValidateOrderTicketRequestData ticketRequestData = new ValidateOrderTicketRequestData();
          ticketRequestData.setTicketCode(euroVip);
          ticketsRequestData.add(ticketRequestData);
        }
      }
      UICampaignData promo = paymentData.getPromo();
      if(promo!=null){
        ValidateOrderTicketRequestData ticketRequestData = new ValidateOrderTicketRequestData();
        ticketRequestData.setTicketCode(promo.getTicketCode());
        ticketsRequestData.add(ticketRequestData);
      }
    }
    return ticketsRequestData;
  }

  /**
   * Order-level campaign tickets come first, then each card's tickets in card order, each with its
   * amount and code; null or empty lists add nothing.
   */
  private List<ValidateOrderTicketRequestData> convertIntoTicketsToConfirmOrder(List<ValidateOrderCampaignTicket> tickets, List<ValidateOrderCard> validateOrderCards) {

    ArrayList<ValidateOrderTicketRequestData> ticketsRequestData = new ArrayList<>();
    if (tickets != null && tickets.size() > 0){
      for(int i = 0; i < tickets.size(); i++) {
        ValidateOrderCampaignTicket ticket = tickets.get(i);
        ValidateOrderTicketRequestData ticketRequestData = new ValidateOrderTicketRequestData();
        ticketRequestData.setTicketAmount(ticket.getAmount());
        ticketRequestData.setTicketCode(ticket.getTicketCode());
        ticketsRequestData.add(ticketRequestData);
      }
    }

    if (validateOrderCards != null && validateOrderCards.size() > 0){
      for(int i = 0; i < validateOrderCards.size(); i++) {
        ValidateOrderCard validateOrderCard = validateOrderCards.get(i);
        for(int j = 0; validateOrderCard.getCardTickets() != null && j < validateOrderCard.getCardTickets().size(); j++){
          if (validateOrderCard.getCardTickets() != null && validateOrderCard.getCardTickets().size() > 0) {
            ValidateOrderCampaignTicket ticket = validateOrderCard.getCardTickets().get(j);
            ValidateOrderTicketRequestData ticketRequestData = new ValidateOrderTicketRequestData();
            ticketRequestData.setTicketAmount(ticket.getAmount());
            ticketRequestData.setTicketCode(ticket.getTicketCode());
            ticketsRequestData.add(ticketRequestData);
          }
        }
      }
    }
    return ticketsRequestData;
  }

  /**
   * Always exactly one card entry; the employee coupon is flagged only for employee data whose
   * ticket amount is non-null and positive and whose ticket is selected.
   */
  private ArrayList<ValidateOrderCardRequestData> convertCardNumberIntoCardRequestData() {
    ArrayList<ValidateOrderCardRequestData> cardsRequestData = new ArrayList<>();
    ValidateOrderCardRequestData cardRequestData = new ValidateOrderCardRequestData();
    cardRequestData.setCardNumber(cardNumberPreference.get());
    if(paymentData instanceof PaymentDataEmployee) {
        if (((PaymentDataEmployee) paymentData).getEmployeeTicketAmount() !=null
              && ((PaymentDataEmployee) paymentData).getEmployeeTicketAmount().isPositive()
              && ((PaymentDataEmployee) paymentData).isEmployeeTicket()) {
            cardRequestData.setEmployeeCoupon(true);
        }
    }
    cardsRequestData.add(cardRequestData);
    return cardsRequestData;
  }

  /**
   * Flattens the order depth-first, each product before its preparations; for example a product A
   * with preparations B (which has C) and D gives A, B, C, D.
   */
  private ArrayList<ValidateOrderItemRequestData> convertProductIntoItemRequestData(OrderData orderData) {
    ArrayList<ValidateOrderItemRequestData> validateOrderItemRequestDatas = new ArrayList<>();

    for (ProductBase product : orderData.getOrder().getProductList()) {
      addOrderItemFromProduct(validateOrderItemRequestDatas, product);
    }

    return validateOrderItemRequestDatas;
  }

  private void addOrderItemFromProduct(ArrayList<ValidateOrderItemRequestData> requestDatas, ProductBase product) {
    // A null product is skipped together with everything beneath it.
    if (product != null) {
      requestDatas.add(getValidateOrderItemRequestDataFromProduct(product));
      for(ProductBase prepare:product.getPreparations()) {
        addOrderItemFromProduct(requestDatas, prepare);
      }
    }
  }

  private ValidateOrderItemRequestData getValidateOrderItemRequestDataFromProduct(ProductBase product) {
    ValidateOrderItemRequestData requestData = new ValidateOrderItemRequestData();
    // Price and quantity are sent as text, through String.valueOf and Integer.toString.
    requestData.setPrice(String.valueOf(product.getPrice()));
    requestData.setDescription(product.getName());
    requestData.setItemCode(product.getId());
    requestData.setQuantity(Integer.toString(product.getQuantity()));
    requestData.setSort(product.getSort());
    return requestData;
  }

  @Subscribe
  public void onOrderValidated(ValidateOrderEvent validateOrderEvent) {
    paymentView.hideProgress();
    // Success stores the base order data, checks ticket errors and keeps the result before the
    // view is told. Failures other than the slot code only hide progress.
    if (validateOrderEvent.getResponse().isSuccess()) {

      updateBaseOrderData(validateOrderEvent.getValidateOrder());

      checkErrorsInEuroVIPSAndPromos(validateOrderEvent.getValidateOrder());

      this.setOrderValidated(validateOrderEvent.getValidateOrder());

      paymentView.onOrderValidationFinished(validateOrderEvent.getValidateOrder());
    }
    else {
      if (!validateOrderEvent.getResponse().isSuccess() && validateOrderEvent.getResponse().getCode() ==
          INVALID_SLOT_ERROR_CODE) {
        // The response data is cast to ServerValidateOrder; the view is called only when a
        // suggested slot is present.
        ServerValidateOrder serverValidateOrder =
            (ServerValidateOrder) validateOrderEvent.getResponse().getData();
        if (serverValidateOrder.getSlotValid() != null) {
          final String slotValid = serverValidateOrder.getSlotValid();
          final String message = validateOrderEvent.getResponse().getMessage();
          paymentView.onOrderNewHourReceived(slotValid, message);
        }
      }
    }
  }

  private void checkErrorsInEuroVIPSAndPromos(ValidateOrder validateOrder) {
    // Only OrderPaymentView has the error callbacks used below, so other views skip the whole
    // check.
    if (!(paymentView instanceof OrderPaymentView)) return;

    if (validateOrder == null) return;

    List<ValidateOrderCard> cards = validateOrder.getCards();
    if (cards == null) return;

    boolean errorInEuroVIPS = false;
    boolean errorInPromo = false;

    // Errors attached to card tickets are checked first, and a ticket counts as EuroVIPS or promo
    // by its ticket code.
    for(ValidateOrderCard card : cards) {
      List<ValidateOrderCampaignTicket> cardTickets = card.getCardTickets();
      if (cardTickets != null) {
        for (ValidateOrderCampaignTicket ticket : cardTickets) {
          ServerValidateOrderCampaignTicket.ValidateOrderError information = ticket.getInformation();
          if (information != null && !TextUtils.isEmpty(information.getDescription())) {
            if (UIGetOrdersTicket.isTicketEuroVips(ticket.getTicketCode())) {
              errorInEuroVIPS = true;
            } else {
              errorInPromo = true;
            }
          }
        }
      }
    }

    // If card tickets already show both kinds of error, the combined dialog is shown and campaign
    // tickets are not examined.
    if (showDialogError(errorInEuroVIPS, errorInPromo)) {
      return;
    }

    List<ValidateOrderCampaignTicket> campaignTickets = validateOrder.getCampaignTickets();
    if (campaignTickets == null) return;

    // Campaign tickets flag an error through a non-empty description and add to the flags from
    // card tickets; for example a EuroVIPS card error plus a promo campaign error make both true,
    // so showErrors shows the combined dialog.
    for (ValidateOrderCampaignTicket ticket : campaignTickets) {
      if (!TextUtils.isEmpty(ticket.getDescription())) {
        if (UIGetOrdersTicket.isTicketEuroVips(ticket.getTicketCode())) {
          errorInEuroVIPS = true;
        } else {
          errorInPromo = true;
        }
      }
    }

    showErrors(errorInEuroVIPS, errorInPromo);
  }

  private void showErrors(boolean errorInEuroVips, boolean errorInPromos) {

    if (showDialogError(errorInEuroVips, errorInPromos)) {
      return;
    }

    // When only one kind of error is present, EuroVIPS is reported before promo.
    if (errorInEuroVips) {
      ((OrderPaymentView) paymentView).showWrongEuroVIPS();
    } else if (errorInPromos) {
      ((OrderPaymentView) paymentView).showWrongPromo();
    }

  }

  private boolean showDialogError(boolean errorInEuroVips, boolean errorInPromos) {
    if (errorInEuroVips && errorInPromos) {
      ((OrderPaymentView) paymentView).showWrongTickets();
      // Returning true tells the callers to stop, so the dialog replaces the single-kind messages.
      return true;
    }
    return false;
  }

  /**
   * Keeps the pending order in the injected BaseOrderRequestData so that getPendingOrderAmount can
   * report it. orderData must already be set by validateOrder.
   */
  private void updateBaseOrderData(ValidateOrder validateOrder) {
    if (baseOrderRequestData != null && validateOrder != null) {
      baseOrderRequestData.setOrder(validateOrder.getOrder());
      baseOrderRequestData.setUnity(orderData.getUnity().getId());
      // The amount held for getPendingOrderAmount comes from the validated order, not from the
      // local order total.
      baseOrderRequestData.setAmount(Integer.valueOf(validateOrder.getAmount()));
      if(orderData.getPickUpTime() != null) {
        baseOrderRequestData.setPickUpTime(orderData.getPickUpTime());
      }
      baseOrderRequestData.setOpeningTime(validateOrder.getOpenDate());
      baseOrderRequestData.setItems(convertProductIntoItemRequestData(orderData));
    }
  }

  @Subscribe
  public void onOrderConfirmed(ConfirmOrderEvent confirmOrderEvent) {
    // Re-enabled first, so the button is usable again whatever the outcome.
    paymentView.enabledFinishButton(true);
    // Checked first: a failed response with the slot code offers the suggested slot instead of an
    // error.
    if (confirmOrderEvent.getResponse().getCode() == INVALID_SLOT_ERROR_CODE
        && !confirmOrderEvent.getResponse().isSuccess()) {
      ServerValidateOrder serverValidateOrder = (ServerValidateOrder) confirmOrderEvent.getResponse().getData();
      if (serverValidateOrder.getSlotValid() != null) {
        final String slotValid = serverValidateOrder.getSlotValid();
        final String message = confirmOrderEvent.getResponse().getMessage();
        paymentView.onOrderNewHourReceivedOnConfirm(slotValid, message);
      }
    } else if (confirmOrderEvent.getResponse().getCode() != ORDER_ERROR_CODE && confirmOrderEvent.getResponse()
        .isSuccess()) {
      ConfirmOrder confirmOrder = confirmOrderEvent.getValidateOrder();
      updatePrepaidAfterOrderCardBalance();
      baseOrderRequestData.reset();
      paymentView.onOrderConfirmed(confirmOrder);
    } else {
      // The ORDER_INVALID code also runs the delete-order interactor with no setup done here, and
      // every failure in this branch is reported.
      if (confirmOrderEvent.getResponse().getCode() == ErrorServerResponseType.ORDER_INVALID.getCode()) {
        interactorExecutor.execute(deleteOrderInteractor);
      }
      reportServerError(confirmOrderEvent);
    }
  }

  /**
   * Requests a balance refresh when any card entry of the last confirm request has a prepaid
   * amount; the break keeps it to one request.
   */
  public void updatePrepaidAfterOrderCardBalance() {
    if(confirmOrderRequestData != null) {
      for (ConfirmOrderCardRequestData confirmOrderCardRequestData : confirmOrderRequestData.getCardsData()) {
        if (!TextUtils.isEmpty(confirmOrderCardRequestData.getPrepaidCardAmount())) {
          updatePrepaidCardBallance();
          break;
        }
      }
    }
  }

  private void updatePrepaidCardBallance() {
    prepaidCardBallanceInteractor.setData(userIdPreference.get());
    interactorExecutor.execute(prepaidCardBallanceInteractor);
  }

  public void setValidateOrder(ValidateOrder validateOrder) {
    this.validateOrder = validateOrder;
  }

  public ValidateOrder getValidateOrder() {
    return validateOrder;
  }

  /**
   * Clears the method, total and pay-all in paymentData but not the selection flags or the view
   * checkboxes.
   */
  public void resetExternalPayments() {
    paymentData.getPayTotalData().setPaymentTicketType(PaymentTicketType.NONE);
    paymentData.getPayTotalData().setTotal(new Amount(0));
    paymentData.getPayTotalData().setPayAll(false);
  }

  public void setOrderValidated(ValidateOrder orderValidated) {
    this.orderValidated = orderValidated;
  }

  public ValidateOrder getOrderValidated() {
    return orderValidated;
  }

  public void setFiscalDataSelected(FavouriteFiscalData fiscalData) {
    fiscalDataSelected = fiscalData;
  }

  public boolean hasEuroVips() {
    // False for employees, because the selection getter returns null for them.
    return getSelectedEuroVIPSBills() != null && getSelectedEuroVIPSBills().size() > 0;
  }

  public boolean hasPromoSelected() {
    return paymentData.getPromo() != null;
  }

  public boolean hasPrepaidPayment() {
    return paymentData.getPayTotalData().getPaymentTicketType() == PaymentTicketType.PREPAID;
  }

  public boolean hasOneClick() {
    return paymentData.getPayTotalData().getPaymentTicketType() == PaymentTicketType.ONECLICK;
  }

  public boolean hasEmployeePayment() {
    return paymentData.getPayTotalData().getPaymentTicketType() == PaymentTicketType.EMPLOYEFEE;
  }

  public boolean hasTGVPayment() {
    // Checks for the EMPLOYEFEE method, the same test as hasEmployeePayment.
    return paymentData.getPayTotalData().getPaymentTicketType() == PaymentTicketType.EMPLOYEFEE;
  }

  public boolean hasCreditCard() {
    return paymentData.getPayTotalData().getPaymentTicketType() == PaymentTicketType.CREDITCARD;
  }


  /**
   * Joins the employee ticket, EuroVIPS and promo parts, then at most one payment method part. For
   * TICKET the part follows the current method (CREDITCARD and NONE add nothing) and only with
   * pay-all or a non-zero total, and the amount checks change the total and need ticketData with a
   * pending payment.
   */
  public String generatePaymentSummary(Context context, PaymentSummaryType summaryType) {
    String message = "";
    if (isEmployeeFoodTicket()) {
      message = message + summaryPaymentGenerator
          .generateEmployeeTicketMessage(context, (PaymentDataEmployee) paymentData, summaryType);
    }

    if (hasEuroVips()) {
      message = message + summaryPaymentGenerator.generateEuroVipsSummary(context, getSelectedEuroVIPSBills().size());
    }

    if (paymentData.hasPromos()) {
      message = message + summaryPaymentGenerator.generatePromotionSummary(context, paymentData);
    }

    if(summaryType == PaymentSummaryType.TICKET) {
      if (paymentData.getPayTotalData().isPayAll() || !isEmptyTotalPayment()) {
        switch (getPaymentData().getPayTotalData().getPaymentTicketType()) {
          case PREPAID:
            getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.PREPAID);
            if (summaryType == PaymentSummaryType.TICKET) {
              checkTotalPayment(false);
            }
            message += summaryPaymentGenerator.generatePrepaidMessage(context, paymentData, summaryType);
            break;
          case ONECLICK:
            getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.ONECLICK);
            if (summaryType == PaymentSummaryType.TICKET) {
              checkPendingValue();
            }
            message += summaryPaymentGenerator.generateOneClickMessage(context, paymentData, summaryType);
            break;
          case EMPLOYEFEE:
            getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.EMPLOYEFEE);
            if (summaryType == PaymentSummaryType.TICKET) {
              checkTotalPayment(true);
            }
            message += summaryPaymentGenerator.generateEmployeeCardMessage(context, paymentData, summaryType);
            break;
            default:
            break;
        }
      }
    } else {
      // For other summary types the method is inferred in the order one-click, employee fee,
      // prepaid and written back; for example with pay-all on, method NONE and
      // paymentData.hasOneClick() false, the second test matches and the method becomes
      // EMPLOYEFEE.
      if ((paymentData.hasOneClick() && (!isEmptyTotalPayment() || paymentData.getPayTotalData().isPayAll()))) {
        getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.ONECLICK);
        if (summaryType == PaymentSummaryType.TICKET) {
          checkPendingValue();
        }
        message += summaryPaymentGenerator.generateOneClickMessage(context, paymentData, summaryType);
      } else if ((hasEmployeePayment() && !isEmptyTotalPayment()) || (paymentData
          .getPayTotalData().isPayAll() && !hasPrepaidPayment())) {
        getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.EMPLOYEFEE);
        if (summaryType == PaymentSummaryType.TICKET) {
          checkTotalPayment(true);
        }
        message += summaryPaymentGenerator.generateEmployeeCardMessage(context, paymentData, summaryType);
      } else if ((hasPrepaidPayment() && !isEmptyTotalPayment()) ||
          (paymentData.getPayTotalData().isPayAll() && !hasEmployeePayment())) {
        getPaymentData().getPayTotalData().setPaymentTicketType(PaymentTicketType.PREPAID);
        if (summaryType == PaymentSummaryType.TICKET) {
          checkTotalPayment(false);
        }
        message += summaryPaymentGenerator.generatePrepaidMessage(context, paymentData, summaryType);
      }
    }
    return message;
  }

  private boolean isEmptyTotalPayment() {
    // Compares the view amount, so a total that shows as 0 counts as empty.
    return paymentData.getPayTotalData().getTotal().getViewAmount() == 0;
  }

  private void checkPendingValue() {
    // The pending payment is parsed as an integer string and converted with NumberUtils; with
    // pay-all on, the total becomes that pending value.
    float pending = NumberUtils.getFloatFromIntegerized(Integer.parseInt(ticketData.getPendingPayment()));
    if(paymentData.getPayTotalData().isPayAll()) {
      setPayAmount(pending);
    }
  }

  /**
   * Runs only with pay-all on. A total above pending is lowered to pending and one below is raised
   * to it only for the employee fee; for example with pending 12.5, a total of 20 becomes 12.5 and
   * 5 stays 5 for prepaid.
   */
  private void checkTotalPayment(boolean hasTGVPayment) {
    float currentAmount = paymentData.getPayTotalData().getTotal().getViewAmount();
    float pending = NumberUtils.getFloatFromIntegerized(Integer.parseInt(ticketData.getPendingPayment()));
    if(paymentData.getPayTotalData().isPayAll() && currentAmount > pending) {
      setPayAmount(pending);
    } else if(paymentData.getPayTotalData().isPayAll() && currentAmount < pending && hasTGVPayment) {
      setPayAmount(pending);
    } else if(paymentData.getPayTotalData().isPayAll()) {
      setPayAmount(currentAmount);
    }
  }

  public boolean isEmployeeFoodTicket() {
    // Any exception, such as a null ticket amount, is reported as false instead of being thrown.
    try {
      return paymentData != null && paymentData instanceof PaymentDataEmployee &&
          ((PaymentDataEmployee) paymentData).isEmployeeTicket() &&
          ((PaymentDataEmployee) paymentData).getEmployeeTicketAmount().isPositive();
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Returns null for employees and when no bills are selected; it gathers the long ticket codes,
   * whereas validation requests use getEuroVIPSBillsIds.
   */
  public List<String> getSelectedEuroVIPSBillsIds() {

    List<String> eurovipsIds = null;
    if (paymentData instanceof PaymentDataEmployee) {
      return eurovipsIds;
    }

    List<UIEuroVIPSBill> euroVIPSBills = ((PaymentDataUser) paymentData).getEuroVIPSBills();
    if(euroVIPSBills != null && euroVIPSBills.size()>0) {
      eurovipsIds = new ArrayList<>();
      for (int i = 0; i < euroVIPSBills.size(); i++) {
        eurovipsIds.add(euroVIPSBills.get(i).getLongTicketCode());
      }
    }
    return eurovipsIds;
  }

  /**
   * Stores the given ticket and points the get-ticket interactor at its guid and the current user
   * before any discount validation runs.
   */
  public void setTicketData(TicketDetail ticketDetail) {
    this.ticketData = ticketDetail;
    this.ticketData.setGuid(ticketDetail.getGuid());
    this.ticketData.setTicketNumber(ticketDetail.getTicketNumber());

    initValidatorTicketData(ticketDetail.getGuid());

  }

  /**
   * Builds a ticket holding only a guid and number; its pending payment stays unset until a
   * response replaces ticketData, so paymentTicket reports a server error if it is called first.
   */
  public void setTicketData(String guid, String ticketNumber) {
    this.ticketData = new TicketDetail();
    this.ticketData.setGuid(guid);
    this.ticketData.setTicketNumber(ticketNumber);

    initValidatorTicketData(guid);
  }

  /**
   * Sets only the guid and user; validateDiscountSelection fills in the discount inputs and runs
   * the request.
   */
  private void initValidatorTicketData(String guid) {
    getTicketInteractor.setGuid(guid);
    getTicketInteractor.setUserId(userIdPreference.get());
  }

  /**
   * Every call resets all discount inputs: the ticket code is cleared, the EuroVIPS list or an
   * empty one is sent, the promo code or null, and the food ticket value or 0. The triggering type
   * is remembered so a failure can undo it.
   */
  public void validateDiscountSelection(ValidatorTicketType validatorTicketType) {

    paymentView.showProgress();
    this.validatorTicketTypeSelected = validatorTicketType;

    getTicketInteractor.setTicketCode(null);
    if(hasEuroVips()){
      getTicketInteractor.setEurovips(getSelectedEuroVIPSBillsIds());
    } else {
      getTicketInteractor.setEurovips(new ArrayList<String>());
    }

    if (hasPromoSelected()) {
      getTicketInteractor.setPromoId(getSelectedPromo().getTicketCode());
    } else {
      getTicketInteractor.setPromoId(null);
    }
    if (isEmployeeFoodTicket()){
      int ticketValue = getEmployeeTicketValue();
      ((PaymentDataEmployee) paymentData).setEmployeeTicketAmount(new Amount(ticketValue));
      getTicketInteractor.setFoodTicket(ticketValue);
    } else {
      getTicketInteractor.setFoodTicket(0);
    }

    interactorExecutor.execute(getTicketInteractor);
  }

  private int getEmployeeTicketValue() {
    return ((PaymentDataEmployee)paymentData).getEmployeeTicketAmount().getServerAmount();
  }

  @Subscribe
  public void onValidateDiscounts(GetTicketDetailEvent getTicketDetailEvent) {
    paymentView.hideProgress();
    if(getTicketDetailEvent.getResponse().isSuccess()) {
      // compare against the previous ticket before it is replaced
      boolean totalPaymentChanged = isTotalPaymentChanged(getTicketDetailEvent.getTicketDetail());
      // A success without ticket detail keeps the previous ticket.
      if (getTicketDetailEvent.getTicketDetail() != null) {
        ticketData = getTicketDetailEvent.getTicketDetail();
      }
      if( ticketData != null) {
        if(totalPaymentChanged){
          if(paymentView instanceof PaymentTicketView) {
            ((PaymentTicketView) paymentView).onTicketChanged();
          }
        }
        if(paymentView instanceof PaymentTicketView) {
          ((PaymentTicketView) paymentView).onTicketValidated(mapper.mapUITicketDetailFromTicketDetail(ticketData));
          // After a food ticket validation, the employee amounts are reset to the value the server
          // just checked.
          if (validatorTicketTypeSelected == ValidatorTicketType.EMPLOYEE_TICKET_FOOD && isEmployeeFoodTicket()) {
            employeSelectCurrentValueForRecalculatedTicket();
          }
        }
      }
    } else {
      // On failure the selection that triggered the validation is undone and forgotten, the pay
      // views are refreshed and the error is reported.
      if (validatorTicketTypeSelected != null){
        unselectValidation(validatorTicketTypeSelected);
        validatorTicketTypeSelected = null;
      }
      if(paymentView instanceof PaymentTicketView) {
        ((PaymentTicketView) paymentView).updatePayViews();
      }
      reportServerError(getTicketDetailEvent);
    }
  }

  private void employeSelectCurrentValueForRecalculatedTicket() {
    ((PaymentDataEmployee) paymentData).setEmployeeTicket(true);
    // Uses the food ticket value held by the interactor from the last request, not a value from
    // the response.
    employeTicketAmount = new Amount(getTicketInteractor.getFoodTicket());
    ((PaymentDataEmployee) paymentData)
        .setEmployeeTicketAmount(employeTicketAmount);
  }

  /**
   * PROMO clears the promo, EMPLOYEE_TICKET_FOOD clears the fee selection and the ticket when the
   * ticket is still active, and EUROVIPS clears the bills; each goes through the normal handler so
   * the view is updated as well.
   */
  private void unselectValidation(ValidatorTicketType validatorTicketType) {
    if(validatorTicketType == ValidatorTicketType.PROMO) {
      onPromoSelected(null);
    } else if (validatorTicketType == ValidatorTicketType.EMPLOYEE_TICKET_FOOD && isEmployeeFoodTicket()) {
      onEmployeeGrupoVipsClicked(false, false, Amount.ZERO);
      employeeTicketViewClicked(false);
    } else if (validatorTicketType == ValidatorTicketType.EUROVIPS) {
      onEuroVIPSBillsSelected(null);
    }
  }

  public void paymentTicket (int event) {
    // A non-zero event is stored on the interactor; EVENT_NULL leaves its previous event
    // untouched.
    if (event != EVENT_NULL) {
      ticketPaymentInteractor.setEvent(event);
    }
    // Without a ticket or a pending payment no request is sent and the view gets a server error.
    if (ticketData == null || ticketData.getPendingPayment() == null) {
      paymentView.onServerErrorReceived();
    }
    else {
      paymentView.showProgress();
      ticketPaymentInteractor.setUserId(userIdPreference.get());

      ticketPaymentInteractor.setGuid(ticketData.getGuid());

      // Each discount or method value is set only when that option is active; this method leaves
      // the interactor's other fields as they are.
      if (hasEuroVips()) {
        ticketPaymentInteractor.setEurovips(getSelectedEuroVIPSBillsIds());
      }

      if (hasPromoSelected()) {
        ticketPaymentInteractor.setPromoId(getSelectedPromo().getTicketCode());
      }

      if (hasPrepaidPayment()) {
        // Prepaid, one-click and employee fee each send the same total in server amount, and only
        // the method currently selected is sent.
        ticketPaymentInteractor.setPrepaidPaymentAmount(getPaymentData().getPayTotalData().getTotal().getServerAmount());
      }

      if (isEmployeeFoodTicket()) {
        ticketPaymentInteractor.setEmployeeFoodAmount(((PaymentDataEmployee) getPaymentData()).getEmployeeTicketAmount()
            .getServerAmount(), isUserAnEmployee());
      }

      if (hasOneClick()) {
        ticketPaymentInteractor.setOneClickAmount(getPaymentData().getPayTotalData().getTotal().getServerAmount());
      }
      if (hasEmployeePayment()) {
        ticketPaymentInteractor.setTGVAmount(getPaymentData().getPayTotalData().getTotal().getServerAmount());
      }

      // The pending payment is sent as text from the current ticket.
      ticketPaymentInteractor.setCurrentPending(ticketData.getPendingPayment());

      interactorExecutor.execute(ticketPaymentInteractor);
    }
  }

  @Subscribe
  public void onTicketPaymentComplete(TicketPaymentEvent ticketPaymentEvent) {
    paymentView.hideProgress();
    if (ticketPaymentEvent.getResponse().isSuccess()){
      // The response ticket replaces ticketData. An event payment popup takes precedence over a
      // warning message, and only when neither applies does the view get a partial or full
      // success.
      ticketData = ticketPaymentEvent.getTicketDetail();
      if (ticketData.hasEventPayment()) {
        if(paymentView instanceof PaymentTicketView) {
          ((PaymentTicketView) paymentView).showPopup(mapper.mapUITicketPopup(ticketData));
        }
      } else if (hasWarningMessage()) {
        if(paymentView instanceof PaymentTicketView) {
          ((PaymentTicketView) paymentView).showWarningMessage(ticketData.getWarningMessage());
        }
      }
      else {
        if (!ticketData.isTicketClosed()) {
          if(paymentView instanceof PaymentTicketView) {
            ((PaymentTicketView) paymentView)
                .partialityPaymentTicketSuccess();
          }
        }
        else {
          if(paymentView instanceof PaymentTicketView) {
            ((PaymentTicketView) paymentView).fullPaymentTicketSuccess();
          }
        }
        // The prepaid balance is refreshed after every plain success, whatever method was used,
        // but not after a popup or a warning.
        updatePaymentBallance();
      }
    }
    else {
      reportServerError(ticketPaymentEvent);
    }
  }

  private void updatePaymentBallance() {
    updatePrepaidCardBallance();
  }

  private boolean hasWarningMessage(){
    // Null and empty warnings both count as no warning.
    return ticketData.getWarningMessage() != null && !ticketData.getWarningMessage().isEmpty();
  }

  private boolean isTotalPaymentChanged(TicketDetail detail) {
    // Case-insensitive text comparison; it is false when either total is missing, so a first
    // validation with no earlier ticket never reports a change.
    return ticketData != null && ticketData.getTotalPayment() != null && detail != null &&
        !ticketData.getTotalPayment().equalsIgnoreCase(detail.getTotalPayment());
  }

  /**
   * Extra callbacks for order payment screens; the presenter checks the view's type before calling
   * them, so other PaymentView implementations need not provide them.
   */
  public interface OrderPaymentView extends PaymentView {

    void showWrongEuroVIPS();

    void showWrongPromo();

    void showWrongTickets();
  }
}
