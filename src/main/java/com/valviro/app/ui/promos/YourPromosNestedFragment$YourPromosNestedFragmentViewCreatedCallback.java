/*
 * A single callback, notified once the nested promos fragment has created its view.
 */
package com.valviro.app.ui.promos;

public interface YourPromosNestedFragment$YourPromosNestedFragmentViewCreatedCallback {
    void onYourPromosNestedFragmentViewCreated();
}
