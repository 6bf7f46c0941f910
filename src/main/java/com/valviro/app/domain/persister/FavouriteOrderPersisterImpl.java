/*
 * Stores a user's favourite orders in the local ActiveAndroid database as one PersistOrderData row
 * per order. Product rows for each order are written through ProductPersister, which also covers
 * each product's preparations. saveOrder maps the order, inserts it, and reuses the database row
 * id as the order id that links its products. Reads go the other way: order rows are mapped back
 * and their products are reattached by order id. removeOrder also clears a matching last order
 * from the per-user SharedPreferences.
 */
package com.valviro.app.domain.persister;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valviro.app.data.BasicBrand;
import com.valviro.app.data.persist.PersistBrand;
import com.valviro.app.data.persist.PersistOrderData;
import com.valviro.app.domain.mappers.PersistenceFavouriteOrderMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ProductPersister;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.ProductBase;
import com.torravio.valviro.core.utils.TextUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FavouriteOrderPersisterImpl implements FavouriteOrderPersister {

  private ProductPersister productPersister;
  private PersistenceFavouriteOrderMapper orderMapper;
  /**
   * Used only as a Context for opening the SharedPreferences file named after the user.
   */
  private Application context;

  @Inject public FavouriteOrderPersisterImpl(ProductPersister productPersister,
      PersistenceFavouriteOrderMapper orderMapper, Application context) {
    this.productPersister = productPersister;
    this.orderMapper = orderMapper;
    this.context = context;
  }

  @Override public boolean saveOrder(Order order, String userId) {
    boolean result = false;
    String orderName = order.getName();
    // Duplicate names are rejected only when the order has a name. Unnamed orders skip the lookup
    // and go straight to the insert.
    if (!TextUtils.isEmpty(orderName)) {
      final PersistOrderData orderByName = retrieveOrderByName(orderName, userId);
      if (orderByName != null) {
        return false;
      }
    }

    PersistOrderData orderPersisted = orderMapper.mapOrder(order, userId);
    final Long result1 = orderPersisted.save();
    // A row id of -1 is treated as a failed insert. In that case no products are written and false
    // is returned.
    result = result1 != -1;

    if (result) {
      // The order id is the row id as text, for example row 42 gives orderId "42". The second save
      // writes it to the same row so the products below can point at it.
      orderPersisted.setOrderId(String.valueOf(result1));
      orderPersisted.save();

      String idOrder = orderPersisted.getOrderId();
      List<ProductBase> products = order.getProductList();
      for (ProductBase product : products) {
        // &= does not short-circuit, so every product is still saved after one fails, but the
        // overall result becomes false.
        result &= productPersister.saveProduct(idOrder, product);
      }
    }
    return result;
  }

  @Override public void removeOrder(Order order, String userId) {
    // Products are removed first, keyed by the order's id. The order row is then deleted only
    // where both its id and the user id match.
    productPersister.removeProductsByOrder(order.getId());
    new Delete().from(PersistOrderData.class)
        .where("orderId =? AND userId =?", order.getId(), userId)
        .execute();
    SharedPreferences prefs = context.getSharedPreferences(userId, Context.MODE_PRIVATE);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    // The stored value is a Gson-serialised Order. It is removed only when its id equals the
    // deleted order's id, and apply writes the change in the background.
    String old = prefs.getString("shake_it_order", null);
    if (old != null) {
      Order lastOrder = new Gson().fromJson(old, Order.class);
      if (order.getId().equals(lastOrder.getId())) {
        prefsEditor.remove("shake_it_order");
        prefsEditor.apply();
      }
    }
  }

  @Override public Order retrieveOrder(String id, String userId) {
    final PersistOrderData persistOrderData = retrieveOrderById(id, userId);
    // Unlike retrieveOrders, no products are attached here. The row passed to the mapper is null
    // when nothing matches.
    return orderMapper.mapOrderFromPersistent(persistOrderData);
  }

  @Override public List<Order> retrieveOrders(String userId) {
    List<Order> orderList = new ArrayList<>();

    // A null or empty user id returns an empty list without touching the database.
    if (userId == null || userId.isEmpty()) {
      return orderList;
    }
    List<PersistOrderData> persistOrders = retrieveOrdersFromDatabase(userId);

    for (PersistOrderData persistOrder : persistOrders) {
      final Order order = orderMapper.mapOrder(persistOrder, null);
      String id = order.getId();
      // Orders without an id keep whatever product list the mapper gave them.
      if (!TextUtils.isEmpty(id)) {
        final List<ProductBase> productList = productPersister.retrieveProducts(id);
        order.setProductList(productList);
      }
      orderList.add(order);
    }

    return orderList;
  }

  //region Private methods

  private PersistOrderData retrieveOrderById(String id, String userId) {
    // executeSingle yields the first matching row, or null when none matches.
    return new Select().from(PersistOrderData.class)
        .where("orderId =? AND userId =?", id, userId)
        .executeSingle();
  }

  private PersistOrderData retrieveOrderByName(String orderName, String userId) {
    return new Select().from(PersistOrderData.class)
        .where("name =? AND userId =?", orderName, userId)
        .executeSingle();
  }

  private List<PersistOrderData> retrieveOrdersFromDatabase(String userId) {
    return new Select().from(PersistOrderData.class).where("userId =?", userId).execute();
  }

  private List<PersistOrderData> retrieveMockOrders() {
    List<PersistOrderData> orderList = new ArrayList<>();
    for (int i = 0; i < 20; i++) {

      PersistOrderData order = new PersistOrderData();
      order.setOrderId(String.format(Locale.getDefault(), "%2d3456789", i));
      order.setName("Awesome order " + i);
      order.setDescription("A legen... wait for it... dary order!");
      final PersistBrand brand = new PersistBrand();
      brand.setCode(BasicBrand.GINOS.getCode());
      order.setBrand(brand);

      orderList.add(order);
    }
    return orderList;
  }
  //endregion
}
