/*
 * Names the two filter kinds: brand and service.
 */
package com.torravio.valviro.core.data;

public enum FilterType {
  BRAND, SERVICE
}
