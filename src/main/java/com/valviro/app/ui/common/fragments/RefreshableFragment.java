package com.valviro.app.ui.common.fragments;

/**
 * Section fragment that reloads its content when the host's pull-to-refresh fires.
 */
public abstract class RefreshableFragment extends BaseFragment {

  public abstract void refresh();
}
