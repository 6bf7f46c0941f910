/*
 * Presenter for the categories screen, built on the section-image presenter for the CLUB_VIPS home
 * section. It reads two stored integer preferences and pushes them to the view as Amounts. It also
 * queues deletion of local alerts of given types on the executor, and decodes the stored JSON
 * category list with Gson. It subscribes to the event bus only between onResume and onPause.
 */
package com.valviro.app.ui.category;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance;
import com.torravio.valviro.core.data.preferences.annotations.CategoriesList;
import com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.server.models.ServerCategory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class CategoriesPresenter extends SectionImagePresenter {
  private IntPreference accumulatedBalancePreference;
  private IntPreference starbucksTicketsPref;
  private DeleteLocalAlertsInteractor deleteLocalAlertsInteractor;
  private CategoriesView categoriesView;
  private Gson gson;
  private StringPreference categories;

  @Inject
  public CategoriesPresenter(Bus bus, InteractorExecutor executor,
      SectionsImagesInteractor interactor, @AccumulatedBalance IntPreference accumualtedBalance,
      @StarbucksTickets IntPreference starbucksTickets,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor, CategoriesView categoriesView,
      @CategoriesList StringPreference categories, Gson gson) {
    // Fixes the home section to CLUB_VIPS. The same view instance is handed to the superclass and
    // is also kept here.
    super(bus, executor, interactor, categoriesView, HomeSection.CLUB_VIPS);
    this.accumulatedBalancePreference = accumualtedBalance;
    this.starbucksTicketsPref = starbucksTickets;
    this.deleteLocalAlertsInteractor = deleteLocalAlertsInteractor;
    this.categoriesView = categoriesView;
    this.gson = gson;
    this.categories = categories;
  }

  /**
   * Reads both preferences synchronously on the calling thread and wraps each int in an Amount
   * before handing them to the view.
   */
  public void loadBalance() {
    categoriesView.balanceLoaded(new Amount(accumulatedBalancePreference.get()),
        new Amount(starbucksTicketsPref.get()));
  }

  public void deleteAlertsFromLocal(AlertType... type) {
    // The types are stored on the single shared interactor instance. They must be set before it is
    // queued, because the interactor carries no other input.
    deleteLocalAlertsInteractor.setType(type);
    executor.execute(deleteLocalAlertsInteractor);
  }

  public List<ServerCategory> buildCategories() {
    // The anonymous TypeToken subclass keeps the generic List<ServerCategory> type, which a plain
    // class literal would lose.
    Type type = new TypeToken<List<ServerCategory>>() {
    }.getType();
    // If the stored string is null, Gson returns null rather than an empty list.
    return gson.fromJson(categories.get(), type);
  }

  @Override public void onResume() {
    super.onResume();
    // Registration follows super.onResume, and the matching unregister is in onPause, so bus
    // events reach this presenter only while the screen is resumed.
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }
}
