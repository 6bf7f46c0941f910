/*
 * Round-trips the app's data forms through their mappers. An employee goes to its stored form,
 * then to the persisted response and back to the domain object. Campaigns go to the screen form,
 * then to promotion thumbnails, and through an Android Parcel. An order without a pick-up time
 * goes to the order-list form. Campaign fixtures come from one helper that sets expiry relative to
 * the current clock, so the states the mapper derives depend on days left rather than on a fixed
 * date.
 */
package com.valviro.app.domain.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.valviro.app.data.PromotionState;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.CampaignData;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.Coordinates;
import com.torravio.valviro.core.data.EmployeeData;
import com.torravio.valviro.core.data.GetOrders;
import com.torravio.valviro.core.data.PromoCampaign;
import com.torravio.valviro.core.data.UIGetOrders;
import com.torravio.valviro.core.data.UserCardData;
import com.torravio.valviro.core.data.UserProfileData;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.domain.mappers.UIOrdersMapper;
import com.torravio.valviro.core.domain.persister.PersistentEmployeeResponseData;
import com.torravio.valviro.core.domain.persister.PersistentUserResponseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The mappers between the domain, the stored and the screen forms, both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class MappersTest {

  /**
   * One day in milliseconds, 86,400,000; declaring it long makes every product with it long, which
   * the campaign helper needs.
   */
  private static final long DAY = 24L * 60 * 60 * 1000;

  @Test public void employeeMapsToStoredFormAndResponseAndBack() {
    EmployeeData employee = new EmployeeData();
    employee.setId("e1");
    employee.setCard(new UserCardData("1234567890123456", CardTypeEnum.PLATINUM, true,
        UserType.EMPLOYEE));
    employee.setProfile(new UserProfileData("Luis", "Pérez", "Gil"));
    employee.setEmployeeCoupon(true);
    // Both amounts are built from a server amount, and 500 and 1250 are read back unchanged
    // through getServerAmount, so neither direction is expected to convert units.
    employee.setEmployeeCouponAmmount(new Amount(500));
    employee.setEmployeeCardBalance(new Amount(1250));

    PersistenceUserMapper mapper = new PersistenceUserMapper();
    // createPersistResponse on the stored form must yield the employee subclass, which the
    // instanceof check and the cast below rely on.
    PersistentUserResponseData response =
        mapper.mapEmployeeFromLogic(employee).createPersistResponse();
    assertTrue(response instanceof PersistentEmployeeResponseData);
    assertEquals("e1", response.getId());
    assertEquals(CardTypeEnum.PLATINUM, response.getCard().getCardType());
    assertEquals(UserType.EMPLOYEE, response.getCard().getUserType());
    assertEquals(500,
        ((PersistentEmployeeResponseData) response).getEmployeeCouponAmmount().getServerAmount());

    // Maps again from the domain object instead of reusing the response, so this half checks the
    // stored-to-domain direction on its own.
    EmployeeData back = mapper.mapEmployeeFromPersistence(mapper.mapEmployeeFromLogic(employee));
    assertEquals("Luis", back.getProfile().getName());
    assertEquals(CardTypeEnum.PLATINUM, back.getCard().getCardTypeEnum());
    assertEquals(1250, back.getEmployeeCardBalance().getServerAmount());
    assertTrue(back.hasEmployeeCoupon());
  }

  @Test public void campaignsMapToScreenFormWithoutDuplicatesAndSurviveAParcel() {
    CampaignData unseen = campaign("c1", "t1", false, 30);
    CampaignData aboutToExpire = campaign("c2", "t2", true, 3);
    UICampaignsMapper mapper = new UICampaignsMapper();

    // The unseen campaign is passed twice; the expected size of 2 shows the duplicate is dropped
    // and the first occurrence keeps its place ahead of the second campaign.
    List<UICampaignData> campaigns =
        mapper.mapCampaignsFromModel(Arrays.asList(unseen, aboutToExpire, unseen));
    assertEquals(2, campaigns.size());
    // The first campaign is unseen with 30 days left and is expected to be NEW; the second is seen
    // with 3 days left and is expected to be ABOUT_TO_EXPIRE.
    assertEquals(PromotionState.NEW, campaigns.get(0).getCampaignState());
    assertEquals(PromotionState.ABOUT_TO_EXPIRE, campaigns.get(1).getCampaignState());
    // A delta of 0.0 demands the exact latitude copied from the fixture's single location.
    assertEquals(40.4, campaigns.get(0).getLocations()[0].getLatitude(), 0.0);

    // Index 1 is the about-to-expire campaign, so its thumbnail is expected to take the campaign
    // id and use the description as its title.
    PromotionThumbnail thumbnail = mapper.uiPromosFromUI(campaigns).get(1);
    assertEquals("c2", thumbnail.getPromoId());
    assertEquals("Descripción c2", thumbnail.getTitle());

    Parcel parcel = Parcel.obtain();
    campaigns.get(1).writeToParcel(parcel, 0);
    // Rewinding to position 0 is needed before reading; otherwise the CREATOR would start reading
    // at the end of the written data.
    parcel.setDataPosition(0);
    UICampaignData read = UICampaignData.CREATOR.createFromParcel(parcel);
    // Besides equality, the state, end date and longitude are asserted separately, so each of
    // those fields is checked directly after the parcel.
    assertEquals(campaigns.get(1), read);
    assertEquals(PromotionState.ABOUT_TO_EXPIRE, read.getCampaignState());
    assertEquals(campaigns.get(1).getEndDate(), read.getEndDate());
    assertEquals(-3.7, read.getLocations()[0].getLongitude(), 0.0);
  }

  @Test public void anOrderWithoutPickUpTimeMapsToABlankTimeInTheOrderList() {
    GetOrders noTime = new GetOrders();
    noTime.setOrderId("O2");
    List<UIGetOrders> orders = new UIOrdersMapper().mapUIOrdersFromOrders(Arrays.asList(noTime));
    assertEquals("O2", orders.get(0).getOrderId());
    // An order with no pick-up time set is expected to map to an empty string rather than null.
    assertEquals("", orders.get(0).getPickUpTime());
  }

  private static CampaignData campaign(String id, String ticket, boolean seen, int daysLeft) {
    PromoCampaign promo = new PromoCampaign();
    promo.setId(id);
    promo.setCampaignCode("code-" + id);
    promo.setDescription("Descripción " + id);
    promo.setSeen(seen);
    // daysLeft * DAY is computed in long because DAY is long; for 30 days that is 2,592,000,000
    // ms, above the int maximum of 2,147,483,647.
    promo.setEndDate(new Date(System.currentTimeMillis() + daysLeft * DAY));
    CampaignData campaign = new CampaignData();
    campaign.setPromoCampaign(promo);
    campaign.setTicketCode(ticket);
    campaign.setLocations(new Coordinates[] { new Coordinates(40.4, -3.7) });
    return campaign;
  }
}
