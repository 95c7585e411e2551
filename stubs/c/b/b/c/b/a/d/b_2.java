// Stand-in for Google sign-in's GoogleSignInResult: the account (null on failure) and the status.
package c.b.b.c.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class b_2 implements Result {
    private final GoogleSignInAccount account;
    private final Status status;

    public b_2(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public GoogleSignInAccount getAccount() {
        return account;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
