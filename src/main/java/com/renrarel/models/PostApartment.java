/*
 * Wraps one locationid string with a getter, setter and toString. The field is declared at the
 * end, after the methods that use it.
 */
package com.renrarel.models;

public class PostApartment
{
    @Override
    public String
    toString() {
        return "PostApartment{" +
                "locationid='" + locationid + '\'' +
                '}';
    }

    public String getLocationid() {
        return locationid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    private String locationid;
}
