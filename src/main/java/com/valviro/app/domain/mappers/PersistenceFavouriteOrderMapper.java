/*
 * Maps favourite orders between the domain Order and PersistOrderData, handing product lists to
 * PersistenceProductMapper. Brands are resolved by code in both directions: toward storage through
 * an ActiveAndroid query for the stored PersistBrand row, back to the domain through
 * BrandsPersister. Every order read back is marked as a favourite.
 */
package com.valviro.app.domain.mappers;

import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistBrand;
import com.valviro.app.data.persist.PersistOrderData;
import com.valviro.app.data.persist.PersistProductData;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.Order;

import java.util.List;

import javax.inject.Inject;

public class PersistenceFavouriteOrderMapper {

  private BrandsPersister brandsPersister;
  private PersistenceProductMapper productMapper;

  @Inject
  public PersistenceFavouriteOrderMapper(BrandsPersister brandsPersister,
      PersistenceProductMapper productMapper) {
    this.brandsPersister = brandsPersister;
    this.productMapper = productMapper;
  }

  /**
   * Selects the PersistBrand row whose code column matches; executeSingle yields one row, or null
   * when none matches.
   */
  private static PersistBrand retrievePersistBrandByCode(String brandCode) {
    return new Select().from(PersistBrand.class)
        .where("code =?", brandCode)
        .executeSingle();
  }

  public PersistOrderData mapOrder(Order order, String userId) {
    PersistOrderData persistFavouriteOrderData = new PersistOrderData();
    persistFavouriteOrderData.setOrderId(order.getId());
    persistFavouriteOrderData.setName(order.getName());
    persistFavouriteOrderData.setDescription(order.getDescription());
    // The order's brand must already be stored, since only its code is used to find the row to
    // link.
    persistFavouriteOrderData.setBrand(retrievePersistBrandByCode(order.getBrand().getCode()));
    persistFavouriteOrderData.setUserId(userId);

    // A null product list becomes an empty list of stored products.
    List<PersistProductData> persistProducts = productMapper.mapPersistProductsFromProducts(
        order.getProductList());
    persistFavouriteOrderData.setProducts(persistProducts);

    return persistFavouriteOrderData;
  }

  public Order mapOrder(PersistOrderData persistOrderData,
      List<PersistProductData> persistProductList) {
    Order order = mapOrderFromPersistent(persistOrderData);
    // With a null list the order keeps whatever product list its constructor gave it.
    if (persistProductList != null) {
      order.setProductList(productMapper.mapProducts(persistProductList));
    }

    return order;
  }

  public Order mapOrderFromPersistent(PersistOrderData persistFavouriteOrderData) {
    Order order = new Order(persistFavouriteOrderData.getOrderId());
    order.setName(persistFavouriteOrderData.getName());
    order.setDescription(persistFavouriteOrderData.getDescription());
    // The stored row must carry a brand, because its code is dereferenced to look up the domain
    // brand.
    order.setBrand(brandsPersister.retrieveBrandFromCode(persistFavouriteOrderData.getBrand().getCode()));
    // Orders from this mapper come from favourite storage, so the flag is always set to true.
    order.setFavourite(true);

    return order;
  }
}
