/*
 * Converts brand records between the domain Brand tree and its persisted PersistBrand form, in
 * both directions. Each public method builds a fresh target object and copies the scalar fields
 * one by one. It hands the nested Orders part to private helpers, which in turn map the Local,
 * TakeAway and TakeALook pieces. The mapper keeps no state, so its methods may be called in any
 * order.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.persist.PersistBrand;
import com.valviro.app.data.persist.PersistLocal;
import com.valviro.app.data.persist.PersistOrders;
import com.valviro.app.data.persist.PersistTakeALook;
import com.valviro.app.data.persist.PersistTakeAway;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.Local;
import com.torravio.valviro.core.data.Orders;
import com.torravio.valviro.core.data.TakeALook;
import com.torravio.valviro.core.data.TakeAway;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PersistentBrandMapper {

  /**
   * Keeps input order and size. A null element becomes a null entry because
   * mapBrandFromPersistBrand returns null for it, while a null list throws at the loop.
   */
  public List<Brand> mapBrandsFromPersistBrands(List<PersistBrand> persistBrands) {
    List<Brand> brands = new ArrayList<>();

    for (PersistBrand luCard : persistBrands) {
      brands.add(mapBrandFromPersistBrand(luCard));
    }

    return brands;
  }

  public Brand mapBrandFromPersistBrand(PersistBrand persistBrand) {

    // A null record maps to null, unlike the nested helpers below, which return empty objects for
    // a null source.
    if (persistBrand != null) {
      Brand brand = new Brand();

      brand.setDisplayName(persistBrand.getDisplayName());
      brand.setCode(persistBrand.getCode());
      brand.setImageUrl(persistBrand.getImageUrl());
      // The result's orders is never null, since the helper builds a new Orders even when no
      // PersistOrders was stored.
      brand.setOrders(mapOrdersFromPersistOrders(persistBrand.getPersistOrders()));
      brand.setUrl(persistBrand.getUrl());
      brand.setDescription(persistBrand.getDescription());
      brand.setPicture(persistBrand.getPicture());
      brand.setAllergensUrl(persistBrand.getAllergensUrl());
      brand.setEnable(persistBrand.isEnabled());
      brand.setFilter(persistBrand.isFilter());

      return brand;
    } else {
      return null;
    }
  }

  private Orders mapOrdersFromPersistOrders(PersistOrders persistOrders) {
    Orders orders = new Orders();

    // With a PersistOrders present, all three parts are set, each as an empty object when its own
    // source is null, so callers need no null checks on them; without one, the Orders stays as
    // newly constructed.
    if (persistOrders != null) {
      orders.setTakeAway(mapTakeAwayFromPersistTakeAway(persistOrders.getTakeAway()));
      orders.setLocal(mapLocalFromPersistLocal(persistOrders.getPersistLocal()));
      orders.setTakeALook(mapTakeALookFromPersistTakeALook(persistOrders.getTakeALook()));
    }

    return orders;
  }

  private Local mapLocalFromPersistLocal(PersistLocal persistLocal) {
    Local local = new Local();
    if (persistLocal != null) {
      local.setPickUpTime(persistLocal.getPickUpTime());
      local.setAlreadyHere(persistLocal.getAlreadyHere());
    }
    return local;
  }

  private TakeAway mapTakeAwayFromPersistTakeAway(PersistTakeAway persistTakeAway) {
    TakeAway takeAway = new TakeAway();
    if (persistTakeAway != null) {
      takeAway.setAlreadyHere(persistTakeAway.getAlreadyHere());
      takeAway.setPickUpTime(persistTakeAway.getPickUpTime());
    }
    return takeAway;
  }

  private TakeALook mapTakeALookFromPersistTakeALook(PersistTakeALook persistTakeALook) {
    TakeALook takeALook = new TakeALook();
    if (persistTakeALook != null) {
      takeALook.setMenu(persistTakeALook.getMenu());
    }
    return takeALook;
  }

  /**
   * Unlike the read direction, the brand must not be null, since its getters are called straight
   * away.
   */
  public PersistBrand mapPersisBrandFromBrand(Brand brand) {

    final PersistBrand persistBrand = new PersistBrand();
    persistBrand.setCode(brand.getCode());
    persistBrand.setDisplayName(brand.getDisplayName());
    persistBrand.setPinUrl(brand.getPinUrl());

    // As in the read direction, a null Orders still produces an empty PersistOrders, so the stored
    // record always carries one.
    persistBrand.setPersistOrders(mapPersistOrdersFromOrders(brand.getOrders()));

    persistBrand.setImageUrl(brand.getImageUrl());
    if (TextUtils.isEmpty(persistBrand.getImageUrl())) {
      persistBrand.setImageUrl("resources://" + "brandid_" + brand.getCode());
    }
    persistBrand.setUrl(brand.getUrl());
    persistBrand.setDescription(brand.getDescription());
    persistBrand.setPicture(brand.getPicture());
    persistBrand.setAllergensUrl(brand.getAllergensUrl());
    persistBrand.setEnabled(brand.isEnable());
    persistBrand.setFilter(brand.isFilter());

    return persistBrand;
  }

  private PersistOrders mapPersistOrdersFromOrders(Orders orders) {
    PersistOrders persistOrders = new PersistOrders();

    if (orders != null) {
      persistOrders.setPersistLocal(mapPersistLocalFromLocal(orders.getLocal()));
      persistOrders.setTakeAway(mapPersistTakeAwayFromTakeAway(orders.getTakeAway()));
      persistOrders.setTakeALook(mapPersistTakeALookFromTakeALook(orders.getTakeALook()));
    }

    return persistOrders;
  }

  /**
   * Same null handling as the read-side helpers: a null source gives an empty persisted object
   * rather than null.
   */
  private PersistLocal mapPersistLocalFromLocal(Local local) {
    PersistLocal persistLocal = new PersistLocal();
    if (local != null) {
      persistLocal.setAlreadyHere(local.getAlreadyHere());
      persistLocal.setPickUpTime(local.getPickUpTime());
    }
    return persistLocal;
  }

  private PersistTakeAway mapPersistTakeAwayFromTakeAway(TakeAway takeAway) {
    PersistTakeAway persistTakeAway = new PersistTakeAway();
    if (takeAway != null) {
      persistTakeAway.setPickUpTime(takeAway.getPickUpTime());
      persistTakeAway.setAlreadyHere(takeAway.getAlreadyHere());
    }
    return persistTakeAway;
  }

  private PersistTakeALook mapPersistTakeALookFromTakeALook(TakeALook takeALook) {
    PersistTakeALook persistTakeALook = new PersistTakeALook();
    if (takeALook != null) {
      persistTakeALook.setMenu(takeALook.getMenu());
    }
    return persistTakeALook;
  }
}
