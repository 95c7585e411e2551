// Stand-in for Play Billing's consume timeout: tells the consume listener the call timed out.
package c.a.a.a;

public class b0 implements Runnable {
    private final g listener;
    private final f params;

    public b0(g listener, f params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(t.l, params.a);
    }
}
