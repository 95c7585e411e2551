// Stand-in for Play services' API call: a pending result that an API client runs (run() sets the result).
package c.b.b.c.d.m.o;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class d_2<R extends Result> extends BasePendingResult<R> {
    /** The client that will run the call. */
    protected d_2(c.b.b.c.d.m.d_2 apiClient) {
    }

    /** Does the call's work and sets its result. */
    public abstract void run();
}
