/*
 * Loads campaigns through the inherited presenter machinery and answers lookups by id or index
 * over the loaded campaigns list. It receives LoadCampaignsEvent on the bus only between onResume
 * and onPause. On each successful load it maps the campaigns and marks the position of any preset
 * initial promo as selected. It then passes both to a selectable view, after which the initial
 * promo is dropped so later loads don't reselect it.
 */
package com.valviro.app.ui.payments_without_ticket.promos;

import com.valviro.app.data.UICampaignData;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.promos.PromosBasicPresenter;
import com.valviro.app.ui.promos.PromosView;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.interactors.events.LoadCampaignsEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PaymentWithoutTicketPromosPresenter extends PromosBasicPresenter {

  /**
   * Holds at most one promo, because setInitialPromo clears the list before adding.
   */
  private List<UICampaignData> initialPromos;

  @Inject public PaymentWithoutTicketPromosPresenter(Bus bus, InteractorExecutor interactorExecutor,
      LoadCampaignInteractor loadCampaignInteractor, @UserId StringPreference userIdPreference,
      PromosView promosView, UICampaignsMapper uiCampaignsMapper, SessionManager sessionManager) {

    super(bus, interactorExecutor, loadCampaignInteractor, userIdPreference, promosView,
        uiCampaignsMapper, sessionManager);

    initialPromos = new ArrayList<>(1);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  @Override public void onResume() {
    bus.register(this);
  }

  /**
   * Linear scan for the first campaign with an equal id; returns null when none matches.
   */
  public UICampaignData loadPromoFromId(String promoId) {

    for (UICampaignData promo : campaigns) {

      if (promo.getPromoId().equals(promoId)) return promo;
    }

    return null;
  }

  /**
   * Replaces the brand filters with a single-entry list.
   */
  public void addFilterBrand(String brandCode, String countryUnity) {

    ArrayList<String> filters = new ArrayList<>(1);
    filters.add(brandCode);

    setBrandFilters(filters);

    setCountryUnity(countryUnity);
  }

  /**
   * The selection must be a valid index into the loaded campaigns, or List.get throws.
   */
  public UICampaignData loadPromoFromIndex(int selection) {
    return campaigns.get(selection);
  }

  public void setInitialPromo(UICampaignData initialPromo) {

    initialPromos.clear();
    initialPromos.add(initialPromo);

  }

  /**
   * Failed responses go to reportServerError. A successful response with null campaigns leaves the
   * current list and view untouched.
   */
  @Subscribe public void loadedPromos(LoadCampaignsEvent event) {

    if (event.getResponse()
        .isSuccess()) {

      if (event.getCampaigns() != null) {

        campaigns = uiCampaignsMapper.mapCampaignsFromModel(event.getCampaigns());

        HashMap<Integer, Boolean> selectedItems = new HashMap<>();

        for (UICampaignData promo : initialPromos) {

          // Matching relies on UICampaignData equality. If the initial promo sits at index 2, the
          // map becomes {2: true}.
          if (campaigns.contains(promo)) {

            selectedItems.put(campaigns.indexOf(promo), true);
          }
        }

        // The initial promo is cleared only when the view can show selectable promos.
        if (promosView instanceof SelectablePromosAvailableView) {

          ((SelectablePromosAvailableView) promosView).promoSelectableAvailableLoaded(
              uiCampaignsMapper.uiPromosFromUI(campaigns), selectedItems);

          initialPromos.clear();
        }
      }
    } else {
      reportServerError(event);
    }
  }

  /**
   * Returns the index of the first campaign with the given id, or -1 when none matches.
   */
  public int getIndexOfDeepLinkPromo(String promoIdToReactivate) {
    for (int i = 0; i < campaigns.size(); i++) {
      if (campaigns.get(i)
          .getPromoId()
          .equals(promoIdToReactivate)) {
        return i;
      }
    }

    return -1;
  }
}
