// Stand-in for AndroidX's ContextCompat: the colour look-up, straight to the framework.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        // Calls Context.getColor (API 23+) on every level; AndroidX falls back to
        // Resources.getColor below 23.
        return context.getColor(id);
    }
}
