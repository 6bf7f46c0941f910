package com.valviro.app.ui.news;

/**
 * Callback of NewsNestedFragment class
 */
public interface NewsNestedFragment$NewsNestedFragmentViewCreatedCallback {

    /**
     * Called each time the nested fragment's view is created, after the superclass setup.
     */
    void onNewsNestedFragmentViewCreated();
}
