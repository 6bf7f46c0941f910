/*
 * The contract the locator screen fulfils for LocatorPresenter. It moves the map, draws points and
 * address suggestions, shows unity, promotion and selection dialogs, messages and navigation, and
 * reports whether the user is registering or configuring shake-it. The presenter checks those two
 * states before choosing a unity dialog.
 */
package com.valviro.app.ui.locator;

import com.valviro.app.data.EntityOption;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.ui.common.activities.RefreshableView;
import com.torravio.valviro.core.data.Address;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.Unity;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.List;

public interface LocatorView extends RefreshableView {

  void setMapLocation(Location location);

  void setLocationPoints(List<LocationPoint> locationPoints);

  void showSuggestedAddresses(List<Address> suggestedAddresses);

  void showUnityDetail(Unity unity);

  void showPromoDetail(UICampaignData promo);

  /**
   * messageId is a string resource id such as R.string.locator_search_error.
   */
  void showMessage(int messageId, MessageType messageType);

  void showSelectionDialog(List<EntityOption> options);

  void showUnitySelectionDialog(Unity unity);

  void showUnityForShakeItDialog(Unity unity);

  boolean isUserRegistering();

  boolean isUserConfiguratingShakeIt();

  void showUnityDoNotAcceptOrders();

  void unityCampaignsLoaded(List<UICampaignData> unityCampaigns);

  void navigateToReservationForm(UnityBasicViewModel unityBasicViewModel);

  void showResolvableSettings(ResolvableApiException exception);
}
