// Stand-in for Play services' GoogleApi: a client that runs remote calls and answers with tasks.
package c.b.b.c.d.m;

import c.b.b.c.d.m.o.r;
import c.b.b.c.l.i;
import c.b.b.c.l.j;

public abstract class c_2 {
    /**
     * Runs the call and returns its task. kind is 0 for a read, 1 for a write; both run at once
     * here (nothing is remote), and the task's listeners are called on the main looper.
     */
    public <T> i<T> c(int kind, r<T> call) {
        j<T> source = new j<>();
        call.run(this, source);
        return source.a;
    }
}
