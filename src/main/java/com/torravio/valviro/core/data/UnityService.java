/*
 * Pairs a service enum value with an image resource id, a display name and a visibility flag, all
 * fixed at construction. getCode reads the enum's key instead of storing a code of its own.
 */
package com.torravio.valviro.core.data;

public class UnityService {

  private UnityServiceEnum unityServiceEnum;
  private int imageResource;
  private String displayName;
  private boolean visible;

  public UnityService(UnityServiceEnum unityServiceEnum, int imageResource, String displayName,
      boolean visible) {
    this.unityServiceEnum = unityServiceEnum;
    this.imageResource = imageResource;
    this.displayName = displayName;
    this.visible = visible;
  }

  /**
   * Shorthand constructor that makes the service visible.
   */
  public UnityService(UnityServiceEnum unityServiceEnum, int imageResource, String displayName) {
    this(unityServiceEnum, imageResource, displayName, true);
  }

  /**
   * Neither constructor rejects a null enum, but a null enum makes this call throw
   * NullPointerException.
   */
  public String getCode() {
    return unityServiceEnum.getKey();
  }

  public int getImageResource() {
    return imageResource;
  }

  public String getDisplayName() {
    return displayName;
  }

  public boolean isVisible() {
    return visible;
  }
}
