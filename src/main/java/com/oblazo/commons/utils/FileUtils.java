package com.oblazo.commons.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Clase que permite la lectura de un html y su
 * retorno como un String.
 */
public class FileUtils {

    /**
     * Método que obtiene un String de un archivo en la URL del parámetro url.
     * @param url URL del archivo a obtener como String.
     * @return El String generado de la web
     */
    public static String readFile(final String url) {
        URL file;
        String stringContent = null;

        // A null url returns null without any request. An IOException is logged and also gives
        // null.
        if (url != null) {
            try {
                file = new URL(url);
                final InputStream stream = file.openStream();
                try {
                    StringBuffer dataBuffer = new StringBuffer();
                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                    byte[] bytes = new byte[1024];
                    int length;

                    // read() returns -1 at end of stream. Only the bytes filled in each 1024-byte
                    // chunk are collected, and the whole content is decoded at once.
                    while ((length = stream.read(bytes)) != -1) {
                        byteBuffer.write(bytes, 0, length);
                    }

                    dataBuffer.append(byteBuffer.toString());
                    stringContent = dataBuffer.toString();
                } finally {
                    stream.close();
                }
            } catch (IOException e) {
                Log.e("Error getHTML->" , e.getMessage());
            }
        }

        return stringContent;
    }

}
