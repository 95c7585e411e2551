// Stand-in for Play services' lifecycle fragment: an activity's named LifecycleCallbacks, told when it stops.
package c.b.b.c.d.m.o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class i {
    private static final Map<Activity, i> BY_ACTIVITY = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    private i() {
    }

    /** The fragment of the activity, made (and tied to the activity's lifecycle) on first use. */
    public static synchronized i forActivity(Activity activity) {
        i fragment = BY_ACTIVITY.get(activity);
        if (fragment == null) {
            fragment = new i();
            BY_ACTIVITY.put(activity, fragment);
            activity.registerActivityLifecycleCallbacks(fragment.new Watcher());
        }
        return fragment;
    }

    /** The callback registered under the tag, or null. */
    public synchronized <C extends LifecycleCallback> C e(String tag, Class<C> type) {
        return type.cast(callbacks.get(tag));
    }

    /** Registers a callback under the tag. */
    public synchronized void register(String tag, LifecycleCallback callback) {
        callbacks.put(tag, callback);
    }

    private void stopped() {
        List<LifecycleCallback> toTell;
        synchronized (this) {
            toTell = new ArrayList<>(callbacks.values());
        }
        for (LifecycleCallback callback : toTell) {
            callback.onStop();
        }
    }

    /** Passes on the activity's stop; forgets the activity when it is destroyed. */
    private final class Watcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStopped(Activity activity) {
            stopped();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activity.unregisterActivityLifecycleCallbacks(this);
            synchronized (i.class) {
                BY_ACTIVITY.remove(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
