/*
 * Dagger 1 module whose @Provides methods build the app's interactors from server requests,
 * response mappers, local persisters, qualified preferences and the Otto event Bus. When an
 * injection site asks for an interactor type, Dagger calls the matching method and resolves each
 * parameter from this module, the included ApiModule and WifiUtilsModule, or other modules in the
 * graph, which complete=false allows; library=true keeps Dagger from rejecting bindings nothing
 * injects. No method carries a scope annotation, so each injection runs the method again and gets
 * a new interactor. The class holds no fields, so the methods share no state beyond the bindings
 * they draw from the graph.
 */
package com.valviro.app.data;

import android.app.Application;

import com.valviro.app.domain.interactors.DeleteUserInteractor;
import com.valviro.app.domain.interactors.FindCurrentCountryInteractor;
import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.domain.interactors.ImageToFileInteractor;
import com.valviro.app.domain.interactors.LoadUserInteractor;
import com.valviro.app.domain.interactors.SaveUserInteractor;
import com.valviro.app.ui.utils.QRManager;
import com.valviro.app.ui.utils.images.PicassoImageLoader;
import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.OrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ReadNewsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ReservationPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.data.preferences.StringMapPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance;
import com.torravio.valviro.core.data.preferences.annotations.AllowedSSIDsForWifiAutoConnect;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.Country;
import com.torravio.valviro.core.data.preferences.annotations.CountryCurrentLocation;
import com.torravio.valviro.core.data.preferences.annotations.DeviceType;
import com.torravio.valviro.core.data.preferences.annotations.FacebookId;
import com.torravio.valviro.core.data.preferences.annotations.HomeImages;
import com.torravio.valviro.core.data.preferences.annotations.IsOwnership;
import com.torravio.valviro.core.data.preferences.annotations.Language;
import com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted;
import com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId;
import com.torravio.valviro.core.data.preferences.annotations.NotificationsToken;
import com.torravio.valviro.core.data.preferences.annotations.OneClick;
import com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi;
import com.torravio.valviro.core.data.preferences.annotations.SectionsImages;
import com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserLoginId;
import com.torravio.valviro.core.data.preferences.annotations.UserTheme;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.data.preferences.annotations.UsernameSimple;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.common.AddressSuggester;
import com.torravio.valviro.core.domain.common.ServicesProvider;
import com.torravio.valviro.core.domain.location.LocationProvider;
import com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper;
import com.torravio.valviro.core.domain.mappers.ServerAssociatedDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerBrandMapper;
import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.domain.mappers.ServerCountCampaignsEuroVIPSMapper;
import com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper;
import com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper;
import com.torravio.valviro.core.domain.mappers.ServerGetInfoOneClickMapper;
import com.torravio.valviro.core.domain.mappers.ServerGetOrdersMapper;
import com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper;
import com.torravio.valviro.core.domain.mappers.ServerNewsMapper;
import com.torravio.valviro.core.domain.mappers.ServerNotificationsMapper;
import com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper;
import com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerSendQrDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;
import com.torravio.valviro.core.domain.mappers.ServerUnityOrderDishesMenuMapper;
import com.torravio.valviro.core.domain.mappers.ServerUnityOrderInfoMapper;
import com.torravio.valviro.core.domain.mappers.ServerUserMapper;
import com.torravio.valviro.core.domain.mappers.ServerVIPSActivityMapper;
import com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.interactors.ActivityInteractor;
import com.torravio.valviro.core.interactors.AddAuthorizedInteractor;
import com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor;
import com.torravio.valviro.core.interactors.AddNoncePaypalInteractor;
import com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor;
import com.torravio.valviro.core.interactors.AuthenticationInteractor;
import com.torravio.valviro.core.interactors.BallanceInteractor;
import com.torravio.valviro.core.interactors.CheckPassInteractor;
import com.torravio.valviro.core.interactors.ConfigInteractor;
import com.torravio.valviro.core.interactors.CountCampaignsEuroVIPSInteractor;
import com.torravio.valviro.core.interactors.DateInteractor;
import com.torravio.valviro.core.interactors.DayAvailabilityInteractor;
import com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor;
import com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.DeleteNotificationInteractor;
import com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor;
import com.torravio.valviro.core.interactors.DeleteOrderInteractor;
import com.torravio.valviro.core.interactors.DeleteReservationInteractor;
import com.torravio.valviro.core.interactors.EditAuthorizedInteractor;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.FindLocationPointsInteractor;
import com.torravio.valviro.core.interactors.ForgotPasswordInteractor;
import com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor;
import com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor;
import com.torravio.valviro.core.interactors.GetActiveFiltersInteractor;
import com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor;
import com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor;
import com.torravio.valviro.core.interactors.GetFavouritesInteractor;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.GetNewsInteractor;
import com.torravio.valviro.core.interactors.GetNotReadNewsAndNotificationsInteractor;
import com.torravio.valviro.core.interactors.GetNotificationsInteractor;
import com.torravio.valviro.core.interactors.GetOneClickInfoInteractor;
import com.torravio.valviro.core.interactors.GetOrdersInteractor;
import com.torravio.valviro.core.interactors.GetPaymentFormInteractor;
import com.torravio.valviro.core.interactors.GetPaymentStatusInteractor;
import com.torravio.valviro.core.interactors.GetPaypalTokenInteractor;
import com.torravio.valviro.core.interactors.GetReservationsInteractor;
import com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor;
import com.torravio.valviro.core.interactors.GetUnityDetailInteractor;
import com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderInfoInteractor;
import com.torravio.valviro.core.interactors.GetWifiSSIDsInteractor;
import com.torravio.valviro.core.interactors.HasOneClickInteractor;
import com.torravio.valviro.core.interactors.HomeImagesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.LoadUnityPointInteractor;
import com.torravio.valviro.core.interactors.LogOutInteractor;
import com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor;
import com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.ObtainAssociatedInteractor;
import com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor;
import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.torravio.valviro.core.interactors.OrderCheckInInteractor;
import com.torravio.valviro.core.interactors.PerformReservationInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.interactors.RegisterPartnerInteractor;
import com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor;
import com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor;
import com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor;
import com.torravio.valviro.core.interactors.ReservationsAvailabilityInteractor;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.torravio.valviro.core.interactors.SaveOrderInteractor;
import com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.SendQRPromoInteractor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.torravio.valviro.core.interactors.SetTermsReadInteractor;
import com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor;
import com.torravio.valviro.core.interactors.UnityDetailInteractor;
import com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.torravio.valviro.core.interactors.ValidateOrderInteractor;
import com.torravio.valviro.core.server.ApiModule;
import com.torravio.valviro.core.server.requests.ActivityRequest;
import com.torravio.valviro.core.server.requests.AddAuthorizedRequest;
import com.torravio.valviro.core.server.requests.AddFiscalDataToFavoritesRequest;
import com.torravio.valviro.core.server.requests.AddNoncePaypalTokenRequest;
import com.torravio.valviro.core.server.requests.AddRechargeToFavoriteRequest;
import com.torravio.valviro.core.server.requests.AssociatedRequest;
import com.torravio.valviro.core.server.requests.BallanceRequest;
import com.torravio.valviro.core.server.requests.ConfigRequest;
import com.torravio.valviro.core.server.requests.CountCampaignsEuroVIPSRequest;
import com.torravio.valviro.core.server.requests.CreditCardListRequest;
import com.torravio.valviro.core.server.requests.DateRequest;
import com.torravio.valviro.core.server.requests.DayAvailabilityRequest;
import com.torravio.valviro.core.server.requests.DeleteAuthorizedRequest;
import com.torravio.valviro.core.server.requests.DeleteCreditCardInfoRequest;
import com.torravio.valviro.core.server.requests.DeleteNotificationRequest;
import com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest;
import com.torravio.valviro.core.server.requests.DeleteOrderRequest;
import com.torravio.valviro.core.server.requests.DeleteReservationRequest;
import com.torravio.valviro.core.server.requests.DeviceAnonymousRequest;
import com.torravio.valviro.core.server.requests.DeviceLoggedRequest;
import com.torravio.valviro.core.server.requests.EditAuthorizedRequest;
import com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest;
import com.torravio.valviro.core.server.requests.FiscalDataFavoritesRequest;
import com.torravio.valviro.core.server.requests.ForgotPasswordRequest;
import com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest;
import com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest;
import com.torravio.valviro.core.server.requests.GetBrandsRequest;
import com.torravio.valviro.core.server.requests.GetOneClickInfoRequest;
import com.torravio.valviro.core.server.requests.GetOrdersRequest;
import com.torravio.valviro.core.server.requests.GetPaypalTokenRequest;
import com.torravio.valviro.core.server.requests.GetReservationsRequest;
import com.torravio.valviro.core.server.requests.GetStaticUrlsRequest;
import com.torravio.valviro.core.server.requests.GetSummaryOfNewsAndNotificationsRequest;
import com.torravio.valviro.core.server.requests.GetUnitiesRequest;
import com.torravio.valviro.core.server.requests.GetUnityCampaignsRequest;
import com.torravio.valviro.core.server.requests.GetUnityDetailRequest;
import com.torravio.valviro.core.server.requests.GetUnityFromBrandCodeRequest;
import com.torravio.valviro.core.server.requests.GetUnityOrderDishesMenuRequest;
import com.torravio.valviro.core.server.requests.GetUnityOrderInfoRequest;
import com.torravio.valviro.core.server.requests.GetWifiSSIDsRequest;
import com.torravio.valviro.core.server.requests.HasOneClickRequest;
import com.torravio.valviro.core.server.requests.LegalTermsRequest;
import com.torravio.valviro.core.server.requests.LoadPromosRequest;
import com.torravio.valviro.core.server.requests.LoginRequest;
import com.torravio.valviro.core.server.requests.LogoutRequest;
import com.torravio.valviro.core.server.requests.MemberGetMemberRequest;
import com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest;
import com.torravio.valviro.core.server.requests.NewsRequest;
import com.torravio.valviro.core.server.requests.NotificationsRequest;
import com.torravio.valviro.core.server.requests.ObtainAuthorizedRequest;
import com.torravio.valviro.core.server.requests.OrderCheckInRequest;
import com.torravio.valviro.core.server.requests.PaymentFormRequest;
import com.torravio.valviro.core.server.requests.PaymentStatusRequest;
import com.torravio.valviro.core.server.requests.PerformReservationRequest;
import com.torravio.valviro.core.server.requests.PersonalDataRequest;
import com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest;
import com.torravio.valviro.core.server.requests.PrepaidCardRequest;
import com.torravio.valviro.core.server.requests.RechargeFavoritesRequest;
import com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest;
import com.torravio.valviro.core.server.requests.RegisterPartnerRequest;
import com.torravio.valviro.core.server.requests.RemoveFiscalDataFromFavoriteRequest;
import com.torravio.valviro.core.server.requests.RemoveRechargeToFavoriteRequest;
import com.torravio.valviro.core.server.requests.ReservationsAvailabilityRequest;
import com.torravio.valviro.core.server.requests.SendQRPromoRequest;
import com.torravio.valviro.core.server.requests.SendQrRequest;
import com.torravio.valviro.core.server.requests.SetTermsReadRequest;
import com.torravio.valviro.core.server.requests.UpdateCreditCardInfoRequest;
import com.torravio.valviro.core.server.requests.ValidateOrderRequest;
import com.torravio.valviro.core.wificonnection.WifiAuthorizationInteractor;
import com.torravio.valviro.core.wificonnection.WifiConnectionInteractor;
import com.torravio.valviro.core.wificonnection.interfaces.VipsWifiConnectionManager;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import java.text.SimpleDateFormat;

/**
 * Definition of all the interactor providers for dependency injection
 */
@Module(
        complete = false,
        library = true,
        includes = {
                ApiModule.class,
                WifiUtilsModule.class
        }
)
public class InteractorsModule {

    // The three preferences are told apart only by their qualifier annotations: IsOwnership is a
    // BooleanPreference, while Language and Country are both StringPreference, so removing either
    // of those two qualifiers would leave Dagger unable to choose between string preference
    // bindings. Every parameter listed here must have a binding somewhere in the graph for
    // injection of this type to succeed.
    @Provides AuthenticationInteractor provideAuthenticationInteractor(Bus eventBus, LoginRequest loginRequest,
                                                                       GetBrandsRequest getBrandsRequest, BrandsPersister brandsPersister,
                                                                       SessionManager sessionManager, PushTokenProvider pushTokenProvider,
                                                                       ServerBrandMapper serverBrandMapper,
                                                                       PersonalDataRequest personalDataRequest, ServerUserMapper serverUserMapper,
                                                                       @IsOwnership BooleanPreference isOwnershipPreference,
                                                                       @Language StringPreference languagePreference,
                                                                       @Country StringPreference countryPreference) {

        // Arguments are positional and do not follow the parameter order; personalDataRequest goes
        // third. languagePreference and countryPreference have the same type, so swapping them
        // here would still compile but hand the interactor the country preference where it expects
        // the language one.
        return new AuthenticationInteractor(eventBus, loginRequest, personalDataRequest,
                sessionManager, pushTokenProvider, serverUserMapper, isOwnershipPreference,
                languagePreference, countryPreference);
    }

    // The method's own parameters cover Bus, LoginRequest, SessionManager and the other
    // authentication inputs, so Dagger must be able to resolve all of them before it can inject
    // this type, even though the constructor below takes only three.
    @Provides
    RetrieveBrandsInteractor provideRetrieveBrandsInteractor(Bus eventBus, LoginRequest loginRequest,
                                                             GetBrandsRequest getBrandsRequest, BrandsPersister brandsPersister,
                                                             SessionManager sessionManager, PushTokenProvider pushTokenProvider,
                                                             ServerBrandMapper serverBrandMapper, ServerUserMapper serverUserMapper,
                                                             @IsOwnership BooleanPreference isOwnershipPreference) {

        // The constructor gets the brands request, the brands persister and the brand mapper, and
        // no Bus, so unlike most interactors built here it is given no event bus.
        return new RetrieveBrandsInteractor(getBrandsRequest, brandsPersister, serverBrandMapper);
    }

    // The interactor gets the Bus binding plus the single request object it is paired with, which
    // is the shape most of the providers below share.
    @Provides ForgotPasswordInteractor provideForgotPasswordInteractor(Bus eventBus, ForgotPasswordRequest forgotPasswordRequest) {
        return new ForgotPasswordInteractor(eventBus, forgotPasswordRequest);
    }

    // Takes a SessionManager and PushTokenProvider alongside the request, the same two
    // collaborators the authentication provider passes on.
    @Provides RegisterPartnerInteractor provideRegisterPartnerInteractor(Bus eventBus, RegisterPartnerRequest registerRequest,
                                                                         SessionManager sessionManager, PushTokenProvider pushTokenProvider,
                                                                         ResourcesAccess resourcesAccess) {
        // Argument order is Bus, request, session manager, push token provider; the
        // register-without-partner provider below mirrors this order with a different request
        // type.
        return new RegisterPartnerInteractor(eventBus, registerRequest, sessionManager, pushTokenProvider);
    }

    // Parallel to the partner registration provider above: the only difference in what the
    // constructor receives is RegisterNoPartnerRequest instead of RegisterPartnerRequest.
    @Provides RegisterNoPartnerInteractor provideRegisterNoPartnerInteractor(Bus eventBus, RegisterNoPartnerRequest registerNoPartnerRequest,
                                                                             SessionManager sessionManager, PushTokenProvider pushTokenProvider,
                                                                             ResourcesAccess resourcesAccess) {
        return new RegisterNoPartnerInteractor(eventBus, registerNoPartnerRequest, sessionManager, pushTokenProvider);
    }

    // Combines two requests, the configuration request and the static URLs request, in one
    // interactor, so both request bindings must resolve for injection to succeed.
    @Provides ConfigInteractor provideConfigInteractor(Bus eventBus, ConfigRequest configRequest,
                                                       GetStaticUrlsRequest getStaticUrlsRequest) {
        return new ConfigInteractor(eventBus, configRequest, getStaticUrlsRequest);
    }

    // The @OneClick qualifier picks which BooleanPreference is injected; DeleteUserInteractor
    // receives the same qualified binding, so both interactors work against the preference that
    // this qualifier resolves to.
    @Provides SaveUserInteractor provideSaveUserInteractor(Bus eventBus, UserPersister userPersister, EmployeePersister employeePersister, @OneClick BooleanPreference oneClickPreference) {
        return new SaveUserInteractor(eventBus, userPersister, employeePersister, oneClickPreference);
    }

    // Receives the same UserPersister and EmployeePersister types as SaveUserInteractor, but
    // without the one-click preference.
    @Provides LoadUserInteractor provideLoadUserInteractor(Bus eventBus, UserPersister userPersister, EmployeePersister employeePersister) {
        return new LoadUserInteractor(eventBus, userPersister, employeePersister);
    }

    // Brings together a remote request, a local BillsPersister and a response mapper, so this
    // interactor has both a server source and a local store for bills available to it.
    @Provides
    EuroVIPSBillsInteractor provideEuroVIPSBillsInteractor(Bus eventBus, EuroVIPSBillsRequest euroVIPSBillsRequest, BillsPersister billsPersister, ServerEuroVIPSBillMapper euroVIPSBillMapper){
        return new EuroVIPSBillsInteractor(eventBus, euroVIPSBillsRequest, billsPersister, euroVIPSBillMapper);
    }

    // The @CountryCurrentLocation qualifier selects a StringPreference separate from the @Country
    // one used by authentication, so the two country values live in distinct bindings.
    @Provides FindCurrentLocationInteractor provideFindCurrentLocationInteractor(Bus bus, LocationProvider locationProvider, @CountryCurrentLocation StringPreference countryCurrentLocation) {
        return new FindCurrentLocationInteractor(bus, locationProvider, countryCurrentLocation);
    }

    // Needs nothing but the Bus binding, so the interactor takes no request, mapper or persister.
    @Provides
    FindCurrentCountryInteractor provideFindCurrentCountryInteractor(Bus bus) {
        return new FindCurrentCountryInteractor(bus);
    }

    // ServerUnityDataMapper is also what GetUnityFromBrandCodeInteractor receives, so a change to
    // that mapper's output affects both interactors.
    @Provides FindLocationPointsInteractor provideFindLocationPointsInteractor(Bus bus,
                                                                               GetUnitiesRequest getUnitiesRequest, ServerUnityDataMapper serverDataMapper) {
        return new FindLocationPointsInteractor(bus, getUnitiesRequest, serverDataMapper);
    }

    // The AddressSuggester comes from the domain layer through the graph; this module only pairs
    // it with the Bus.
    @Provides
    RequestAddressSuggestionsInteractor provideRequestAddressSuggestionsInteractor(Bus bus, AddressSuggester addressSuggester) {
        return new RequestAddressSuggestionsInteractor(bus, addressSuggester);
    }

    // The @UserId preference object itself is passed, not a value read here, in contrast to the
    // reservation providers below, which call get() while building.
    @Provides UpdateFavouriteStatusInteractor provideUpdateFavouriteStatusInteractor(Bus eventBus,
            UnityPersister unityPersister, FavouriteOrderPersister orderPersister,
                                                                                            @UserId StringPreference userIdPreference) {
        // Argument order matches the parameter order: Bus, unity persister, favourite order
        // persister, user id preference.
        return new UpdateFavouriteStatusInteractor(eventBus, unityPersister, orderPersister, userIdPreference);
    }

    // Pairs BrandsPersister with a ServicesProvider, so this interactor reads from local brand
    // storage rather than from a server request.
    @Provides GetActiveFiltersInteractor provideGetActiveFiltersInteractor(Bus eventBus, BrandsPersister brandsPersister, ServicesProvider servicesProvider) {
        return new GetActiveFiltersInteractor(eventBus, brandsPersister, servicesProvider);
    }

    // The identifier spelling Ballance is used as it stands in the interactor and request type
    // names; renaming one side alone would break the import.
    @Provides BallanceInteractor provideBallanceInteractor(Bus eventBus, BallanceRequest ballanceRequest) {
        return new BallanceInteractor(eventBus, ballanceRequest);
    }

    // Pairs the Bus with the logout request only; clearing local user data is handled by
    // DeleteUserInteractor, which is built separately further down.
    @Provides LogOutInteractor provideLogOutInteractor(Bus eventBus, LogoutRequest logoutRequest) {
        return new LogOutInteractor(eventBus, logoutRequest);
    }

    // ResourcesAccess is passed as the third argument, giving this interactor access to app
    // resources besides the personal data request.
    @Provides PersonalDataInteractor providePersonalDataInteractor(Bus eventBus, PersonalDataRequest personalDataRequest,
                                                                   ResourcesAccess resourcesAccess) {
        return new PersonalDataInteractor(eventBus, personalDataRequest, resourcesAccess);
    }

    // Combines the modification request with SessionManager and ResourcesAccess; the order is Bus,
    // request, session manager, resources.
    @Provides ModifyPersonalDataInteractor provideModifyPersonalDataInteractor(Bus eventBus, ModifyPersonalDataRequest modifyPersonalDataRequest,
                                                                               SessionManager sessionManager, ResourcesAccess resourcesAccess) {
        return new ModifyPersonalDataInteractor(eventBus, modifyPersonalDataRequest, sessionManager, resourcesAccess);
    }

    // The constructor receives the Bus, the activity request and the ServerVIPSActivityMapper; the
    // mapper is passed third even though BrandsPersister sits between request and mapper in the
    // parameter list.
    @Provides ActivityInteractor provideActivityInteractor(Bus eventBus, ActivityRequest activityRequest, BrandsPersister brandsPersister,
                                                           ServerVIPSActivityMapper mapper) {
        return new ActivityInteractor(eventBus, activityRequest, mapper);
    }

    // Request plus its dedicated mapper, the same request-and-mapper pairing used by several
    // providers below.
    @Provides PrepaidCardActivityInteractor providePrepaidCardActivityInteractor(Bus eventBus, PrepaidCardActivityRequest prepaidCardActivityRequest,
                                                                                 ServerPrepaidCardActivityMapper serverPrepaidCardActivityMapper) {
        return new PrepaidCardActivityInteractor(eventBus, prepaidCardActivityRequest, serverPrepaidCardActivityMapper);
    }

    // The @PrepaidCardBalance qualifier selects which StringPreference is injected; without it
    // Dagger could not tell this binding from the other string preferences in the graph.
    @Provides PrepaidCardInteractor providePrepaidCardInteractor(Bus eventBus, PrepaidCardRequest prepaidCardRequest,
                                                                 @PrepaidCardBalance StringPreference prepaidCardBalancePreference) {
        return new PrepaidCardInteractor(eventBus, prepaidCardRequest, prepaidCardBalancePreference);
    }

    // ObtainAuthorized, AddAuthorized and EditAuthorized all receive the same
    // ServerAuthorizedDataMapper type, so those three interactors map authorized data through one
    // mapper class.
    @Provides ObtainAuthorizedInteractor provideObtainAuthorizedInteractor(Bus eventBus, ObtainAuthorizedRequest authorizedRequest, ServerAuthorizedDataMapper mapper) {
        return new ObtainAuthorizedInteractor(eventBus, authorizedRequest, mapper);
    }

    // Uses ServerAssociatedDataMapper, a different mapper type from the authorized providers
    // around it.
    @Provides ObtainAssociatedInteractor provideObtainAssociatedInteractor(Bus eventBus, AssociatedRequest associatedRequest, ServerAssociatedDataMapper mapper) {
        return new ObtainAssociatedInteractor(eventBus, associatedRequest, mapper);
    }

    // Same three-argument shape as the obtain provider: Bus, request, authorized data mapper.
    @Provides AddAuthorizedInteractor provideAddAuthorizedInteractor(Bus eventBus, AddAuthorizedRequest addAuthorizedRequest, ServerAuthorizedDataMapper mapper) {
        return new AddAuthorizedInteractor(eventBus, addAuthorizedRequest, mapper);
    }

    // Same shape again, with EditAuthorizedRequest as the request.
    @Provides EditAuthorizedInteractor provideEditAuthorizedInteractor(Bus eventBus, EditAuthorizedRequest editAuthorizedRequest, ServerAuthorizedDataMapper mapper) {
        return new EditAuthorizedInteractor(eventBus, editAuthorizedRequest, mapper);
    }

    // Unlike its obtain, add and edit siblings, the delete variant gets no mapper, only the Bus
    // and the request.
    @Provides DeleteAuthorizedInteractor provideDeleteAuthorizedInteractor(Bus eventBus, DeleteAuthorizedRequest deleteAuthorizedRequest) {
        return new DeleteAuthorizedInteractor(eventBus, deleteAuthorizedRequest);
    }

    // Takes five collaborators: Bus, promos request, campaign mapper, campaign persister and
    // SessionManager, in that order; ServerCampaignMapper is also given to
    // GetUnityCampaignsInteractor.
    @Provides LoadCampaignInteractor provideLoadCampaignInteractor(Bus eventBus, LoadPromosRequest getPromosRequest,
                                                                   ServerCampaignMapper dataMapper, CampaignPersister persister,
                                                                   SessionManager sessionManager) {
        // LoadPromosRequest is passed under the name getPromosRequest; the interactor receives it
        // as its second argument.
        return new LoadCampaignInteractor(eventBus, getPromosRequest, dataMapper, persister, sessionManager);
    }

    // Receives exactly the same four dependencies, in the same order, as
    // UpdateFavouriteStatusInteractor, including the @UserId preference object rather than its
    // value.
    @Provides GetFavouritesInteractor provideGetFavouritesInteractor(Bus eventBus,
                                                                     UnityPersister unityPersister,
                                                                     FavouriteOrderPersister orderPersister,
                                                                     @UserId StringPreference userIdPreference) {
        return new GetFavouritesInteractor(eventBus, unityPersister, orderPersister, userIdPreference);
    }

    // Gets only the Bus and UnityPersister, so this interactor works from locally stored unity
    // data with no request.
    @Provides
    UnityDetailInteractor provideUnityDetailInteractor(Bus eventBus, UnityPersister unityPersister) {
        return new UnityDetailInteractor(eventBus, unityPersister);
    }

    // Shares the ServerCampaignMapper type with LoadCampaignInteractor but draws its data from a
    // per-unity campaigns request.
    @Provides
    GetUnityCampaignsInteractor provideGetUnityCampaignsInteractor(Bus eventBus, GetUnityCampaignsRequest getUnityCampaignsRequest, ServerCampaignMapper serverCampaignMapper) {
        return new GetUnityCampaignsInteractor(eventBus, getUnityCampaignsRequest, serverCampaignMapper);
    }


    // ServerReservationsDataMapper is given to this, DayAvailabilityInteractor and
    // GetReservationsInteractor, so all three share one mapper type for reservation data.
    @Provides ReservationsAvailabilityInteractor provideReservationsAvailabilityInteractor(Bus eventBus, ReservationsAvailabilityRequest request, ServerReservationsDataMapper mapper) {
        return new ReservationsAvailabilityInteractor(eventBus, request, mapper);
    }

    // The SimpleDateFormat comes from the graph, so its pattern is fixed wherever that binding is
    // defined; PerformReservationInteractor receives the same binding.
    @Provides DayAvailabilityInteractor provideDayAvailabilityInteractor(Bus eventBus, DayAvailabilityRequest dayAvailabilityRequest, SimpleDateFormat simpleDateFormat, ServerReservationsDataMapper mapper) {
        return new DayAvailabilityInteractor(eventBus, dayAvailabilityRequest, simpleDateFormat, mapper);
    }

    // QRManager is a UI utility from the app package, so this interactor depends on app-side code
    // rather than only core types.
    @Provides GenerateQRInteractor provideGenerateQRInteractor(Bus eventBus, QRManager qrManager) {
        return new GenerateQRInteractor(eventBus, qrManager);
    }

    // Parameter and argument order differ here: the request comes first, and the user id value is
    // passed fourth, ahead of the persister.
    @Provides GetReservationsInteractor provideGetReservationsInteractor(GetReservationsRequest getReservationsRequest, Bus eventBus, ServerReservationsDataMapper serverReservationsDataMapper, ReservationPersister reservationPersister, @UserId StringPreference userId) {
        // userId.get() runs while the interactor is being built, so the interactor holds the value
        // read at that moment; because the provider is unscoped, each new injection reads again.
        // Example: inject while the preference holds A and then change it to B, and the existing
        // instance keeps A while the next injection receives B.
        return new GetReservationsInteractor(getReservationsRequest, eventBus, serverReservationsDataMapper, userId.get(), reservationPersister);
    }

    // The request is the first parameter and the first argument, with the Bus second, unlike most
    // providers where the Bus leads.
    @Provides PerformReservationInteractor providePerformReservationInteractor(PerformReservationRequest performReservationRequest, Bus eventBus, SimpleDateFormat simpleDateFormat, @UserId StringPreference userId) {
        // As with reservations, the user id is read once here through get(), so a later change to
        // the preference does not reach an already built instance.
        return new PerformReservationInteractor(performReservationRequest, eventBus, simpleDateFormat, userId.get());
    }

    // Same pattern as the two providers above: the user id is a value captured at injection time,
    // not the preference object.
    @Provides DeleteReservationInteractor provideDeleteReservationInteractor(Bus eventBus, DeleteReservationRequest deleteReservationRequest, @UserId StringPreference userId) {
        // Argument order is Bus, delete request, then the user id string read by get().
        return new DeleteReservationInteractor(eventBus, deleteReservationRequest, userId.get());
    }

    // Five StringPreference parameters are separated only by qualifiers, @UserId,
    // @NotificationsToken, @Language, @DeviceType and @FacebookId, alongside two device requests
    // and the push token provider.
    @Provides PutDeviceInteractor providePutDeviceInteractor(Bus eventBus, DeviceLoggedRequest deviceLoggedRequest, @UserId StringPreference idUserPreference,
                                                             @NotificationsToken StringPreference notificationsTokenPreference, @Language StringPreference languagePreference,
                                                             @DeviceType StringPreference deviceTypePreference, @FacebookId StringPreference facebookId,
                                                             DeviceAnonymousRequest deviceAnonymousRequest, PushTokenProvider pushTokenProvider) {
        // The constructor order differs from the parameter order: facebookId is passed second
        // among the preferences, before notificationsTokenPreference. All five have the same type,
        // so a mix-up in this list would compile and silently feed one stored value into another
        // slot.
        return new PutDeviceInteractor(eventBus, deviceLoggedRequest, idUserPreference, facebookId, notificationsTokenPreference, languagePreference, deviceTypePreference, deviceAnonymousRequest, pushTokenProvider);
    }

    // cardType and userType are both IntPreference and go first and third in the constructor call;
    // the qualifiers @CardType and @UserTypePref are the only thing separating them at injection.
    @Provides HomeImagesInteractor provideHomeImagesInteractor(@CardType IntPreference cardType, @HomeImages StringMapPreference imagePreferences, @UserTypePref IntPreference userType, Bus eventBus) {
        // The Bus is the last argument here, the reverse of the usual Bus-first order, so the
        // constructor's own parameter order must be kept in step with this call.
        return new HomeImagesInteractor(cardType, imagePreferences, userType, eventBus);
    }

    // @SectionsImages picks a StringArrayPreference distinct from the
    // @AllowedSSIDsForWifiAutoConnect one given to the wifi SSID interactor.
    @Provides SectionsImagesInteractor provideSectionsImagesInteractor(@SectionsImages StringArrayPreference sectionPreference, Bus mEventBus) {
        return new SectionsImagesInteractor(sectionPreference, mEventBus);
    }

    // Pairs the Bus with the date request; the Bus parameter here is named bus rather than
    // eventBus, with no difference to Dagger, which matches by type.
    @Provides DateInteractor provideDateInteractor(Bus bus, DateRequest dateRequest) {
        return new DateInteractor(bus, dateRequest);
    }

    // The Application binding supplies an Android context from the graph; together with the image
    // loader it lets this interactor work with images and files outside any single screen.
    @Provides ImageToFileInteractor provideImageToFileInteractor(Application application, Bus bus, PicassoImageLoader picassoImageLoader) {
        return new ImageToFileInteractor(application, bus, picassoImageLoader);
    }

    // Request and mapper for counting campaigns, in the request-then-mapper order used throughout
    // the module.
    @Provides CountCampaignsEuroVIPSInteractor provideCountCampaignsEuroVIPSInteractor(Bus eventBus, CountCampaignsEuroVIPSRequest countRequest, ServerCountCampaignsEuroVIPSMapper mapper) {
        return new CountCampaignsEuroVIPSInteractor(eventBus, countRequest, mapper);
    }

    // LoadLocalAlerts, DeleteLocalAlerts, SaveRemoteAlert and MarkPaymentAlertsAsRead all receive
    // the AlertPersister type, so they operate through one persister class.
    @Provides LoadLocalAlertsInteractor provideLoadLocalAlertsInteractor(Bus eventBus, AlertPersister alertPersister) {
        return new LoadLocalAlertsInteractor(eventBus, alertPersister);
    }

    // Same two dependencies as the load provider above: Bus and AlertPersister.
    @Provides DeleteLocalAlertsInteractor provideDeleteLocalAlertsInteractor(Bus eventBus, AlertPersister alertPersister) {
        return new DeleteLocalAlertsInteractor(eventBus, alertPersister);
    }

    // Receives only the persister and no Bus, so the constructor takes a single argument.
    @Provides SaveRemoteAlertInteractor provideSaveRemoteAlertInteractor(AlertPersister alertPersister) {
        return new SaveRemoteAlertInteractor(alertPersister);
    }

    // Pairs the Bus with the user payment request; the next three providers follow the same
    // two-argument shape with other payment requests.
    @Provides GenerateUserPaymentInteractor provideGenerateUserPaymentInteractor(Bus eventBus, GenerateUserPaymentRequest generateUserPaymentRequest) {
        return new GenerateUserPaymentInteractor(eventBus, generateUserPaymentRequest);
    }

    // The payment form request is the interactor's only collaborator besides the Bus.
    @Provides GetPaymentFormInteractor provideGetPaymentFormInteractor(Bus eventBus, PaymentFormRequest paymentFormRequest) {
        return new GetPaymentFormInteractor(eventBus, paymentFormRequest);
    }

    // Same shape, with PaymentStatusRequest.
    @Provides GetPaymentStatusInteractor provideGetPaymentStatusInteractor(Bus eventBus, PaymentStatusRequest paymentStatusRequest) {
        return new GetPaymentStatusInteractor(eventBus, paymentStatusRequest);
    }

    // Same shape, with GenerateOneClickPaymentRequest.
    @Provides GenerateOneClickPaymentInteractor provideGenerateOneClickPaymentInteractor(Bus eventBus, GenerateOneClickPaymentRequest generateOneClickPaymentRequest) {
        return new GenerateOneClickPaymentInteractor(eventBus, generateOneClickPaymentRequest);
    }

    // Needs only the Bus, so nothing from the server or storage layers is injected.
    @Provides LoadUnityPointInteractor provideLoadUnityPointInteractor(Bus eventBus) {
        return new LoadUnityPointInteractor(eventBus);
    }

    // Request and its dedicated ServerUnityOrderInfoMapper.
    @Provides GetUnityOrderInfoInteractor provideGetUnityOrderInfoInteractor(Bus eventBus, GetUnityOrderInfoRequest getUnityOrderInfoRequest, ServerUnityOrderInfoMapper orderInfoMapper) {
        return new GetUnityOrderInfoInteractor(eventBus, getUnityOrderInfoRequest, orderInfoMapper);
    }

    // Request and its dedicated dishes menu mapper, used together to fetch and map a unity's menu.
    @Provides GetUnityOrderDishesMenuInteractor provideGetUnityOrderDishesMenuInteractor(Bus eventBus, GetUnityOrderDishesMenuRequest menuRequest, ServerUnityOrderDishesMenuMapper menuMapper) {
        return new GetUnityOrderDishesMenuInteractor(eventBus, menuRequest, menuMapper);
    }

    // Pairs the Bus with a single request, in the same shape as the other one-click providers.
    @Provides HasOneClickInteractor provideHasOneClickInteractor(Bus eventBus, HasOneClickRequest hasOneClickRequest) {
        return new HasOneClickInteractor(eventBus, hasOneClickRequest);
    }

    // FavouriteOrderPersister is shared by type with the favourites providers, and the @UserId
    // preference object is passed rather than a value read here.
    @Provides SaveOrderInteractor provideSaveOrderInteractor(Bus eventBus, FavouriteOrderPersister orderPersister, @UserId StringPreference userIdPreference) {
        return new SaveOrderInteractor(eventBus, orderPersister, userIdPreference);
    }

    // Request plus ServerSendQrDataMapper; the promo QR variant further down uses a different
    // request and no mapper.
    @Provides SendQrInteractor provideSendQrInteractor(Bus eventBus, SendQrRequest sendQrRequest, ServerSendQrDataMapper sendQrDataMapper) {
        return new SendQrInteractor(eventBus, sendQrRequest, sendQrDataMapper);
    }

    // Request plus ServerValidateOrderMapper, in the request-then-mapper order.
    @Provides ValidateOrderInteractor provideValidateOrderInteractor(Bus eventBus, ValidateOrderRequest validateOrderRequest, ServerValidateOrderMapper validateOrderMapper) {
        return new ValidateOrderInteractor(eventBus, validateOrderRequest, validateOrderMapper);
    }

    // BaseOrderRequestData comes from the graph alongside the request, mapper and @UserId
    // preference, giving this interactor five constructor arguments in parameter order.
    @Provides DeleteOrderInteractor provideDeleteOrderInteractor(Bus eventBus, DeleteOrderRequest deleteOrderRequest, ServerDeleteOrderMapper serverDeleteOrderMapper, BaseOrderRequestData baseOrderRequestData, @UserId StringPreference userIdPreference) {
        return new DeleteOrderInteractor(eventBus, deleteOrderRequest, serverDeleteOrderMapper, baseOrderRequestData, userIdPreference);
    }

    @Provides DeleteOneClickPaymentInteractor provideDeleteOneClickPaymentInteractor(Bus eventBus, DeleteOneClickPaymentRequest deleteOneClickPaymentRequest) {
        return new DeleteOneClickPaymentInteractor(eventBus, deleteOneClickPaymentRequest);
    }

    // The request parameter is named getPartnerOneClickInfo but its type is
    // GetOneClickInfoRequest; Dagger resolves it by type, so the name has no effect on injection.
    @Provides GetOneClickInfoInteractor provideGetOneClickInfoInteractor(Bus eventBus, GetOneClickInfoRequest getPartnerOneClickInfo, ServerGetInfoOneClickMapper serverGetInfoOneClickMapper) {
        return new GetOneClickInfoInteractor(eventBus, getPartnerOneClickInfo, serverGetInfoOneClickMapper);
    }

    // OrderPersister is a different type from FavouriteOrderPersister, so orders handled here go
    // through a separate persister from saved favourite orders.
    @Provides GetOrdersInteractor provideGetOrdersInteractor(Bus eventBus, GetOrdersRequest ordersRequest, ServerGetOrdersMapper ordersMapper, OrderPersister orderPersister) {
        return new GetOrdersInteractor(eventBus, ordersRequest, ordersMapper, orderPersister);
    }

    // Request and ServerGetUnityDetailMapper; distinct from UnityDetailInteractor above, which
    // reads a UnityPersister instead.
    @Provides GetUnityDetailInteractor provideGetUnityDetailInteractor(Bus eventBus, GetUnityDetailRequest unityRequest, ServerGetUnityDetailMapper unityMapper) {
        return new GetUnityDetailInteractor(eventBus, unityRequest, unityMapper);
    }

    // Reuses the ServerUnityDataMapper type that FindLocationPointsInteractor receives.
    @Provides GetUnityFromBrandCodeInteractor provideGetUnityFromBrandCodeInteractor(Bus eventBus, GetUnityFromBrandCodeRequest unityRequest, ServerUnityDataMapper unityMapper) {
        return new GetUnityFromBrandCodeInteractor(eventBus, unityRequest, unityMapper);
    }

    // Pairs the Bus with the legal terms request; SetTermsReadInteractor below gets its own
    // separate request type.
    @Provides GetLegalTermsInteractor provideGetLegalTermsInteractor(Bus eventBus, LegalTermsRequest legalTermsRequest) {
        return new GetLegalTermsInteractor(eventBus, legalTermsRequest);
    }

    // Pairs the Bus with the check-in request only.
    @Provides OrderCheckInInteractor provideOrderCheckInInteractor(Bus eventBus, OrderCheckInRequest orderCheckInRequest) {
        return new OrderCheckInInteractor(eventBus, orderCheckInRequest);
    }

    // Like SaveRemoteAlertInteractor, this one gets only the AlertPersister and no Bus.
    @Provides MarkPaymentAlertsAsReadInteractor provideMarkPaymentAlertsAsReadInteractor(AlertPersister alertPersister) {
        return new MarkPaymentAlertsAsReadInteractor(alertPersister);
    }

    // The parameter list puts the mapper before ReadNewsPersister, but the constructor takes the
    // persister third and the mapper fourth; the two have different types, so a wrong order would
    // fail to compile rather than pass silently.
    @Provides GetNotificationsInteractor provideGetNotificationsInteractor(Bus eventBus, NotificationsRequest notificationsRequest, ServerNotificationsMapper notificationsMapper, ReadNewsPersister readNewsPersister) {
        return new GetNotificationsInteractor(eventBus, notificationsRequest, readNewsPersister, notificationsMapper);
    }

    // Same argument order as notifications: Bus, request, read news persister, then mapper.
    @Provides GetNewsInteractor provideGetNewsInteractor(Bus eventBus, NewsRequest newsRequest, ServerNewsMapper newsMapper, ReadNewsPersister readNewsPersister) {
        return new GetNewsInteractor(eventBus, newsRequest, readNewsPersister, newsMapper);
    }

    // Combines the summary request with ReadNewsPersister, the persister type shared by the
    // notification and news interactors.
    @Provides GetNotReadNewsAndNotificationsInteractor provideGetNotReadNewsAndNotificationsInteractor(Bus eventBus, GetSummaryOfNewsAndNotificationsRequest summaryOfNewsAndNotificationsRequest, ReadNewsPersister readNewsPersister) {
        return new GetNotReadNewsAndNotificationsInteractor(eventBus, summaryOfNewsAndNotificationsRequest, readNewsPersister);
    }

    // Takes only ReadNewsPersister and no Bus, so the constructor has a single argument.
    @Provides StoreNotReadNotificationsAndNewsInteractor provideStoreNotReadNotificationsAndNewsInteractor(ReadNewsPersister readNewsPersister) {
        return new StoreNotReadNotificationsAndNewsInteractor(readNewsPersister);
    }

    // Deletion gets both the delete request and ReadNewsPersister, so it has server and local
    // storage dependencies available.
    @Provides DeleteNotificationInteractor provideDeleteNotificationInteractor(Bus eventBus, DeleteNotificationRequest deleteNotificationRequest, ReadNewsPersister readNewsPersister) {
        return new DeleteNotificationInteractor(eventBus, deleteNotificationRequest, readNewsPersister);
    }

    // Passes the @UserId preference object, unlike the reservation providers that pass a value
    // read through get().
    @Provides SendQRPromoInteractor provideSendQRPromoInteractor(Bus eventBus, SendQRPromoRequest sendQRPromoRequest, @UserId StringPreference userIdPreference) {
        return new SendQRPromoInteractor(eventBus, sendQRPromoRequest, userIdPreference);
    }

    // The @AllowedSSIDsForWifiAutoConnect StringArrayPreference is handed over together with the
    // SSID request, so this interactor has both the server source and the stored list.
    @Provides
    GetWifiSSIDsInteractor provideGetWifiSSIDsInteractor(Bus eventBus, GetWifiSSIDsRequest getWifiSSIDsRequest, @AllowedSSIDsForWifiAutoConnect StringArrayPreference allowedSSIDsPreference) {
        return new GetWifiSSIDsInteractor(eventBus, getWifiSSIDsRequest, allowedSSIDsPreference);
    }

    // This is the only provider in the module that injects an InteractorExecutor; the wifi
    // connection manager also comes from the graph, which includes WifiUtilsModule.
    @Provides WifiConnectionInteractor provideWifiConnectionInteractor(Bus eventBus,
                                                                       VipsWifiConnectionManager vipsWifiConnectionManager,
                                                                       InteractorExecutor interactorExecutor) {
        return new WifiConnectionInteractor(eventBus, vipsWifiConnectionManager, interactorExecutor);
    }

    // @UserId and @UserLoginId are both StringPreference and sit second and third among the
    // preferences; only the qualifiers and the argument positions keep them apart.
    @Provides WifiAuthorizationInteractor provideWifiAuthorizationInteractor(Bus eventBus, UserPersister userPersister, @UserId StringPreference userIdPreference, @UserLoginId StringPreference userLoginId, @UserTypePref IntPreference userTypePreference) {
        return new WifiAuthorizationInteractor(eventBus, userPersister, userIdPreference, userLoginId, userTypePreference);
    }

    // Reuses the LoginRequest type also given to the authentication interactor, paired with the
    // @CardNumber preference.
    @Provides CheckPassInteractor provideCheckPassInteractor(Bus eventBus, LoginRequest loginRequest, @CardNumber StringPreference cardNumber) {
        return new CheckPassInteractor(eventBus, loginRequest, cardNumber);
    }

    // Pairs the Bus with the request that marks terms as read.
    @Provides SetTermsReadInteractor provideSetTermsReadInteractor(Bus eventBus, SetTermsReadRequest setTermsRequest) {
        return new SetTermsReadInteractor(eventBus, setTermsRequest);
    }

    // CreditCardList, DeleteCreditCardInfo and UpdateCreditCardInfo each get only the Bus and
    // their own request.
    @Provides ObtainCreditCardListInteractor provideObtainCreditCardListInteractor(Bus eventBus, CreditCardListRequest creditCardListRequest) {
        return new ObtainCreditCardListInteractor(eventBus, creditCardListRequest);
    }

    @Provides DeleteCreditCardInfoInteractor provideDeleteCreditCardInfoInteractor(Bus eventBus, DeleteCreditCardInfoRequest deleteCreditCardInfoRequest) {
        return new DeleteCreditCardInfoInteractor(eventBus, deleteCreditCardInfoRequest);
    }

    @Provides UpdateCreditCardInfoInteractor provideUpdateCreditCardInfoInteractor(Bus eventBus, UpdateCreditCardInfoRequest updateCreditCardInfoRequest) {
        return new UpdateCreditCardInfoInteractor(eventBus, updateCreditCardInfoRequest);
    }

    // Request plus MemberGetMemberMapper, which is a mapper type outside the Server-prefixed
    // group.
    @Provides MemberGetMemberActivityInteractor provideMemberGetMemberActivityInteractor(Bus eventBus, MemberGetMemberRequest memberGetMemberRequest, MemberGetMemberMapper memberGetMemberMapper) {
        return new MemberGetMemberActivityInteractor(eventBus, memberGetMemberRequest, memberGetMemberMapper);
    }

    // The recharge favourites get, add and remove providers each pair the Bus with one request and
    // no mapper.
    @Provides GetFavoritesRechargesInteractor provideGetFavoritesRechargesInteractor(Bus eventBus, RechargeFavoritesRequest rechargeFavoriteRequest) {
        return new GetFavoritesRechargesInteractor(eventBus, rechargeFavoriteRequest);
    }

    @Provides AddRechargeToFavoritesInteractor provideAddRechargeToFavoritesInteractor(Bus eventBus, AddRechargeToFavoriteRequest addRechargeToFavoriteRequest) {
        return new AddRechargeToFavoritesInteractor(eventBus, addRechargeToFavoriteRequest);
    }

    // The request type is named RemoveRechargeToFavoriteRequest while the interactor is
    // RemoveRechargeFromFavoritesInteractor; both names are used as they stand in their imports.
    @Provides RemoveRechargeFromFavoritesInteractor provideRemoveRechargeFromFavoritesInteractor(Bus eventBus, RemoveRechargeToFavoriteRequest removeRechargeToFavoriteRequest) {
        return new RemoveRechargeFromFavoritesInteractor(eventBus, removeRechargeToFavoriteRequest);
    }

    // Besides the persisters, the interactor receives eleven qualified preferences: six
    // StringPreference, three IntPreference and two BooleanPreference, each selected only by its
    // qualifier annotation.
    @Provides DeleteUserInteractor provideDeleteUserInteractor(Bus eventBus, UserPersister userPersister, EmployeePersister employeePersister, @OneClick BooleanPreference oneClickPreference,
                                                               @MemberGetMemberId StringPreference memberGetMemberIdPreference,
                                                               @StarbucksTickets IntPreference starbucksTicketsPreference,
                                                               @AccumulatedBalance IntPreference accumulatedBalancePreference,
                                                               @CardNumber StringPreference cardNumberPreference,
                                                               @UserLoginId StringPreference userLoginIdPreference,
                                                               @LegalConditionsAccepted BooleanPreference legalConditionsAcceptedPreference,
                                                               @RememberPassword StringPreference rememberPasswordPreference,
                                                               @RememberPasswordForWifi StringPreference rememberPasswordForWifiPreference,
                                                               @UserTheme IntPreference userThemePreference,
                                                               @UsernameSimple StringPreference usernameSimplePreference) {
        // All arguments are positional after the two persisters. Because six of the preferences
        // share StringPreference and three share IntPreference, a swap among same-typed ones, such
        // as card number and login id, would compile and hand the interactor the wrong stored
        // value; the list must match the constructor's own order exactly.
        return new DeleteUserInteractor(eventBus, userPersister, employeePersister, oneClickPreference, memberGetMemberIdPreference,
                starbucksTicketsPreference, accumulatedBalancePreference, cardNumberPreference, userLoginIdPreference, legalConditionsAcceptedPreference,
                rememberPasswordPreference, rememberPasswordForWifiPreference, userThemePreference, usernameSimplePreference);
    }

    // The fiscal data favourites get, remove and add providers follow the same Bus-plus-request
    // shape as the recharge favourites.
    @Provides GetFavoritesFiscalDataInteractor provideGetFavoritesFiscalDataInteractor(Bus eventBus, FiscalDataFavoritesRequest fiscalDataFavoritesRequest) {
        return new GetFavoritesFiscalDataInteractor(eventBus, fiscalDataFavoritesRequest);
    }

    @Provides RemoveFiscalDataFromFavoritesInteractor provideRemoveFiscalDataFromFavoritesInteractor(Bus eventBus, RemoveFiscalDataFromFavoriteRequest removeFiscalDataFromFavoriteRequest) {
        return new RemoveFiscalDataFromFavoritesInteractor(eventBus, removeFiscalDataFromFavoriteRequest);
    }

    // The request type is AddFiscalDataToFavoritesRequest and the interactor
    // AddFiscalDataToFavoriteInteractor; the singular and plural forms are used as they stand.
    @Provides AddFiscalDataToFavoriteInteractor provideAddFiscalDataToFavoriteInteractor(Bus eventBus, AddFiscalDataToFavoritesRequest addFiscalDataToFavoritesRequest) {
        return new AddFiscalDataToFavoriteInteractor(eventBus, addFiscalDataToFavoritesRequest);
    }

    // Pairs the Bus with the token request; the nonce interactor below is built from a separate
    // request type.
    @Provides GetPaypalTokenInteractor provideGetPaypalTokenInteractor(Bus eventBus, GetPaypalTokenRequest getPaypalTokenRequest) {
        return new GetPaypalTokenInteractor(eventBus, getPaypalTokenRequest);
    }

    // Pairs the Bus with AddNoncePaypalTokenRequest, the last binding in the module.
    @Provides AddNoncePaypalInteractor provideAddNoncePaypalInteractor(Bus eventBus, AddNoncePaypalTokenRequest addNoncePaypalTokenRequest) {
        return new AddNoncePaypalInteractor(eventBus, addNoncePaypalTokenRequest);
    }
}
