// Stand-in for Play Billing's sku details query task: answers the sku listener on the client's handler.
package c.a.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class z implements Callable<Void> {
    private final b_2 client;
    private final m listener;

    public z(b_2 client, String type, ArrayList<u> skus, m listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // No store protocol in this stand-in: nothing can be asked about the skus.
        client.b().post(() -> listener.a(t.b, null));
        return null;
    }
}
