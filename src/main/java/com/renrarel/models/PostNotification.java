/*
 * Holds the body posted by ApiInterface.getNotification: a user id plus two paging values, all
 * strings that stay null until set and go out under these field names.
 */
package com.renrarel.models;

public class PostNotification {
    private String userid;

    /**
     * Paging numbers are kept as text, so page 2 is sent as "2" and any numeric check is left to
     * the caller and the server.
     */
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
        return "PostNotification{" +
                "userid='" + userid + '\'' +
                ", page_number='" + page_number + '\'' +
                ", required_count='" + required_count + '\'' +
                '}';
    }
}
