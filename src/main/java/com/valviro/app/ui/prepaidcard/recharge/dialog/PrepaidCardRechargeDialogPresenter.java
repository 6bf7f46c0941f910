/*
 * Loads the cards associated with the user id stored in preferences and gives the dialog view the
 * list without the main card, plus a display string for each entry. loadData queues the request on
 * the executor. The result arrives as an ObtainAssociatedEvent on the Otto bus and reaches
 * onAssociatedObtained only between onResume and onPause, while the presenter is registered.
 * Successful results are filtered and mapped; failed responses go to ServerPresenter's
 * reportServerError.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.AssociatedData;
import com.torravio.valviro.core.data.AuthorizedDataListItem;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAssociatedInteractor;
import com.torravio.valviro.core.interactors.events.ObtainAssociatedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrepaidCardRechargeDialogPresenter extends ServerPresenter {

  private Bus bus;

  private InteractorExecutor interactorExecutor;
  private ObtainAssociatedInteractor obtainAssociatedInteractor;
  private StringPreference userIdPreference;
  private StringPreference cardNumber;

  private PrepaidCardRechargeDialogView prepaidCardRechargeDialogView;
  private UIAuthorizedDataMapper authorizedDataMapperUI;

  @Inject
  public PrepaidCardRechargeDialogPresenter(Bus bus, InteractorExecutor interactorExecutor, ObtainAssociatedInteractor obtainAssociatedInteractor, @UserId StringPreference userIdPreference,@CardNumber StringPreference cardNumber, UIAuthorizedDataMapper authorizedDataMapperUI, PrepaidCardRechargeDialogView prepaidCardRechargeDialogView) {
    super(prepaidCardRechargeDialogView);
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.obtainAssociatedInteractor = obtainAssociatedInteractor;
    this.userIdPreference = userIdPreference;
    this.cardNumber = cardNumber;
    this.prepaidCardRechargeDialogView = prepaidCardRechargeDialogView;
    this.authorizedDataMapperUI = authorizedDataMapperUI;
  }

  @Override public void onResume() {
    // Registration here pairs with unregistration in onPause; events posted while paused do not
    // reach this presenter.
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  public void loadData() {
    // The interactor is one injected instance, so its user id is set from the preference's current
    // value on every load, before it is queued.
    obtainAssociatedInteractor.setUserId(userIdPreference.get());
    interactorExecutor.execute(obtainAssociatedInteractor);
  }

  @Subscribe public void onAssociatedObtained(ObtainAssociatedEvent event) {
    // Three outcomes: a successful response with a non-null list updates the view, any other
    // non-null response is reported as a server error, and a null response is ignored.
    if (event.getResponse() != null && event.getResponse().isSuccess() && event.getAssociatedDataList() != null) {
      List<AuthorizedDataListItem> items = parseAssociated(event.getAssociatedDataList());
      prepaidCardRechargeDialogView.associatedObtained(items, parseAssociatedAsString(items));
    } else if (event.getResponse() != null) {
      reportServerError(event);
    }
  }

  private List<AuthorizedDataListItem> parseAssociated(List<AssociatedData> dataList){

    List<AuthorizedDataListItem> associated = new ArrayList<>();
    // Read once so every entry is compared against the same main card number.
    String mainCardNumber = cardNumber.get();

    for (AssociatedData data : dataList) {
      // Example: entries for cards A, B and C with stored card number B yield two items, A and C,
      // in their original order.
      if(data.getCardNumber().equals(mainCardNumber)) continue; //exclude main card holder
      associated.add(authorizedDataMapperUI.mapAuthorizedToList(data));
    }
    return associated;
  }

  private String[] parseAssociatedAsString(List<AuthorizedDataListItem> authorizedDataListItems) {
    // Sized from the filtered items so index i of the array labels item i of the list; an empty
    // list gives an empty array.
    String[] associatedAsStrings = new String[authorizedDataListItems.size()];
    for (int i = 0; i < authorizedDataListItems.size(); i++) {
      associatedAsStrings[i] = authorizedDataListItems.get(i).toString();
    }

    return associatedAsStrings;
  }
}
