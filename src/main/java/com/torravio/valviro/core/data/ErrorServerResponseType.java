/*
 * Maps server error responses to named constants, each carrying an integer code, and decides
 * through showServerError which of them should surface a server error. Codes are not unique: 1501
 * and 1513 each belong to two constants, so a code alone does not identify a single constant.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public enum ErrorServerResponseType {

  NO_ERROR(-1),
  MEMBER_NOT_FOUND(1501),
  UNKNOWN_HOST_ERROR(404),
  DEFAULT_ERROR(0),
  VALIDATION_ERROR(1400),
  LOGIN_VALIDATION_ERROR(1513),
  VIPS_SERVICE_ERROR(1500),
  NOT_AUTHORIZED_CARD_ERROR(1516),
  GET_AUTHORIZED_VIPS_ERROR(1517),
  TOO_MUCH_ACTIVE_AUTHORIZED_ERROR(1518),
  TOO_MUCH_AUTHORIZED_ERROR(1519),

  QR_GENERATION_ERROR(10),

  VALIDATION_ERROR_DUPLICATE_DOCUMENT(1508),
  VALIDATION_ERROR_MEMBER_ALREADY_EXIST(1509),
  VALIDATION_ERROR_INVALID_DOCUMENT(1507),
  VALIDATION_ERROR_INVALID_DOCUMENT2(1504),
  VALIDATION_ERROR_DUPLICATE_EMAIL(1506),
  VALIDATION_ERROR_INVALID_EMAIL(1505),
  VALIDATION_ERROR_INVALID_POSTAL_CODE(1540),

  LOGIN_ERROR_DEFAULT(1514),
  LOGIN_ERROR_USER_PASS(1513),
  LOGIN_ERROR_OTHER(1523),
  LOGIN_ERROR_EMPLOYEE_NOT_EXIST(1522),
  LOGIN_ERROR_USER_NOT_EXIST(1501),
  LOGIN_ERROR_USER_NOT_VALID(1512),
  LOGIN_ERROR_ONE_TRY_TO_BLOCK(1525),
  LOGIN_ERROR_BLOCKED_ACCOUNT(1526),
  LOGIN_ERROR_UNREGISTERED_ACCOUNT(1527),

  ERROR_LOADING_QR(1),

  LOGOUT(2),

  UNITY_CLOSED(1534),
  ERROR_NOT_SELECTED_PAYMENT_METHOD(1535), // No hay forma de pago seleccionada.
  DUPLICATE_ORDER(1539),
  ORDER_INVALID(1536),
  ORDER_REPEAT(1546),
  SESSION_EXPIRED(403),
  UNLINKED_TICKET(1542),
  PRESCRIBING_PARTNER_DOESNT_EXIST(1524),

  ;


  @SerializedName("code")
  private int code;

  ErrorServerResponseType(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  /**
   * Returns false for the ten constants listed below and true for every other one, including
   * DEFAULT_ERROR and all validation and login errors; a null argument throws NullPointerException
   * from the switch.
   */
  public static boolean showServerError(ErrorServerResponseType errorCode) {
    switch (errorCode) {
      case NO_ERROR:
      case UNKNOWN_HOST_ERROR:
      case NOT_AUTHORIZED_CARD_ERROR:
      case GET_AUTHORIZED_VIPS_ERROR:
      case TOO_MUCH_ACTIVE_AUTHORIZED_ERROR:
      case TOO_MUCH_AUTHORIZED_ERROR:
      case QR_GENERATION_ERROR:
      case ERROR_LOADING_QR:
      case LOGOUT:
      case UNITY_CLOSED:
        return false;
      default:
        return true;
    }
  }
}
