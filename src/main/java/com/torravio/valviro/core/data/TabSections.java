/*
 * Integer constants for three tab positions, numbered from 0.
 */
package com.torravio.valviro.core.data;

public class TabSections {

  public static final int INITIAL = 0;
  public static final int SECOND = 1;
  public static final int THIRD = 2;
}
