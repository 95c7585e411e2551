// Stand-in for Google sign-in's result-to-account mapper used when a sign-in result becomes a task.
package c.b.b.c.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.function.Function;

public final class h implements Function<b_2, GoogleSignInAccount> {
    @Override
    public GoogleSignInAccount apply(b_2 result) {
        return result.getAccount();
    }
}
