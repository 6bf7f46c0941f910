package com.oblazo.commons.utils;

import android.util.Patterns;

/**
 * Utilería para validar URLs.
 */
public class URLUtils {

    /**
     * Indica si la cadena es una URL web válida, con esquema http o https.
     * @param url URL a validar.
     * @return true si es una URL válida.
     */
    public static boolean isValidURL(String url) {
        return url != null && url.matches("(?i)https?://.*") && Patterns.WEB_URL.matcher(url).matches();
    }
}
