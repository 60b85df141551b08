// Stand-in for the Facebook SDK's AccessToken; nobody is ever signed in to Facebook here.
package com.facebook;

public final class AccessToken {
    /**
     * This stub always returns null, unlike the SDK, which returns the signed-in user's token.
     */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
