package com.valviro.app.ui.webviews;

/**
 * Page shown by WebViewBaseActivity. Values start at 1, since 0 is what a missing extra reads.
 */
public enum WebViewType {
  FAQS(1),
  VISA(2);

  private final int value;

  WebViewType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
