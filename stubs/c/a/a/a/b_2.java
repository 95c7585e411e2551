// Stand-in for Play Billing's BillingClient implementation: connection state, result handler and a background executor.
package c.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * The caller (MenuActivity) drives the connection itself: it looks for the Play Store's billing
 * service and binds {@link #g}. Without a Play Store nothing binds, {@link #a} stays 0 and every
 * request is answered with a "not connected" result from {@link t}.
 */
public class b_2 extends a_2 {
    static final String TAG = "BillingClient";

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent to the billing service when binding. */
    public final String b;
    /** Main-thread handler: results and timeouts are delivered here. */
    public final Handler c_4;
    /** Holds the context and the purchases-updated broadcast registration. */
    public final w d;
    public final Context e;
    /** The service connection, created by the caller when it starts connecting. */
    public r g;
    /** Feature flags of the connected service; all false until a service says otherwise (none does here). */
    public boolean h, k, l, n, o, p, q;

    IBinder service;
    private ExecutorService executor;

    public b_2(String version, boolean enablePendingPurchases, Context context, k purchasesListener) {
        this.a = 0;
        this.b = version != null ? version : "stand-in";
        this.c_4 = new Handler(Looper.getMainLooper());
        Context appContext = context.getApplicationContext();
        this.e = appContext != null ? appContext : context;
        this.d = new w(this.e, purchasesListener);
        this.q = enablePendingPurchases;
    }

    @Override
    public boolean a() {
        return a == 2 && service != null && g != null;
    }

    /** The handler results are posted to. */
    public Handler b() {
        return c_4;
    }

    /** Hands a result (no purchases) to the purchases-updated listener, on the main thread. */
    public void c(e result) {
        k listener = d.b.a;
        if (listener == null) {
            return;
        }
        if (Looper.myLooper() == c_4.getLooper()) {
            listener.a(result, null);
        } else {
            c_4.post(() -> listener.a(result, null));
        }
    }

    /** The result for a call that could not run: disconnected/closed, or otherwise timed out. */
    public e d() {
        return (a == 0 || a == 3) ? t.k : t.l;
    }

    /**
     * Runs {@code task} on a background thread. If it is not done within about {@code timeoutMs},
     * it is cancelled and {@code onTimeout} runs on {@code handler}. Returns null when the task
     * cannot be submitted.
     */
    public <T> Future<T> e(Callable<T> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<T> future;
        try {
            synchronized (this) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool(runnable -> {
                        Thread thread = new Thread(runnable, "billing-stand-in");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
            }
            future = executor.submit(task);
        } catch (RejectedExecutionException exception) {
            c.b.b.c.i.j.a_2.f(TAG, "Async task could not be submitted: " + exception);
            return null;
        }
        Handler timeoutHandler = handler != null ? handler : c_4;
        timeoutHandler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                c.b.b.c.i.j.a_2.f(TAG, "Async task is taking too long, cancelled it.");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMs * 0.95));
        return future;
    }
}
