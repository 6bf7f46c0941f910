/*
 * Lists the three view types an entry list can use: simple, details and default details.
 */
package com.torravio.sushimenu.app.data;

public enum EntryListViewType {
  SIMPLE_TYPE,
  DETAILS_TYPE,
  DETAILS_DEFAULT_TYPE
}
