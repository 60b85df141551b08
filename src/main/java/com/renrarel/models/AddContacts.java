/*
 * Contact-form payload with write-only name, mobile, email, numeric subject and message; toString
 * lists every field for logging.
 */
package com.renrarel.models;

public class AddContacts {
    private String name,mobile,email,message;
    /**
     * An int, so when unset it is 0 rather than null.
     */
    private int subject;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AddContacts{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", subject=" + subject +
                ", message='" + message + '\'' +
                '}';
    }
}
