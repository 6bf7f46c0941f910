/*
 * Contract for anything with an id, name, description, image URL, and latitude and longitude as
 * doubles.
 */
package com.torravio.valviro.core.data;

public interface LocatedEntity {
    double getLatitude();

    double getLongitude();

    String getName();

    String getDescription();

    String getImageUrl();

    String getId();
}
