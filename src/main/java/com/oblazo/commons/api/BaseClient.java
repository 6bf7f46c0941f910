package com.oblazo.commons.api;

import android.os.AsyncTask;
import android.support.annotation.Nullable;

import com.oblazo.commons.api.requests.BaseRequest;
import com.oblazo.commons.api.responses.BaseResponse;
import com.oblazo.commons.models.ErrorCode;
import com.oblazo.commons.models.ExecutorType;
import com.oblazo.commons.utils.Log;
import com.oblazo.commons.utils.PreferenceUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import java.util.concurrent.Executor;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * A base class for a typical client. Can send get, post, put or delete methods.
 */
public class BaseClient {

    /**
     * Tag passed to every Log built in this class; the method names below are sent verbatim as the
     * HTTP request method.
     */
    private static final String TAG = "[IND]api.BaseClient";
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private static final String METHOD_PUT = "PUT";
    private static final String METHOD_DELETE = "DELETE";

    /**
     * Send a method with some data using the path of the implementing class.
     *
     * @param method  Method to request the path. Can be {@link #METHOD_GET}, {@link #METHOD_POST}
     *               {@link #METHOD_PUT} or {@link #METHOD_DELETE}.
     * @param path     The path of the endpoint of the data.
     * @param request  A {@link BaseRequest} with the params, body and headers needed send to the endpoint.
     * @param response A {@link BaseResponse} with the implementation needed to process the data receive from the endpoint.
     */
    public static void call(final String method, final String path, final BaseRequest request, final BaseResponse response) {
        final Log log = new Log(TAG, request.getContext());
        Runnable callRunnable = new Runnable() {
            @Override
            public void run() {
                callHttp(log, method, path, request, response);
            }
        };

        // The executor type is read from preferences on every call, so changing it affects later
        // requests without rebuilding anything.
        ExecutorType executorType = PreferenceUtils.getExecutorType(request.getContext());

        // Every branch runs the same callHttp, so the response is delivered on whatever thread the
        // chosen strategy provides, never necessarily the main thread.
        switch (executorType) {
            case THREAD:
                log.d(executorType.name()).writeLog();
                // A new thread per request, so concurrent calls run in parallel with no ordering
                // between them.
                new Thread(callRunnable).start();
                break;
            case ASYNC_RUNNABLE:
                log.d(executorType.name()).writeLog();
                // AsyncTask.execute(Runnable) uses AsyncTask's default serial executor, so
                // requests made this way run one at a time in submission order.
                AsyncTask.execute(callRunnable);
                break;
            case ASYNC_BACKGROUND:
                log.d(executorType.name()).writeLog();
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        callHttp(log, method, path, request, response);
                        return null;
                    }
                }.execute();
                break;
            case ASYNC_EXECUTOR:
                log.d(executorType.name()).writeLog();
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        callHttp(log, method, path, request, response);
                        return null;
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case EXECUTOR_RUNNABLE:
                log.d(executorType.name()).writeLog();
                Executor executor = new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Runs the command directly, so call blocks the calling thread until the
                        // whole request and processData have finished.
                        command.run();
                    }
                };
                executor.execute(callRunnable);
                break;
            case EXECUTOR_THREAD:
                log.d(executorType.name()).writeLog();
            // EXECUTOR_THREAD deliberately falls through; any other value also lands here, but
            // without the log line.
            default:
                Executor executor2 = new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Thread(command).start();
                    }
                };
                executor2.execute(callRunnable);
                break;

        }

    }

    /**
     * Send a GET request. Call {@link #call(String, String, BaseRequest, BaseResponse)}
     */
    protected static void sendGet(String path, BaseRequest request, @Nullable BaseResponse response) {
        call(METHOD_GET, path, request, response);
    }

    /**
     * Send a POST request. Call {@link #call(String, String, BaseRequest, BaseResponse)}
     */
    protected static void sendPost(String path, BaseRequest request,
                                   BaseResponse response) {
        call(METHOD_POST, path, request, response);
    }


    /**
     * Send a PUT request. Call {@link #call(String, String, BaseRequest, BaseResponse)}
     */
    protected static void sendPut(String path, BaseRequest request,
                                  BaseResponse response) {
        call(METHOD_PUT, path, request, response);
    }

    /**
     * Send a DELETE request. Call {@link #call(String, String, BaseRequest, BaseResponse)}
     */
    protected static void sendDelete(String path, BaseRequest request, BaseResponse response) {
        call(METHOD_DELETE, path, request, response);
    }

    /**
     * Executes an Http calling.
     *
     * @param log     {@link Log} object.
     * @param method  Method of the call.
     * @param path     Endpoint of the call.
     * @param request {@link BaseRequest} with the complete data, body and headers for the call.
     * @param response {@link BaseResponse} that processes the result of the call, may be null.
     */
    public static void callHttp(final Log log, final String method, final String path,
                                final BaseRequest request, final BaseResponse response) {
        try {
            // Path placeholders are resolved first and the query string appended, e.g. "/user/:id"
            // with ":id"->"121212" becomes "/user/121212?appKey=...". The result must be an
            // absolute URL or MalformedURLException is thrown.
            URL url = new URL(request.getPath(path) + request.getParams());
            URLConnection connection = url.openConnection();
            // Only HTTP(S) connections are sent (the scheme is the base URL's); anything else is
            // logged and response is never called.
            if (connection instanceof HttpURLConnection) {
                HttpURLConnection httpsConnection = (HttpURLConnection) connection;
                httpsConnection.setRequestMethod(method);
                // A body can only be written when doOutput is set before connecting.
                httpsConnection.setDoOutput(!METHOD_GET.equals(method));
                httpsConnection.setRequestProperty("Content-Type", "application/json");
                httpsConnection.setRequestProperty("x-app-android", request.getPackageName());

                httpsConnection.connect();
                try {

                //Body
                if (!METHOD_GET.equals(method)) {
                    OutputStream os;
                    os = new BufferedOutputStream(httpsConnection.getOutputStream());
                    try {
                        // getBytes() uses the platform default charset, which is UTF-8 on Android. GET
                        // never writes a body.
                        os.write(request.getBody().getBytes());
                        os.flush();
                    } finally {
                        os.close();
                    }
                }

                //Status
                int responseCode = httpsConnection.getResponseCode();
                String responseMessage = httpsConnection.getResponseMessage();
                // Stays null for non-2xx codes, because the body is not read on that path.
                JSONObject data = null;

                //Success
                if (responseCode >= 200 && responseCode < 300) {

                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String line;
                    StringBuilder builder = new StringBuilder();
                    try {
                        while ((line = reader.readLine()) != null) {
                            // Each line gets a trailing newline back, since readLine strips line
                            // terminators.
                            builder.append(line).append("\n");
                        }
                    } finally {
                        reader.close();
                    }
                    String responseData = "";
                    try {
                        data = new JSONObject(builder.toString());
                        responseData = data.toString(4);
                    } catch (JSONException je) {
                        // A 2xx reply whose body is not a JSON object still yields a non-null,
                        // empty JSONObject.
                        data = new JSONObject();
                    }
                    log.i("Method: " + method + "\nURL: " + url.toString() + "\n")
                            .d(!METHOD_GET.equals(method) ? "Request Body: " + request.getBody() + "\n" : "")
                            .i("Response Code: " + responseCode + "\nResponse Message: " + responseMessage + "\n")
                            .d("Response Body: " + responseData).writeLog();
                } else {
                    log.i("Method: " + method + "\nURL: " + url.toString() + "\n")
                            .d(!METHOD_GET.equals(method) ? "Request Body: " + request.getBody() + "\n" : "")
                            .i("Response Code: " + responseCode + "\nError: " + responseMessage + "\n").writeLog();
                }

                //Process
                if (response != null) {
                    // On MalformedURLException or IOException below, response gets GENERAL_ERROR
                    // and the exception text instead.
                    response.processData(responseCode, responseMessage, data);
                }
                } finally {
                    //Close
                    httpsConnection.disconnect();
                }
            } else {
                log.w("Is not a HttpConnection: " + url.toString()).writeLog();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            if (response != null) {
                response.processData(ErrorCode.GENERAL_ERROR.getErrorId(), e.toString(), null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (response != null) {
                response.processData(ErrorCode.GENERAL_ERROR.getErrorId(), e.toString(), null);
            }
        }
    }

}
