/*
 * Callbacks the payments presenter uses for loading state and document saves.
 */
package com.valviro.app.ui.payments;

import com.valviro.app.ui.common.activities.UserDataView;

public interface PaymentsView extends UserDataView {

  void onDocumentSaveSuccess();

  void showLoading();

  void hideLoading();
}
