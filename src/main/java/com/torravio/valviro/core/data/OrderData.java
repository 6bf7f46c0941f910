/*
 * Serializable pairing of a unit, a pick-up time and the order being built for that unit. Each
 * constructor creates the order, and setUnity keeps the order's brand in step with the unit's
 * brand.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class OrderData implements Serializable {

    private Unity unity;

    private Date pickUpTime;

    private Order order;

    public OrderData() {
        order = new Order();
    }

    public OrderData(Unity unity, Date pickUpTime) {
        this.unity = unity;
        this.pickUpTime = pickUpTime;
        // unity must not be null here or in setUnity, because its brand is read at once.
        order = new Order(unity.getBrand());
    }

    public Unity getUnity() {
        return unity;
    }

    public void setUnity(Unity unity) {
        this.unity = unity;
        order.setBrand(unity.getBrand());
    }

    public Date getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(Date pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Replaces the order without copying the current unit's brand into it, unlike setUnity.
     */
    public void setOrder(Order order) {
        this.order = order;
    }

    public String getPickUpTimeAsString() {
        // A null time gives null rather than a formatted hour.
        return pickUpTime != null ? DateUtils.getHourFromDate(pickUpTime) : null;
    }

    public int getProductCount() {
        return order.getProductCount();
    }

    public void cleanProducts() {
        if (order.getProductList() != null) {
            order.getProductList().clear();
        }
    }
}
