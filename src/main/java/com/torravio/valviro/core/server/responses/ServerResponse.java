package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every server answer: status ("OK"/"KO"), code, message and the data payload. The
 * error type is filled on the client by ServerRequest and is never read from the JSON.
 */
public class ServerResponse<T> {

  private static final String SUCCESS_STATUS = "OK";
  private static final String FAIL_STATUS = "KO";

  @SerializedName("status") private String status;
  @SerializedName("code") private int code;
  @SerializedName("message") private String message;
  @SerializedName("data") private T data;

  private transient ErrorServerResponseType error;

  public ServerResponse() {
  }

  /**
   * Response given to subscribers when a job is cancelled: never successful, DEFAULT_ERROR.
   */
  public static ServerResponse cancel() {
    ServerResponse response = new ServerResponse();
    response.setStatus(FAIL_STATUS);
    response.setCode(ErrorServerResponseType.DEFAULT_ERROR.getCode());
    response.setError(ErrorServerResponseType.DEFAULT_ERROR);
    return response;
  }

  /**
   * Only the status decides. A response without status (network errors) is not a success.
   */
  public boolean isSuccess() {
    return SUCCESS_STATUS.equals(status);
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }

  public ErrorServerResponseType getError() {
    return error;
  }

  public void setError(ErrorServerResponseType error) {
    this.error = error;
  }

}
