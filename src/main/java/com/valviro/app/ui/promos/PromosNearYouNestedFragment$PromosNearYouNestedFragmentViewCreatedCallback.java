/*
 * Lets a listener learn when PromosNearYouNestedFragment's onViewCreated completes.
 */
package com.valviro.app.ui.promos;

public interface PromosNearYouNestedFragment$PromosNearYouNestedFragmentViewCreatedCallback {

  void onPromosNearYouNestedFragmentViewCreated();
}
