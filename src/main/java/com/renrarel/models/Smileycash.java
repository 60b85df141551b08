/*
 * Holds the body posted by ApiInterface.postSmileyCash, whose reply is SmileyCashResponse: a user
 * id plus page number and required count as strings, null until set. Its fields match
 * PostNotification one for one, yet the two remain separate types bound to separate endpoints.
 */
package com.renrarel.models;

public class Smileycash {

    private String userid;

    private String page_number;

    private String required_count;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public String getRequired_count() {
        return required_count;
    }

    public void setRequired_count(String required_count) {
        this.required_count = required_count;
    }

    @Override
    public String toString() {
        return "Smileycash{" +
                "userid='" + userid + '\'' +
                ", page_number='" + page_number + '\'' +
                ", required_count='" + required_count + '\'' +
                '}';
    }
}
