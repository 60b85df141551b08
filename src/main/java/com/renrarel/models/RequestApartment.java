/*
 * Set-only request of four strings: name, mobile, location_id and apartment_name, each null until
 * its setter runs; nothing here checks the mobile format or the location id.
 */
package com.renrarel.models;

public class RequestApartment {
    private String name,mobile,location_id,apartment_name;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public void setApartment_name(String apartment_name) {
        this.apartment_name = apartment_name;
    }
}
