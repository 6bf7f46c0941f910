/*
 * Exercises the device-topic calls against the stub server. Each callback outcome is logged as one
 * string: the topic codes separated by spaces on success, or the error code name on failure. The
 * base class runs requests on the calling thread, so the index in results matches the order of the
 * calls.
 */
package com.oblazo.android.api;

import com.oblazo.OblazoServerTest;
import com.oblazo.android.Configuration$Builder;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.android.callbacks.TopicsCallback;
import com.oblazo.android.models.Topic;
import com.oblazo.commons.models.Error;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DeviceTopicsTest extends OblazoServerTest {

    private final List<String> results = new ArrayList<>();

    /**
     * With no arguments the request carries an empty topic list, which is what the list calls
     * send.
     */
    private DeviceRequest request(String... topics) {
        DeviceRequest request = new DeviceRequest(context);
        request.setTopics(topics);
        return request;
    }

    private final TopicsCallback callback = new TopicsCallback() {
        @Override
        public void onSuccess(Topic[] topics) {
            StringBuilder codes = new StringBuilder();
            for (Topic topic : topics) {
                codes.append(topic.getCode()).append(' ');
            }
            // The trim drops the trailing space, so a single topic reads "news" and no topics read
            // "".
            results.add(codes.toString().trim());
        }

        @Override
        public void onFail(Error error) {
            results.add(error.getErrorCode().name());
        }
    };

    @Test
    public void deviceSubscribesListsAndUnsubscribesTopics() {
        registerDevice();

        // Subscribing to two topics and then dropping one must leave only "news", both in the
        // delete reply and in the later list.
        Client.postDeviceTopics(request("promos", "news"), callback);
        Client.deleteDeviceTopics(request("promos"), callback);
        Client.getDeviceTopics(request(), callback);

        assertEquals("promos news", results.get(0));
        assertEquals("news", results.get(1));
        assertEquals("news", results.get(2));
    }

    @Test
    public void topicsOfAnUnknownDeviceOrUnknownTopicsFail() {
        // This runs before registration, so no device exists yet and the call fails.
        Client.getDeviceTopics(request(), callback);
        registerDevice();
        // "weather" is unknown to the stub, and the whole request is refused: the list that
        // follows comes back empty, without "promos".
        Client.postDeviceTopics(request("promos", "weather"), callback);
        Client.getDeviceTopics(request(), callback);

        assertEquals("API_DEVICE_NOT_FOUND", results.get(0));
        assertEquals("API_PARAMETER_MISSING", results.get(1));
        assertEquals("", results.get(2));
    }

    @Test
    public void topicsRequestToAClosedPortFails() throws Exception {
        registerDevice();
        // Binding port 0 and closing the socket at once yields a local port that nothing listens
        // on.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        closed.close();
        new Configuration$Builder(APP_KEY, "sender").setUrlDeviceApi("http://127.0.0.1:" + closed.getLocalPort())
                .build().updateConfiguration(context);

        Client.getDeviceTopics(request(), callback);

        // The refused connection gives exactly one callback, a general error.
        assertEquals("[GENERAL_ERROR]", results.toString());
    }
}
