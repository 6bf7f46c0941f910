package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.models.AddFiscalDataToFavoriteData;
import com.torravio.valviro.core.server.models.AddNoncePaypalTokenData;
import com.torravio.valviro.core.server.models.AddPromoFromQRData;
import com.torravio.valviro.core.server.models.AddRechargeToFavoriteData;
import com.torravio.valviro.core.server.models.CreditCardAliasData;
import com.torravio.valviro.core.server.models.DeleteNotificationData;
import com.torravio.valviro.core.server.models.DeviceData;
import com.torravio.valviro.core.server.models.GetTicketData;
import com.torravio.valviro.core.server.models.NewReservationRequestData;
import com.torravio.valviro.core.server.models.RemoveFiscalDataToFavoriteData;
import com.torravio.valviro.core.server.models.RemoveRechargeToFavoriteData;
import com.torravio.valviro.core.server.models.ServerAuthorizedData;
import com.torravio.valviro.core.server.models.ServerConfirmOrderRequestData;
import com.torravio.valviro.core.server.models.ServerDeleteOrderRequestData;
import com.torravio.valviro.core.server.models.ServerForgotPasswordData;
import com.torravio.valviro.core.server.models.ServerLoginData;
import com.torravio.valviro.core.server.models.ServerRechargeCardData;
import com.torravio.valviro.core.server.models.ServerRegisterNewData;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.models.ServerRegisterPartnerData;
import com.torravio.valviro.core.server.models.ServerSendQrData;
import com.torravio.valviro.core.server.models.ServerValidateOrderRequestData;
import com.torravio.valviro.core.server.models.SetTermsAndConditionData;
import com.torravio.valviro.core.server.models.TicketPaymentData;
import com.torravio.valviro.core.server.models.UpdateCreditCardInfoData;
import com.torravio.valviro.core.server.responses.ActivityResponse;
import com.torravio.valviro.core.server.responses.AddNoncePaypalTokenResponse;
import com.torravio.valviro.core.server.responses.AddRechargeToFavoritesResponse;
import com.torravio.valviro.core.server.responses.AssociatedListResponse;
import com.torravio.valviro.core.server.responses.AuthenticationResponse;
import com.torravio.valviro.core.server.responses.AuthorizedListResponse;
import com.torravio.valviro.core.server.responses.BallanceResponse;
import com.torravio.valviro.core.server.responses.BrandsResponse;
import com.torravio.valviro.core.server.responses.ConfigResponse;
import com.torravio.valviro.core.server.responses.ConfirmOrderResponse;
import com.torravio.valviro.core.server.responses.CountCampaignsEuroVIPSResponse;
import com.torravio.valviro.core.server.responses.CreditCardListResponse;
import com.torravio.valviro.core.server.responses.DateResponse;
import com.torravio.valviro.core.server.responses.DayAvailabilityResponse;
import com.torravio.valviro.core.server.responses.DeleteOneClickResponse;
import com.torravio.valviro.core.server.responses.DeleteOrderResponse;
import com.torravio.valviro.core.server.responses.DeleteReservationResponse;
import com.torravio.valviro.core.server.responses.EuroVIPSResponse;
import com.torravio.valviro.core.server.responses.GenerateOneClickPaymentResponse;
import com.torravio.valviro.core.server.responses.GenerateUserPaymentResponse;
import com.torravio.valviro.core.server.responses.GetFiscalDataFavoritesResponse;
import com.torravio.valviro.core.server.responses.GetFriendsMemberGetMemberResponse;
import com.torravio.valviro.core.server.responses.GetLegalTermsResponse;
import com.torravio.valviro.core.server.responses.GetOneClickInfoResponse;
import com.torravio.valviro.core.server.responses.GetOrdersResponse;
import com.torravio.valviro.core.server.responses.GetPaypalTokenResponse;
import com.torravio.valviro.core.server.responses.GetRechargesFavoritesResponse;
import com.torravio.valviro.core.server.responses.GetReservationsResponse;
import com.torravio.valviro.core.server.responses.GetStaticUrlsResponse;
import com.torravio.valviro.core.server.responses.GetTicketResponse;
import com.torravio.valviro.core.server.responses.GetUnityDetailResponse;
import com.torravio.valviro.core.server.responses.HasOneClickResponse;
import com.torravio.valviro.core.server.responses.LoadCampaignResponse;
import com.torravio.valviro.core.server.responses.LogoutResponse;
import com.torravio.valviro.core.server.responses.NewReservationResponse;
import com.torravio.valviro.core.server.responses.NewsResponse;
import com.torravio.valviro.core.server.responses.NotificationsResponse;
import com.torravio.valviro.core.server.responses.OrderCheckInResponse;
import com.torravio.valviro.core.server.responses.PaymentFormResponse;
import com.torravio.valviro.core.server.responses.PaymentStatusResponse;
import com.torravio.valviro.core.server.responses.PrepaidCardActivityResponse;
import com.torravio.valviro.core.server.responses.PrepaidCardRechargeResponse;
import com.torravio.valviro.core.server.responses.PrepaidCardResponse;
import com.torravio.valviro.core.server.responses.ProfileResponse;
import com.torravio.valviro.core.server.responses.ReservationsAvailabilityResponse;
import com.torravio.valviro.core.server.responses.SendQrResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.server.responses.StarbucksUnityOrderDishesMenuResponse;
import com.torravio.valviro.core.server.responses.SummaryOfNewsAndNotificationsResponse;
import com.torravio.valviro.core.server.responses.TopUpWithOneClickResponse;
import com.torravio.valviro.core.server.responses.UnitiesResponse;
import com.torravio.valviro.core.server.responses.UnityCampaignsResponse;
import com.torravio.valviro.core.server.responses.UnityOrderDishesMenuResponse;
import com.torravio.valviro.core.server.responses.UnityOrderInfoResponse;
import com.torravio.valviro.core.server.responses.UnityResponse;
import com.torravio.valviro.core.server.responses.ValidateOrderResponse;
import com.torravio.valviro.core.server.responses.WifiConfigResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface ApiClient {

    /**
     * Generate one-click token for a new credit card
     * @param userId
     * @param creditCardAliasData
     * @return
     */
    @POST("/users/{userId}/oneclick/")
    GenerateOneClickPaymentResponse generateOneClickPayment(@Path("userId") String userId, @Body CreditCardAliasData creditCardAliasData);

    /**
     * Get one-click info
     * @param userId
     * @return
     */
    @GET("/users/{userId}/oneclick/info/")
    GetOneClickInfoResponse getOneClickInfo(@Path("userId") String userId);

    /**
     * Confirm order and get payment info
     * @param userId
     * @param confirmOrderRequestData
     * @return
     */
    @POST("/users/{userId}/orders/")
    ConfirmOrderResponse confirmOrder(@Path("userId") String userId, @Body ServerConfirmOrderRequestData confirmOrderRequestData);

    /**
     * Cancel an order
     * @param userId
     * @param orderId
     * @param deleteOrderRequestData
     * @return
     */
    @POST("/users/{userId}/orders/{order}/cancel/")
    DeleteOrderResponse deleteOrder(@Path("userId") String userId, @Path("order") String orderId, @Body ServerDeleteOrderRequestData deleteOrderRequestData);

    /**
     * Delete one-click token
     * @param userId
     * @return
     */
    @DELETE("/users/{userId}/oneclick/")
    DeleteOneClickResponse deleteOneClick(@Path("userId") String userId);

    /**
     * Update credit card info
     * @param userId
     * @param updateCreditCardInfoData
     * @return
     */
    @POST("/users/{userId}/oneclick/updateInfo")
    ServerResponse updateCreditCardInfo(@Path("userId") String userId, @Body UpdateCreditCardInfoData updateCreditCardInfoData);

    /**
     * Delete a credit card
     * @param userId
     * @param id
     * @return
     */
    @DELETE("/users/{userId}/oneclick/delete/{id}")
    ServerResponse deleteCreditCardInfo(@Path("userId") String userId, @Path("id") String id);

    /**
     * Load all the users campaigns
     * @param userId
     * @param params
     * @return
     */
    @GET("/users/{userId}/campaigns/")
    LoadCampaignResponse getCampaigns(@Path("userId") String userId, @QueryMap Map<String, String> params);

    /**
     * Load the mkt campaigns
     * @param params
     * @return
     */
    @GET("/campaigns/mkt/")
    LoadCampaignResponse getAnonymousCampaigns(@QueryMap Map<String, String> params);

    /**
     * Load the campaigns of a unity
     * @param unityId
     * @param country
     * @return
     */
    @GET("/unities/{unityId}/campaigns/")
    UnityCampaignsResponse getUnityCampaigns(@Path("unityId") String unityId, @Query("countryUnity") String country);

    /**
     * Count the campaigns and EuroVIPS of the user
     * @param userId
     * @param params
     * @return
     */
    @GET("/users/{userId}/campaigns/countCampaignsEurovips/")
    CountCampaignsEuroVIPSResponse getCountCampaignsEuroVIPS(@Path("userId") String userId, @QueryMap Map<String, String> params);

    /**
     * Validate an order
     * @param userId
     * @param validateOrderRequestData
     * @return
     */
    @POST("/users/{userId}/orders/")
    ValidateOrderResponse validateOrder(@Path("userId") String userId, @Body ServerValidateOrderRequestData validateOrderRequestData);

    /**
     * Get unity detail
     * @param unityId
     * @return
     */
    @GET("/unities/{unityId}/")
    GetUnityDetailResponse getUnityDetail(@Path("unityId") String unityId);

    /**
     * Looks up a unity by brand code rather than by unity id, unlike getUnityDetail, which takes
     * the id in /unities/{unityId}/. It returns a UnityResponse, not a GetUnityDetailResponse.
     * This path has no trailing slash, so it must be kept exactly as written when requests are
     * matched against it.
     */
    @GET("/unities/brand/{brandCode}")
    UnityResponse getUnityFromBrandCode(@Path("brandCode") String brandCode);

    /**
     * Get unities list
     * @param params
     * @return
     */
    @GET("/unities/")
    UnitiesResponse getUnities(@QueryMap Map<String, String> params);

    /**
     * Get general information for generating payment
     * @param userId
     * @param paymentId
     * @return
     */
    @POST("/users/{userId}/payments/{paymentId}/")
    PaymentFormResponse getPaymentForm(@Path("userId") String userId, @Path("paymentId") String paymentId);

    /**
     * Get payment status
     * @param userId
     * @param paymentId
     * @return
     */
    @GET("/users/{userId}/payments/{paymentId}/")
    PaymentStatusResponse getPaymentStatus(@Path("userId") String userId, @Path("paymentId") String paymentId);

    /**
     * Get active recharges favorites
     * @param userId
     * @return
     */
    @GET("/users/{userId}/recharge/favorites")
    GetRechargesFavoritesResponse getRechargesFavorites(@Path("userId") String userId);

    /**
     * Add recharge favorite
     * @param userId
     * @param addRechargeToFavoriteData
     * @return
     */
    @POST("/users/{userId}/recharge/favorites/add")
    AddRechargeToFavoritesResponse addRechargeToFavorites(@Path("userId") String userId, @Body AddRechargeToFavoriteData addRechargeToFavoriteData);

    /**
     * Remove recharge favorite
     * @param userId
     * @param removeRechargeToFavoriteData
     * @return
     */
    @POST("/users/{userId}/recharge/favorites/remove")
    ServerResponse removeRechargeFromFavorites(@Path("userId") String userId, @Body RemoveRechargeToFavoriteData removeRechargeToFavoriteData);

    /**
     * Add Paypal Token
     * @param userId
     * @param addNoncePaypalTokenData
     * @return
     */
    @POST("/users/{userId}/paypal/addNonce")
    AddNoncePaypalTokenResponse addNonce(@Path("userId") String userId, @Body AddNoncePaypalTokenData addNoncePaypalTokenData);

    /**
     * Get Paypal Token
     * @param userId
     * @return
     */
    @GET("/users/{userId}/paypal/getToken")
    GetPaypalTokenResponse getPaypalToken(@Path("userId") String userId);

    /**
     * Generate a payment to top up the prepaid card
     * @param userId
     * @param serverRechargeCardData
     * @return
     */
    @POST("/users/{userId}/prepaid/topup/")
    GenerateUserPaymentResponse generateUserPayment(@Path("userId") String userId, @Body ServerRechargeCardData serverRechargeCardData);


    /**
     * Top up the prepaid card with one click
     * @param userId
     * @param serverRechargeCardData
     * @return
     */
    @POST("/users/{userId}/prepaid/topup/")
    TopUpWithOneClickResponse topUPWithOneClick(@Path("userId") String userId, @Body ServerRechargeCardData serverRechargeCardData);

    /**
     * Get get prepaid card recharge activity
     * @param userId
     * @return
     */
    @GET("/users/{userId}/prepaid/activity/")
    PrepaidCardActivityResponse getPrepaidCardActivity(@Path("userId") String userId);

    /**
     * Recharge the prepaid card
     * @param cardNumber
     * @param balance
     * @return
     */
    @POST("/users/{cardNumber}/prepaidcard/recharge/")
    PrepaidCardRechargeResponse setPrepaidCardCharge(@Path("cardNumber") String cardNumber, @Body float balance);

    /**
     * Get get prepaid card balance
     * @param userId
     * @return
     */
    @GET("/users/{userId}/prepaid/")
    PrepaidCardResponse getPrepaidCard(@Path("userId") String userId);

    /**
     * Get get has one click
     * @param userId
     * @return
     */
    @GET("/users/{userId}/oneclick/")
    HasOneClickResponse getHasOneClick(@Path("userId") String userId);

    /**
     * Get get credit card list
     * @param userId
     * @return
     */
    @GET("/users/{userId}/oneclick/list")
    CreditCardListResponse getCreditCardList(@Path("userId") String userId);

    /**
     * Get the invited friends or the information of the Member Get Member offer
     * @param userId
     * @return
     */
    @GET("/users/{userId}/mgm")
    GetFriendsMemberGetMemberResponse getFriendsMemberGetMember(@Path("userId") String userId);

    /**
     * Add fiscal data of a booking order to favorite
     * @param userId
     * @return
     */
    @POST("/users/{userId}/fiscaldata/favorites/add")
    ServerResponse addFiscalDataToFavourite(@Path("userId") String userId, @Body AddFiscalDataToFavoriteData addFiscalDataToFavoriteData);

    /**
     * Remove fiscal data from favorites
     * @param userId
     * @return
     */
    @POST("/users/{userId}/fiscaldata/favorites/remove")
    ServerResponse removeFiscalDataFromFavorites(@Path("userId") String userId, @Body RemoveFiscalDataToFavoriteData removeFiscalDataToFavoriteData);

    /**
     * Get favorite fiscal data information
     * @param userId
     * @return
     */
    @GET("/users/{userId}/fiscaldata/favorites")
    GetFiscalDataFavoritesResponse getFavouritesFiscalData(@Path("userId") String userId);

    /**
     * Method to get the tickets details
     * @param userId
     * @return
     */
    @POST("/users/{userId}/ticket/")
    GetTicketResponse getTicket(@Path("userId") String userId, @Body GetTicketData getTicketData);

    /**
     * Method to process payment of order
     * @param userId
     * @param ticketPaymentData
     * @return
     */
    @POST("/users/{userId}/ticket/payment")
    GetTicketResponse ticketPayment(@Path("userId") String userId, @Body TicketPaymentData ticketPaymentData);

    /**
     * Get user orders
     * @param userId
     * @return
     */
    @GET("/users/{userId}/orders/")
    GetOrdersResponse getOrders(@Path("userId") String userId);

    /**
     * Get unity order info
     * @param unityId
     * @return
     */
    @GET("/unities/{unityId}/orderInfo/")
    UnityOrderInfoResponse getUnityOrderInfo(@Path("unityId") String unityId);

    /**
     * Send the check-in of an order
     * @param userId
     * @param orderId
     * @return
     */
    @POST("/users/{userId}/orders/{orderId}/checkin/")
    OrderCheckInResponse sendOrderCheckIn(@Path("userId") String userId, @Path("orderId") String orderId);

    /**
     * Get starbucks dishes menu
     * @param menuId
     * @return
     */
    @GET("/menus/{menuId}/")
    StarbucksUnityOrderDishesMenuResponse getStarbucksDishesMenu(@Path("menuId") String menuId);

    /**
     * Get unity dishes menu
     * @param menuId
     * @return
     */
    @GET("/menus/{menuId}/")
    UnityOrderDishesMenuResponse getDishesMenu(@Path("menuId") String menuId);

    /**
     * Get Reservation Availability
     * @param unityId
     * @return
     */
    @GET("/unities/{unityId}/availability/")
    ReservationsAvailabilityResponse getReservationAvailability(@Path("unityId") String unityId);

    /**
     * Get Day Availability
     * @param unityId
     * @param bookingDate
     * @param bookingDateTo
     * @return
     */
    @GET("/unities/{unityId}/availability/")
    DayAvailabilityResponse getDayAvailability(@Path("unityId") String unityId, @Query("from") String bookingDate, @Query("to") String bookingDateTo);

    /**
     * Perform a request for making a reservation
     * @param userId
     * @param reservationRequestData
     * @return
     */
    @POST("/users/{userId}/reservations/")
    NewReservationResponse performReservation(@Path("userId") String userId, @Body NewReservationRequestData reservationRequestData);

    /**
     * Method to get user reservations
     * @param userId
     * @return
     */
    @GET("/users/{userId}/reservations/")
    GetReservationsResponse getReservations(@Path("userId") String userId);

    /**
     * Method to delete reservations
     * @param userId
     * @param reservationId
     * @return
     */
    @DELETE("/users/{userId}/reservations/{reservationId}/")
    DeleteReservationResponse deleteReservation(@Path("userId") String userId, @Path("reservationId") String reservationId);

    /**
     * Method to get user legal terms
     * @return
     */
    @GET("/terms/")
    GetLegalTermsResponse getLegalTerms();

    /**
     * Method to get user information
     * @param userId
     * @return
     */
    @GET("/users/{userId}/profile/")
    ProfileResponse getProfile(@Path("userId") String userId);

    /**
     * Method to update user profile
     * @param userId
     * @param userModel
     * @return
     */
    @PUT("/users/{userId}/profile/")
    ServerResponse updateProfile(@Path("userId") String userId, @Body ServerRegisterNoPartnerData userModel);

    /**
     * Method to register a user without partner integration
     * @param userModel
     * @return
     */
    @POST("/users/")
    AuthenticationResponse registerNoPartner(@Body ServerRegisterNoPartnerData userModel);

    /**
     * Method to set terms and conditions as read
     * @param userId
     * @return
     */
    @PUT("/users/{userId}/profile/terms")
    ServerResponse setTermsRead(@Path("userId") String userId);

    /**
     * Method to set terms and conditions as read
     * @param userId
     * @param setTermsAndConditionData
     * @return
     */
    @PUT("/users/{userId}/profile/terms")
    ServerResponse setTermsRead(@Path("userId") String userId,@Body SetTermsAndConditionData setTermsAndConditionData);

    /**
     * Method to login
     * @param loginInfoData
     * @return
     */
    @POST("/login/")
    AuthenticationResponse login(@Body ServerLoginData loginInfoData);

    /**
     * Method to logout
     * @return
     */
    @GET("/logout/")
    LogoutResponse logout();

    /**
     * Method to register user as partner
     * @param userModel
     * @return
     */
    @POST("/register/")
    ServerResponse registerPartner(@Body ServerRegisterPartnerData userModel);

    /**
     * Method to register a new user
     * @param registerNewData
     * @return
     */
    @POST("/users/")
    ServerResponse registerNew(@Body ServerRegisterNewData registerNewData);

    /**
     * Method to recover user password
     * @param forgotPasswordData
     * @return
     */
    @POST("/recoverpassword/")
    ServerResponse recoverPassword(@Body ServerForgotPasswordData forgotPasswordData);

    /**
     * Method to get the static urls
     * @return
     */
    @GET("/external/staticUrls/")
    GetStaticUrlsResponse getStaticUrlsInfo();

    /**
     * Method to get users euro vips
     * @param userId
     * @return
     */
    @GET("/users/{userId}/eurovips/")
    EuroVIPSResponse getUserEuroVIPS(@Path("userId") String userId);

    /**
     * Method to get user balance
     * @param userId
     * @return
     */
    @GET("/users/{userId}/balance/")
    BallanceResponse getBallance(@Path("userId") String userId);

    /**
     * Method to get user activity
     * @param userId
     * @return
     */
    @GET("/users/{userId}/activity/")
    ActivityResponse getActivity(@Path("userId") String userId);

    /**
     * Method to send a user qr content
     * @param userId
     * @param qrData
     * @return
     */
    @POST("/users/{userId}/qr/")
    SendQrResponse sendQrContent(@Path("userId") String userId, @Body ServerSendQrData qrData);

    /**
     * Method to add promo from qr
     * @param userId
     * @param addPromoFromQRData
     * @return
     */
    @POST("/users/{userId}/campaigns/qr")
    ServerResponse addPromoFromQR(@Path("userId") String userId, @Body AddPromoFromQRData addPromoFromQRData);

    /**
     * Method to update device information
     * @param device
     * @return
     */
    @PUT("/users/{userId}/device/")
    ServerResponse putDevice(@Path("userId") String userId, @Body DeviceData device);

    /**
     * Method to update anonymous device information
     * @param device
     * @return
     */
    @PUT("/info/device/")
    ServerResponse putAnonymousDevice(@Body DeviceData device);

    /**
     * Method to get the wifi configuration
     * @return
     */
    @GET("/wificonfig/")
    WifiConfigResponse getWifiConfig();

    /**
     * Method to get the brands list
     * @return
     */
    @GET("/unities/brands/")
    BrandsResponse getBrands();

    /**
     * Method to add an authorized card
     * @return
     */
    @POST("/users/{userId}/authorized/")
    ServerResponse addAuthorized(@Path("userId") String userId, @Body ServerAuthorizedData serverAuthorizedData);

    /**
     * Method to remove an authorized card
     * @return
     */
    @DELETE("/users/{userId}/authorized/{originalCardNumber}/")
    ServerResponse deleteAuthorized(@Path("userId") String userId, @Path("originalCardNumber") String originalCardNumber);


    /**
     * Method to update an authorized card
     * @return
     */
    @PUT("/users/{userId}/authorized/{originalCardNumber}/")
    ServerResponse updateAuthorized(@Path("userId") String userId, @Path("originalCardNumber") String originalCardNumber, @Body ServerAuthorizedData serverAuthorizedData);

    /**
     * Method to get a list of users´s authorized
     * @return
     */
    @GET("/users/{userId}/authorized/")
    AuthorizedListResponse getAuthorizedList(@Path("userId") String userId);

    /**
     * Method to delete notification
     * @return
     */
    @POST("/users/{userId}/notification/delete")
    ServerResponse deleteNotification(@Path("userId") String userId, @Body DeleteNotificationData deleteNotificationData);

    /**
     * Method to get the ids of pending notifications and news
     * @return
     */
    @GET("/users/{userId}/notification/idsAndNews")
    SummaryOfNewsAndNotificationsResponse getSummaryOfNewsAndNotifications(@Path("userId") String userId);

    /**
     * Method to get news' lists
     * @return
     */
    @GET("/news")
    NewsResponse getNews();

    /**
     * Method to get the Mission And Principles Url
     * @return
     */
    @GET("/mission/")
    ServerResponse getMissionAndPrinciplesUrl();

    /**
     * Method to get notification's lists
     * @return
     */
    @GET("/users/{userId}/notification")
    NotificationsResponse getNotifications(@Path("userId") String userId);


    /**
     * Method to get System's configration
     * @return
     */
    @GET("/config/")
    ConfigResponse getConfig();

    /**
     * Method to get the list of associated to the current account
     * @param userId
     * @return
     */
    @GET("/users/{userId}/associated/")
    AssociatedListResponse getAssociatedList(@Path("userId") String userId);

    /**
     * Method to get the official date
     * @return
     */
    @GET("/date/")
    DateResponse getDate();
}
