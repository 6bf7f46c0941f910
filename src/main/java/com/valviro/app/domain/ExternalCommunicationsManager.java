/*
 * Hands user actions off to other apps through Intents: map directions, the dialer, email, web
 * links and the calendar editor. It holds the injected Context and ToastManager. The map, dial,
 * plain-URL and calendar paths all start through the private startActivity helper, which turns a
 * missing handler app into a toast. Email goes through a chooser. The for-result URL variants
 * start from the caller's Activity or Fragment, so the result comes back to that caller.
 */
package com.valviro.app.domain;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ToastManager;

import java.util.Locale;

import javax.inject.Inject;

public class ExternalCommunicationsManager {

    private Context context;
    private ToastManager toastManager;

    @Inject
    public ExternalCommunicationsManager(Context context,
                                         ToastManager toastManager) {
        this.context = context;
        this.toastManager = toastManager;
    }

    /**
     * Builds a Google Maps directions URL whose destination is the given point, with the label
     * shown in parentheses.
     */
    public void openMapRoute(double latitude, double longitude, String label) {
        // The daddr value uses a comma between latitude and longitude, so each number must carry
        // '.' as its decimal mark.
        String lat = String.valueOf(latitude).replace(',', '.');
        String lng = String.valueOf(longitude).replace(',', '.');

        // The label is URI-encoded so that spaces or parentheses in it cannot break the query. For
        // example, 40.4, -3.7 and "Main St" give daddr=40.4,-3.7(Main%20St).
        Uri gmmIntentUri = Uri.parse(String.format(Locale.getDefault(),
                "http://maps.google.com/maps?f=d&daddr=%s,%s(%s)"
                , lat, lng, Uri.encode(label)));

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Pins the intent to the Google Maps activity. If that app is absent, the helper below
        // catches ActivityNotFoundException.
        mapIntent.setComponent(new ComponentName("com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity"));
        startActivity(mapIntent);
    }

    /**
     * Shared launcher for the map, dial, URL and calendar intents. Whatever kind of intent has no
     * handler, the user sees the same no-map-possible toast.
     */
    private void startActivity(Intent mapIntent) {
        try {
            context.startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            toastManager.showToast(R.string.unity_action_no_map_possible);
        }
    }

    public void openDialPad(String number) {
        // A null number falls back to the dial number from the string resources.
        if (number == null) {
            number = context.getString(R.string.sanitation_dial_number);
        }
        Uri numberUri = Uri.parse(String.format("tel:%s", number));
        Intent intent = new Intent(android.content.Intent.ACTION_DIAL, numberUri);
        startActivity(intent);
    }

    public void sendEmail(String emailAddress, String emailSubject, String emailBody, String intentTitle) {
        // A mailto URI with the recipient in its scheme-specific part, so only email apps match
        // the SENDTO action.
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", emailAddress, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        intent.putExtra(Intent.EXTRA_TEXT, emailBody);
        sendEmail(intent, intentTitle);
    }

    public void sendEmail(String emailSubject, String emailBody, String intentTitle) {
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        intent.putExtra(Intent.EXTRA_TEXT, emailBody);
        sendEmail(intent, intentTitle);
    }

    private void sendEmail(Intent intent, String intentTitle) {
        // Wraps the intent in a chooser titled with intentTitle. This call is not inside the
        // try/catch used by the other launches.
        context.startActivity(Intent.createChooser(intent, intentTitle));
    }

    public void openUrl(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * The third argument goes to startActivityForResult as the request code, so the result is
     * delivered to that Activity.
     */
    public void openUrlForResult(final String url, final Activity activity, final int resultCode){
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Fragment variant, so the result is delivered to the fragment rather than to its host
     * activity.
     */
    public void openUrlForResult(final String url, final Fragment fragment, final int resultCode){
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        fragment.startActivityForResult(intent, resultCode);
    }

    /**
     * Opens the calendar's event editor prefilled with the title and times. The times are
     * milliseconds since the epoch, as the CalendarContract extras expect.
     */
    public void saveInCalendar(final long beginTimeMills, final long endTimeMills, final String title) {
        final Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTimeMills);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeMills);
        intent.putExtra(CalendarContract.Events.TITLE, title);
        startActivity(intent);
    }

}
