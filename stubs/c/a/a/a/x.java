// Stand-in for Play Billing's consume task: answers the consume listener on the client's handler.
package c.a.a.a;

import java.util.concurrent.Callable;

public class x implements Callable<Void> {
    private final b_2 client;
    private final f params;
    private final g listener;

    public x(b_2 client, f params, g listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // No store protocol in this stand-in: the token cannot be consumed.
        client.b().post(() -> listener.a(t.b, params.a));
        return null;
    }
}
