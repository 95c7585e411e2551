// Stand-in for Play services' OnSuccessListener: told the result of a successful task.
package c.b.b.c.l;

public interface f<T> {
    void b(T result);
}
