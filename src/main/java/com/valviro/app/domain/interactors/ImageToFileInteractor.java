/*
 * Saves each image URL in a list to local storage through the Picasso-backed loader and posts a
 * map from URL to File. setData must be called before execute. setSizes is optional and its values
 * pass straight to FileUtils.
 */
package com.valviro.app.domain.interactors;

import android.app.Application;

import com.valviro.app.domain.interactors.events.ImageDownloadedEvent;
import com.valviro.app.ui.utils.FileUtils;
import com.valviro.app.ui.utils.images.PicassoImageLoader;
import com.torravio.valviro.core.interactors.Interactor;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ImageToFileInteractor extends Interactor
{

   private Bus bus;
   private Application context;
   private PicassoImageLoader imageLoader;
   private List<String> images;

   /**
    * The value -1 marks a size that setSizes has not supplied, and it is forwarded unchanged to
    * saveUrlImageToStorage.
    */
   private int width = -1;
   private int heigth = -1;


   @Inject
   public ImageToFileInteractor(Application context, Bus bus, PicassoImageLoader imageLoader)
   {
      this.bus = bus;
      this.context = context;
      this.imageLoader = imageLoader;
   }

   public void setSizes(int width, int heigth)
   {
      this.width = width;
      this.heigth = heigth;
   }

   public void setData(List<String> images)
   {
      this.images = images;
   }

   @Override public void execute()
   {
      HashMap<String, File> mapFiles = new HashMap<>();
      // The list from setData is iterated as is, so execute throws NullPointerException if setData
      // was never called.
      for (String url : images)
      {
         // Entries that TextUtils.isEmpty rejects are skipped and get no key in the map.
         if (!TextUtils.isEmpty(url))
         {
            FileUtils.saveUrlImageToStorage(imageLoader, url, width, heigth, context);
            File fotoFile = FileUtils.getImageFile(context, url);
            // Duplicate URLs map to the same key, so a later entry overwrites the earlier File.
            // The event is posted even when the map is empty, for example with a list holding only
            // empty strings.
            mapFiles.put(url, fotoFile);
         }
      }
      bus.post(new ImageDownloadedEvent(mapFiles));
   }
}
