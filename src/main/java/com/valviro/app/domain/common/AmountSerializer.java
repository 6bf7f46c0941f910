/*
 * Gson adapter that maps Amount to and from a bare JSON number, the server's representation.
 */
package com.valviro.app.domain.common;

import com.torravio.valviro.core.data.Amount;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class AmountSerializer implements JsonDeserializer<Amount>,JsonSerializer<Amount> {

    @Override
    public Amount deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context) {

        try{
            // Reads the element as an int. A non-numeric string throws NumberFormatException and
            // becomes Amount.ZERO.
            return new Amount(json.getAsInt());

        }catch(NumberFormatException ex){
            return Amount.ZERO;
        }
    }

    @Override
    public JsonElement serialize(final Amount src, final Type typeOfSrc,
                                 final JsonSerializationContext context){

        // Writes the server-side amount value rather than the object's fields.
        return new JsonPrimitive(src.getServerAmount());
    }

}
