/*
 * ViewPager adapter that gives one recharge page per entry of the activity's validTypes array. It
 * creates pages lazily into the activity's rechargeFragments array, which the activity shares and
 * later reads by index. It also refills that array with restored pages when the screen is
 * recreated.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valviro.app.ui.favourites.prepaid.FavouritesPrepaidCardPartnerFragment;

class PrepaidCardRechargeActivity$PrepaidCardRechargePagerAdapter extends FragmentPagerAdapter {

    /**
     * The adapter reads validTypes and prepaidCard from this activity and writes into its
     * rechargeFragments, so the activity must allocate that array before constructing the adapter.
     */
    final PrepaidCardRechargeActivity activity;

    public PrepaidCardRechargeActivity$PrepaidCardRechargePagerAdapter(PrepaidCardRechargeActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        // A recreated screen gets its pages back from the fragment manager, not from getItem; they
        // are kept at the position that ends the tag FragmentPagerAdapter gave them.
        for (Fragment page : fragmentManager.getFragments()) {
            String tag = page.getTag();
            if (tag != null && tag.startsWith("android:switcher:")) {
                // The part after the last colon is the page position; for a tag
                // "android:switcher:<id>:2" the restored page goes into slot 2.
                activity.rechargeFragments[Integer.parseInt(tag.substring(tag.lastIndexOf(':') + 1))] = page;
            }
        }
    }

    @Override public Fragment getItem(int position) {
        // A slot is filled once and reused. If the card has not loaded yet, the new page receives
        // the activity's current prepaidCard, which may be null.
        if (activity.rechargeFragments[position] == null) {
            if (activity.validTypes[position] == PrepaidCardRechargeType.OTHER_PARTERS) {
                activity.rechargeFragments[position] = FavouritesPrepaidCardPartnerFragment.newInstance();
            } else {
                activity.rechargeFragments[position] = PrepaidCardRechargeFragment.newInstance(activity.validTypes[position], activity.prepaidCard);
            }
        }

        return activity.rechargeFragments[position];
    }

    @Override public int getCount() {
        // The page count equals the number of valid types: one in forced self-recharge mode,
        // otherwise all enum values.
        return activity.validTypes.length;
    }

}
