// Stand-in for Play Billing's sku details query timeout: tells the sku listener the query timed out.
package c.a.a.a;

public class d0 implements Runnable {
    private final m listener;

    public d0(m listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(t.l, null);
    }
}
