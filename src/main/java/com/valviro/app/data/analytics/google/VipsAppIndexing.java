package com.valviro.app.data.analytics.google;

import android.net.Uri;

/**
 * App Indexing of the splash screen: the app's Play Store link with its title and description.
 * The Google indexing service is not part of this build, so connect and disconnect send nothing.
 */
public class VipsAppIndexing {

    private final Uri appUri;
    private final String description;
    private final String title;

    public VipsAppIndexing(Uri appUri, String description, String title) {
        this.appUri = appUri;
        this.description = description;
        this.title = title;
    }

    public void connect() {
    }

    public void disconnect() {
    }
}
