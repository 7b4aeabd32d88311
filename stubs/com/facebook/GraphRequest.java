// Stand-in for the Facebook SDK's GraphRequest: no network; executeAsync records the request and answers, on the main looper, the next data a test set (null by default).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.StandIn;

/**
 * No network: executeAsync records the path and parameters, takes the next queued test answer
 * (null once none are left) and posts it to the callback on the main looper with an empty
 * GraphResponse.
 */
public class GraphRequest {
    private static final LinkedList<Object> answers = new LinkedList<>();

    private final String graphPath;
    private final Object callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(String graphPath, Object callback) {
        this.graphPath = graphPath;
        this.callback = callback;
    }

    /** Test-only: the data (JSONObject or JSONArray) the next requests answer, one each, in order. */
    public static void setAnswers(Object... data) {
        answers.clear();
        answers.addAll(Arrays.asList(data));
    }

    /**
     * The access token is ignored here.
     */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest("me", callback);
    }

    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        return new GraphRequest("me/friends", callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        StandIn.record("GraphRequest.executeAsync", graphPath, parameters);
        Object data = answers.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback instanceof GraphJSONArrayCallback) {
                ((GraphJSONArrayCallback) callback).onCompleted((JSONArray) data, new GraphResponse());
            } else {
                ((GraphJSONObjectCallback) callback).onCompleted((JSONObject) data, new GraphResponse());
            }
        });
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }
}
