// Stand-in for Google sign-in's common helpers: its logger and the sign-in Intent.
package c.b.b.c.b.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class o {
    public static final Logger a = new Logger("GoogleSignInCommon");

    private o() {
    }

    /** The Intent that asks the user to sign in with the given options (scopes as an extra). */
    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // Adds only the scopes; Google's sign-in Intent also targets the app's SignInHubActivity
        // and carries the full sign-in configuration.
        intent.putStringArrayListExtra("scopes", options.D0());
        return intent;
    }

    /** Writes debug lines under one tag. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void a(String message) {
            Log.d(tag, message);
        }
    }
}
