// Stand-in for the Facebook Android SDK's FacebookSdk (not served by any registry).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Empty in this stub, unlike the SDK, where this call sets the SDK up for the context.
     */
    public static void sdkInitialize(Context context) {
    }
}
