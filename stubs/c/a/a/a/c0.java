// Stand-in for Play Billing's owned-purchases query timeout: tells the purchases listener the query timed out.
package c.a.a.a;

public class c0 implements Runnable {
    private final j listener;

    public c0(j listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Passes a null list where Play Billing passes an empty one, so a listener that reads the
        // list gets null here.
        listener.a(t.l, null);
    }
}
