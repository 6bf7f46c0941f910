/*
 * Base for server calls. A subclass supplies performRequest, and callers use execute, which runs
 * it, turns Retrofit failures into ErrorResponse objects and attaches an ErrorServerResponseType
 * to any response that is not successful. The Bus passed in at construction is used only to post
 * SessionTimeoutEvent when a call fails with HTTP 403. Subclasses are set up through their own
 * setters before execute, and execute keeps no state of its own between calls.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.interactors.events.SessionTimeoutEvent;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.google.gson.internal.LinkedTreeMap;
import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit.RetrofitError;

public abstract class ServerRequest {

    private Bus bus;

    public ServerRequest(Bus bus) {
        this.bus = bus;
    }

    /**
     * Executes performRequest() and sets the error type on unsuccessful responses.
     * Posts a SessionTimeoutEvent to the Bus when the server answers 403.
     *
     * @return a ServerResponse (usually of child class) from server.performRequest()
     */
    public final ServerResponse execute() {

        // Stays null only if performRequest returns null; execute then returns null as well,
        // because both later checks skip a null response.
        ServerResponse serverResponse = null;

        try {

            serverResponse = performRequest();

            // Validation data is reshaped only when the status is "KO" and the code equals that of
            // VALIDATION_ERROR or LOGIN_VALIDATION_ERROR. The null check in isResponseKO keeps
            // isValidationError from ever receiving null.
            if (isResponseKO(serverResponse) && isValidationError(serverResponse)) {
                generateValidationErrorResponse(serverResponse);
            }

        } catch (RetrofitError ex) {
            ex.printStackTrace();
            // Something went wrong, create a response with error code and retrofit error
            if (isSessionTimeout(ex)) {
                bus.post(new SessionTimeoutEvent(true));
                ErrorResponse errorResponse = null;
                try {
                    // getBodyAs can throw when the body is missing or does not match
                    // ErrorResponse. The exception is logged and swallowed so the fallback below
                    // still produces a response.
                    errorResponse = (ErrorResponse) ex.getBodyAs(ErrorResponse.class);
                } catch (RuntimeException bodyEx) {
                    bodyEx.printStackTrace();
                }
                // Falls back to a built error response when no body could be read, so a 403 never
                // leaves serverResponse null.
                serverResponse = errorResponse != null ? errorResponse : createRetrofitErrorResponse(ex);
            } else {
                // Every other failure ends up here, including failures that have no HTTP response
                // at all.
                serverResponse = createRetrofitErrorResponse(ex);
            }
        }

        // This runs after the validation step. So for a response whose isSuccess is false, the
        // VALIDATION_ERROR set there is replaced by whatever getErrorResponse maps the code to.
        if (serverResponse != null && !serverResponse.isSuccess()) {
            serverResponse.setError(getErrorResponse(serverResponse.getCode()));
        }

        return serverResponse;
    }

    /**
     * Builds an ErrorResponse from the failure. A cause whose text mentions an unknown host or the
     * mock message gets UNKNOWN_HOST_ERROR's code, with no error type set here. Any other cause
     * gets DEFAULT_ERROR's code and type. Both cases record Retrofit's failure kind.
     */
    private ServerResponse createRetrofitErrorResponse(RetrofitError ex) {
        ErrorResponse error = new ErrorResponse();
        if (isNotFoundError(ex)) {
            error.setCode(ErrorServerResponseType.UNKNOWN_HOST_ERROR.getCode());
        } else {
            error.setCode(ErrorServerResponseType.DEFAULT_ERROR.getCode());
            error.setError(ErrorServerResponseType.DEFAULT_ERROR);
        }

        error.setNetworkError(ex.getKind());

        return error;
    }

    private boolean isSessionTimeout(RetrofitError ex) {
        // A failure with no HTTP response, such as a network error, has a null getResponse and is
        // never treated as a timeout.
        return (ex.getResponse() != null) && (ex.getResponse().getStatus() == 403);
    }

    private boolean isResponseKO(ServerResponse serverResponse) {
        // Compares the status text exactly, so "ko" or " KO" does not count as KO.
        return (serverResponse != null && serverResponse.getStatus().equals("KO"));
    }

    private boolean isValidationError(ServerResponse serverResponse) {
        return serverResponse.getCode() == ErrorServerResponseType.VALIDATION_ERROR.getCode() ||
                serverResponse.getCode() == ErrorServerResponseType.LOGIN_VALIDATION_ERROR.getCode();
    }

    private boolean isNotFoundError(RetrofitError ex) {
        // Matches on the cause's toString text, so only that class name or that exact message
        // counts. A cause carrying the mock message is handled the same way as an unknown host.
        return ex.getCause() != null && (ex.getCause().toString().contains("UnknownHostException") || ex
                .getCause().toString().contains("java.io.IOException: Mock network error!"));
    }

    private void generateValidationErrorResponse(ServerResponse serverResponse) {
        // Gson decodes an untyped JSON object as a LinkedTreeMap. Its entries are copied into a
        // plain HashMap under the same keys, so data becomes a map from field to error value. Data
        // of any other type is left as it is, but the error is still set below.
        if (serverResponse.getData() instanceof LinkedTreeMap) {
            LinkedTreeMap errorFields = (LinkedTreeMap) serverResponse.getData();
            Map<Object, Object> errorsByField = new HashMap<>();
            Set<Map.Entry<Object, Object>> entries = errorFields.entrySet();
            for (Map.Entry<Object, Object> entry : entries) {
                errorsByField.put(entry.getKey(), entry.getValue());
            }
            serverResponse.setData(errorsByField);
        }
        serverResponse.setError(ErrorServerResponseType.VALIDATION_ERROR);
    }

    /**
     * Maps a server code to an error type. Codes that are not listed, such as 1503 or 500, fall to
     * default and give VIPS_SERVICE_ERROR, the same as 1500. For example, 1501 gives
     * LOGIN_ERROR_USER_NOT_EXIST and 404 gives UNKNOWN_HOST_ERROR.
     */
    private ErrorServerResponseType getErrorResponse(int code) {
        switch (code) {

            case 1500:
            // Putting default here does not hide the cases below. A switch jumps straight to the
            // matching label and uses default only when no label matches.
            default:
                return ErrorServerResponseType.VIPS_SERVICE_ERROR;

            case 1501:
                return ErrorServerResponseType.LOGIN_ERROR_USER_NOT_EXIST;

            case 1504:
                return ErrorServerResponseType.VALIDATION_ERROR_INVALID_DOCUMENT2;

            case 1505:
                return ErrorServerResponseType.VALIDATION_ERROR_INVALID_EMAIL;

            case 1506:
                return ErrorServerResponseType.VALIDATION_ERROR_DUPLICATE_EMAIL;

            case 1507:
                return ErrorServerResponseType.VALIDATION_ERROR_INVALID_DOCUMENT;

            case 1508:
                return ErrorServerResponseType.VALIDATION_ERROR_DUPLICATE_DOCUMENT;

            case 1509:
                return ErrorServerResponseType.VALIDATION_ERROR_MEMBER_ALREADY_EXIST;

            case 1512:
                return ErrorServerResponseType.LOGIN_ERROR_USER_NOT_VALID;

            case 1513:
                return ErrorServerResponseType.LOGIN_ERROR_USER_PASS;

            case 1514:
                return ErrorServerResponseType.LOGIN_ERROR_DEFAULT;

            case 1516:
                return ErrorServerResponseType.NOT_AUTHORIZED_CARD_ERROR;

            case 1517:
                return ErrorServerResponseType.GET_AUTHORIZED_VIPS_ERROR;

            case 1518:
                return ErrorServerResponseType.TOO_MUCH_ACTIVE_AUTHORIZED_ERROR;

            case 1519:
                return ErrorServerResponseType.TOO_MUCH_AUTHORIZED_ERROR;

            case 1522:
                return ErrorServerResponseType.LOGIN_ERROR_EMPLOYEE_NOT_EXIST;

            case 1523:
                return ErrorServerResponseType.LOGIN_ERROR_OTHER;

            case 1524:
                return ErrorServerResponseType.PRESCRIBING_PARTNER_DOESNT_EXIST;

            case 1525:
                return ErrorServerResponseType.LOGIN_ERROR_ONE_TRY_TO_BLOCK;

            case 1526:
                return ErrorServerResponseType.LOGIN_ERROR_BLOCKED_ACCOUNT;

            case 1534:
                return ErrorServerResponseType.UNITY_CLOSED;

            case 1535:
                return ErrorServerResponseType.ERROR_NOT_SELECTED_PAYMENT_METHOD;

            case 1536:
                return ErrorServerResponseType.ORDER_INVALID;

            case 1539:
                return ErrorServerResponseType.DUPLICATE_ORDER;

            case 1540:
                return ErrorServerResponseType.VALIDATION_ERROR_INVALID_POSTAL_CODE;

            case 1542:
                return ErrorServerResponseType.UNLINKED_TICKET;

            case 1546:
                return ErrorServerResponseType.ORDER_REPEAT;

            case 1100:
                return ErrorServerResponseType.MEMBER_NOT_FOUND;

            case 1400:
                return ErrorServerResponseType.VALIDATION_ERROR;

            case 404:
                return ErrorServerResponseType.UNKNOWN_HOST_ERROR;

        }
    }

    /**
     * Subclasses make the actual ApiClient call here. A RetrofitError thrown from it is converted
     * by execute, but any other exception passes out of execute unchanged.
     */
    protected abstract ServerResponse performRequest();
}
