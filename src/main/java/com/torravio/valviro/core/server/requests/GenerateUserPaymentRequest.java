/*
 * Request that charges a user through the ApiClient, choosing between the one-click top-up call
 * and the regular payment call based on the recharge data given to setData.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.ServerRechargeCardData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class GenerateUserPaymentRequest extends ServerRequest {

    private String userId;
    private ServerRechargeCardData data;
    private ApiClient apiClient;

    @Inject public GenerateUserPaymentRequest(ApiClient apiClient, Bus bus) {
        super(bus);
        this.apiClient = apiClient;
    }

    public void setData(String userId, ServerRechargeCardData data) {
        this.userId = userId;
        this.data = data;
    }

    @Override protected ServerResponse performRequest() {
        // The branch reads the data itself, so setData must run first, or this throws a
        // NullPointerException. Example: data whose isOneClick is true goes to topUPWithOneClick;
        // any other data goes to generateUserPayment.
        if (data.isOneClick()) {
            return apiClient.topUPWithOneClick(userId, data);
        }
        return apiClient.generateUserPayment(userId, data);
    }
}
