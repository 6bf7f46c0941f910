/*
 * Converts server ticket data into the UI ticket model. mapUITicketDetailFromTicketDetail copies
 * scalar fields one to one and turns the brand code into a Brand through the injected persister.
 * Each nested list goes to a private per-item mapper that builds new UI objects in source order.
 * The unity goes through the static UIUnityDetailMapper overload with the already resolved brand,
 * so no second mapper instance is needed. mapUITicketPopup builds the payment popup from the same
 * ticket's alert text and two button labels.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.UITicketDetailDiscount;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.PaymentPopupDetail;
import com.torravio.valviro.core.data.TicketDetail;
import com.torravio.valviro.core.data.TicketDetailCard;
import com.torravio.valviro.core.data.TicketDetailCheckline;
import com.torravio.valviro.core.data.TicketDetailDiscount;
import com.torravio.valviro.core.data.TicketDetailPayment;
import com.torravio.valviro.core.data.UITicketCheckline;
import com.torravio.valviro.core.data.UITicketDetail;
import com.torravio.valviro.core.data.UITicketDetailCard;
import com.torravio.valviro.core.data.UITicketDetailPayment;

import java.util.ArrayList;
import java.util.List;

public class UITicketDetailMapper {

  /**
   * Used for every non-null ticket, so a null persister makes those mapping calls throw.
   */
  private BrandsPersister brandsPersister;

  public UITicketDetailMapper(BrandsPersister brandsPersister) {
    this.brandsPersister = brandsPersister;
  }

  /**
   * A null ticket yields an empty UITicketDetail rather than null. Scalar fields the source leaves
   * null stay null, and an absent checkline list becomes an empty list.
   */
  public UITicketDetail mapUITicketDetailFromTicketDetail(TicketDetail ticketDetail) {
    UITicketDetail uiTicketDetail = new UITicketDetail();

    if (ticketDetail != null) {
      uiTicketDetail.setWarningMessage(ticketDetail.getWarningMessage());

      // The address is the unity's short form; with no unity it keeps the UI model's default
      // value.
      if (ticketDetail.getUnity() != null) {
        uiTicketDetail.setAddress(ticketDetail.getUnity().getSmallAddress());
      }

      uiTicketDetail.setId(ticketDetail.getId());
      // Resolves the brand code to a Brand through the persister; the same lookup is repeated for
      // the unity at the end.
      uiTicketDetail.setBrand(brandsPersister.retrieveBrandFromCode(ticketDetail.getBrand()));
      uiTicketDetail.setDate(ticketDetail.getDate());
      uiTicketDetail.setClosureDate(ticketDetail.getClosureDate());
      uiTicketDetail.setCards(mapUITicketDetailCardFromTicketDetailCard(ticketDetail.getCards()));
      uiTicketDetail.setChecklines(
          mapUITicketDetailChecklineFromTicketDetailCheckline(ticketDetail.getChecklines()));
      uiTicketDetail.setCodeResult(ticketDetail.getCodeResult());
      uiTicketDetail.setDescriptionResult(ticketDetail.getDescriptionResult());
      uiTicketDetail.setGuestNumber(ticketDetail.getGuestNumber());
      uiTicketDetail.setGuid(ticketDetail.getGuid());
      uiTicketDetail.setOpeningDate(ticketDetail.getOpeningDate());
      uiTicketDetail.setRoomNumber(ticketDetail.getRoomNumber());
      uiTicketDetail.setPendingPayment(ticketDetail.getPendingPayment());
      uiTicketDetail.setTotalPayment(ticketDetail.getTotalPayment());
      uiTicketDetail.setResultText(ticketDetail.getResultText());
      uiTicketDetail.setButton1(ticketDetail.getButton1());
      uiTicketDetail.setButton2(ticketDetail.getButton2());
      uiTicketDetail.setAlertMessage(ticketDetail.getAlertMessage());
      uiTicketDetail.setMessage(ticketDetail.getMessage());
      uiTicketDetail.setTicket(ticketDetail.getTicket());
      uiTicketDetail.setUnityCode(ticketDetail.getUnityCode());

      uiTicketDetail.setPayments(
          mapUITicketDetailPaymentFromTicketDetailPayment(ticketDetail.getPayments()));
      uiTicketDetail.setDiscounts(
          mapUITicketDetailDiscountFromTicketDetailDiscount(ticketDetail.getDiscounts()));

      uiTicketDetail.setTableNumber(ticketDetail.getTableNumber());
      uiTicketDetail.setTicketNumber(ticketDetail.getTicketNumber());
      uiTicketDetail.setWaiterName(ticketDetail.getWaiterName());

      // Passes the resolved brand explicitly, so the unity's own brand field is not consulted; a
      // null unity still produces an empty UIUnityDetail.
      uiTicketDetail.setUnity(
          UIUnityDetailMapper.mapUIUnityDetailFromUnityDetail(ticketDetail.getUnity(),
              brandsPersister.retrieveBrandFromCode(ticketDetail.getBrand())));
    }

    return uiTicketDetail;
  }

  /**
   * Expects a non-null list, since size() is called on it directly and the caller passes
   * getPayments() unchecked. Output keeps input order and length; for example, two payments give a
   * two-element list.
   */
  private List<UITicketDetailPayment> mapUITicketDetailPaymentFromTicketDetailPayment(
      List<TicketDetailPayment> payments) {

    List<UITicketDetailPayment> uiTicketDetailPayments = new ArrayList<>();
    for (int i = 0; i < payments.size(); i++) {
      UITicketDetailPayment uiTicketDetailPayment = new UITicketDetailPayment();
      uiTicketDetailPayment.setAmount(payments.get(i).getAmount());
      uiTicketDetailPayment.setDescription(payments.get(i).getDescription());
      uiTicketDetailPayment.setlType(payments.get(i).getlType());
      uiTicketDetailPayment.setPosition(payments.get(i).getPosition());
      uiTicketDetailPayment.setQuantity(payments.get(i).getQuantity());
      uiTicketDetailPayment.setReference(payments.get(i).getReference());
      uiTicketDetailPayments.add(uiTicketDetailPayment);
    }

    return uiTicketDetailPayments;
  }

  /**
   * Uses the same field-by-field copy as payments, with the same non-null requirement on the input
   * list.
   */
  private List<UITicketDetailDiscount> mapUITicketDetailDiscountFromTicketDetailDiscount(
      List<TicketDetailDiscount> discounts) {
    List<UITicketDetailDiscount> uiTicketDetailDiscounts = new ArrayList<>();
    for (int i = 0; i < discounts.size(); i++) {
      UITicketDetailDiscount uiTicketDetailDiscount = new UITicketDetailDiscount();
      uiTicketDetailDiscount.setAmount(discounts.get(i).getAmount());
      uiTicketDetailDiscount.setDescription(discounts.get(i).getDescription());
      uiTicketDetailDiscount.setlType(discounts.get(i).getlType());
      uiTicketDetailDiscount.setPosition(discounts.get(i).getPosition());
      uiTicketDetailDiscount.setQuantity(discounts.get(i).getQuantity());
      uiTicketDetailDiscount.setReference(discounts.get(i).getReference());
      uiTicketDetailDiscounts.add(uiTicketDetailDiscount);
    }

    return uiTicketDetailDiscounts;
  }

  /**
   * Only this list mapper tolerates null input, returning an empty list instead of throwing.
   */
  private List<UITicketCheckline> mapUITicketDetailChecklineFromTicketDetailCheckline(
      List<TicketDetailCheckline> checklines) {

    List<UITicketCheckline> uiTicketCheckLines = new ArrayList<>();

    if (checklines != null) {
      for (int i = 0; i < checklines.size(); i++) {
        UITicketCheckline uiTicketCheckLine = new UITicketCheckline();
        uiTicketCheckLine.setAmount(checklines.get(i).getAmount());
        uiTicketCheckLine.setDescription(checklines.get(i).getDescription());
        uiTicketCheckLine.setlType(checklines.get(i).getlType());
        uiTicketCheckLine.setPosition(checklines.get(i).getPosition());
        uiTicketCheckLine.setQuantity(checklines.get(i).getQuantity());
        uiTicketCheckLine.setReference(checklines.get(i).getReference());
        uiTicketCheckLines.add(uiTicketCheckLine);
      }
    }

    return uiTicketCheckLines;
  }

  /**
   * Copies card fields under their source names and, like payments, requires a non-null list.
   */
  private List<UITicketDetailCard> mapUITicketDetailCardFromTicketDetailCard(
      List<TicketDetailCard> cards) {
    List<UITicketDetailCard> uiTicketDetailCards = new ArrayList<>();
    for (int i = 0; i < cards.size(); i++) {
      UITicketDetailCard uiTicketDetailCard = new UITicketDetailCard();
      uiTicketDetailCard.setCodigo(cards.get(i).getCodigo());
      uiTicketDetailCard.setCodigoTarjetaSocios(cards.get(i).getCodigoTarjetaSocios());
      uiTicketDetailCard.setDescuentoImporte(cards.get(i).getDescuentoImporte());
      uiTicketDetailCard.setEstado(cards.get(i).getEstado());
      uiTicketDetailCard.setTipoCaptura(cards.get(i).getTipoCaptura());
      uiTicketDetailCard.setPagoImporte(cards.get(i).getPagoImporte());
      uiTicketDetailCards.add(uiTicketDetailCard);
    }

    return uiTicketDetailCards;
  }

  /**
   * Requires a non-null ticket. button1 becomes the accept button and button2 the negative one,
   * and the alert message is passed to the constructor.
   */
  public PaymentPopupDetail mapUITicketPopup(TicketDetail ticketDetail) {
    PaymentPopupDetail paymentPopupDetail = new PaymentPopupDetail(ticketDetail.getAlertMessage());
    paymentPopupDetail.setButtonAccept(ticketDetail.getButton1());
    paymentPopupDetail.setButtonNegative(ticketDetail.getButton2());
    return paymentPopupDetail;
  }
}
