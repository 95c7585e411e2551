// Stand-in for Play services' OnFailureListener: told the exception of a failed task.
package c.b.b.c.l;

public interface e {
    void d(Exception exception);
}
