// Stand-in for Play services' GoogleApiClient: runs the calls given to it (nothing remote, so at once).
package c.b.b.c.d.m;

public class d_2 {
    /** Runs the call, which sets its own result, and returns it. */
    public <C extends c.b.b.c.d.m.o.d_2<?>> C f(C call) {
        call.run();
        return call;
    }
}
