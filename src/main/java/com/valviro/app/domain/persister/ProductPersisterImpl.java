/*
 * Stores the products of an order as PersistProductData rows tagged with the order id, and hands
 * each product's preparations to PreparationPersister. Saving and reading walk the same two
 * levels: first the product row, then its preparations keyed by order id and product id. Removal
 * by order runs the other way round, so the product ids are still readable when the preparations
 * are cleared.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistProductData;
import com.valviro.app.domain.mappers.PersistenceProductMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister;
import com.torravio.valviro.core.data.ProductBase;

import java.util.List;

import javax.inject.Inject;

public class ProductPersisterImpl implements ProductPersister {

  private PersistenceProductMapper productMapper;
  private PreparationPersister preparationPersister;

  @Inject public ProductPersisterImpl(PersistenceProductMapper productMapper,
      PreparationPersister preparationPersister) {
    this.productMapper = productMapper;
    this.preparationPersister = preparationPersister;
  }

  @Override
  public List<ProductBase> retrieveProducts(String orderId) {
    List<ProductBase> productList = productMapper.mapProducts(innerRetrieveProducts(orderId));

    for (ProductBase product: productList){
      // Preparations are looked up by the order id and each mapped product's id, which means one
      // query per product.
      product.setPreparations(preparationPersister.retrievePreparations(orderId, product.getId()));
    }

    return productList;
  }

  @Override
  public boolean saveProduct(String orderId, ProductBase product) {
    PersistProductData productPersisted = productMapper.mapPersistProductFromProduct(product);
    // The order id comes from the caller, not from the product.
    productPersisted.setOrderId(orderId);
    boolean result = productPersisted.save() != -1;

    for (ProductBase p: product.getPreparations()){
      // && short-circuits, so after the first failure the remaining preparations are not saved.
      result = result && preparationPersister.savePreparation(orderId, product.getId(), p);
    }

    return result;
  }

  @Override
  public void removeProduct(ProductBase product) {
    // Matches on product id alone, so rows with that id under any order are targeted.
    new Delete().from(PersistProductData.class)
        .where("productId = ?", product.getId())
        .executeSingle();
  }

  @Override
  public void removeProductsByOrder(String orderId) {
    // Product rows are read before anything is deleted because their product ids are needed to
    // clear the preparations. Deleting the products first would leave those preparations with no
    // way to find them.
    List<PersistProductData> products = innerRetrieveProducts(orderId);

    for (PersistProductData product: products){
      preparationPersister.removePreparations(orderId, product.getProductId());
    }

    new Delete().from(PersistProductData.class)
        .where("orderId = ?", orderId)
        .execute();
  }

  private List<PersistProductData> innerRetrieveProducts(String orderId){
    return new Select().from(PersistProductData.class)
        .where("orderId = ?", orderId)
        .execute();
  }
}
