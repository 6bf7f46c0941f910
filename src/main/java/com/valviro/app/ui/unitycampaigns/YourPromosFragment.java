/*
 * Campaign list fragment that reuses ShareablePromosListFragment unchanged and is created through
 * a no-argument factory.
 */
package com.valviro.app.ui.unitycampaigns;

import com.valviro.app.ui.promos.ShareablePromosListFragment;

public class YourPromosFragment extends ShareablePromosListFragment {

  public static YourPromosFragment newInstance() {
    return new YourPromosFragment();
  }

}
