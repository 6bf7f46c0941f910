package com.oblazo.commons.models

/**
 * Model for the errors
 * @property errorCode [ErrorCode] Error Code of the response
 * @property errorMessage [String] Description of the error
 */
data class Error(
    val errorCode: ErrorCode,
    val errorMessage: String
)
