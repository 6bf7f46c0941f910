package com.valviro.app.ui.common.fragments;

/**
 * List fragment with a header row; the header is added before the adapter is set.
 */
public abstract class BaseHeaderListFragment extends BaseListFragment {

  public abstract void initHeader();

  @Override public void initListView() {
    super.initListView();
    initHeader();
  }
}
