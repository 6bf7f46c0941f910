package com.valviro.app.ui.utils;

import android.app.Application;
import android.graphics.Bitmap;

import com.valviro.app.ui.utils.images.PicassoImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images downloaded to share them. Each url has its own file in the app's external cache (the
 * internal cache when there is no external storage).
 */
public class FileUtils {

  public static File getImageFile(Application application, String url) {
    File dir = application.getExternalCacheDir() != null ? application.getExternalCacheDir() : application.getCacheDir();
    return new File(dir, "image_" + Integer.toHexString(url.hashCode()) + ".png");
  }

  /**
   * Downloads synchronously, so it must not run on the main thread. A size of -1 keeps the
   * image's own size. A failed download leaves no file.
   */
  public static void saveUrlImageToStorage(PicassoImageLoader imageLoader, String url, int width, int height,
      Application application) {
    File file = getImageFile(application, url);
    try {
      Bitmap bitmap = imageLoader.get(url, width, height);
      FileOutputStream out = new FileOutputStream(file);
      try {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      } finally {
        out.close();
      }
    } catch (IOException e) {
      file.delete();
    }
  }
}
