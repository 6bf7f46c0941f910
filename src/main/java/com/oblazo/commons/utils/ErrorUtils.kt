/*
 * Maps numeric status codes to Error values for four areas (API, push, in-app, inbox), each with
 * its own code ranges and a catch-all fallback. The message is passed through unchanged. The
 * constants hold fixed message texts.
 */
package com.oblazo.commons.utils

import com.oblazo.commons.models.Error
import com.oblazo.commons.models.ErrorCode

/**
 * Utils for the errors
 *
 */
object ErrorUtils {

    const val INAPP_ERROR_CONTENT_MESSAGE = "InApp error with content"

    const val INBOX_IS_REQUESTING_PAGE = "Wait. Is Requesting new page"

    const val INBOX_GET_PAGE_ERROR = "There are no more messages on Inbox"

    const val INBOX_EMPTY = "There are no messages on Inbox"

    const val INBOX_EXTERNAL_ID_NO_REGISTERED = "External Id not registered"

    /**
     * Method to obtain the error of the API
     *
     * @return [Error]
     */
    fun apiError(statusCode: Int, message: String): Error {
        // The server range is checked first, e.g. 503 gives API_SERVER_ERROR; unlisted codes such
        // as 402 or 302 fall to GENERAL_ERROR.
        return when (statusCode) {
            in 500..599 ->
                Error(ErrorCode.API_SERVER_ERROR, message)
            400 ->
                Error(ErrorCode.API_PARAMETER_MISSING, message)
            401 ->
                Error(ErrorCode.API_APPKEY_NOT_VALID, message)
            403 ->
                Error(ErrorCode.API_FORBIDDEN_REQUEST, message)
            404 ->
                Error(ErrorCode.API_DEVICE_NOT_FOUND, message)
            409 ->
                Error(ErrorCode.API_TOPICS_ARE_INSERTED, message)
            else ->
                Error(ErrorCode.GENERAL_ERROR, message)
        }
    }

    /**
     * Method to obtain the error of the Push
     *
     * @return [Error]
     */
    fun pushError(statusCode: Int, message: String): Error {
        // Example: 1250 gives PUSH_RECEPTION_ERROR; 1700 or 600 gives GENERAL_ERROR. The topics
        // range covers only 100 codes, unlike the 200-code ranges above it.
        return when (statusCode) {
            in 1000..1199 ->
                Error(ErrorCode.PUSH_INITIALIZATION_ERROR, message)
            in 1200..1399 ->
                Error(ErrorCode.PUSH_RECEPTION_ERROR, message)
            in 1400..1499 ->
                Error(ErrorCode.PUSH_TOPICS_ERROR, message)
            in 1500..1599 ->
                Error(ErrorCode.PUSH_DEVICE_ERROR, message)
            in 1600..1699 ->
                Error(ErrorCode.PUSH_EVENT_ERROR, message)
            else ->
                Error(ErrorCode.GENERAL_ERROR, message)
        }
    }

    /**
     * Method to obtain the error of the InApps
     *
     * @return [Error]
     */
    fun inappError(statusCode: Int, message: String): Error {
        // Example: 2150 gives INAPP_ERROR; 2300 and above gives GENERAL_ERROR.
        return when (statusCode) {
            in 2000..2199 ->
                Error(ErrorCode.INAPP_ERROR, message)
            in 2200..2299 ->
                Error(ErrorCode.INAPP_POPUP_ERROR, message)
            else ->
                Error(ErrorCode.GENERAL_ERROR, message)
        }
    }

    /**
     * Method to obtain the error of the Inbox
     *
     * @return [Error]
     */
    fun inboxError(statusCode: Int, message: String): Error {
        // Only the exact codes 3001 and 3011 match. Any other code, even 3005, gives
        // INBOX_GENERAL_ERROR, not GENERAL_ERROR.
        return when (statusCode) {
            3001 ->
                Error(ErrorCode.INBOX_GET_ERROR, message)
            3011 ->
                Error(ErrorCode.INBOX_GET_PAGE_ERROR, message)
            else ->
                Error(ErrorCode.INBOX_GENERAL_ERROR, message)
        }
    }

}
