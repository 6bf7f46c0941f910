/*
 * Asks the delegate's locator activity for address suggestions, reading the delegate's text when
 * run, not when posted.
 */
package com.valviro.app.ui.locator;

class LastTextChangeRunnable implements Runnable {
  final SearchViewDelegate delegate;

  LastTextChangeRunnable(SearchViewDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void run() {
    delegate.activity.requestAddressSuggestions(delegate.currentText);
  }
}
