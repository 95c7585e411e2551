// Stand-in for Play services' queued OnCompleteListener: calls the listener on its executor once the task completes.
package c.b.b.c.l;

import java.util.concurrent.Executor;

public final class t<T> implements e0.Queued<T> {
    private final Executor executor;
    private final Object lock = new Object();
    private d_2<T> listener;

    public t(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(i<T> task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            d_2<T> current;
            synchronized (lock) {
                current = listener;
            }
            if (current != null) {
                current.a(task);
            }
        });
    }

    /** Drops the listener: it is not called any more. */
    void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
