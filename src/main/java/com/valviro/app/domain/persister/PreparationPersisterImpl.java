/*
 * Stores product preparations as PersistPreparationData rows keyed by the pair of order id and
 * product id. The product mapper converts them to and from ProductBase. Reads and deletes filter
 * on that same pair, so a preparation is found again only with both ids it was saved under.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistPreparationData;
import com.valviro.app.domain.mappers.PersistenceProductMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.PreparationPersister;
import com.torravio.valviro.core.data.ProductBase;

import java.util.List;

import javax.inject.Inject;

public class PreparationPersisterImpl implements PreparationPersister {

  private PersistenceProductMapper productMapper;

  @Inject public PreparationPersisterImpl(PersistenceProductMapper productMapper) {
    this.productMapper = productMapper;
  }


  @Override
  public List<ProductBase> retrievePreparations(String orderId, String productId) {
    List<ProductBase> productList = productMapper.mapProductsFromPersistPreparations(
        innerRetrievePreparations(orderId, productId));

    return productList;
  }

  private List<PersistPreparationData> innerRetrievePreparations(String orderId, String productId){
    return new Select().from(PersistPreparationData.class)
        .where("orderId = ? AND productId = ?", orderId, productId)
        .execute();
  }

  @Override
  public boolean savePreparation(String orderId, String productId, ProductBase product) {
    // The mapper receives both ids so the row carries the keys the queries use. A save result of
    // -1 counts as failure.
    PersistPreparationData productPersisted = productMapper.mapPersistPreparationFromProduct(product, orderId, productId);
    final Long result = productPersisted.save();
    return result != -1;
  }

  @Override
  public void removePreparations(String orderId, String productId) {
    // Deletes every preparation of that product within that order and leaves the same product's
    // preparations in other orders.
    new Delete().from(PersistPreparationData.class)
        .where("orderId = ? AND productId = ?", orderId, productId)
        .execute();
  }

}
