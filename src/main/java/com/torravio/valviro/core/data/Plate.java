/*
 * Concrete plate type that inherits everything from PlateBase and adds no members.
 */
package com.torravio.valviro.core.data;

public class Plate extends PlateBase {
}
