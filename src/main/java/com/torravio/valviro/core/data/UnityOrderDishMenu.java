/*
 * A dish menu type for orders that adds nothing to UnityOrderDishMenuBase and inherits all its
 * behaviour.
 */
package com.torravio.valviro.core.data;

public class UnityOrderDishMenu extends UnityOrderDishMenuBase {
}
