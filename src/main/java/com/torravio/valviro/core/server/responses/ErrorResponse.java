/*
 * Error response whose payload is a string-to-string HashMap, plus a flag that tells network
 * failures apart.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.data.ErrorServerResponseType;

import java.util.HashMap;

import retrofit.RetrofitError.Kind;

public class ErrorResponse extends ServerResponse<HashMap<String, String>> {

  private boolean networkError;

  public boolean isNetworkError() {
    return networkError;
  }

  public void setNetworkError(boolean networkError) {
    this.networkError = networkError;
  }

  /**
   * The flag is true only for Kind.NETWORK; every other Retrofit error kind sets it false.
   */
  public void setNetworkError(Kind kind) {
    this.networkError = kind == Kind.NETWORK;
  }

  /**
   * Code and error both come from DEFAULT_ERROR; networkError keeps its default of false.
   */
  public static ErrorResponse createDefaultErrorResponse() {
    ErrorResponse errorResponse = new ErrorResponse();
    errorResponse.setCode(ErrorServerResponseType.DEFAULT_ERROR.getCode());
    errorResponse.setError(ErrorServerResponseType.DEFAULT_ERROR);
    return errorResponse;
  }
}
