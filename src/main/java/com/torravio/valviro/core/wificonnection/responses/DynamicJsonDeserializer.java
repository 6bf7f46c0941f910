/*
 * Gson deserializer that turns any JSON object into a SecondCallResponse. Keys equal to result or
 * message, ignoring letter case, fill those two fields, and every other key becomes a string entry
 * in the params map. Each value is flattened to a string by getValue before it is stored.
 */
package com.torravio.valviro.core.wificonnection.responses;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;

public class DynamicJsonDeserializer implements JsonDeserializer<SecondCallResponse> {
  @Override public SecondCallResponse deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    JsonObject object = json.getAsJsonObject();
    // Both fields start as empty strings, so a reply without result or message keys leaves ""
    // rather than null.
    SecondCallResponse secondCallResponse = new SecondCallResponse("", "");
    for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
      String key = entry.getKey();
      JsonElement valueElement = entry.getValue();
      // Keys are compared in lower case, so "Result" and "RESULT" both count. If several such
      // variants appear, the one iterated last wins.
      if (key.toLowerCase().equals("result") || key.toLowerCase().equals("message")) {
        // A result that is an object or array is ignored and the field keeps its earlier value.
        // Message has no such check and takes any value.
        if (key.toLowerCase().equals("result") && valueElement.isJsonPrimitive()) {
          secondCallResponse.setResult(getValue(valueElement));
        }
        if (key.toLowerCase().equals("message")) {
          secondCallResponse.setMessage(getValue(valueElement));
        }
      } else {
        secondCallResponse.addParam(key, getValue(valueElement));
      }
    }
    return secondCallResponse;
  }

  /**
   * A primitive gives its plain text, so "abc" loses its quotes. A one-element array gives its
   * single element's text, e.g. ["abc"] becomes abc. Objects and arrays of any other size stay as
   * their JSON text, e.g. [1,2].
   */
  private String getValue(JsonElement value) {
    String returnedValue = value.toString();
    if (value.isJsonPrimitive()) {
      returnedValue = value.getAsString();
    }
    if (value.isJsonArray()) {
      JsonArray array = value.getAsJsonArray();
      if (array.size() == 1) {
        JsonElement element = array.get(0);
        returnedValue = element.getAsString();
      }
    }
    return returnedValue;
  }
}
