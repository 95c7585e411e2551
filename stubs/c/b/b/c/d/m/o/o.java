// Stand-in for Play services' RemoteCall: the work a client does for a call, completing the task source.
package c.b.b.c.d.m.o;

import c.b.b.c.d.m.c_2;
import c.b.b.c.l.j;

public interface o<T> {
    void a(c_2 client, j<T> source);
}
