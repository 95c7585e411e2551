// Stand-in for Play Games' PlayersClient implementation.
package c.b.b.c.i.h;

import android.content.Context;

import c.b.b.c.h.e;

public final class j extends b_2 {
    public j(Context context, e.Options options) {
        super(context, options);
    }
}
