// Stand-in for Google sign-in's GoogleSignInAccount: a signed-in player's id, name and token expiry.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String displayName;
    /** When the sign-in expires, in seconds since the epoch. */
    public final long h;

    /** The id names the player; nothing here reads it, so only the name and expiry are kept. */
    public GoogleSignInAccount(String id, String displayName, long expiresAtSeconds) {
        this.displayName = displayName;
        this.h = expiresAtSeconds;
    }

    public String getDisplayName() {
        return displayName;
    }
}
