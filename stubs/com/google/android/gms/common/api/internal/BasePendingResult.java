// Stand-in for Play services' BasePendingResult: a result set once, told to the status listeners.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;

import c.b.b.c.d.m.f;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePendingResult<R extends Result> extends f<R> {
    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;

    /** Sets the result and tells the listeners its status. */
    public final void a(R result) {
        // A second result overwrites the first here; Play services' BasePendingResult throws
        // IllegalStateException instead.
        this.result = result;
        for (StatusListener listener : listeners) {
            listener.onComplete(result.getStatus());
        }
        listeners.clear();
    }

    @Override
    public final void b(StatusListener listener) {
        if (result == null) {
            listeners.add(listener);
        } else {
            listener.onComplete(result.getStatus());
        }
    }

    @Override
    public final R result() {
        return result;
    }
}
