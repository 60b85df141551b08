/*
 * Set-only request with a user id, index and pageSize; index and pageSize are strings, so they are
 * never range-checked here.
 */
package com.renrarel.models;

public class PostOrdersHistory {
    private String userid,index,pageSize;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
