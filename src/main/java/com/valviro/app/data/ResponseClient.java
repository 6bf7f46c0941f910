/*
 * Retrofit client on OkHttp. Before sending, it patches POST and PUT requests that have no body;
 * after each response, it reads a session lifetime header into the SessionManager.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.util.List;

import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class ResponseClient extends OkClient {
    private static final String TAG = ResponseClient.class.toString();

    private SessionManager sessionManager;

    public ResponseClient() {
    }

    public ResponseClient(OkHttpClient client, SessionManager sessionManager) {
        super(client);
        this.sessionManager = sessionManager;
    }
    @Override
    public Response execute(Request request) throws IOException {
        // Retrofit 1 sends a @POST or @PUT without @Body with no body, which OkHttp 2.7 refuses: an empty one.
        if (("POST".equals(request.getMethod()) || "PUT".equals(request.getMethod())) && request.getBody() == null) {
            request = new Request(request.getMethod(), request.getUrl(), request.getHeaders(), new TypedByteArray("application/json", new byte[0]));
        }

        Response response = super.execute(request);

        checkKeepAlive(response);

        return response;
    }


    /**
     * Matches the header name exactly, treats its value as seconds and stores milliseconds: 900
     * becomes 900000, and the L suffix keeps the product a long. Responses from URLs containing
     * logoutFromCloseSession leave the expiration unchanged, and so does an already lost session.
     * A value that is not an integer makes parseInt throw NumberFormatException out of execute.
     */
    private void checkKeepAlive(Response response) {

        List<Header> headers = response.getHeaders();
        for (Header header : headers) {
            if (!TextUtils.isEmpty(header.getName())) {
                if (header.getName().equals("Keep-Alive-Info") &&
                    !response.getUrl().contains("logoutFromCloseSession")) {
                    if (!TextUtils.isEmpty(header.getValue())) {
                        int sessionExpiration = Integer.parseInt(header.getValue());
                        if (!sessionManager.lostSession()) {
                            sessionManager.setSessionExpirationMillis(sessionExpiration * 1000L);
                        }
                    }
                }
            }
        }

    }

}
