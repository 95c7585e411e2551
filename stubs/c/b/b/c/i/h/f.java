// Stand-in for Play Games' LeaderboardsClient implementation.
package c.b.b.c.i.h;

import android.content.Context;

import c.b.b.c.h.e;

public final class f extends b_2 implements c.b.b.c.h.f {
    public f(Context context, e.Options options) {
        super(context, options);
    }
}
