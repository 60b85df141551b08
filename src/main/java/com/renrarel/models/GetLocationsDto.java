/*
 * Read-only reply with a code and a list of LocationsList entries held in location_result.
 */
package com.renrarel.models;

import java.util.List;

public class GetLocationsDto {
    private String code;
    private List<LocationsList> location_result;

    public String getCode() {
        return code;
    }

    public List<LocationsList> getLocation_result() {
        return location_result;
    }
}
