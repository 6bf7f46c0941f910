/*
 * Lists the stored cards and rebuilds two lists from server data in loadCreditCardList: the card
 * objects and their ids as strings, both in server order. A tap on a card view removes it from the
 * id list and from the adapter. It also stores the card, its id and its position as pending, then
 * asks the host for the delete dialog. The host reads the pending id or card and then calls
 * deleteDismissedCard to drop it, or undoDismissedCreditCard to put it back where it was.
 * onViewCreated loads the header image and asks the host for the card list.
 */
package com.valviro.app.ui.oneclick;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.HeaderSectionFragment;
import com.valviro.app.ui.oneclick.widget.CreditCardView;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.CreditCardBase;
import com.torravio.valviro.core.server.models.CreditCardData;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored cards and PayPal accounts, with the buttons to add another one. Deleting a card takes
 * it out of the list at once; the host asks for confirmation and then deletes it or puts it back.
 */
public class OneClickConfiguredFragment extends OneClickConfiguredBaseFragment {

  LinearLayout bottomContainer;
  ImageView dataImageView;
  View addPaypalAccountview;

  private OneClickConfiguredCallback callback;
  private ImageLoaderWrapper imageLoaderWrapper;
  private String headerUrl;

  private List<CreditCardBase> creditCards = new ArrayList<>();
  /**
   * Entry i is the id of creditCards entry i; dismiss and undo use one position for both.
   */
  private List<String> creditCardIds = new ArrayList<>();
  private CreditCardsAdapter adapter;

  /**
   * This and the two fields after it hold only one pending card. A second tap before the dialog is
   * answered overwrites the first card's data.
   */
  private CreditCardBase dismissedCreditCard;
  private String dismissedCreditCardId;
  private int dismissedPosition;

  public static OneClickConfiguredFragment newInstance(String headerUrl) {
    OneClickConfiguredFragment fragment = new OneClickConfiguredFragment();
    Bundle args = new Bundle();
    args.putString(HeaderSectionFragment.ARG_HEADER_URL, headerUrl);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    callback = (OneClickConfiguredCallback) activity;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Null when the fragment was built without arguments; then no header image is loaded.
    headerUrl = getArguments() != null ? getArguments().getString(HeaderSectionFragment.ARG_HEADER_URL) : null;
  }

  @Override public int getListViewLayoutRes() {
    return R.layout.fragment_one_click_configured;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getListViewLayoutRes(), container, false);
    new OneClickConfiguredFragment_ViewBinding(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (imageLoaderWrapper != null && headerUrl != null) {
      imageLoaderWrapper.load(headerUrl).into(dataImageView);
    }
    // The host is expected to answer with loadCreditCardList.
    callback.showCardList();
  }

  /**
   * The click listener gets the tapped CreditCardView and dismisses the card cached in it.
   */
  @Override public void createAdapter() {
    adapter = new CreditCardsAdapter(getActivity(), creditCards, new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismissCreditCard(((CreditCardView) v).getCachedCreditCard());
      }
    });
  }

  @Override public void initAdapter() {
    getHeaderListView().setAdapter(adapter);
  }

  public void setImageLoaderWrapper(ImageLoaderWrapper imageLoaderWrapper) {
    this.imageLoaderWrapper = imageLoaderWrapper;
  }

  public void loadCreditCardList(List<CreditCardData> creditCardDataList) {
    // Hides the progress even when the list is null, which ends with the empty text.
    hideProgress();
    creditCards.clear();
    creditCardIds.clear();
    if (creditCardDataList != null) {
      for (CreditCardData data : creditCardDataList) {
        CreditCardBase card = new CreditCardBase();
        card.setAlias(data.getAlias());
        card.setPan(data.getPan());
        // The type is parsed from its string. The expiration is parsed only when it is non-empty,
        // so an empty string leaves the card's expiration unset.
        card.setType(Integer.parseInt(data.getType()));
        card.setIsExpired(data.getIsExpired());
        if (data.getExpiration() != null && !data.getExpiration().isEmpty()) {
          card.setExpiration(Integer.parseInt(data.getExpiration()));
        }
        creditCards.add(card);
        creditCardIds.add(String.valueOf(data.getId()));
      }
    }
    // Requires createAdapter to have run, since adapter is only assigned there.
    adapter.notifyDataSetChanged();
    if (creditCards.isEmpty()) {
      showEmptyText(R.string.one_click_not_configured);
    } else {
      hideEmptyText();
    }
  }

  private void dismissCreditCard(CreditCardBase creditCard) {
    // Taken before anything is removed, so undo can reinsert at the same index. For example,
    // dismissing the third card stores 2, and undo adds card and id back at 2.
    dismissedPosition = creditCards.indexOf(creditCard);
    dismissedCreditCard = creditCard;
    dismissedCreditCardId = creditCardIds.remove(dismissedPosition);
    adapter.removeItem(creditCard);
    adapter.notifyDataSetChanged();
    // The card has already left the list when the dialog appears.
    callback.showDeleteCardDialog();
  }

  /**
   * Returns the pending card object itself, or null once it is cleared.
   */
  public CreditCardBase getDismissedCreditCardAlias() {
    return dismissedCreditCard;
  }

  public String getDismissedCreditCardId() {
    return dismissedCreditCardId;
  }

  /**
   * Only forgets the pending card; the list already lacks it.
   */
  public void deleteDismissedCard() {
    dismissedCreditCard = null;
    dismissedCreditCardId = null;
  }

  public void undoDismissedCreditCard() {
    // With nothing pending, for example after deleteDismissedCard or a second undo, nothing is
    // inserted.
    if (dismissedCreditCard == null) return;
    adapter.addItem(dismissedPosition, dismissedCreditCard);
    creditCardIds.add(dismissedPosition, dismissedCreditCardId);
    adapter.notifyDataSetChanged();
    // Clears the pending card so a repeated undo cannot insert it twice.
    deleteDismissedCard();
  }

  public void enableAddPaypalButton(boolean enabled) {
    // Always made visible; when disabled it is drawn at half opacity.
    addPaypalAccountview.setVisibility(View.VISIBLE);
    addPaypalAccountview.setEnabled(enabled);
    addPaypalAccountview.setAlpha(enabled ? 1f : 0.5f);
  }

  public void hidePaypalButton() {
    addPaypalAccountview.setVisibility(View.GONE);
  }

  void onAddCreditCardButton() {
    callback.addAnotherCard();
  }

  void onAddPayPalButton() {
    callback.addPaypalAccount();
  }

  public interface OneClickConfiguredCallback {
    void showCardList();

    void addAnotherCard();

    void addPaypalAccount();

    void showDeleteCardDialog();
  }
}
