/*
 * A shareable promo list that can notify a listener once its view has been created, so a host can
 * act as soon as the list's views exist.
 */
package com.valviro.app.ui.promos;

import android.os.Bundle;
import android.view.View;

public class YourPromosNestedFragment  extends ShareablePromosListFragment {

    public static YourPromosNestedFragment newInstance() {
        return new YourPromosNestedFragment();
    }

    private YourPromosNestedFragment$YourPromosNestedFragmentViewCreatedCallback yourPromosNestedFragmentViewCreatedCallback;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A callback set after onViewCreated has already run is not notified for that view.
        if(yourPromosNestedFragmentViewCreatedCallback!=null)
            yourPromosNestedFragmentViewCreatedCallback.onYourPromosNestedFragmentViewCreated();
    }
    public void setNestedFragmentCallback(YourPromosNestedFragment$YourPromosNestedFragmentViewCreatedCallback dialogs){
        this.yourPromosNestedFragmentViewCreatedCallback = dialogs;
    }

}
