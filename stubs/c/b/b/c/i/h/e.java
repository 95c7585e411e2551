// Stand-in for Play Games' players remote call: runs a players call (such as k.a) on the players client.
package c.b.b.c.i.h;

import c.b.b.c.d.m.c_2;
import c.b.b.c.d.m.o.o;
import c.b.b.c.l.j;

public final class e<T> implements o<T> {
    private final o<T> call;

    public e(o<T> call) {
        this.call = call;
    }

    @Override
    public void a(c_2 client, j<T> source) {
        call.a(client, source);
    }
}
