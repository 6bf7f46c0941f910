package com.valviro.app.ui.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.valviro.app.data.UICampaignData;
import com.torravio.valviro.core.data.Unity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Where a restaurant's promotions lead from the locator's detail panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LocatorDelegateTest {

  private final Map<String, Object> heard = new HashMap<>();
  private final LocatorActivityDelegate delegate = new LocatorActivityDelegate(null, null);

  {
    delegate.setCallback((LocatorActivityDelegate.LocatorActivityDelegateCallback) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] { LocatorActivityDelegate.LocatorActivityDelegateCallback.class },
        (proxy, method, args) -> heard.put(method.getName(), args[0])));
  }

  @Test public void aRestaurantWithSeveralPromotionsListsThem_withOneOpensItsDetail() {
    UICampaignData first = new UICampaignData(), second = new UICampaignData();
    Unity unity = new Unity();

    unity.setCampaigns(2);
    delegate.showCampaigns(unity, new ArrayList<>(Arrays.asList(first, second)));
    assertEquals(Arrays.asList(first, second),
        ((Bundle) heard.get("navigateToUnityCampaigns")).getParcelableArrayList("unity-campaign_list"));

    unity.setCampaigns(1);
    delegate.showCampaigns(unity, Arrays.asList(first));
    assertSame(first, ((Bundle) heard.get("navigateToPromoDetails")).getParcelable("promo"));
  }
}
