/*
 * Gson maps two upper-case reply keys onto two read-only strings.
 */
package com.renrarel.ss_paytm;

import com.google.gson.annotations.SerializedName;

/** Reply of the checksum server (GET /generateChecksum.php). */
public class Checksum {
    /**
     * SerializedName ties this field to the CHECKSUMHASH key, so the Java field can be renamed,
     * but the annotation string must match the reply key exactly.
     */
    @SerializedName("CHECKSUMHASH")
    private String checksumHash;
    @SerializedName("ORDER_ID")
    private String orderId;

    public String getChecksumHash() {
        return checksumHash;
    }

    public String getOrderId() {
        return orderId;
    }
}
