// Stand-in for Play services' TaskExecutors: the executor of the main looper.
package c.b.b.c.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    /** Posts each command to the main looper (so it runs when the looper is idled). */
    public static final Executor a = new Handler(Looper.getMainLooper())::post;

    private k() {
    }
}
