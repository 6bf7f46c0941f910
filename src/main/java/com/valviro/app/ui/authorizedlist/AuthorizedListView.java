/*
 * Callbacks the presenter uses to deliver the loaded list, confirm each deleted card, signal the
 * end of a batch delete, open the detail screen with its bundle, and start adding an entry.
 */
package com.valviro.app.ui.authorizedlist;

import android.os.Bundle;

import com.valviro.app.ui.authorized.AuthorizedActivity;
import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.data.AuthorizedDataListItem;

import java.util.List;

/**
 * View for {@link AuthorizedListPresenter} to manage authorized users lists.
 */
public interface AuthorizedListView extends SectionImageView {
  void authorizedObtained(List<AuthorizedDataListItem> authorized);

  void authorizedEdited(String cardNumber);

  void finishedDeleteItems();

  void navigateToAuthorized(Class<AuthorizedActivity> activityClass, Bundle bundle);

  void addAuthorized();
}
