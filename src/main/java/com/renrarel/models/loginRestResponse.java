/*
 * Read-only login reply with code, description, a UserDetails object and an ApartmentListModel;
 * the same UserDetails type also appears in Otpresponse.
 */
package com.renrarel.models;

public class loginRestResponse {
    private String code,description;
    private UserDetails user_result;
    private ApartmentListModel apartment_result;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public UserDetails getUser_result() {
        return user_result;
    }

    public ApartmentListModel getApartment_result() {
        return apartment_result;
    }
}
