package com.google.firebase.iid;

/**
 * Stand-in for Firebase's instance-ID result (see FirebaseInstanceId): holds the token.
 */
public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String t) {
        token = t;
    }

    public String getToken() {
        return token;
    }

}
