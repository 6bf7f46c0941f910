/*
 * Holds the description of one API call as four mutable properties: the type, the name, the
 * payload and the expected response class.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.models.RequestData;

/**
 * Has no constructor arguments, so every property starts as null until its setter is called.
 */
public class ApiRequest {

    private RequestType requestType;
    private RequestName requestName;
    private RequestData requestData;
    /**
     * Only the class object is stored here; nothing in this class creates or checks a response
     * against it.
     */
    private Class<?> responseType;

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public RequestName getRequestName() {
        return requestName;
    }

    public void setRequestName(RequestName requestName) {
        this.requestName = requestName;
    }

    public RequestData getRequestData() {
        return requestData;
    }

    public void setRequestData(RequestData requestData) {
        this.requestData = requestData;
    }

    public Class<?> getResponseType() {
        return responseType;
    }

    public void setResponseType(Class<?> responseType) {
        this.responseType = responseType;
    }
}
