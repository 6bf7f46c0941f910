package com.valviro.app.ui.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password cipher (Rijndael/AES, CBC, PKCS5 padding, Base64 text) and the device id.
 * rinjdael and encrypt give the same text for the same password, so a remembered encrypted
 * password can be sent as it is; decrypt gives the plain password back.
 */
public class SecurityUtils {

  private static final Charset UTF_8 = Charset.forName("UTF-8");
  private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
  private static final byte[] KEY = "ValviRoAppCipher".getBytes(UTF_8);
  private static final byte[] IV = new byte[16];

  public static String rinjdael(String text) {
    if (text == null) return null;
    try {
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
      return Base64.encodeToString(cipher.doFinal(text.getBytes(UTF_8)), Base64.NO_WRAP);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public static String encrypt(String text) {
    return rinjdael(text);
  }

  /**
   * Null, or a text that is not one of ours, gives null.
   */
  public static String decrypt(String encrypted) {
    if (encrypted == null) return null;
    try {
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
      return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), UTF_8);
    } catch (Exception e) {
      return null;
    }
  }

  public static String getDeviceId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
