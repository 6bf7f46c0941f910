/*
 * Callback through which the presenter delivers the filtered associated cards and their labels,
 * with matching indexes in both arguments.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import com.valviro.app.ui.common.callback.ServerView;
import com.torravio.valviro.core.data.AuthorizedDataListItem;

import java.util.List;

public interface PrepaidCardRechargeDialogView extends ServerView {
  void associatedObtained(List<AuthorizedDataListItem> authorizedDataList, String[] associatedAsStrings);
}
