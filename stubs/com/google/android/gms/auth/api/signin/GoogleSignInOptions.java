// Stand-in for Google sign-in's GoogleSignInOptions: the scopes and flags a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import c.b.b.c.b.a.d.c.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    /** The OpenID scope, added when an id token is requested. */
    public static final String w = "openid";
    /** The Games scope without Drive access; the full Games scope below covers it. */
    public static final String x = "https://www.googleapis.com/auth/games_lite";
    /** The full Games scope. */
    public static final String y = "https://www.googleapis.com/auth/games";

    /** The default options of a Games sign-in: the Games scope, no id token, no server code. */
    public static final GoogleSignInOptions A = new GoogleSignInOptions(3, new ArrayList<>(List.of(x)), null,
            false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<String> b_4;
    public final Account c;
    public final boolean d;
    public final boolean e_3;
    public final boolean f;
    public final String g;
    public final String h;
    public final ArrayList<a_2> i;
    public final String j;

    /** version is the options format; the stand-in knows only the current one (3). */
    public GoogleSignInOptions(int version, ArrayList<String> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain, Map<Integer, a_2> extensions,
                               String logSessionId) {
        this.b_4 = new ArrayList<>(scopes);
        this.c = account;
        this.d = idTokenRequested;
        this.e_3 = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.i = new ArrayList<>(extensions.values());
        this.j = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, a_2> F0(List<a_2> extensions) {
        Map<Integer, a_2> byType = new HashMap<>();
        if (extensions != null) {
            for (a_2 extension : extensions) {
                byType.put(extension.a, extension);
            }
        }
        return byType;
    }

    /** A copy of the scopes. */
    public ArrayList<String> D0() {
        return new ArrayList<>(b_4);
    }
}
