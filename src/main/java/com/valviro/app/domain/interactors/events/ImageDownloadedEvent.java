package com.valviro.app.domain.interactors.events;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Posted when the requested images are stored, with each image url mapped to its file.
 */
public class ImageDownloadedEvent {

  private HashMap<String, File> files;

  public ImageDownloadedEvent(HashMap<String, File> files) {
    this.files = files;
  }

  public Map<String, File> getFiles() {
    return files;
  }
}
