/*
 * Read-only reply with code, description and payable_amount, the amount kept as text and null when
 * absent.
 */
package com.renrarel.models;

public class Updateresponse {
    private String code,description,payable_amount;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getPayable_amount() {
        return payable_amount;
    }
}
