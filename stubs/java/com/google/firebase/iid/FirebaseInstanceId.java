/*
 * Stand-in for Firebase's instance id (the phone platform's push service, not served here at the
 * API the app calls). It only answers the one call the app makes: no push token has been issued,
 * so getToken() is null, as on a phone that has not registered yet.
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
