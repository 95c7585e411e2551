// Stand-in for Play services' pending-result-to-task listener: completes the task when the result comes.
package c.b.b.c.d.o;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import c.b.b.c.d.m.f;
import c.b.b.c.l.j;

import java.util.function.Function;

public final class h0<R extends Result, T> implements f.StatusListener {
    private final f<R> pending;
    private final j<T> source;
    private final Function<R, T> mapper;
    private final n.b_2 converter;

    public h0(f<R> pending, j<T> source, Function<R, T> mapper, n.b_2 converter) {
        this.pending = pending;
        this.source = source;
        this.mapper = mapper;
        this.converter = converter;
    }

    /** Success: the task gets the mapped result; failure: the exception made from the status. */
    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.setResult(mapper.apply(pending.result()));
        } else {
            source.setException(converter.a(status));
        }
    }
}
