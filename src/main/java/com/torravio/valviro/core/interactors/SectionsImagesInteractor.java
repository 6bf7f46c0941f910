/*
 * Publishes the home images on the Otto bus. execute posts an ImageSectionsEvent that wraps the
 * StringArrayPreference object itself rather than values read from it, so subscribers read the
 * stored images through it.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.interactors.events.ImageSectionsEvent;
import com.squareup.otto.Bus;

public class SectionsImagesInteractor extends Interactor {

  private final StringArrayPreference homeImages;
  private final Bus bus;

  public SectionsImagesInteractor(StringArrayPreference homeImages, Bus bus) {
    this.bus = bus;
    this.homeImages = homeImages;
  }

  @Override
  public void execute() {
    bus.post(new ImageSectionsEvent(homeImages));
  }
}
