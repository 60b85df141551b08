/*
 * Read-only reply with a code, a smiley_cash amount kept as text and a list of GetSmileyCashResult
 * entries.
 */
package com.renrarel.models;

import java.util.List;

public class SmileyCashResponse {
    private String code,smiley_cash;
    private List<GetSmileyCashResult> smileycash_result;

    public String getCode() {
        return code;
    }

    public String getSmiley_cash() {
        return smiley_cash;
    }

    public List<GetSmileyCashResult> getSmileycash_result() {
        return smileycash_result;
    }
}
