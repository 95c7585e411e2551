// Stand-in for Play services' Task: the outcome of an asynchronous call.
package c.b.b.c.l;

public abstract class i<T> {
    /** Whether the task completed successfully. */
    public abstract boolean j();

    /** The result of a successful task. */
    public abstract T h();

    /** The exception of a failed task, else null. */
    public abstract Exception g();

    /** Adds a listener called on the main looper once the task completes. */
    public abstract i<T> b(d_2<T> listener);
}
