// Stand-in for Google sign-in's silent sign-in call: succeeds with the stored account, else fails with status 4.
package c.b.b.c.b.a.d.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import c.b.b.c.b.a.d.b_2;
import c.b.b.c.d.m.o.d_2;

public final class i extends d_2<b_2> {
    private final Context context;

    /**
     * Options are ignored here, unlike the real silent sign-in, which checks the requested scopes.
     */
    public i(c.b.b.c.d.m.d_2 apiClient, Context context, GoogleSignInOptions options) {
        super(apiClient);
        this.context = context;
    }

    @Override
    public void run() {
        GoogleSignInAccount account = p.a(context).b;
        if (account != null) {
            a(new b_2(account, Status.f));
        } else {
            a(new b_2(null, new Status(4, "SIGN_IN_REQUIRED")));
        }
    }
}
