// Stand-in for Play Billing's broadcast manager: the context plus the purchases-updated receiver registration.
package c.a.a.a;

import android.content.Context;

public class w {
    public final Context a;
    public final v b;

    public w(Context context, k purchasesListener) {
        this.a = context;
        this.b = new v(purchasesListener);
    }
}
