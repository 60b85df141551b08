package com.renrarel.ss_paytm;

import com.google.gson.annotations.SerializedName;

/** Reply of the gateway's transaction status query (merchant-status/getTxnStatus). */
public class Status {
    @SerializedName("STATUS")
    private String STATUS;
    @SerializedName("ORDERID")
    private String ORDERID;

    public String getSTATUS() {
        return STATUS;
    }

    public String getORDERID() {
        return ORDERID;
    }
}
