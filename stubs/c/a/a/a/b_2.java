// Stand-in for Play Billing's BillingClient implementation: connection state, result handler and a background executor.
package c.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The caller (MenuActivity) drives the connection itself: it looks for the Play Store's billing
 * service and binds {@link #g}. Without a Play Store nothing binds, {@link #a} stays 0 and every
 * request is answered with a "not connected" result from {@link t}.
 */
public class b_2 extends a_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent to the billing service when binding. */
    public final String b;
    /** Main-thread handler: results and timeouts are delivered here. */
    public final Handler c_4 = new Handler(Looper.getMainLooper());
    /** Holds the context and the purchases-updated broadcast registration. */
    public final w d;
    public final Context e;
    /** The service connection, created by the caller when it starts connecting. */
    public r g;
    /** Feature flags of the connected service; all false until a service says otherwise (none does here). */
    public boolean h, k, l, n, o, p, q;

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    public b_2(String version, boolean enablePendingPurchases, Context context, k purchasesListener) {
        this.b = version;
        this.e = context.getApplicationContext();
        this.d = new w(this.e, purchasesListener);
        this.q = enablePendingPurchases;
    }

    /** True when the client is connected to a billing service and can take requests. */
    public boolean a() {
        return a == 2;
    }

    /** The handler results are posted to. */
    public Handler b() {
        return c_4;
    }

    /** Hands a result (no purchases) to the purchases-updated listener. */
    public void c(e result) {
        d.b.a.a(result, null);
    }

    /** The result for a call that could not run: disconnected/closed, or otherwise timed out. */
    public e d() {
        return (a == 0 || a == 3) ? t.k : t.l;
    }

    /**
     * Runs {@code task} on a background thread. If it is not done within {@code timeoutMs}, it is
     * cancelled and {@code onTimeout} (if any) runs on {@code handler}.
     */
    public <T> Future<T> e(Callable<T> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<T> future = executor.submit(task);
        // The timeout check waits the full timeoutMs here, while Play Billing's client posts it at
        // 95% of the timeout and returns null instead of throwing when the submit fails.
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }
}
