/*
 * Read-only reply wrapping a code and a single GetContactDetails object rather than a list.
 */
package com.renrarel.models;

public class GetContactResponse {
    private String code;
    private GetContactDetails contact_result;

    public String getCode() {
        return code;
    }

    public GetContactDetails getContact_result() {
        return contact_result;
    }
}
