// Stand-in for Play services' PendingResultUtil: the default converter of a failed status into an exception.
package c.b.b.c.d.o;

import com.google.android.gms.common.api.Status;

public final class n {
    /** Makes an ApiException (c.b.b.c.d.m.b_2) carrying the status. */
    public static final b_2 a = status -> new c.b.b.c.d.m.b_2(status);

    private n() {
    }

    /** Turns a failed status into the exception a task fails with. */
    public interface b_2 {
        Exception a(Status status);
    }
}
