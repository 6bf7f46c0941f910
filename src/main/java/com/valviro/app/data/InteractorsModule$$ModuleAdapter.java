/*
 * Registers the InteractorsModule with Dagger's object graph. The adapter tells the ModuleAdapter
 * base which modules to pull in and how strictly to check them, and it can build a fresh module
 * instance. getBindings then fills a BindingsGroup with one provides binding per interactor type.
 * Every provides adapter created there is handed the same module object. Keys are plain fully
 * qualified type-name strings, and lookups compare them character for character, so a key that
 * does not exactly spell the injected type's package and name is never found under that type.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.server.ApiModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * The type argument ties newModule's return type and getBindings' module parameter to
 * InteractorsModule.
 */
public final class InteractorsModule$$ModuleAdapter extends ModuleAdapter<InteractorsModule> {
  /**
   * Empty, so the module declares no entry-point types that the graph must be able to inject
   * directly; it adds only provides bindings.
   */
  private static final String[] INJECTS = new String[] {

  };

  /**
   * Also empty, so installing this module schedules no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };

  /**
   * Modules installed whenever this one is, so the interactor providers can draw on whatever
   * ApiModule and WifiUtilsModule bind without the caller listing those modules. Adding or
   * dropping an entry here changes what is available to those providers.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      ApiModule.class,
      WifiUtilsModule.class,
  };

  public InteractorsModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's parameter order: module class, entry-point types, static
    // injections, then overrides = false, so these bindings may not replace ones from other
    // modules. Next come the included modules and complete = false, which lets dependencies be
    // satisfied by other modules in the graph instead of being flagged against this module alone.
    // Last is library = true, so bindings that no consumer uses are not reported.
    super(InteractorsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Builds the module through its no-argument constructor, for the case where the graph holds only
   * the module class rather than an instance; the result is what getBindings later receives.
   */
  @Override public InteractorsModule newModule() {
    return new InteractorsModule();
  }

  /**
   * Contributes 90 entries, each mapping a key string to an adapter that holds the given module.
   * All 90 keys are distinct, and a BindingsGroup rejects a second contribution under an existing
   * key, so a new interactor needs a key that is not already in this list.
   */
  @Override public void getBindings(BindingsGroup bindings, InteractorsModule module) {
    // Each call pairs a key with a newly constructed adapter. The single module instance goes into
    // every adapter, so any state the module keeps is shared by all of these providers.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.AuthenticationInteractor", new InteractorsModule$$ModuleAdapter$ProvideAuthenticationInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.RetrieveBrandsInteractor", new InteractorsModule$$ModuleAdapter$ProvideRetrieveBrandsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.ForgotPasswordInteractor", new InteractorsModule$$ModuleAdapter$ProvideForgotPasswordInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.RegisterPartnerInteractor", new InteractorsModule$$ModuleAdapter$ProvideRegisterPartnerInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", new InteractorsModule$$ModuleAdapter$ProvideRegisterNoPartnerInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.ConfigInteractor", new InteractorsModule$$ModuleAdapter$ProvideConfigInteractorProvidesAdapter(module));
    // This key lives under com.valviro.app.domain, not the core package most entries use. The
    // string must name the package where the type is declared.
    bindings.contributeProvidesBinding("com.valviro.app.domain.interactors.SaveUserInteractor", new InteractorsModule$$ModuleAdapter$ProvideSaveUserInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valviro.app.domain.interactors.LoadUserInteractor", new InteractorsModule$$ModuleAdapter$ProvideLoadUserInteractorProvidesAdapter(module));
    // Adapter names need not match keys: the adapter named for EuroVIPS serves the
    // EuroVIPSBillsInteractor key, and only the key string decides which injected type it
    // supplies.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor", new InteractorsModule$$ModuleAdapter$ProvideEuroVIPSInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.FindCurrentLocationInteractor", new InteractorsModule$$ModuleAdapter$ProvideCurrentLocationInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valviro.app.domain.interactors.FindCurrentCountryInteractor", new InteractorsModule$$ModuleAdapter$ProvideCurrentCountryInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.FindLocationPointsInteractor", new InteractorsModule$$ModuleAdapter$ProvideLocationPointsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor", new InteractorsModule$$ModuleAdapter$ProvideRequestSuggestionsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", new InteractorsModule$$ModuleAdapter$ProvideUpdateUnitFavouriteInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetActiveFiltersInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetActiveFiltersInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.BallanceInteractor", new InteractorsModule$$ModuleAdapter$ProvideBallanceInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.LogOutInteractor", new InteractorsModule$$ModuleAdapter$ProvideLogoutInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.PersonalDataInteractor", new InteractorsModule$$ModuleAdapter$ProvidePersonalDataInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor", new InteractorsModule$$ModuleAdapter$ProvidePersonalDataModifyInteractorProvidesAdapter(module));
    // The numbered adapter here serves ActivityInteractor, not the ModifyPersonalDataInteractor
    // served on the previous line. When tracing which provider feeds a key, follow the adapter
    // class, not its name.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.ActivityInteractor", new InteractorsModule$$ModuleAdapter$ProvidePersonalDataModifyInteractorProvidesAdapter2(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor", new InteractorsModule$$ModuleAdapter$ProvidePrepaidCardActivityInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.PrepaidCardInteractor", new InteractorsModule$$ModuleAdapter$ProvidePrepaidCardInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor", new InteractorsModule$$ModuleAdapter$ProvideObtainAuthorizedInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.ObtainAssociatedInteractor", new InteractorsModule$$ModuleAdapter$ProvideObtainAssociatedInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.AddAuthorizedInteractor", new InteractorsModule$$ModuleAdapter$ProvideAddAuthorizedInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.EditAuthorizedInteractor", new InteractorsModule$$ModuleAdapter$ProvideEditAuthorizedInteractorProvidesAdapter(module));
    // The EditAuthorized-named adapter with suffix 2 serves DeleteAuthorizedInteractor, separately
    // from the EditAuthorizedInteractor entry above.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor", new InteractorsModule$$ModuleAdapter$ProvideEditAuthorizedInteractorProvidesAdapter2(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.LoadCampaignInteractor", new InteractorsModule$$ModuleAdapter$ProvideLoadPromotionInteractorProvidesAdapter(module));
    // LoadPromotion-named and FavouriteUnities-named adapters serve the LoadCampaignInteractor and
    // GetFavouritesInteractor keys respectively.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetFavouritesInteractor", new InteractorsModule$$ModuleAdapter$ProvideFavouriteUnitiesInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.UnityDetailInteractor", new InteractorsModule$$ModuleAdapter$ProvideUnityDetailInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor", new InteractorsModule$$ModuleAdapter$ProvideUnityCampaignsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.ReservationsAvailabilityInteractor", new InteractorsModule$$ModuleAdapter$ProvideReservationsAvailabilityInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.DayAvailabilityInteractor", new InteractorsModule$$ModuleAdapter$ProvideDayAvailabilityInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valviro.app.domain.interactors.GenerateQRInteractor", new InteractorsModule$$ModuleAdapter$ProvideQRGenerateInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetReservationsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetReservationsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.PerformReservationInteractor", new InteractorsModule$$ModuleAdapter$ProvidePerformReservationInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.DeleteReservationInteractor", new InteractorsModule$$ModuleAdapter$ProvideDeleteReservationInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.PutDeviceInteractor", new InteractorsModule$$ModuleAdapter$ProvidePutDeviceInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.HomeImagesInteractor", new InteractorsModule$$ModuleAdapter$ProvideHomeImagesInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", new InteractorsModule$$ModuleAdapter$ProvideSectionsImagesInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.DateInteractor", new InteractorsModule$$ModuleAdapter$ProvideDateInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valviro.app.domain.interactors.ImageToFileInteractor", new InteractorsModule$$ModuleAdapter$ProvideImageToFileInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.CountCampaignsEuroVIPSInteractor", new InteractorsModule$$ModuleAdapter$ProvideCountCampaignsEuroVIPSInteractorProvidesAdapter(module));
    // Names and keys diverge for the alert bindings. The ObtainAlerts adapter serves
    // LoadLocalAlertsInteractor, and on the next two lines DeletedAlerts serves
    // DeleteLocalAlertsInteractor and SendObtainedAlerts serves SaveRemoteAlertInteractor.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", new InteractorsModule$$ModuleAdapter$ProvideObtainAlertsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", new InteractorsModule$$ModuleAdapter$ProvideDeletedAlertsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor", new InteractorsModule$$ModuleAdapter$ProvideSendObtainedAlertsInteractorProvidesAdapter(module));
    // The Provides-prefixed payment adapters follow the same key rule; the prefix changes only the
    // adapter's class name.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor", new InteractorsModule$$ModuleAdapter$ProvidesUserPaymentInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetPaymentFormInteractor", new InteractorsModule$$ModuleAdapter$ProvidesPaymentFormInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetPaymentStatusInteractor", new InteractorsModule$$ModuleAdapter$ProvidesPaymentStatusInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor", new InteractorsModule$$ModuleAdapter$ProvidesOneClickPaymentInteractorProvidesAdapter(module));
    // This adapter reuses the LocationPoints name with suffix 2 but is bound to
    // LoadUnityPointInteractor, a key separate from the FindLocationPointsInteractor binding
    // higher up. The suffix keeps the two adapter class names distinct.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.LoadUnityPointInteractor", new InteractorsModule$$ModuleAdapter$ProvideLocationPointsInteractorProvidesAdapter2(module));
    // Suffixes 2 and 3 on the UnityCampaigns adapter name separate three adapters serving three
    // keys: GetUnityCampaignsInteractor above, and the order-info and dishes-menu interactors
    // here.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetUnityOrderInfoInteractor", new InteractorsModule$$ModuleAdapter$ProvideUnityCampaignsInteractorProvidesAdapter2(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor", new InteractorsModule$$ModuleAdapter$ProvideUnityCampaignsInteractorProvidesAdapter3(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.HasOneClickInteractor", new InteractorsModule$$ModuleAdapter$ProvideHasOneclickInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.SaveOrderInteractor", new InteractorsModule$$ModuleAdapter$ProvideSaveOrderInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.SendQrInteractor", new InteractorsModule$$ModuleAdapter$ProvideSendQrInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.ValidateOrderInteractor", new InteractorsModule$$ModuleAdapter$ProvideValidateOrderInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.DeleteOrderInteractor", new InteractorsModule$$ModuleAdapter$ProvideDeleteOrderInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor", new InteractorsModule$$ModuleAdapter$ProvideDeleteOneClickInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetOneClickInfoInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetOneClickInfoInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetOrdersInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetOrdersInteractorProvidesAdapter(module));
    // GetUnityDetailInteractor is its own key, distinct from the UnityDetailInteractor bound
    // earlier; similar names do not share a binding.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetUnityDetailInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetUnityDetailInteractorProvidesAdapter(module));
    // The GetUnityFromMenuCode-named adapter serves the GetUnityFromBrandCodeInteractor key.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetUnityFromMenuCodeInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetLegalTermsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.OrderCheckInInteractor", new InteractorsModule$$ModuleAdapter$ProvideOrderCheckInInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor", new InteractorsModule$$ModuleAdapter$ProvideMarkPaymentAlertsAsReadInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetNotificationsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetNotificationsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetNewsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetNewsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetNotReadNewsAndNotificationsInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetNotReadNewsAndNotificationsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.StoreNotReadNotificationsAndNewsInteractor", new InteractorsModule$$ModuleAdapter$ProvideStoreNotReadNotificationsAndNewsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.DeleteNotificationInteractor", new InteractorsModule$$ModuleAdapter$ProvideDeleteNotificationInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.SendQRPromoInteractor", new InteractorsModule$$ModuleAdapter$ProvideSendQRPromoInteractorProvidesAdapter(module));
    // These two keys sit in the core wificonnection package rather than core.interactors, so each
    // string names that declaring package.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.wificonnection.WifiConnectionInteractor", new InteractorsModule$$ModuleAdapter$ProvideWifiConnectionInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.wificonnection.WifiAuthorizationInteractor", new InteractorsModule$$ModuleAdapter$ProvideWifiAuthorizationInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.CheckPassInteractor", new InteractorsModule$$ModuleAdapter$ProvideCheckPassInteractorProvidesAdapter(module));
    // The CheckPass-named adapter with suffix 2 serves GetWifiSSIDsInteractor, distinct from the
    // CheckPassInteractor binding just above.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetWifiSSIDsInteractor", new InteractorsModule$$ModuleAdapter$ProvideCheckPassInteractorProvidesAdapter2(module));
    // These adapter class names drop the Provide prefix; the key string still alone decides the
    // served type.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.SetTermsReadInteractor", new InteractorsModule$$ModuleAdapter$SetTermsReadInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor", new InteractorsModule$$ModuleAdapter$ObtainCreditCardListInteractorProvidesAdapter(module));
    // The ObtainDelete-named adapter serves DeleteCreditCardInfoInteractor.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor", new InteractorsModule$$ModuleAdapter$ObtainDeleteCreditCardInfoInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor", new InteractorsModule$$ModuleAdapter$ProvideUpdateCreditCardInfoInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor", new InteractorsModule$$ModuleAdapter$ProvideMemberGetMemberActivityInteractorProvidesAdapter(module));
    // The MemberGetMemberActivity-named adapter with suffix 2 serves
    // GetFavoritesRechargesInteractor.
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor", new InteractorsModule$$ModuleAdapter$ProvideMemberGetMemberActivityInteractorProvidesAdapter2(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor", new InteractorsModule$$ModuleAdapter$ProvideAddRechargeToFavoritesInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor", new InteractorsModule$$ModuleAdapter$ProvideRemoveRechargeFromFavoritesInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valviro.app.domain.interactors.DeleteUserInteractor", new InteractorsModule$$ModuleAdapter$ProvideDeleteUserInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetFavoritesFiscalDataActivityInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor", new InteractorsModule$$ModuleAdapter$ProvideRemoveFavoritesFiscalDataInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor", new InteractorsModule$$ModuleAdapter$ProvideAddFiscalDataInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.GetPaypalTokenInteractor", new InteractorsModule$$ModuleAdapter$ProvideGetPaypalTokenInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.torravio.valviro.core.interactors.AddNoncePaypalInteractor", new InteractorsModule$$ModuleAdapter$ProvideAddNoncePaypalTokenInteractorProvidesAdapter(module));
  }
}
