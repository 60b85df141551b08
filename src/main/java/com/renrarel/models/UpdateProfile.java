/*
 * Set-only profile request of seven strings plus apartment and block as ints. Unset strings stay
 * null, but unset apartment or block stay 0, so an object whose caller skips those setters still
 * carries 0.
 */
package com.renrarel.models;

public class UpdateProfile {
    private String userid,username,usermobile,area,plotno,city,state;
    /**
     * These are ints, while UserDetails returns apartment and block as strings, so values read
     * there need parsing before they reach these setters.
     */
    private int apartment,block;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setApartment(int apartment) {
        this.apartment = apartment;
    }

    public void setPlotno(String plotno) {
        this.plotno = plotno;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setBlock(int block) {
        this.block = block;
    }
}
