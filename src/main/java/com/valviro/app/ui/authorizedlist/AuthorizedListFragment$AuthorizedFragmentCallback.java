/*
 * Contract the host activity must fulfil: AuthorizedListFragment casts its activity to this type
 * on attach, then calls it for row clicks, adding, loading, deleting the checked items and view
 * creation.
 */
package com.valviro.app.ui.authorizedlist;

import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.torravio.valviro.core.data.AuthorizedDataListItem;

import java.util.List;

public interface AuthorizedListFragment$AuthorizedFragmentCallback extends BaseListFragment.BaseListFragmentCallback {
  abstract void clickAuthorized(AuthorizedDataListItem authorizedItem, boolean showMenu, int position) ;

  abstract void clickAddAuthorized() ;

  abstract void loadAuthorizedData() ;

  abstract void deleteSelectedItems(List<AuthorizedDataListItem> deleteItems) ;

  abstract void onViewCreated() ;
}
