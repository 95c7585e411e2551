// Stand-in for Play services' availability check: this stand-in is the implementation, so it is always available.
package c.b.b.c.d.e;

import android.content.Context;

public final class d {
    private d() {
    }

    /** Whether Play services can be used: 0 (available) here, since these stand-ins serve every call. */
    public static int b(Context context) {
        // Always 0 here; Google's availability check can also return error codes such as
        // SERVICE_MISSING.
        return 0;
    }
}
