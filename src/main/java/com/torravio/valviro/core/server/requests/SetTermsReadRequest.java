/*
 * Marks the terms as read for a user through ApiClient.setTermsRead. Callers set the user id, and
 * optionally the terms data, before execute; the data decides which setTermsRead overload
 * performRequest calls.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.models.SetTermsAndConditionData;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class SetTermsReadRequest extends ServerRequest {
    private final ApiClient apiClient;
    String userId;
    SetTermsAndConditionData data;

    @Inject
    public SetTermsReadRequest(ApiClient apiClient, Bus eventBus) {
        super(eventBus);
        this.apiClient = apiClient;
    }

    @Override
    protected ServerResponse performRequest() {
        // When data is set, the two-argument overload sends it. When data is null, the
        // one-argument overload is used, so setting the data back to null switches to that form.
        if (data != null) {
            return apiClient.setTermsRead(userId, data);
        } else {
            return apiClient.setTermsRead(userId);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTermsAndConditionData(SetTermsAndConditionData data) {
        this.data = data;
    }
}
