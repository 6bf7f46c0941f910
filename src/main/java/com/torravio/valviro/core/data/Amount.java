/*
 * Holds a money value in two linked forms, an integer server amount and a float view amount,
 * converted through NumberUtils. Both constructors and both setters go through initFromServer or
 * initFromView, so each change updates the pair together. Equality, ordering and hashing use only
 * the server amount.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Amount implements Serializable, Comparable<Amount> {

    /**
     * Built with the private no-arg constructor, so both fields keep their zero defaults.
     */
    public static final Amount ZERO = new Amount();

    private int serverAmount;
    private float viewAmount;

    private Amount() {
    }

    public Amount(int serverAmount) {
        this.initFromServer(serverAmount);
    }

    public Amount(float viewAmount) {
        this.initFromView(viewAmount);
    }

    private void initFromServer(int serverAmount) {
        this.serverAmount = serverAmount;
        this.viewAmount = NumberUtils.getFloatFromIntegerized(serverAmount);
    }

    private void initFromView(float viewAmount) {
        this.viewAmount = viewAmount;
        this.serverAmount = NumberUtils.getIntegerizedFromFloat(viewAmount);

    }

    /**
     * Goes through Float.toString so the double keeps the float's printed decimal value: 0.1f
     * becomes 0.1, not the 0.10000000149011612 a plain widening gives. A null argument throws
     * NullPointerException.
     */
    public static Double getFloatAsDouble(Float viewFloatAmount) {
        return Double.valueOf(viewFloatAmount.toString());
    }


    public int getServerAmount() {
        return this.serverAmount;
    }

    public float getViewAmount() {
        return this.viewAmount;
    }

    public void setServerAmount(int serverAmount) {
        this.initFromServer(serverAmount);
    }

    public void setViewAmount(float viewAmount) {
        this.initFromView(viewAmount);
    }

    public boolean isPositive() {
        return this.serverAmount > 0;
    }

    /**
     * Returns only -1, 0 or 1, decided by the server amounts alone, which matches equals.
     */
    @Override
    public int compareTo(Amount another) {
        int toReturn = 0;
        if (this.serverAmount < another.getServerAmount()) toReturn = -1;
        if (this.serverAmount > another.getServerAmount()) toReturn = 1;
        return toReturn;
    }

    @Override
    public boolean equals(Object other) {
        boolean toReturn = false;
        if (other == null) {
            toReturn = false;
        } else if (other == this) {
            toReturn = true;
        } else if (getClass() == other.getClass()) {
            toReturn = ((Amount) other).getServerAmount() == this.serverAmount;
        }
        return toReturn;
    }

    @Override
    public int hashCode() {
        return serverAmount;
    }

    @Override
    public String toString() {
        // Prints the float view amount, not the server integer.
        return String.valueOf(viewAmount);
    }

    /**
     * Builds one Amount per integer through the server constructor; a null element throws
     * NullPointerException when it is unboxed.
     */
    public static List<Amount> asList(List<Integer> amountAsInts) {
        List<Amount> amounts = new ArrayList<>(amountAsInts.size());
        for (Integer amountAsInt : amountAsInts) {
            amounts.add(new Amount(amountAsInt));
        }
        return amounts;
    }
}
