/*
 * Subtype of ServerAuthorizedData that adds nothing but a public no-argument constructor.
 */
package com.torravio.valviro.core.server.models;

public class ServerAssociatedData extends ServerAuthorizedData {

  public ServerAssociatedData() {
  }
}
