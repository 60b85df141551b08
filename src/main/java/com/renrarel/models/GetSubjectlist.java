/*
 * Subject text and suject_id, both readable; only the subject has a setter, so the id can change
 * only through reflection.
 */
package com.renrarel.models;

public class GetSubjectlist {
    private String subject,suject_id;

    public String getSubject() {
        return subject;
    }

    public String getSuject_id() {
        return suject_id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
