/*
 * Serializable product type that takes all its state and behaviour from ProductBase without adding
 * members.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class Product extends ProductBase implements Serializable {

}
