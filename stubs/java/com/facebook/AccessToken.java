// Stand-in for the Facebook Login SDK (com.facebook.AccessToken), not served by any registry. No one is signed in on the host.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        // Always null here, so nobody is ever signed in; the SDK returns the token kept from the
        // last login.
        return null;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
