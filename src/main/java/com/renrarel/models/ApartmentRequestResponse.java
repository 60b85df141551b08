/*
 * Read-only reply to an apartment request, holding a code and a description.
 */
package com.renrarel.models;

public class ApartmentRequestResponse {
    private String code,description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
