/*
 * Gson-read base of server steps holding the step name and the minimum and maximum number of
 * components. These are boxed Integers, which stay null when the JSON leaves them out.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public class ServerStepBase {
  @SerializedName("name") private String name;
  @SerializedName("minComponents") private Integer minComponents;
  @SerializedName("maxComponents") private Integer maxComponents;

  public String getName() {
    return name;
  }

  public Integer getMinComponents() {
    return minComponents;
  }

  public Integer getMaxComponents() {
    return maxComponents;
  }
}
