/*
 * Device helpers: isTablet estimates the physical screen diagonal from the display metrics, and
 * hMac computes a keyed hash of a string and renders it as lowercase hex through bytesToHex.
 */
package com.oblazo.android.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DeviceUtils {
    private static final String TAG = "[IND]DeviceUtils";

    /**
     * The diagonal is sqrt((widthPixels/xdpi)^2 + (heightPixels/ydpi)^2) inches. For example,
     * 1200x1920 px at 240 dpi gives 5 and 8 inches, and sqrt(89) ≈ 9.4, so the result is true.
     * Null metrics give false.
     */
    public static boolean isTablet(Context context){

        boolean isTablet = false;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        if(dm != null){
            double x = Math.pow(dm.widthPixels/dm.xdpi,2);
            double y = Math.pow(dm.heightPixels/dm.ydpi,2);
            double screenInches = Math.sqrt(x+y);

            isTablet = screenInches >= 7.0;
        }

        return isTablet;
    }

    /**
     * The key and data are encoded with the platform default charset. Any failure, such as an
     * unknown algorithm or null input, is logged and yields an empty string instead of an
     * exception.
     */
    public static String hMac(String algorithm, String keyString, String data) {
        String digest = "";

        try {

            SecretKeySpec key = new SecretKeySpec((keyString).getBytes(), algorithm);
            Mac mac = Mac.getInstance(algorithm);
            mac.init(key);

            byte[] bytes = mac.doFinal(data.getBytes());

            digest = bytesToHex(bytes);
        }catch(Exception e){
            Log.e(TAG, e.toString());
        }

        return digest;
    }

    public static String bytesToHex(byte[] bytes) {
        final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking with 0xFF turns a negative byte such as -91 into 165 (0xa5), so both table
            // indexes stay within 0..15.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_CHARS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHARS[v & 0x0F];
        }
        return new String(hexChars);
    }
}
