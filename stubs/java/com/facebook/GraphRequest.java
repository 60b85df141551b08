// Stand-in for the Facebook SDK's GraphRequest; the Graph API is unreachable, so a request answers with no data.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
    }

    /**
     * Calls back at once on the caller's thread with no data, where the SDK queries the Graph API
     * in the background.
     */
    public void executeAsync() {
        if (callback != null) callback.onCompleted(null, new GraphResponse(null));
    }
}
