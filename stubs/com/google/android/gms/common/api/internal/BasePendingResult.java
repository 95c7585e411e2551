// Stand-in for Play services' BasePendingResult: a result set once, told to the status listeners.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import c.b.b.c.d.m.f;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePendingResult<R extends Result> extends f<R> {
    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;

    /** Sets the result (once) and tells the listeners its status. */
    public final void a(R result) {
        List<StatusListener> toTell;
        synchronized (this) {
            if (this.result != null) {
                throw new IllegalStateException("Result already set");
            }
            this.result = result;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : toTell) {
            listener.onComplete(result.getStatus());
        }
    }

    @Override
    public final void b(StatusListener listener) {
        Status status;
        synchronized (this) {
            if (result == null) {
                listeners.add(listener);
                return;
            }
            status = result.getStatus();
        }
        listener.onComplete(status);
    }

    @Override
    public final synchronized R result() {
        return result;
    }
}
