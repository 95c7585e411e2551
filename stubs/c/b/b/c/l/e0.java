// Stand-in for Play services' Task implementation: result or exception, and a queue of listeners run when it completes.
package c.b.b.c.l;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class e0<T> extends i<T> {
    /** The listeners waiting for completion; o() runs them once the task is complete. */
    public final Queue<T> b_4 = new Queue<>();

    private boolean complete;
    private T result;
    private Exception exception;

    /**
     * A second completion overwrites the outcome and reruns the queue here; Play services' Task
     * throws an IllegalStateException instead.
     */
    void complete(T result, Exception exception) {
        this.complete = true;
        this.result = result;
        this.exception = exception;
        o();
    }

    @Override
    public boolean j() {
        return complete && exception == null;
    }

    @Override
    public T h() {
        // Gives the stored result even when the task failed or is not complete, where Play
        // services' getResult throws instead.
        return result;
    }

    @Override
    public Exception g() {
        return exception;
    }

    @Override
    public i<T> b(d_2<T> listener) {
        b_4.b(new t<>(k.a, listener));
        o();
        return this;
    }

    /** Adds a success listener, called on the executor. */
    public i<T> c(Executor executor, f<? super T> listener) {
        b_4.b(task -> {
            if (task.j()) {
                executor.execute(() -> listener.b(task.h()));
            }
        });
        o();
        return this;
    }

    /** Adds a failure listener, called on the executor. */
    public i<T> d(Executor executor, e listener) {
        b_4.b(task -> {
            if (!task.j()) {
                executor.execute(() -> listener.d(task.g()));
            }
        });
        o();
        return this;
    }

    /** Runs the queued listeners if the task is complete. */
    public void o() {
        if (complete) {
            for (Queued<T> listener = b_4.waiting.poll(); listener != null; listener = b_4.waiting.poll()) {
                listener.a(this);
            }
        }
    }

    /** Something told once the task completes. */
    public interface Queued<T> {
        void a(i<T> task);
    }

    /** The listeners waiting for the task. */
    public static final class Queue<T> {
        private final ArrayDeque<Queued<T>> waiting = new ArrayDeque<>();

        public void b(Queued<T> listener) {
            waiting.add(listener);
        }
    }

    /** Drops the completion listeners listed in b when the activity stops. */
    public static final class a_2 extends LifecycleCallback {
        public final List<WeakReference<?>> b = new ArrayList<>();

        public a_2(c.b.b.c.d.m.o.i fragment) {
            fragment.register("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            for (WeakReference<?> reference : b) {
                if (reference.get() instanceof t) {
                    ((t<?>) reference.get()).cancel();
                }
            }
            b.clear();
        }
    }
}
