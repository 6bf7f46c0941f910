/*
 * Abstract favourites list for fiscal data, where each entry is drawn as an EntityInfoView with a
 * favourite checkbox. User actions such as loading, checking an entry, header clicks, send or
 * no-send choices and swipe dismissals are passed to the host callback. Each action is forwarded
 * only if the callback implements the matching interface, otherwise it is ignored. The list
 * reloads on resume and when the create screen returns RESULT_OK. The last list shown is kept so
 * resetCurrentValues can draw it again.
 */
package com.valviro.app.ui.fiscaldata.favourites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.data.UICreateFiscalData;
import com.valviro.app.ui.common.views.EntityInfoView;
import com.valviro.app.ui.favourites_base.FavouritesListBaseFragment;
import com.valviro.app.ui.fiscaldata.create.CreateFiscalDataActivity;
import com.valviro.app.ui.reservations.reserve.FavouritableAdapter;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FavouritesFiscalDataBaseFragment extends FavouritesListBaseFragment {
  /**
   * Request code for the create screen, matched again in onActivityResult.
   */
  private static final int REQUEST_NEW_FISCAL_DATA = 12313;
  /**
   * Last list given to fillFavouritesFiscalData; null until the first fill.
   */
  private List<FavouriteFiscalData> data;
  private int theme = 0;

  @Override protected FavouritableAdapter.UIFavouritableBinder createBinder() {
    return new FavouritableAdapter.UIFavouritableBinder() {
      @Override public void bind(Favouritable favourite, View view) {
        final FavouriteFiscalData fiscalData = (FavouriteFiscalData) favourite;
        EntityInfoView v = (EntityInfoView) view;
        v.setTitle(fiscalData.getName());
        v.setSubtitle(fiscalData.getIdentifier());
        v.hideImage();
        v.setShakeItIconVisible();
        // The checkbox is tagged with the entry's identifier, the same value shown as the
        // subtitle.
        v.setShakeItIconTag(fiscalData.getIdentifier());
        v.getShakeItIcon().setButtonDrawable(R.drawable.favourites_checkbox_selector);
        // The old listener is removed before setChecked. Otherwise setting the state on a reused
        // view would fire the previous entry's listener and report a click for the wrong item.
        v.getShakeItIcon().setOnCheckedChangeListener(null);
        v.getShakeItIcon().setChecked(fiscalData.isFavourite());
        v.getShakeItIcon().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a change to checked is reported; unchecking does nothing here.
            if (isChecked) {
              callback.favouriteClicked(fiscalData);
            }
          }
        });
      }

      @Override public View getView(Context context) {
        return new EntityInfoView(context);
      }
    };
  }

  @Override public void refresh() {
    loadFavouritesFiscalData();
  }

  @Override public void onResume() {
    super.onResume();
    loadFavouritesFiscalData();
  }

  private void loadFavouritesFiscalData() {
    // Loading is left to the host. If the callback lacks this interface, no data is requested.
    if (callback instanceof FavouriteFavouritesFiscalDataFragmentCallback) {
      ((FavouriteFavouritesFiscalDataFragmentCallback) callback).loadFavouritesFiscalData();
    }
  }

  @Override public void fillFavouritesFiscalData(List<FavouriteFiscalData> data) {
    this.data = data;
    super.fillFavouritesFiscalData(data);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful return from the create screen triggers a reload; a cancelled one leaves
    // the list as it is.
    if (requestCode == REQUEST_NEW_FISCAL_DATA && resultCode == Activity.RESULT_OK) {
      refresh();
    }
  }

  @Override public void onDismissStarted() {
    if (callback instanceof SwipeableFavouritesFiscalDataListFragmentCallback) {
      ((SwipeableFavouritesFiscalDataListFragmentCallback) callback).onDismissFavouriteStarted();
    }
  }

  @Override public void onDismissCompleted(Collection<Object> favourites) {
    // Each dismissed object is cast to Favouritable, so an element of any other type throws
    // ClassCastException.
    List<Favouritable> list = new ArrayList<>();
    for (Object favourite : favourites) {
      list.add((Favouritable) favourite);
    }
    // The selection is cleared before the host is told which items were dismissed.
    clearSelection();
    if (callback instanceof SwipeableFavouritesFiscalDataListFragmentCallback) {
      ((SwipeableFavouritesFiscalDataListFragmentCallback) callback).onDismissFavouriteCompleted(
          list);
    }
  }

  /**
   * Undo needs no handling here; the method is left empty.
   */
  @Override public void onUndoPerformed() {

  }

  @Override public void onHeaderButtonClicked() {
    if (callback instanceof FavouriteFavouritesFiscalDataFragmentCallback) {
      ((FavouriteFavouritesFiscalDataFragmentCallback) callback)
          .onFavouritesFiscalDataListHeaderButtonClicked();
    }
  }

  public void navigateToCreateFiscalData() {
    // The create screen gets a new, empty UICreateFiscalData under "data" and the ADD mode type
    // under "mode".
    Bundle extras = new Bundle();
    UICreateFiscalData orderFiscalData = new UICreateFiscalData();
    extras.putParcelable("data", orderFiscalData);
    extras.putInt("mode", EditAuthorizedType.ADD.getType());
    // The host activity is cast to FavoritesFiscalDataActivityView to read its brand code, so the
    // activity must implement that interface.
    extras.putString("OrderPaymentActivity.BrandCode",
        ((FavoritesFiscalDataActivityView)this.getActivity()).getBrandOrder());
    navigateTo(CreateFiscalDataActivity.class, REQUEST_NEW_FISCAL_DATA, extras);
  }

  public void updateFavorites(FavouriteFiscalData fiscalData) {
    updateFavourite(fiscalData);
  }

  @OnClick(R.id.fragment_favourites_list_send_fiscal_data_button) public void onClickSendFiscalData() {
    // The adapter's first item is the one sent. The null check skips the callback when that item
    // is null.
    FavouriteFiscalData selectedFiscalData = (FavouriteFiscalData) getAdapter().getItem(0);
    if (callback instanceof FavouriteFavouritesFiscalDataFragmentCallback
        && selectedFiscalData != null) {
      ((FavouriteFavouritesFiscalDataFragmentCallback) callback).sendFiscalDataSelected(
          selectedFiscalData);
    }
  }

  @OnClick(R.id.fragment_favourites_list_no_send_fiscal_data_button)
  public void onClickNoSendFiscalData() {
    if (callback instanceof FavouriteFavouritesFiscalDataFragmentCallback) {
      ((FavouriteFavouritesFiscalDataFragmentCallback) callback).noSendFiscalDataSelected();
    }
  }

  public void resetCurrentValues() {
    // Before the first fill, data is null and nothing is redrawn.
    if (data != null) {
      fillFavouritesFiscalData(data);
    }
  }

  public interface FavouriteFavouritesFiscalDataFragmentCallback
      extends FavouritesListFragmentCallback {
    void onFavouritesFiscalDataListHeaderButtonClicked();

    void loadFavouritesFiscalData();

    void sendFiscalDataSelected(FavouriteFiscalData fiscalData);

    void noSendFiscalDataSelected();
  }

  /**
   * This interface extends the base callback, so a host that supports swipe dismissal also gets
   * every base action.
   */
  public interface SwipeableFavouritesFiscalDataListFragmentCallback
      extends FavouriteFavouritesFiscalDataFragmentCallback {
    void onDismissFavouriteStarted();

    void onDismissFavouriteCompleted(List<? extends Favouritable> favourites);
  }

  @Override protected int getEmptyMessageResId() {
    return R.string.favourites_fiscal_data_empty_message;
  }

  @Override protected int getEmptyIconResId() {
    return -1;
  }

  @Override public int getListViewLayoutRes() {
    return R.layout.fragment_favourites_empty_view_with_button;
  }
}
