/*
 * Read-only reply holding a code and a list of FagResult entries; both stay null unless filled by
 * reflection, as no setter exists.
 */
package com.renrarel.models;

import java.util.List;

public class FaqAnswer {
    private String code;
    private List<FagResult> faq_result;

    public String getCode() {
        return code;
    }

    public List<FagResult> getFaq_result() {
        return faq_result;
    }
}
