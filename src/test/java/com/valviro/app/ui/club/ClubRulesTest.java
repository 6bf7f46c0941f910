/*
 * Checks the presenters and enums behind the club screens without starting any activity. Each
 * presenter gets a fresh Bus, a mapper and a recording view (Bills or Authorized), with its other
 * arguments null, and the test feeds it server events directly. Bill status codes are traced to
 * the tab each bill reaches. The picker presenter is checked to list only available bills, and the
 * authorised-user list presenter is checked for its limit of four and for finishing a multiple
 * delete. ok(), bill and authorized build the minimal server data these paths read.
 */
package com.valviro.app.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.valviro.app.ui.authorized.AuthorizedActivity;
import com.valviro.app.ui.authorizedlist.AuthorizedListPresenter;
import com.valviro.app.ui.authorizedlist.AuthorizedListView;
import com.valviro.app.ui.eurovipsbills.BillsView;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBasicBillsPresenter;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBillsPresenter;
import com.squareup.otto.Bus;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.AuthorizedData;
import com.torravio.valviro.core.data.AuthorizedDataListItem;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.interactors.events.EditAuthorizedEvent;
import com.torravio.valviro.core.interactors.events.EuroVIPSBillsObtainedEvent;
import com.torravio.valviro.core.interactors.events.ObtainAuthorizedEvent;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the club screens rest on: which tab a bill's state puts it in, what the payment
 * picker may choose from, which authorised-user modes can be typed in, the four authorised users
 * a card may have, and the bookkeeping of a multiple delete.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubRulesTest {

  @Test public void billsGoToTheTabOfTheirStateAndOnlyAvailableOnesCanBePicked() {
    Bills view = new Bills();
    // Built with only a Bus, the recording view and a mapper; any path that used one of the null
    // arguments would throw here.
    EuroVIPSBillsPresenter tabs = new EuroVIPSBillsPresenter(new Bus(), null, null, null, null, null, view,
        new UIEuroVIPSDataMapper());
    // As the assertions read them, statuses 0 and 3 go to expired, 1 to available and 2 to
    // exchanged; order within a tab follows the input, so A stays before E.
    List<EuroVIPSData> bills = Arrays.asList(bill("A", 1), bill("B", 2), bill("C", 3), bill("D", 0), bill("E", 1));

    tabs.onEuroVIPSBillsLoaded(new EuroVIPSBillsObtainedEvent(ok(), bills));
    assertEquals(Arrays.asList("A", "E"), view.available);
    assertEquals(Arrays.asList("B"), view.exchanged);
    assertEquals(Arrays.asList("C", "D"), view.expired);

    // The recording lists only grow, so available is cleared before the picker reports into the
    // same view.
    view.available.clear();
    EuroVIPSBasicBillsPresenter picker = new EuroVIPSBasicBillsPresenter(new Bus(), null, null, null, null,
        new UIEuroVIPSDataMapper(), view);
    picker.onEuroVIPSBillsLoaded(new EuroVIPSBillsObtainedEvent(ok(), bills));
    assertEquals(Arrays.asList("A", "E"), view.available);
    // loadEuroVIPSFromIndex(1) starts at the second available bill, E, so the picker indexes the
    // available list only, skipping exchanged and expired bills.
    assertEquals("E", picker.loadEuroVIPSFromIndex(1).get(0).getTicketCode());

    // A ServerResponse without the OK status is handled as a failure and reported once through the
    // view's error callbacks.
    picker.onEuroVIPSBillsLoaded(new EuroVIPSBillsObtainedEvent(new ServerResponse()));
    assertEquals(1, view.errors);
  }

  @Test public void authorisedUsersAreFourAtMostAndOnlyAddOrEditCanBeTypedIn() {
    // Only ADD and EDIT report enabled, the two modes whose fields can be typed into.
    assertTrue(EditAuthorizedType.ADD.isEnabled());
    assertTrue(EditAuthorizedType.EDIT.isEnabled());
    assertFalse(EditAuthorizedType.SEE.isEnabled());
    assertFalse(EditAuthorizedType.DELETE.isEnabled());

    Authorized view = new Authorized();
    AuthorizedListPresenter list = new AuthorizedListPresenter(new Bus(), null, null, null, null,
        new UIAuthorizedDataMapper(), null, view);
    // With three authorised users the add request reaches the view's add screen; with four, a
    // second request is refused with TOO_MUCH_AUTHORIZED_ERROR and the add count stays at 1.
    list.authorizedsObtained(new ObtainAuthorizedEvent(ok(), authorized("1", "2", "3")));
    list.addAuthorized();
    assertEquals(1, view.addScreens);
    list.authorizedsObtained(new ObtainAuthorizedEvent(ok(), authorized("1", "2", "3", "4")));
    list.addAuthorized();
    assertEquals(1, view.addScreens);
    assertEquals(ErrorServerResponseType.TOO_MUCH_AUTHORIZED_ERROR, view.error);

    // a multiple delete ends once the server has confirmed each card
    List<AuthorizedDataListItem> deleting = new ArrayList<>(view.shown.subList(0, 2));
    // deleteItems is private, so the pending delete list is set by reflection; it holds the first
    // two items shown, cards 1 and 2.
    setPending(list, deleting);
    // Confirmations arrive with card 2 first; the view hears of each deleted card, but finished
    // only turns true after card 1, the last pending one.
    list.authorizedsEdited(new EditAuthorizedEvent(ok(), EditAuthorizedType.DELETE, "2"));
    assertEquals(Arrays.asList("2"), view.deleted);
    assertFalse(view.finished);
    list.authorizedsEdited(new EditAuthorizedEvent(ok(), EditAuthorizedType.DELETE, "1"));
    assertTrue(view.finished);
  }

  /**
   * Writes a private field by name; if the field is renamed, the reflective failure surfaces
   * wrapped in an AssertionError.
   */
  private static void setPending(AuthorizedListPresenter list, List<AuthorizedDataListItem> items) {
    try {
      java.lang.reflect.Field pending = AuthorizedListPresenter.class.getDeclaredField("deleteItems");
      pending.setAccessible(true);
      pending.set(list, items);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * A response counts as successful by this status; a bare ServerResponse, as used in the failure
   * case, lacks it.
   */
  private static ServerResponse ok() {
    ServerResponse response = new ServerResponse();
    response.setStatus("OK");
    return response;
  }

  /**
   * Dates, amounts and the exchange card get fixed values, so bills differ only by code and
   * status, the two things the test reads back.
   */
  private static EuroVIPSData bill(String code, int status) {
    EuroVIPSData bill = new EuroVIPSData();
    bill.setTicketCode(code);
    bill.setStatus(status);
    bill.setReleaseDate(new Date());
    bill.setExpiryDate(new Date());
    bill.setExchangeAmount(new Amount(0));
    bill.setNamedAmount(new Amount(500));
    bill.setExchangeCardCode("");
    return bill;
  }

  /**
   * Builds one authorised user per card number, with the card number also used as first surname
   * and the same name for everyone.
   */
  private static List<AuthorizedData> authorized(String... cards) {
    List<AuthorizedData> list = new ArrayList<>();
    for (String card : cards) {
      AuthorizedData data = new AuthorizedData();
      data.setCardNumber(card);
      data.setName("Autorizado");
      data.setSurname1(card);
      data.setSurname2("");
      list.add(data);
    }
    return list;
  }

  /**
   * Records the ticket codes sent to each tab callback and counts calls to any of the three server
   * error callbacks.
   */
  private static class Bills implements BillsView {
    final List<String> available = new ArrayList<>();
    final List<String> exchanged = new ArrayList<>();
    final List<String> expired = new ArrayList<>();
    int errors;

    private static void codes(List<String> to, List<UIEuroVIPSBill> bills) {
      for (UIEuroVIPSBill bill : bills) to.add(bill.getTicketCode());
    }

    @Override public void euroVIPSAvailableBillsLoaded(List<UIEuroVIPSBill> bills) { codes(available, bills); }
    @Override public void euroVIPSExchangedBillsLoaded(List<UIEuroVIPSBill> bills) { codes(exchanged, bills); }
    @Override public void euroVIPSExpiredBillsLoaded(List<UIEuroVIPSBill> bills) { codes(expired, bills); }
    @Override public void onSectionImageLoaded(String url) { }
    @Override public void setRefreshEnabled(boolean enable) { }
    @Override public void showProgress() { }
    @Override public void hideProgress() { }
    @Override public void onServerErrorReceived(ErrorServerResponseType type) { errors++; }
    @Override public void onServerErrorReceived(ErrorServerResponseType type, String message) { errors++; }
    @Override public void onServerErrorReceived() { errors++; }
  }

  /**
   * Keeps the last list shown, each card reported as deleted, the number of add screens, whether
   * the delete finished and the last typed error.
   */
  private static class Authorized implements AuthorizedListView {
    List<AuthorizedDataListItem> shown;
    final List<String> deleted = new ArrayList<>();
    int addScreens;
    boolean finished;
    ErrorServerResponseType error;

    @Override public void authorizedObtained(List<AuthorizedDataListItem> authorized) { shown = authorized; }
    @Override public void authorizedEdited(String cardNumber) { deleted.add(cardNumber); }
    @Override public void finishedDeleteItems() { finished = true; }
    @Override public void navigateToAuthorized(Class<AuthorizedActivity> activityClass, Bundle bundle) { }
    @Override public void addAuthorized() { addScreens++; }
    @Override public void onSectionImageLoaded(String url) { }
    @Override public void setRefreshEnabled(boolean enable) { }
    @Override public void showProgress() { }
    @Override public void hideProgress() { }
    @Override public void onServerErrorReceived(ErrorServerResponseType type) { error = type; }
    @Override public void onServerErrorReceived(ErrorServerResponseType type, String message) { error = type; }
    @Override public void onServerErrorReceived() { }
  }
}
