// Stand-in for the Facebook SDK's LoginManager.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empty in this stub, unlike the SDK, which clears the current access token and profile.
     */
    public void logOut() {
    }
}
