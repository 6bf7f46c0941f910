package com.valviro.app.ui.authorized;

import com.valviro.app.ui.authentication.register.RegisterCommonView;
import com.torravio.valviro.core.data.EditAuthorizedType;

/**
 * Screen of one authorised card user, driven by AuthorizedPresenter.
 */
public interface AuthorizedView extends RegisterCommonView {

  /**
   * The server has accepted an add, edit or delete of this type.
   */
  void onAuthorizedEdited(EditAuthorizedType type);

  void showHelpPanel();
}
