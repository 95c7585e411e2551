// Stand-in for Play Billing's owned-purchases query task: answers the purchases listener on the client's handler.
package c.a.a.a;

import java.util.concurrent.Callable;

public class n implements Callable<Void> {
    private final b_2 client;
    private final j listener;

    public n(b_2 client, String type, j listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Answers with a null purchase list where Play Billing passes an empty one.
     */
    @Override
    public Void call() {
        // No store protocol in this stand-in: no owned purchases can be read.
        client.b().post(() -> listener.a(t.b, null));
        return null;
    }
}
