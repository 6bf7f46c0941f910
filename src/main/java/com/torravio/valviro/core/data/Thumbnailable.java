package com.torravio.valviro.core.data;

/**
 * Implemented by items that expose a single thumbnail string.
 */
public interface Thumbnailable {
  String getThumbnail();
}
