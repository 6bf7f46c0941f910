/*
 * Registers ApiModule's provider methods with a Dagger 1 object graph. The graph creates the
 * module through newModule and then calls getBindings. That call wraps the module in a separate
 * adapter for each provided type and files each adapter under a key string. Other bindings reach
 * these by requesting the same key, as the order-request adapters do for ApiClient. The module
 * names no entry points and relies on bindings it does not provide itself, such as Bus, so it is
 * declared incomplete.
 */
package com.torravio.valviro.core.server;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * Empty, so the module names no entry-point types of its own and only contributes bindings for
   * others to use.
   */
  private static final String[] INJECTS = { };
  /**
   * No class receives static field injection through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Includes no other modules, so any dependency missing here must come from modules assembled
   * into the same graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public ApiModule$$ModuleAdapter() {
    // The trailing flags are overrides=false (not an overrides module), complete=false (unresolved
    // dependencies such as Bus are allowed) and library=true (unused bindings are not reported).
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ApiModule newModule() {
    return new ApiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ApiModule module) {
    // Retrofit's Endpoint and Client are registered under their plain type names, in the same way
    // as the request types below.
    map.contributeProvidesBinding("retrofit.Endpoint", new ApiModule$$ModuleAdapter$ProvideEndpointProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.client.Client", new ApiModule$$ModuleAdapter$ProvideClientProvidesAdapter(module));
    // This unqualified ApiClient key is the one requested by
    // ProvidesConfirmOrderRequestProvidesAdapter and ProvidesDeleteOrderRequestProvidesAdapter, so
    // those request objects receive this instance.
    map.contributeProvidesBinding("com.torravio.valviro.core.server.ApiClient", new ApiModule$$ModuleAdapter$ProvideApiServiceProvidesAdapter(module));
    // The @Raw() prefix creates a second, separate ApiClient key, and only injection points that
    // carry the Raw qualifier resolve to it.
    map.contributeProvidesBinding("@com.torravio.valviro.core.server.Raw()/com.torravio.valviro.core.server.ApiClient", new ApiModule$$ModuleAdapter$ProvideRawStringApiServiceProvidesAdapter(module));
    // Plain request keys follow; each adapter forwards graph dependencies into the matching
    // ApiModule method, as ProvidesConfirmOrderRequestProvidesAdapter does with Bus and ApiClient.
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.LoginRequest", new ApiModule$$ModuleAdapter$ProvideLoginRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.ForgotPasswordRequest", new ApiModule$$ModuleAdapter$ProvideForgotPasswordRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest", new ApiModule$$ModuleAdapter$ProvideRegisterNoPartnerRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.RegisterPartnerRequest", new ApiModule$$ModuleAdapter$ProvideRegisterPartnerRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.ConfigRequest", new ApiModule$$ModuleAdapter$ProvideConfigRequestProvidesAdapter(module));
    // Lookup goes by key alone, so an adapter's class name need not mirror its type. The same
    // holds further down for DeviceLoggedRequest, GenerateUserPaymentRequest,
    // DeleteOneClickPaymentRequest and GetTicketRequest.
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest", new ApiModule$$ModuleAdapter$ProvideEuroVIPSRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.PersonalDataRequest", new ApiModule$$ModuleAdapter$ProvidePersonalDataRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.BallanceRequest", new ApiModule$$ModuleAdapter$ProvideBallanceRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetBrandsRequest", new ApiModule$$ModuleAdapter$ProvideGetBrandsRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetUnitiesRequest", new ApiModule$$ModuleAdapter$ProvideGetUnitiesRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetUnityCampaignsRequest", new ApiModule$$ModuleAdapter$ProvideGetUnityCampaignsRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.LogoutRequest", new ApiModule$$ModuleAdapter$ProvideLogoutRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.ActivityRequest", new ApiModule$$ModuleAdapter$ProvideActivityRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest", new ApiModule$$ModuleAdapter$ProvidePrepaidCardActivityRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest", new ApiModule$$ModuleAdapter$ProvideObtainAuthorizedRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest", new ApiModule$$ModuleAdapter$ProvideModifyPersonalDataRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.AddAuthorizedRequest", new ApiModule$$ModuleAdapter$ProvideAddAuthorizedRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.EditAuthorizedRequest", new ApiModule$$ModuleAdapter$ProvideEditAuthorizedRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest", new ApiModule$$ModuleAdapter$ProvideDeleteAuthorizedRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.ReservationsAvailabilityRequest", new ApiModule$$ModuleAdapter$ProvideReservationsAvailabilityRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.DayAvailabilityRequest", new ApiModule$$ModuleAdapter$ProvideDayAvailabilityRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetReservationsRequest", new ApiModule$$ModuleAdapter$ProvideGetReservationsRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.PerformReservationRequest", new ApiModule$$ModuleAdapter$ProvidePerformReservationRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.DeleteReservationRequest", new ApiModule$$ModuleAdapter$ProvideDeleteReservationRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.DeviceLoggedRequest", new ApiModule$$ModuleAdapter$ProvideDeviceRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.DateRequest", new ApiModule$$ModuleAdapter$ProvideDateRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest", new ApiModule$$ModuleAdapter$ProvideUserPaymentRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.PaymentFormRequest", new ApiModule$$ModuleAdapter$ProvidePaymentFormRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.PaymentStatusRequest", new ApiModule$$ModuleAdapter$ProvidePaymentStatusRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest", new ApiModule$$ModuleAdapter$ProvideOneClickPaymentRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetUnityOrderInfoRequest", new ApiModule$$ModuleAdapter$ProvideGetUnityOrderInfoRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetUnityOrderDishesMenuRequest", new ApiModule$$ModuleAdapter$ProvideGetUnityOrderDishesMenuRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.HasOneClickRequest", new ApiModule$$ModuleAdapter$ProvideHasOneClickRequestProvidesAdapter(module));
    // These two adapters call module methods named providesX rather than provideX, but the graph
    // only sees the key, and each adapter resolves its Bus and ApiClient dependencies when
    // attached.
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.ConfirmOrderRequest", new ApiModule$$ModuleAdapter$ProvidesConfirmOrderRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.DeleteOrderRequest", new ApiModule$$ModuleAdapter$ProvidesDeleteOrderRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.SendQrRequest", new ApiModule$$ModuleAdapter$ProvideSendQrRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest", new ApiModule$$ModuleAdapter$ProvideDeleteOneClickRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetOrdersRequest", new ApiModule$$ModuleAdapter$ProvideGetOrdersRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetUnityDetailRequest", new ApiModule$$ModuleAdapter$ProvideGetUnityDetailRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetUnityFromBrandCodeRequest", new ApiModule$$ModuleAdapter$ProvideGetUnityFromBrandCodeRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.LegalTermsRequest", new ApiModule$$ModuleAdapter$ProvideGetLegalTermsRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.OrderCheckInRequest", new ApiModule$$ModuleAdapter$ProvideOrderCheckInRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.GetTicketRequest", new ApiModule$$ModuleAdapter$ProvideGetTicketDetailRequestProvidesAdapter(module));
    // The order of these calls does not affect lookup; what matters is that each key is
    // contributed once in this group.
    map.contributeProvidesBinding("com.torravio.valviro.core.server.requests.TicketPaymentRequest", new ApiModule$$ModuleAdapter$ProvideTicketPaymentRequestProvidesAdapter(module));
  }
}
