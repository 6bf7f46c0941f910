/*
 * Wires the networking layer into the dependency graph. A singleton Endpoint, an OkHttp-backed
 * Retrofit Client and two singleton ApiClient proxies are built once per graph. Every request
 * class is constructed per injection from the unqualified ApiClient and the event Bus. Dagger
 * resolves arguments by type and qualifier, so each provider's inputs come either from other
 * providers here or from bindings such as OkHttpClient, RestAdapter, Bus and ResourcesAccess that
 * other modules must supply. The request providers keep no state; the only shared state is the
 * cached singletons.
 */
package com.torravio.valviro.core.server;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.server.requests.ActivityRequest;
import com.torravio.valviro.core.server.requests.AddAuthorizedRequest;
import com.torravio.valviro.core.server.requests.BallanceRequest;
import com.torravio.valviro.core.server.requests.ConfigRequest;
import com.torravio.valviro.core.server.requests.ConfirmOrderRequest;
import com.torravio.valviro.core.server.requests.DateRequest;
import com.torravio.valviro.core.server.requests.DayAvailabilityRequest;
import com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest;
import com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest;
import com.torravio.valviro.core.server.requests.DeleteOrderRequest;
import com.torravio.valviro.core.server.requests.DeleteReservationRequest;
import com.torravio.valviro.core.server.requests.DeviceLoggedRequest;
import com.torravio.valviro.core.server.requests.EditAuthorizedRequest;
import com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest;
import com.torravio.valviro.core.server.requests.ForgotPasswordRequest;
import com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest;
import com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest;
import com.torravio.valviro.core.server.requests.GetBrandsRequest;
import com.torravio.valviro.core.server.requests.GetOrdersRequest;
import com.torravio.valviro.core.server.requests.GetReservationsRequest;
import com.torravio.valviro.core.server.requests.GetTicketRequest;
import com.torravio.valviro.core.server.requests.GetUnitiesRequest;
import com.torravio.valviro.core.server.requests.GetUnityCampaignsRequest;
import com.torravio.valviro.core.server.requests.GetUnityDetailRequest;
import com.torravio.valviro.core.server.requests.GetUnityFromBrandCodeRequest;
import com.torravio.valviro.core.server.requests.GetUnityOrderDishesMenuRequest;
import com.torravio.valviro.core.server.requests.GetUnityOrderInfoRequest;
import com.torravio.valviro.core.server.requests.HasOneClickRequest;
import com.torravio.valviro.core.server.requests.LegalTermsRequest;
import com.torravio.valviro.core.server.requests.LoginRequest;
import com.torravio.valviro.core.server.requests.LogoutRequest;
import com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest;
import com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest;
import com.torravio.valviro.core.server.requests.OrderCheckInRequest;
import com.torravio.valviro.core.server.requests.PaymentFormRequest;
import com.torravio.valviro.core.server.requests.PaymentStatusRequest;
import com.torravio.valviro.core.server.requests.PerformReservationRequest;
import com.torravio.valviro.core.server.requests.PersonalDataRequest;
import com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest;
import com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest;
import com.torravio.valviro.core.server.requests.RegisterPartnerRequest;
import com.torravio.valviro.core.server.requests.ReservationsAvailabilityRequest;
import com.torravio.valviro.core.server.requests.SendQrRequest;
import com.torravio.valviro.core.server.requests.TicketPaymentRequest;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.OkClient;

/**
 * complete = false lets the module depend on bindings it does not declare, such as OkHttpClient,
 * RestAdapter, Bus and ResourcesAccess, and leaves them to other modules in the same graph.
 * library = true stops graph validation from rejecting providers that nothing injects.
 */
@dagger.Module(complete = false, library = true)
public class ApiModule {

  /**
   * Backend base URLs; whichever one becomes the Endpoint is the prefix Retrofit puts before every
   * ApiClient path, so changing it moves every API call.
   */
  public static final String PRE_API_URL = "https://apiappqa.service.example/v1";
  public static final String PRODUCTION_API_URL = "https://api.prod.service.example/v1/";
  public static final String QUALITY_API_URL = "https://api-quality.q.apps.example/v1/";
  public static final String STAGING_API_URL = "https://api.pre.service.example/v1/";

  public static final String LOCAL_PABLO_WIFI_DEBUG_API_URL = "http://192.168.1.183:10081/index_dev.php/v1/";
  public static final String LOCAL_PABLO_EXTERN_DEBUG_API_URL = "http://203.0.113.69:8030/index_dev.php/v1/";

  public static final String LOCAL_DANI_DEBUG_API_URL = "http://192.168.1.173:10081/index_dev.php/v1/";
  public static final String LOCAL_DANI_EXTERN_DEBUG_API_URL = "http://203.0.113.68:8030/index_dev.php/v1/";

  public static final String LOCAL_DAVID_DEBUG_API_URL = "http://192.168.20.227:10081/index_dev.php/v1/";

  /**
   * The system property valviro.api.url points every adapter at another backend (for example the
   * replacement on 127.0.0.1); without it, production. As a singleton, every adapter in the graph
   * sees the same base URL.
   */
  @Provides @Singleton
  Endpoint provideEndpoint() {
    // The property is read only when the graph first resolves Endpoint, and the singleton then
    // keeps that URL for the life of the graph. Setting the property later changes nothing, and a
    // fixed endpoint never switches on its own.
    return Endpoints.newFixedEndpoint(System.getProperty("valviro.api.url", PRODUCTION_API_URL));
  }

  /**
   * Wraps the OkHttpClient from another module in Retrofit's OkClient, so Retrofit sends its
   * requests through OkHttp; as a singleton, the wrapper is created once per graph.
   */
  @Provides @Singleton
  Client provideClient(OkHttpClient client) {
    return new OkClient(client);
  }

  @Provides @Singleton
  ApiClient provideApiService(RestAdapter adapter) {
    return adapter.create(ApiClient.class);
  }

  @Provides @Singleton
  @Raw ApiClient provideRawStringApiService(@Raw RestAdapter adapter) {
    return adapter.create(ApiClient.class);
  }

  @Provides LoginRequest provideLoginRequest(ApiClient client, Bus bus) {
    return new LoginRequest(client, bus);
  }

  @Provides ForgotPasswordRequest provideForgotPasswordRequest(ApiClient client, Bus bus) {
    return new ForgotPasswordRequest(client, bus);
  }
  /**
   * This is the only provider here that needs a third dependency; ResourcesAccess has no provider
   * in this module and must come from another module in the graph.
   */
  @Provides RegisterNoPartnerRequest provideRegisterNoPartnerRequest(ApiClient client, Bus bus,
      ResourcesAccess resourcesAccess) {
    return new RegisterNoPartnerRequest(client, bus, resourcesAccess);
  }
  @Provides RegisterPartnerRequest provideRegisterPartnerRequest(ApiClient client, Bus bus) {
    return new RegisterPartnerRequest(client, bus);
  }

  @Provides ConfigRequest provideConfigRequest(ApiClient client, Bus bus) {
    return new ConfigRequest(client, bus);
  }

  @Provides EuroVIPSBillsRequest provideEuroVIPSRequest(ApiClient client, Bus bus) {
    return new EuroVIPSBillsRequest(client, bus);
  }

  @Provides PersonalDataRequest providePersonalDataRequest(ApiClient client, Bus bus) {
    return new PersonalDataRequest(client, bus);
  }

  @Provides BallanceRequest provideBallanceRequest(ApiClient client, Bus bus) {
    return new BallanceRequest(client, bus);
  }

  @Provides GetBrandsRequest provideGetBrandsRequest(ApiClient client, Bus bus) {
    return new GetBrandsRequest(client, bus);
  }

  /**
   * The parameter order differs from the providers above. Dagger matches arguments by type, so
   * either order works, but the constructor call must follow the request class's own parameter
   * order.
   */
  @Provides GetUnitiesRequest provideGetUnitiesRequest(Bus bus, ApiClient client) {
    return new GetUnitiesRequest(bus, client);
  }

  @Provides GetUnityCampaignsRequest provideGetUnityCampaignsRequest(Bus bus, ApiClient client) {
    return new GetUnityCampaignsRequest(bus, client);
  }

  @Provides LogoutRequest provideLogoutRequest(ApiClient client, Bus bus) {
    return new LogoutRequest(client, bus);
  }

  @Provides ActivityRequest provideActivityRequest(ApiClient client, Bus bus) {
    return new ActivityRequest(client, bus);
  }

  @Provides PrepaidCardActivityRequest providePrepaidCardActivityRequest(ApiClient client,
      Bus bus) {
    return new PrepaidCardActivityRequest(client, bus);
  }

  @Provides ObtainAuthorizedRequest provideObtainAuthorizedRequest(ApiClient client, Bus bus) {
    return new ObtainAuthorizedRequest(client, bus);
  }

  @Provides ModifyPersonalDataRequest provideModifyPersonalDataRequest(ApiClient client, Bus bus) {
    return new ModifyPersonalDataRequest(client, bus);
  }

  @Provides AddAuthorizedRequest provideAddAuthorizedRequest(ApiClient client, Bus bus) {
    return new AddAuthorizedRequest(client, bus);
  }

  @Provides EditAuthorizedRequest provideEditAuthorizedRequest(ApiClient client, Bus bus) {
    return new EditAuthorizedRequest(client, bus);
  }

  @Provides DeleteAuthorizedRequest provideDeleteAuthorizedRequest(ApiClient client, Bus bus) {
    return new DeleteAuthorizedRequest(client, bus);
  }

  /**
   * Takes client first but passes bus first to the constructor; since Bus and ApiClient are
   * distinct types, a mismatched order fails to compile instead of swapping silently.
   */
  @Provides ReservationsAvailabilityRequest provideReservationsAvailabilityRequest(ApiClient client,
      Bus bus) {
    return new ReservationsAvailabilityRequest(bus, client);
  }

  @Provides DayAvailabilityRequest provideDayAvailabilityRequest(Bus bus, ApiClient client) {
    return new DayAvailabilityRequest(bus, client);
  }

  @Provides GetReservationsRequest provideGetReservationsRequest(Bus bus, ApiClient client) {
    return new GetReservationsRequest(bus, client);
  }

  @Provides PerformReservationRequest providePerformReservationRequest(Bus bus, ApiClient client) {
    return new PerformReservationRequest(bus, client);
  }

  @Provides DeleteReservationRequest provideDeleteReservationRequest(Bus bus, ApiClient client) {
    return new DeleteReservationRequest(bus, client);
  }

  /**
   * The method name and return type differ; Dagger keys the binding by the return type
   * DeviceLoggedRequest, so the name matters only to callers that invoke the method directly.
   */
  @Provides DeviceLoggedRequest provideDeviceRequest(ApiClient apiClient, Bus bus) {
    return new DeviceLoggedRequest(apiClient, bus);
  }

  @Provides DateRequest provideDateRequest(ApiClient apiClient, Bus bus) {
    return new DateRequest(apiClient, bus);
  }

  @Provides GenerateUserPaymentRequest provideUserPaymentRequest(ApiClient apiClient, Bus bus) {
    return new GenerateUserPaymentRequest(apiClient, bus);
  }

  @Provides PaymentFormRequest providePaymentFormRequest(ApiClient apiClient, Bus bus) {
    return new PaymentFormRequest(apiClient, bus);
  }

  @Provides PaymentStatusRequest providePaymentStatusRequest(ApiClient apiClient, Bus bus) {
    return new PaymentStatusRequest(apiClient, bus);
  }

  @Provides GenerateOneClickPaymentRequest provideOneClickPaymentRequest(ApiClient apiClient,
      Bus bus) {
    return new GenerateOneClickPaymentRequest(apiClient, bus);
  }

  @Provides GetUnityOrderInfoRequest provideGetUnityOrderInfoRequest(Bus bus, ApiClient client) {
    return new GetUnityOrderInfoRequest(bus, client);
  }

  @Provides GetUnityOrderDishesMenuRequest provideGetUnityOrderDishesMenuRequest(Bus bus,
      ApiClient client) {
    return new GetUnityOrderDishesMenuRequest(bus, client);
  }

  @Provides HasOneClickRequest provideHasOneClickRequest(Bus bus, ApiClient client) {
    return new HasOneClickRequest(bus, client);
  }

  /**
   * Named with a provides prefix rather than provide; the prefix has no effect on the binding,
   * which depends only on the annotation and the return type.
   */
  @Provides ConfirmOrderRequest providesConfirmOrderRequest(Bus bus, ApiClient client) {
    return new ConfirmOrderRequest(bus, client);
  }

  @Provides DeleteOrderRequest providesDeleteOrderRequest(Bus bus, ApiClient client) {
    return new DeleteOrderRequest(bus, client);
  }

  @Provides SendQrRequest provideSendQrRequest(Bus bus, ApiClient client) {
    return new SendQrRequest(bus, client);
  }

  /**
   * Receives bus then client but constructs with client then bus, the order the compiler accepts
   * for the DeleteOneClickPaymentRequest constructor.
   */
  @Provides DeleteOneClickPaymentRequest provideDeleteOneClickRequest(Bus bus, ApiClient client) {
    return new DeleteOneClickPaymentRequest(client, bus);
  }

  @Provides GetOrdersRequest provideGetOrdersRequest(Bus bus, ApiClient client) {
    return new GetOrdersRequest(bus, client);
  }

  @Provides GetUnityDetailRequest provideGetUnityDetailRequest(Bus bus, ApiClient client) {
    return new GetUnityDetailRequest(bus, client);
  }

  @Provides GetUnityFromBrandCodeRequest provideGetUnityFromBrandCodeRequest(Bus bus, ApiClient client) {
    return new GetUnityFromBrandCodeRequest(bus, client);
  }

  /**
   * Same reversal as above, here for LegalTermsRequest; the method name says Get, but the binding
   * key is the return type LegalTermsRequest.
   */
  @Provides LegalTermsRequest provideGetLegalTermsRequest(Bus bus, ApiClient client) {
    return new LegalTermsRequest(client, bus);
  }

  @Provides OrderCheckInRequest provideOrderCheckInRequest(Bus bus, ApiClient client) {
    return new OrderCheckInRequest(bus, client);
  }

  /**
   * The binding key is GetTicketRequest, so a second provider of that type in the graph would
   * clash as a duplicate binding regardless of method name, unless it sits in an overriding
   * module.
   */
  @Provides GetTicketRequest provideGetTicketDetailRequest(Bus bus, ApiClient client) {
    return new GetTicketRequest(bus, client);
  }

  /**
   * A TicketPaymentRequest is built anew on each injection, so callers that need one shared
   * instance must keep their own reference to it.
   */
  @Provides TicketPaymentRequest provideTicketPaymentRequest(Bus bus, ApiClient client) {
    return new TicketPaymentRequest(bus, client);
  }
}
