/*
 * Marks a simple list item and adds nothing to DefaultItemCustomViewModel.
 */
package com.torravio.sushimenu.app.data;

public class SimpleItemCustomViewModel extends DefaultItemCustomViewModel {

  public SimpleItemCustomViewModel() {
  }
}
