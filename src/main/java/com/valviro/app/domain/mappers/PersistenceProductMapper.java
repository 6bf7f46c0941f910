/*
 * Maps products between the domain ProductBase and two stored forms: PersistProductData for items
 * in saved orders and PersistPreparationData for preparations tied to an order and product. Id,
 * name, description, image and quantity are copied; price is not stored and comes back as zero.
 * Most list methods treat a null list as empty, but mapProducts requires a non-null one.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.persist.PersistPreparationData;
import com.valviro.app.data.persist.PersistProductData;
import com.torravio.valviro.core.data.ProductBase;

import java.util.ArrayList;
import java.util.List;

public class PersistenceProductMapper {

  public List<ProductBase> mapProducts(List<PersistProductData> persistProductList) {

    List<ProductBase> productList = new ArrayList<>();
    // The list is iterated directly, so it must not be null.
    for (PersistProductData product : persistProductList) {
      ProductBase productItem = new ProductBase(product.getProductId());
      productItem.setName(product.getName());

      productItem.setDescription(product.getDescription());

      productItem.setImage(product.getImage());
      productItem.setQuantity(product.getQuantity());
      // Stored product rows carry no price, so restored products get 0.
      productItem.setPrice(0);
      productList.add(productItem);

    }

    return productList;
  }

  /**
   * orderId and productId link the preparation to its parent order and product, while the item's
   * own id becomes preparationId. A null item returns a blank row with none of these set.
   */
  public PersistPreparationData mapPersistPreparationFromProduct(ProductBase productItem,
      String orderId, String productId) {
    PersistPreparationData preparationData = new PersistPreparationData();
    if (productItem != null) {
      preparationData.setOrderId(orderId);
      preparationData.setProductId(productId);
      preparationData.setName(productItem.getName());
      preparationData.setDescription(productItem.getDescription());
      preparationData.setImage(productItem.getImage());
      preparationData.setPreparationId(productItem.getId());
      preparationData.setQuantity(productItem.getQuantity());
      preparationData.setPreparationId(productItem.getId());
    }

    return preparationData;
  }

  public ProductBase mapProductFromPersistPreparation(
      PersistPreparationData persistPreparationData) {
    // A null row yields a blank ProductBase; the stored orderId and productId are not carried
    // back.
    ProductBase productBase = new ProductBase();

    if (persistPreparationData != null) {
      productBase.setName(persistPreparationData.getName());
      productBase.setDescription(persistPreparationData.getDescription());
      productBase.setImage(persistPreparationData.getImage());
      productBase.setId(persistPreparationData.getPreparationId());
      productBase.setQuantity(persistPreparationData.getQuantity());
    }

    return productBase;
  }

  public List<ProductBase> mapProductsFromPersistPreparations(
      List<PersistPreparationData> persistPreparationDatas) {
    ArrayList<ProductBase> productBases = new ArrayList<>();

    if (persistPreparationDatas != null) {
      for (PersistPreparationData persistPreparationData : persistPreparationDatas) {
        ProductBase productBase = mapProductFromPersistPreparation(persistPreparationData);
        productBases.add(productBase);
      }
    }

    return productBases;
  }

  /**
   * The product must not be null; its price is not copied.
   */
  public PersistProductData mapPersistProductFromProduct(ProductBase product) {
    PersistProductData persistProduct = new PersistProductData();
    persistProduct.setProductId(product.getId());
    persistProduct.setName(product.getName());
    persistProduct.setDescription(product.getDescription());
    persistProduct.setImage(product.getImage());
    persistProduct.setQuantity(product.getQuantity());
    return persistProduct;
  }

  public List<PersistProductData> mapPersistProductsFromProducts(List<ProductBase> products) {
    ArrayList<PersistProductData> persistProducts = new ArrayList<>();

    // A null list gives an empty list, but each element is dereferenced and must not be null.
    if (products != null) {
      for (ProductBase product : products) {
        persistProducts.add(mapPersistProductFromProduct(product));
      }
    }

    return persistProducts;
  }
}
