/*
 * Read-only user record of eight strings: id, name, email, mobile, plotno, block, block_id and
 * apartment. Block and apartment are text here, while UpdateProfile takes them as ints, so moving
 * values between the two requires parsing.
 */
package com.renrarel.models;

public class UserDetails {
    private String id,name,email,mobile,plotno,block,block_id,apartment;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPlotno() {
        return plotno;
    }

    public String getBlock() {
        return block;
    }

    public String getBlock_id() {
        return block_id;
    }

    public String getApartment() {
        return apartment;
    }
}
