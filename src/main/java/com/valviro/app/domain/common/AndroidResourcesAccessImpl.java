/*
 * Supplies Android string resources, street-type options and province data to the core layer.
 * Province and street-type data are read with Gson from JSON assets chosen by country: Portugal
 * for "pt", Spain otherwise. The country comes from preferences, in the order described at
 * getCountryCode. getStreetOptions also caches an array built from resources, and
 * getStreetOptionsValues reads that cache.
 */
package com.valviro.app.domain.common;

import android.content.Context;

import com.valviro.app.R;
import com.torravio.valviro.core.data.Province;
import com.torravio.valviro.core.data.ProvincesHolder;
import com.torravio.valviro.core.data.StreetOption;
import com.torravio.valviro.core.data.StreetOptionsHolder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AndroidResourcesAccessImpl implements ResourcesAccess{

    private static final String TAG = "AndroidResourcesAccessImpl";

    private static final String SPAIN_STREET_OPTIONS_JSON_PATH = "localdata/es/es_street_types.json";
    private static final String PORTUGAL_STREET_OPTIONS_JSON_PATH = "localdata/pt/pt_street_types.json";
    private static final String SPAIN_PROVINCES_JSON_PATH = "localdata/es/es_postal_codes.json";
    private static final String PORTUGAL_PROVINCES_JSON_PATH = "localdata/pt/pt_postal_codes.json";

    private Context context;
    private final StringPreference countryPreferences;
    private final StringPreference countryAnonymousPreferences;
    private final StringPreference countrySelectedPreferences;
    private final BooleanPreference isLoggedPreferences;
    /**
     * Cache filled by getStreetOptions. It starts empty, so getStreetOptionsValues returns an
     * empty array until getStreetOptions has run.
     */
    private StreetOption [] streetOptions = new StreetOption[0];

    public AndroidResourcesAccessImpl(Context context, StringPreference countryPreferences,
                                      StringPreference countryAnonymousPreferences,
                                      BooleanPreference isLoggedPreferences,
                                      StringPreference countrySelectedPreferences) {
        this.context = context;
        this.countryPreferences = countryPreferences;
        this.countryAnonymousPreferences = countryAnonymousPreferences;
        this.isLoggedPreferences = isLoggedPreferences;
        this.countrySelectedPreferences = countrySelectedPreferences;
    }

    @Override
    public String[] getStringArray(int resourceId) {

        return context.getResources().getStringArray(resourceId);
    }

    /**
     * Pairs the label and value arrays by index, so the label array must be at least as long as
     * the values array. The returned holder is loaded separately from the country's JSON asset and
     * does not use the cached array.
     */
    @Override
    public StreetOptionsHolder getStreetOptions() {

        String [] streetOptionsValues = context.getResources().getStringArray(R.array.streetOptionsValues);
        String [] streetOptions = context.getResources().getStringArray(R.array.streetOptions);

        this.streetOptions = new StreetOption[streetOptionsValues.length];

        for(int i=0; i<streetOptionsValues.length; i++){
            this.streetOptions[i] = new StreetOption(streetOptions[i],streetOptionsValues[i]);
        }

        return getStreetOptionsHolder();
    }

    @Override
    public String[] getStreetOptionsValues() {
        // Derived from the cache that the last getStreetOptions call built from resources.
        String [] streetOptionsValues = new String[streetOptions.length];

        for(int i=0; i<streetOptions.length; i++){
            streetOptionsValues[i] = streetOptions[i].getValue();
        }
        return streetOptionsValues;
    }

    private InputStream openAssetsFromFileName(String fileName) throws IOException {

        return context.getAssets().open(fileName);
    }

    @Override
    public String getString(int resourceId) {
        return context.getResources().getString(resourceId);
    }

    @Override
    public String[] getProvincesValues() {
        // On an I/O error the stack trace is printed and an empty array is returned.
        String[] values = new String[]{};
        try {
            values = getProvincesHolder().getAllValues();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return values;
    }

    @Override
    public Province[] getProvinces() {
        // Same fallback as above: an I/O failure yields an empty array, not null.
        Province[] claves = new Province[]{};
        try {
            claves = getProvincesHolder().getClaves();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return claves;
    }

    /**
     * Any country code other than "pt", ignoring case, or a null code, selects the Spain file. For
     * example, "PT" picks pt_postal_codes.json and "fr" picks es_postal_codes.json. An I/O error
     * while opening the asset propagates to the callers above.
     */
    private ProvincesHolder getProvincesHolder() throws IOException {
        ProvincesHolder provincesHolder;
        String countryCode = getCountryCode();
        String jsonFile = SPAIN_PROVINCES_JSON_PATH;
        if (countryCode != null) {
            switch (countryCode.toLowerCase()) {
                case "pt":
                    jsonFile = PORTUGAL_PROVINCES_JSON_PATH;
                    break;
            }
        }
        InputStream is = openAssetsFromFileName(jsonFile);
        InputStreamReader inputStreamReader = new InputStreamReader(is);
        try {
            provincesHolder = new Gson().fromJson(inputStreamReader,ProvincesHolder.class);
        } finally {
            // Closing the reader in finally releases the asset stream even when parsing fails.
            inputStreamReader.close();
        }
        return provincesHolder;
    }

    // A selected country takes precedence over the user's or the anonymous country
    private String getCountryCode() {
        // For example, a selected code "" with the user logged in returns the user's country
        // preference, and with no login it returns the anonymous one.
        String countryForced = countrySelectedPreferences.get();
        boolean isLoggend = isLoggedPreferences.get();

        if (countryForced != null && !countryForced.isEmpty()) {
            return countryForced;
        } else {
            return (isLoggend ? countryPreferences : countryAnonymousPreferences).get();
        }
    }

    /**
     * Same country choice as for provinces. On an I/O error it returns null rather than throwing.
     */
    private StreetOptionsHolder getStreetOptionsHolder(){
        InputStream is = null;
        InputStreamReader inputStreamReader = null;
        StreetOptionsHolder streetOptionsHolder=null;

        try {
            String countryCode = getCountryCode();
            String jsonFile = SPAIN_STREET_OPTIONS_JSON_PATH;
            if (countryCode != null) {
                switch (countryCode.toLowerCase()) {
                    case "pt":
                        jsonFile = PORTUGAL_STREET_OPTIONS_JSON_PATH;
                        break;
                }
            }

            is = openAssetsFromFileName(jsonFile);
            inputStreamReader = new InputStreamReader(is);

            streetOptionsHolder =  new Gson().fromJson(inputStreamReader,StreetOptionsHolder.class);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed and each close error is caught on its own, so a failing
            // reader close still lets the stream close.
            if(inputStreamReader!=null){
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(is!=null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return streetOptionsHolder;
    }
}
