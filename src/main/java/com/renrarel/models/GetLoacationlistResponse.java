/*
 * Read-only reply with a code and a list of LocationResultList items stored under
 * apartment_result, both null if absent.
 */
package com.renrarel.models;

import java.util.List;

public class GetLoacationlistResponse {
    private String code;
    private List<LocationResultList> apartment_result;

    public String getCode() {
        return code;
    }

    public List<LocationResultList> getApartment_result() {
        return apartment_result;
    }
}
