// Stand-in for Google sign-in's storage: the signed-in account and its options (none until a test stores one).
package c.b.b.c.b.a.d.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class p {
    private static p instance;

    private final Context app;
    /** The stored account, or null. */
    public GoogleSignInAccount b;
    /** The options the stored account signed in with, or null. */
    public GoogleSignInOptions c_4;

    private p(Context app) {
        this.app = app;
    }

    /** The storage of the context's application (a new application starts empty). */
    public static p a(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Keeps the account in memory only and starts empty when the application context changes;
        // Google's storage keeps it in SharedPreferences across restarts.
        if (instance == null || instance.app != app) {
            instance = new p(app);
        }
        return instance;
    }
}
