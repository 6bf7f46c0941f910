/*
 * Holds the details, user info and thread priority for one request, all fixed at construction; the
 * map is kept as passed. toString reads details.idws and details.tag, so details must not be null
 * when it is printed.
 */
package io.emma.android.net;

import java.util.Map;

/**
 * @hide
 */
public class EMMACustomRequest {

  private final Map<String, Object> userInfo;
  private final EMMARequestDetails details;
  private final int priorityThread;

  public EMMACustomRequest(EMMARequestDetails details, Map<String, Object> userInfo,
                           int priorityThread) {

    this.details = details;
    this.userInfo = userInfo;
    this.priorityThread = priorityThread;

  }


  public EMMARequestDetails getDetails() {
    return details;
  }


  public int getPriorityThread() {
    return priorityThread;
  }


  public Map<String, Object> getUserInfo() {
    return userInfo;
  }


  public String toString() {
    return "Request (ID=" + details.idws + ") (TAG=" + details.tag + ")";
  }


}
