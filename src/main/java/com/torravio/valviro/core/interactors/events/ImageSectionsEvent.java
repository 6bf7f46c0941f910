/*
 * Immutable holder that passes a StringArrayPreference of section images to listeners without any
 * server response, returning the stored reference as given.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.preferences.StringArrayPreference;

public class ImageSectionsEvent {
    private final StringArrayPreference sectionImagesData;

    public ImageSectionsEvent(StringArrayPreference sectionImagesData) {
        this.sectionImagesData = sectionImagesData;
    }

    public StringArrayPreference getSectionImagesData() {
        return sectionImagesData;
    }
}
