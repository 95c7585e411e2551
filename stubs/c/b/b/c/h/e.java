// Stand-in for Play Games' Games entry point: the leaderboards and players clients of a signed-in account.
package c.b.b.c.h;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import c.b.b.c.i.h.j;

public final class e {
    private e() {
    }

    /** The leaderboards client of the account, for an activity. */
    public static f a(Activity activity, GoogleSignInAccount account) {
        return b(activity, account);
    }

    /** The leaderboards client of the account. */
    public static f b(Context context, GoogleSignInAccount account) {
        return new c.b.b.c.i.h.f(context, d(account));
    }

    /** The players client of the account. */
    public static j c(Context context, GoogleSignInAccount account) {
        return new j(context, d(account));
    }

    /** The Games options for the account. */
    public static Options d(GoogleSignInAccount account) {
        return new Options(account);
    }

    /** Games options: the account the clients act for. */
    public static final class Options {
        public final GoogleSignInAccount account;

        Options(GoogleSignInAccount account) {
            this.account = account;
        }
    }
}
