/*
 * Set-only request of five strings: username, useremail, usermobile, userpassword and
 * device_token. No getter or validation exists, so the values leave only through reflection on the
 * private fields, which makes their names part of the contract.
 */
package com.renrarel.models;

public class Signup {
    private String username,useremail,usermobile,userpassword,device_token;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public void setUserpassword(String userpassword) {
        this.userpassword = userpassword;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }
}
