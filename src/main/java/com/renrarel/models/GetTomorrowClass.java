/*
 * Read-only reply with a code and a list of GetTomorrowlist items held in tomorrowcart_result.
 */
package com.renrarel.models;

import java.util.List;

public class GetTomorrowClass {
    private String code;
    private List<GetTomorrowlist> tomorrowcart_result;

    public String getCode() {
        return code;
    }

    public List<GetTomorrowlist> getTomorrowcart_result() {
        return tomorrowcart_result;
    }
}
