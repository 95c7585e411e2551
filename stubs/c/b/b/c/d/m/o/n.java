// Stand-in for Play services' OptionalPendingResult: a pending result seen as a PendingResult (f).
package c.b.b.c.d.m.o;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

import c.b.b.c.d.m.f;

public final class n<R extends Result> extends f<R> {
    private final BasePendingResult<R> pending;

    public n(BasePendingResult<R> pending) {
        this.pending = pending;
    }

    @Override
    public void b(StatusListener listener) {
        pending.b(listener);
    }

    @Override
    public R result() {
        return pending.result();
    }
}
