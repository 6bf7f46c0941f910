/*
 * Stores a String-to-String map in the string-list preference it extends, writing each entry as
 * one list item of key, separator token and value. setMap() flattens the map and writes it through
 * super.set(), and getMap() reads through super.get() and splits the items back. The list-level
 * get() and set() are blocked so callers must use the map methods.
 */
package com.torravio.valviro.core.data.preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of a preference of a map<String,String>
 */
public class StringMapPreference extends StringArrayPreference {
    private static final String MAP_SPLITTER_TOKEN = "qo_Op";


    public StringMapPreference(final PreferencesWrapper preferences,
                               final String key) {
        super(preferences, key);
    }

    public Map<String, String> getMap() {
        // Must go through super, because this class's own get() throws.
        final List<String> itemList = super.get();

        final HashMap<String, String> itemsMap = new HashMap<>(itemList.size());
        for (final String item : itemList) {
            // split() treats the token as a regex, which here has no special characters; for
            // example, "aqo_Opb" splits into "a" and "b". An item with no token, or nothing after
            // it, yields one part and so a null value.
            final String[] itemPair = item.split(MAP_SPLITTER_TOKEN);
            final String itemKey = itemPair[0];
            final String itemValue = itemPair.length > 1 ? itemPair[1] : null;
            // If two stored items share a key, the later one overwrites the earlier.
            itemsMap.put(itemKey, itemValue);
        }

        return itemsMap;
    }

    public void setMap(Map<String, String> data) {
        final List<String> itemsList = new ArrayList<>();

        // Items follow the key iteration order of the map passed in, which for a HashMap is
        // unspecified.
        for (final String key : data.keySet()) {
            itemsList.add(String.format("%s%s%s", key, MAP_SPLITTER_TOKEN, data.get(key)));
        }

        super.set(itemsList);
    }

    @Override
    public final List<String> get() {
        throw new IllegalAccessError("Disabled. Must call the getMap() method");
    }


    @Override
    public final void set(final List<String> data) {
        throw new IllegalAccessError("Disabled. Must call the setMap(Map) method");
    }
}
