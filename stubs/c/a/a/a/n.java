// Stand-in for Play Billing's owned-purchases query task: answers the purchases listener on the client's handler.
package c.a.a.a;

import java.util.concurrent.Callable;

public class n implements Callable<Void> {
    private final b_2 client;
    private final String type;
    private final j listener;

    public n(b_2 client, String type, j listener) {
        this.client = client;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // No store protocol in this stand-in: no owned purchases can be read.
        c.b.b.c.i.j.a_2.e(b_2.TAG, "Querying owned purchases (" + type + "): billing unavailable.");
        client.b().post(() -> listener.a(t.b, null));
        return null;
    }
}
