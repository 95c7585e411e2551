// Stand-in for Play services' pending result of a client whose result is set directly (a(result)).
package c.b.b.c.d.m;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class g<R extends Result> extends BasePendingResult<R> {
    /** The client only names where the result belongs; nothing is queued on it here. */
    public g(d_2 apiClient) {
    }
}
