/*
 * Declares storage of product-base entries keyed by an order id and product id pair: list them,
 * save one with a boolean result, or remove them.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.ProductBase;

import java.util.List;

public interface PreparationPersister {

    List<ProductBase> retrievePreparations(String orderId , String productId);

    boolean savePreparation(String orderId , String productId , ProductBase product);

    void removePreparations(String orderId , String productId);
}
