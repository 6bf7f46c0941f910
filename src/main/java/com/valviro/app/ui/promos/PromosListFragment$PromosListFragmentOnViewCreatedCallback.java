/*
 * Optional extension of the click callback that PromosListFragment also notifies once its view is
 * created.
 */
package com.valviro.app.ui.promos;

public interface PromosListFragment$PromosListFragmentOnViewCreatedCallback extends PromosListFragment$PromosListFragmentCallback {
    void onViewCreated();
}
