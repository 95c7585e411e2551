// Stand-in for Play services' OnCompleteListener: told when a task completes, successfully or not.
package c.b.b.c.l;

public interface d_2<T> {
    void a(i<T> task);
}
