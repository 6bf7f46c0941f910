/*
 * Two preparation modes for a product; ProductBase starts every product as SIMPLE.
 */
package com.torravio.valviro.core.data;

public enum ProductPreparationType {

    SIMPLE, MULTI_SELECTION;
}
