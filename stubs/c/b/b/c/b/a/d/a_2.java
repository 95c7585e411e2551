// Stand-in for Google sign-in's GoogleSignInClient: the context, the options, an API client and which sign-in is used.
package c.b.b.c.b.a.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import c.b.b.c.d.m.d_2;

public class a_2 {
    /** Turns a sign-in result into its account (for the sign-in task). */
    public static final h k = new h();

    public final Context a;
    public final GoogleSignInOptions d;
    public final d_2 h;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.d = options;
        this.h = new d_2();
    }

    /**
     * Which sign-in is used: 4 through Play services (when they are available, as here),
     * 3 the fallback without them.
     */
    public int e() {
        // Decides anew on each call and only between 4 and 3; Google's client caches the choice
        // and can also pick 2.
        return c.b.b.c.d.e.d.b(a) == 0 ? 4 : 3;
    }
}
