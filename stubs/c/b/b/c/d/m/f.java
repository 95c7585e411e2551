// Stand-in for Play services' PendingResult: a result to come, with listeners told its status.
package c.b.b.c.d.m;

import com.google.android.gms.common.api.Status;

public abstract class f<R> {
    /** Calls the listener when the result is set (at once if it is). */
    public abstract void b(StatusListener listener);

    /** The result, or null while pending. */
    public abstract R result();

    /** Told the status of the result once it is set. */
    public interface StatusListener {
        void onComplete(Status status);
    }
}
