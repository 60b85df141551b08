/*
 * Read-only reply with a code and a list of GetSubjectlist entries; both are null if absent.
 */
package com.renrarel.models;

import java.util.List;

public class GetSubjectlistresponse {
    private String code;
    private List<GetSubjectlist> subject_list;

    public String getCode() {
        return code;
    }

    public List<GetSubjectlist> getSubject_list() {
        return subject_list;
    }
}
