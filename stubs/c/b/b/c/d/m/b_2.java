// Stand-in for Play services' ApiException: a failed call, carrying its Status.
package c.b.b.c.d.m;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    /** The status of the failed call. */
    public final Status a;

    public b_2(Status status) {
        super(status.b_4 + ": " + (status.getMessage() == null ? "" : status.getMessage()));
        this.a = status;
    }
}
