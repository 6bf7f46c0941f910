package com.valviro.app.ui.oneclick;

import com.valviro.app.ui.common.fragments.BaseListFragment;

/**
 * Base of the screens that show the stored card: the actions they offer on it.
 */
public abstract class OneClickConfiguredBaseFragment extends BaseListFragment {

  public interface OneClickConfiguredBaseCallback {
    void getCardInfo();

    void onDeletedCardClicked();

    void onReplacedCardClicked();
  }
}
