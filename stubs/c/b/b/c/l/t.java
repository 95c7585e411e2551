// Stand-in for Play services' queued OnCompleteListener: calls the listener on its executor once the task completes.
package c.b.b.c.l;

import java.util.concurrent.Executor;

public final class t<T> implements e0.Queued<T> {
    private final Executor executor;
    private d_2<T> listener;

    public t(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs the listener on the executor, unless it was dropped before it runs. */
    @Override
    public void a(i<T> task) {
        executor.execute(() -> {
            if (listener != null) {
                listener.a(task);
            }
        });
    }

    /** Drops the listener: it is not called any more. */
    void cancel() {
        listener = null;
    }
}
