/*
 * BaseServerUnity whose getServerAddress reads the address through the location object, so
 * getLocation must return a non-null location when it is called.
 */
package com.torravio.valviro.core.server.models;

public class ServerUnityDetail extends BaseServerUnity {

  public ServerUnityDetail(String id) {
    super(id);
  }

  public ServerUnityDetail(String id, String name, String image, String description,
      ServerLocation serverLocation) {
    super(id, name, image, description, serverLocation);
  }

  @Override public ServerAddress getServerAddress() {
    return super.getLocation().getAddress();
  }
}
