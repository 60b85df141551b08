/*
 * Immutable bundle of ten strings set once by the constructor and read through getters; with all
 * fields final and no setters, changing any value needs a new instance.
 */
package com.renrarel.ss_paytm;

/** The Paytm transaction values, sent unchanged to the checksum server and the SDK. */
public class PaytmModel {
    private final String mId;
    private final String channelId;
    private final String custId;
    private final String orderId;
    private final String txnAmount;
    private final String website;
    private final String callBackUrl;
    private final String industryTypeId;
    private final String mobile;
    private final String email;

    /**
     * All ten parameters are String, so passing two in the wrong order compiles without error; for
     * example, swapping orderId and txnAmount would store the order id as the amount.
     */
    public PaytmModel(String mId, String channelId, String custId, String orderId, String txnAmount,
                      String website, String callBackUrl, String industryTypeId, String mobile, String email) {
        this.mId = mId;
        this.channelId = channelId;
        this.custId = custId;
        this.orderId = orderId;
        this.txnAmount = txnAmount;
        this.website = website;
        this.callBackUrl = callBackUrl;
        this.industryTypeId = industryTypeId;
        this.mobile = mobile;
        this.email = email;
    }

    /**
     * Named getmId to follow the mId field, so callers must use this exact spelling rather than
     * getMId.
     */
    public String getmId() {
        return mId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCustId() {
        return custId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
