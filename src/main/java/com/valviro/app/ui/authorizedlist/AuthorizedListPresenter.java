/*
 * Drives a screen that lists the current user's authorized entries, keyed by card number, and lets
 * the user view, edit, add or delete them. Loads and deletes are handed to an InteractorExecutor,
 * and their results arrive later as Bus events that reach this presenter only between onResume and
 * onPause. A successful load stores the raw list in authorizedList, which the card-number lookup
 * in seeAuthorized and the size limit in addAuthorized both read, so loadAuthorizeds has to
 * succeed before those give useful results. A batch delete keeps its pending items in deleteItems
 * and removes one item per edit event until the view is told the batch is finished.
 */
package com.valviro.app.ui.authorizedlist;

import android.os.Bundle;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.ui.authorized.AuthorizedActivity;
import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.AuthorizedData;
import com.torravio.valviro.core.data.AuthorizedDataListItem;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAuthorizedInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.EditAuthorizedEvent;
import com.torravio.valviro.core.interactors.events.ObtainAuthorizedEvent;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter used to get and modify the authorized users list.
 */
public class AuthorizedListPresenter extends SectionImagePresenter {
  //region Variables
  private static final int MAX_NUMBER_OF_AUTHORIZED_USERS = 4;
  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private ObtainAuthorizedInteractor obtainAuthorizedInteractor;
  private DeleteAuthorizedInteractor deleteAuthorizedInteractor;

  private AuthorizedListView authorizedListView;

  private UIAuthorizedDataMapper uiAuthorizedDataMapper;

  private StringPreference userIdPreference;

  /**
   * Pending deletions, replaced by the list passed to deleteAuthorizedItems; removals below
   * therefore also change that caller's list object.
   */
  private List<AuthorizedDataListItem> deleteItems = new ArrayList<>();

  /**
   * The last successfully loaded list. It is empty until then, so addAuthorized is allowed before
   * the first load.
   */
  private List<AuthorizedData> authorizedList = new ArrayList<>();
  //endregion

  @Inject public AuthorizedListPresenter(Bus bus, InteractorExecutor interactorExecutor,
      ObtainAuthorizedInteractor obtainInteractor,
      DeleteAuthorizedInteractor deleteAuthorizedInteractor,
      SectionsImagesInteractor sectionsImagesInteractor,
      UIAuthorizedDataMapper uiAuthorizedDataMapper, StringPreference userIdPreference,
      AuthorizedListView authorizedListView) {
    // Ties the inherited section-image behaviour to the CLUB_VIPS home section.
    super(bus, interactorExecutor, sectionsImagesInteractor, authorizedListView,
        HomeSection.CLUB_VIPS);
    this.authorizedListView = authorizedListView;
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.obtainAuthorizedInteractor = obtainInteractor;
    this.deleteAuthorizedInteractor = deleteAuthorizedInteractor;
    this.userIdPreference = userIdPreference;
    this.uiAuthorizedDataMapper = uiAuthorizedDataMapper;
  }

  @Override public void onResume() {
    super.onResume();
    // Subscribing only while resumed means events posted while paused never reach this presenter.
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  //region Open methods
  public void loadAuthorizeds() {
    // The user id is read again on every call, so a changed preference takes effect on the next
    // load.
    obtainAuthorizedInteractor.setUserId(userIdPreference.get());
    interactorExecutor.execute(obtainAuthorizedInteractor);
  }

  /**
   * Keeps the raw list as a side effect and returns view items of the same size and order.
   */
  private List<AuthorizedDataListItem> parseAuthorizeds(List<AuthorizedData> authorizedList) {
    this.authorizedList = authorizedList;
    List<AuthorizedDataListItem> auhtorizedDataList = new ArrayList<>(authorizedList.size());
    for (AuthorizedData authorizedData : authorizedList) {
      AuthorizedDataListItem item = uiAuthorizedDataMapper.mapAuthorizedToList(authorizedData);
      auhtorizedDataList.add(item);
    }
    return auhtorizedDataList;
  }

  public void deleteAuthorizedItems(List<AuthorizedDataListItem> deleteItems) {
    this.deleteItems = deleteItems;
    // Each item becomes a separate request answered by its own EditAuthorizedEvent; an empty list
    // sends no requests and never triggers finishedDeleteItems.
    for (AuthorizedDataListItem item : deleteItems) deleteAuthorized(item);
  }

  private void deleteAuthorized(AuthorizedDataListItem item) {
    deleteAuthorizedInteractor.setCardNumber(item.getCardNumber());
    deleteAuthorizedInteractor.setUserId(userIdPreference.get());
    interactorExecutor.execute(deleteAuthorizedInteractor);
  }
  //endregion

  //region Subscribes
  @Subscribe public void authorizedsEdited(EditAuthorizedEvent event) {
    // A failed response is reported, while a null response falls through to the card-number check.
    if (event.getResponse() != null && !event.getResponse().isSuccess()) {
      reportServerError(event);
    } else if (TextUtils.iscorrectTexts(event.getCardNumber())) {
      // If no pending item matches, the first one is removed, so each event removes exactly one
      // item; for example, with pending [A, B], an event for B removes B and an event for an
      // unknown C removes A.
      AuthorizedDataListItem deleteItem = deleteItems.get(0);

      for (AuthorizedDataListItem item : deleteItems) {
        if (item.getCardNumber().equals(event.getCardNumber())) {
          deleteItem = item;
          break;
        }
      }

      deleteItems.remove(deleteItem);
      authorizedListView.authorizedEdited(event.getCardNumber());
      // The view hears finishedDeleteItems only when the final pending item has been removed.
      if (deleteItems.isEmpty()) authorizedListView.finishedDeleteItems();
    }
  }

  @Subscribe public void authorizedsObtained(ObtainAuthorizedEvent event) {
    // A null response is ignored, and a successful response with a null list is reported as a
    // server error through the else branch.
    if (event.getResponse() != null && event.getResponse().isSuccess()
        && event.getAuthorizedDataList() != null) {
      authorizedListView.authorizedObtained(parseAuthorizeds(event.getAuthorizedDataList()));
    } else if (event.getResponse() != null) {
      reportServerError(event);
    }
  }
  //endregion

  //region Navigation
  public void seeAuthorized(AuthorizedData authorized, boolean isEditing, int id) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("authorized", uiAuthorizedDataMapper.mapAuthorizedFromModel(authorized));
    bundle.putInt("edit",
        (isEditing ? EditAuthorizedType.EDIT : EditAuthorizedType.SEE).getType());
    // The title is the zero-based position plus one, so position 0 becomes 1.
    bundle.putInt("title", id + 1);
    authorizedListView.navigateToAuthorized(AuthorizedActivity.class, bundle);
  }

  /**
   * Finds the full AuthorizedData by card number in the last loaded list; when there is no match,
   * nothing happens.
   */
  public void seeAuthorized(AuthorizedDataListItem authorized, boolean isEditing, int id) {
    for (AuthorizedData authorizedData : authorizedList) {
      if (authorizedData.getCardNumber().equals(authorized.getCardNumber())) {
        seeAuthorized(authorizedData, isEditing, id);
        break;
      }
    }
  }

  public void addAuthorized() {
    if (isPossibleAddAuthorized()) {
      authorizedListView.addAuthorized();
    } else {
      authorizedListView.onServerErrorReceived(ErrorServerResponseType.TOO_MUCH_AUTHORIZED_ERROR);
    }
  }

  private boolean isPossibleAddAuthorized() {
    // With the limit of 4, three loaded entries still allow an add, while four lead to
    // TOO_MUCH_AUTHORIZED_ERROR.
    return authorizedList.size() < MAX_NUMBER_OF_AUTHORIZED_USERS;
  }
  //endregion
}
