/*
 * Adds no fields to ServerHasOneClick and exists only as its own type for this response.
 */
package com.torravio.valviro.core.server.models;

public class ServerDeleteOneClick extends ServerHasOneClick {
  public ServerDeleteOneClick() {
  }
}
