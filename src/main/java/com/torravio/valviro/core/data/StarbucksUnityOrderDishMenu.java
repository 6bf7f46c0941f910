package com.torravio.valviro.core.data;

/**
 * Menu that adds nothing to UnityOrderDishMenuBase and serves only as a separate type.
 */
public class StarbucksUnityOrderDishMenu extends UnityOrderDishMenuBase {
}
