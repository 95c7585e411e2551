// Stand-in for Play services' LifecycleActivity: wraps the activity a lifecycle fragment is tied to.
package c.b.b.c.d.m.o;

import android.app.Activity;

public final class h {
    public final Activity a;

    public h(Activity activity) {
        this.a = activity;
    }
}
