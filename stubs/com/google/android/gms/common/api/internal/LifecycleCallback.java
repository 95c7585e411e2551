// Stand-in for Play services' LifecycleCallback: something tied to an activity, told when it stops.
package com.google.android.gms.common.api.internal;

import c.b.b.c.d.m.o.h;
import c.b.b.c.d.m.o.i;

public abstract class LifecycleCallback {
    /** The lifecycle fragment of the wrapped activity, made on first use. */
    public static i c(h activity) {
        return i.forActivity(activity.a);
    }

    /** Called when the activity stops. */
    public void onStop() {
    }
}
