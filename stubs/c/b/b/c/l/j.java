// Stand-in for Play services' TaskCompletionSource: completes its task (a) with a result or an exception.
package c.b.b.c.l;

public class j<T> {
    /** The task this source completes. */
    public final e0<T> a = new e0<>();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
