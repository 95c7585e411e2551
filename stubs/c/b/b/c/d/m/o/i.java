// Stand-in for Play services' lifecycle fragment: an activity's named LifecycleCallbacks, told when it stops.
package c.b.b.c.d.m.o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class i implements Application.ActivityLifecycleCallbacks {
    private static final Map<Activity, i> BY_ACTIVITY = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    private i() {
    }

    /** The fragment of the activity, made (and told the activity's lifecycle) on first use. */
    public static i forActivity(Activity activity) {
        i fragment = BY_ACTIVITY.get(activity);
        if (fragment == null) {
            fragment = new i();
            BY_ACTIVITY.put(activity, fragment);
            activity.registerActivityLifecycleCallbacks(fragment);
        }
        return fragment;
    }

    /** The callback registered under the tag, or null. */
    public <C extends LifecycleCallback> C e(String tag, Class<C> type) {
        return type.cast(callbacks.get(tag));
    }

    /** Registers a callback under the tag. */
    public void register(String tag, LifecycleCallback callback) {
        // A second callback under the same tag silently replaces the first here; Play services'
        // lifecycle fragment throws IllegalArgumentException instead.
        callbacks.put(tag, callback);
    }

    /** Passes on the activity's stop. */
    @Override
    public void onActivityStopped(Activity activity) {
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }

    /**
     * These events reach no callback here, whereas Play services' lifecycle fragment also passes
     * start, resume and destroy on to its callbacks.
     */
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
