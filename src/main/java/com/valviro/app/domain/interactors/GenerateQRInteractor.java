/*
 * Asks QRManager to render QrData at a set size and posts the image and its encoded content as a
 * QRGeneratedEvent. The setters configure the job and execute consumes that configuration.
 */
package com.valviro.app.domain.interactors;

import com.valviro.app.data.qr.QrData;
import com.valviro.app.domain.interactors.events.QRGeneratedEvent;
import com.valviro.app.ui.utils.QRManager;
import com.valviro.app.ui.utils.QRManager.GeneratedQrData;
import com.torravio.valviro.core.interactors.Interactor;
import com.squareup.otto.Bus;

public class GenerateQRInteractor extends Interactor
{
   private Bus bus;
   private QRManager qrManager;
   /**
    * Unless the setters are called, width and height stay at 0 and encrypt stays false, and those
    * values go to generateQRCode unchanged.
    */
   private int width;
   private int height;
   private boolean encrypt;
   private QrData qrData;

   public GenerateQRInteractor(Bus bus, QRManager qrManager)
   {
      this.bus = bus;
      this.qrManager = qrManager;
   }

   public void setQrData(QrData qrData)
   {
      this.qrData = qrData;
   }

   @Override public void execute()
   {
      GeneratedQrData generated = qrManager.generateQRCode(qrData, width, height, encrypt);
      // When generation returns null, nothing is posted at all, so subscribers waiting for
      // QRGeneratedEvent get no failure event.
      if (generated != null)
      {
         bus.post(new QRGeneratedEvent(generated.getQrImage(), generated.getQrContent()));
      }
   }

   public void setWidth(int width)
   {
      this.width = width;
   }

   public void setHeight(int height)
   {
      this.height = height;
   }

   public void setEncrypt(boolean encrypt)
   {
      this.encrypt = encrypt;
   }
}
