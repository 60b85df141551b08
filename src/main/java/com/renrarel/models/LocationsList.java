/*
 * Read-only pair of location id and location name, each null if never filled.
 */
package com.renrarel.models;

public class LocationsList {
    private String location_id,location_name;

    public String getLocation_id() {
        return location_id;
    }

    public String getLocation_name() {
        return location_name;
    }
}
