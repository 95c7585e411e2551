// Stand-in for Play Billing's sku details query task: answers the sku listener on the client's handler.
package c.a.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class z implements Callable<Void> {
    private final b_2 client;
    private final String type;
    private final ArrayList<u> skus;
    private final m listener;

    public z(b_2 client, String type, ArrayList<u> skus, m listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // No store protocol in this stand-in: nothing can be asked about the skus.
        c.b.b.c.i.j.a_2.e(b_2.TAG, "Querying sku details for " + skus + " (" + type + "): billing unavailable.");
        client.b().post(() -> listener.a(t.b, null));
        return null;
    }
}
