/*
 * Splits URL query strings into decoded key-value maps and extracts the scheme-host-port prefix or
 * the relative path of a full URL. Both URL methods parse with java.net.URL and throw
 * MalformedURLException on bad input.
 */
package com.torravio.valviro.core.utils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlParseUtils {

  private static final String TAG = UrlParseUtils.class.toString();

  private static final String URL_PARAM_DELIM = "&";
  private static final String URL_EQUALS_SYM = "=";
  private static final String URL_ENCODING_UTF8 = "UTF-8";

  public static Map<String, String> getParamsFromURLQuery(String urlQuery)
      throws UnsupportedEncodingException {

    // Null input returns null, while an empty string returns an empty map.
    if (urlQuery == null) {
      return null;
    }

    // LinkedHashMap keeps the keys in query order. A repeated key keeps its first position but
    // takes the last value.
    Map<String, String> query_pairs = new LinkedHashMap<>();
    String[] pairs = urlQuery.split(URL_PARAM_DELIM);
    for (String pair : pairs) {

      // Splitting on the first "=" keeps later ones in the value, so "k=a=b" gives "a=b". Pairs
      // with no "=" are dropped.
      int idx = pair.indexOf(URL_EQUALS_SYM);
      if (idx != -1) {

        // URLDecoder turns "+" into a space and decodes percent escapes such as "%20".
        String paramKey = URLDecoder.decode(pair.substring(0, idx), URL_ENCODING_UTF8);
        String paramValue = URLDecoder.decode(pair.substring(idx + 1), URL_ENCODING_UTF8);

        query_pairs.put(paramKey, paramValue);
      }
    }
    return query_pairs;
  }

  public static String getHostName(String fullUrl) throws MalformedURLException {

    String host = null;

    URL aURL = new URL(fullUrl);

    String protocol = aURL.getProtocol();
    host = aURL.getHost();
    int port = aURL.getPort();

    if (port != -1) {
      return String.format("%s://%s:%d", protocol, host, port);
    }

    return String.format("%s://%s", protocol, host);
  }

  public static String getPath(String fullUrl) throws MalformedURLException {

    String path = null;

    URL aURL = new URL(fullUrl);

    // Only one leading slash is removed, so "/api/v1" becomes "api/v1", and an empty path stays
    // empty.
    if (aURL.getPath().length() > 0 && aURL.getPath().substring(0, 1).equals("/")) {
      path = aURL.getPath().substring(1, aURL.getPath().length());
    } else {
      path = aURL.getPath();
    }

    return path;
  }
}
