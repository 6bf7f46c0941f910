package com.valviro.app.ui.authorizedlist;

/**
 * Told when the header's add button is tapped.
 */
public interface AuthorizedHeader$AuthorizedHeaderCallback {
  void addAuthorized();
}
