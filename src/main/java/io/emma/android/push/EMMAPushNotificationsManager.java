/*
 * Entry point for incoming push data and token refresh. handleNotification turns a data map into
 * an EMMANotification with prepareNotification and shows it only when one was produced.
 * prepareNotification drops payloads without the "eMMa" key, and treats payloads carrying
 * "keep-alive" as a heartbeat that tracks an event and resets the operation queue. Any other
 * payload is combined with the stored push options into a notification. refreshToken forwards a
 * token to the push controller only when a session key is available.
 */
package io.emma.android.push;

import android.content.Context;

import io.emma.android.controllers.EMMAConfig;
import io.emma.android.controllers.EMMAController;
import io.emma.android.controllers.EMMADataController;
import io.emma.android.enums.EMMAPushType;
import io.emma.android.model.EMMAPushOptions;
import io.emma.android.model.internal.EMMANotification;
import io.emma.android.utils.EMMALog;

import java.util.Map;

public class EMMAPushNotificationsManager {

    public static void handleNotification(Context context, Map<String, String> data) {
        EMMANotification notification = prepareNotification(context, data);
        if (notification != null) {
            new EMMANotificationService(context).withNotification(notification).show();
        }
    }

    private static EMMANotification prepareNotification(final Context context, final Map<String, String> payload) {
        EMMANotification result = null;
        // Supplies the stored push options, which provide the icon, colour, activity and channel
        // settings.
        EMMADataController emmaDataController = new EMMADataController(context);

        // push messages not from our platform lack this tag
        String filterTag = payload.get("eMMa");

        // present only in keep alive messages
        String keepAliveStatus = payload.get("keep-alive");
        // Only the presence of the keys matters, not their values. For example,
        // {"eMMa":"1","keep-alive":"x"} tracks the event, returns null and shows nothing.
        if (filterTag == null) {
            EMMALog.w("Push message Received and discarded, it not contains eMMa filter tag");
        }
        else if (keepAliveStatus != null) {
            // it is a keep alive message
            EMMAController emmaController = new EMMAController(context);

            emmaController.getEventController().trackEvent("emma_im_alive", null, false);
            emmaController.getOperationQueue().reset();
        }
        else {
            EMMALog.i("EMMA push notification received");

            String message = payload.get("message");
            String product_id = payload.get("productId");
            String id = payload.get("id");
            String action = payload.get("url");
            String richPicture = payload.get("richPicture");
            String sound = payload.get("sound");
            String params = payload.get("params");
            String buttons = payload.get("buttons");
            String title = payload.get("title");

            // The whole payload is logged at debug level, one line per key.
            EMMALog.d(printPayload(payload));

            EMMAPushOptions pushOptions = emmaDataController.getPushOptions();
            // Both a payload id and stored push options are required; otherwise null is returned
            // and nothing is displayed.
            if (id != null && pushOptions != null) {
                // The "url" entry becomes the notification's action.
                EMMANotification.Builder builder = new EMMANotification.Builder(id, action, message, product_id, richPicture, sound);

                builder.setIconResource(pushOptions.getNotificationIcon());
                builder.setNotificationColor(pushOptions.getNotificationColor());
                builder.setActivityForOpen(pushOptions.getActivityToOpen());
                builder.setNotificationChannelId(pushOptions.getNotificationChannelId());
                builder.setNotificationChannelName(pushOptions.getNotificationChannelName());
                builder.setTitle(title);

                // Params and buttons are passed as raw strings, and any parsing is left to the
                // builder.
                builder.setRawParams(params);
                builder.setRawActionButtons(buttons);

                result = builder.build(); // Build Notification with Builder
            }
        }

        return result;
    }

    private static String printPayload(final Map<String, String> payload) {
        // Builds one "key: value" line per entry.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry: payload.entrySet()) {
            sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
        }
        return sb.toString();
    }

    public static void refreshToken(final Context context, final String token, final EMMAPushType type) {
        try {
            EMMAConfig config = EMMAConfig.getInstance(context);

            // Without a session key, the token is not sent from here. Any throwable in this block
            // is logged, so the token callback itself does not throw.
            if (config.isSessionKeyAvailable()) {
                EMMAController emmaController = new EMMAController(context);
                emmaController.getPushController().sendTokenToServer(token, type);
            }
        } catch (Throwable t) { EMMALog.e(t); }
    }
}
