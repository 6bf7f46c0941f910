/*
 * Declares product storage per order id: list an order's products, save one with a boolean result,
 * remove a single product, or remove by order.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.ProductBase;

import java.util.List;

public interface ProductPersister {

    List<ProductBase> retrieveProducts(String orderId);

    boolean saveProduct(String orderId, ProductBase product);

    void removeProduct(ProductBase product);

    void removeProductsByOrder(String orderId);
}
