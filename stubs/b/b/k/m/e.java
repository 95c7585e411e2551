// Stand-in for the library's static helpers: null checks, equality, and the last signed-in Google account.
package b.b.k.m;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import c.b.b.c.b.a.d.c.p;

import java.util.Objects;

public final class e {
    private e() {
    }

    /** Returns value; throws NullPointerException if it is null. */
    public static <T> T r(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Returns value; throws NullPointerException with the message if it is null. */
    public static <T> T q(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Null-safe equality. */
    public static boolean W(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The last signed-in account stored for this app, or null. */
    public static GoogleSignInAccount b0(Context context) {
        return p.a(context).b;
    }
}
