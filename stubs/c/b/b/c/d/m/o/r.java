// Stand-in for Play services' TaskApiCall: a call ready to run on a client, made with a builder (a_2).
package c.b.b.c.d.m.o;

import c.b.b.c.d.m.c_2;
import c.b.b.c.l.j;

public final class r<T> {
    private final o<T> call;

    private r(o<T> call) {
        this.call = call;
    }

    /** A new builder. */
    public static <T> a_2<T> a() {
        return new a_2<>();
    }

    /** Runs the call on the client. */
    public void run(c_2 client, j<T> source) {
        call.a(client, source);
    }

    /** Builder: set the call (a), then build (a()). */
    public static final class a_2<T> {
        public o<T> a;

        public r<T> a() {
            return new r<>(a);
        }
    }
}
