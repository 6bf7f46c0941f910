/*
 * Builds UIUnityDetail view objects from UnityDetail or Unity sources. The instance method looks
 * the brand up by code through the persister. The static overloads take a Brand the caller has
 * already resolved, which lets other mappers reuse them without an instance. Every variant returns
 * an empty object for null input instead of null.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.UIUnityDetail;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnityDetail;

public class UIUnityDetailMapper {

  private BrandsPersister brandsPersister;

  public UIUnityDetailMapper(BrandsPersister brandsPersister) {
    this.brandsPersister = brandsPersister;
  }

  /**
   * Gives the same result as the static UnityDetail overload, except that the brand comes from the
   * persister lookup.
   */
  public UIUnityDetail mapUIUnityDetailFromUnityDetail(UnityDetail unityDetail) {
    UIUnityDetail uiUnityDetail = new UIUnityDetail();

    if (unityDetail != null) {
      uiUnityDetail.setAddress(unityDetail.getAddress());
      uiUnityDetail.setSmallAddress(unityDetail.getSmallAddress());
      uiUnityDetail.setId(unityDetail.getId());
      uiUnityDetail.setBrand(brandsPersister.retrieveBrandFromCode(unityDetail.getBrand()));
      uiUnityDetail.setTodaySchedule(unityDetail.getTodayUnitySchedule());
    }

    return uiUnityDetail;
  }

  public static UIUnityDetail mapUIUnityDetailFromUnityDetail(UnityDetail unityDetail, Brand brand) {
    UIUnityDetail uiUnityDetail = new UIUnityDetail();

    if (unityDetail != null) {
      uiUnityDetail.setAddress(unityDetail.getAddress());
      uiUnityDetail.setSmallAddress(unityDetail.getSmallAddress());
      uiUnityDetail.setId(unityDetail.getId());
      uiUnityDetail.setBrand(brand);
      uiUnityDetail.setTodaySchedule(unityDetail.getTodayUnitySchedule());
    }

    return uiUnityDetail;
  }

  /**
   * A Unity source sets a description but no schedule, so todaySchedule stays unset here. The
   * UnityDetail overloads do the reverse: they set the schedule and leave the description unset.
   */
  public static UIUnityDetail mapUIUnityDetailFromUnityDetail(Unity unity, Brand brand) {
    UIUnityDetail uiUnityDetail = new UIUnityDetail();

    if (unity != null) {
      uiUnityDetail.setAddress(unity.getAddress());
      uiUnityDetail.setSmallAddress(unity.getSmallAddress());
      uiUnityDetail.setDescription(unity.getDescription());
      uiUnityDetail.setId(unity.getId());
      uiUnityDetail.setBrand(brand);
    }

    return uiUnityDetail;
  }
}
