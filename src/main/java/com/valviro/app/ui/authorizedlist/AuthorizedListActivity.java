/*
 * Hosts the list fragment and links it with AuthorizedListPresenter in both directions. Fragment
 * callbacks such as taps, loads and deletions go to the presenter. The presenter's results come
 * back through the AuthorizedListView methods, which update the fragment or navigate. The injected
 * fields come from the graph extended by AuthorizedListModule, and the fragment is refreshed on
 * every resume after the presenter has been resumed.
 */
package com.valviro.app.ui.authorizedlist;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.authorized.AuthorizedActivity;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.utils.ToastManager;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.AuthorizedDataListItem;
import com.torravio.valviro.core.data.EditAuthorizedType;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The authorised users of the member's card: tap one to see or edit it, add one from the header,
 * select several to delete them. The list is loaded again each time the screen comes back.
 */
public class AuthorizedListActivity extends BaseListActivity
    implements AuthorizedListView, AuthorizedListFragment$AuthorizedFragmentCallback {

  @Inject AuthorizedListPresenter presenter;
  @Inject ImageLoaderWrapper imageLoader;
  @Inject ToastManager toastManager;

  private AuthorizedListFragment authorizedListFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list);
    setTitle(R.string.authorized_list_title);
    // On a fresh start the fragment is created and added. After re-creation the fragment manager
    // has already restored it, so it is only looked up by the container id; adding another would
    // stack a second list.
    if (savedInstanceState == null) {
      authorizedListFragment = AuthorizedListFragment.newInstance(null, imageLoader);
      getSupportFragmentManager().beginTransaction().add(R.id.content, authorizedListFragment).commit();
    } else {
      authorizedListFragment = (AuthorizedListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
    // presenter.onResume runs first, so the presenter is resumed before the fragment refreshes.
    authorizedListFragment.refresh();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public List<Object> getModules() {
    // AuthorizedListModule is added to the object graph that supplies the injected fields.
    return Collections.<Object>singletonList(new AuthorizedListModule());
  }

  @Override protected boolean isSessionCheckRequired() {
    return true;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  //region AuthorizedFragmentCallback
  @Override public void clickAuthorized(AuthorizedDataListItem authorizedItem, boolean showMenu, int position) {
    presenter.seeAuthorized(authorizedItem, showMenu, position);
  }

  @Override public void clickAddAuthorized() {
    presenter.addAuthorized();
  }

  @Override public void loadAuthorizedData() {
    presenter.loadAuthorizeds();
  }

  @Override public void deleteSelectedItems(List<AuthorizedDataListItem> deleteItems) {
    // The progress shown here is hidden by finishedDeleteItems or by onServerErrorReceived.
    showProgress();
    presenter.deleteAuthorizedItems(deleteItems);
  }

  @Override public void onViewCreated() {
    presenter.loadSectionImage();
  }
  //endregion

  //region AuthorizedListView
  @Override public void authorizedObtained(List<AuthorizedDataListItem> authorized) {
    authorizedListFragment.setAuthorized(authorized);
  }

  @Override public void authorizedEdited(String cardNumber) {
    // Removes the row with that card number from the fragment rather than reloading the whole
    // list.
    authorizedListFragment.delete(cardNumber);
  }

  @Override public void finishedDeleteItems() {
    hideProgress();
    toastManager.showToast(R.string.delete_authorized_done);
  }

  @Override public void navigateToAuthorized(Class<AuthorizedActivity> activityClass, Bundle bundle) {
    navigate(activityClass, bundle);
  }

  /**
   * A new authorised user is typed in on an empty form.
   */
  @Override public void addAuthorized() {
    Bundle bundle = new Bundle();
    // The edit mode travels as the integer of EditAuthorizedType.ADD, and no card number goes in
    // the bundle.
    bundle.putInt(AuthorizedActivity.AUTHORIZED_ACTIVITY_EDIT_MODE_ARG, EditAuthorizedType.ADD.getType());
    navigate(AuthorizedActivity.class, bundle);
  }

  @Override public void onSectionImageLoaded(String url) {
    authorizedListFragment.setSectionImage(url);
  }
  //endregion

  @Override public void onServerErrorReceived() {
    // Hides the delete progress before the base activity's shared error handling runs.
    hideProgress();
    super.onServerErrorReceived();
  }
}
