// Stand-in for Firebase Analytics: events are logged and kept in memory, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** One logged event. */
    public record Event(String name, Bundle params) {
    }

    private static FirebaseAnalytics instance;

    private final Context app;
    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics(Context app) {
        this.app = app;
    }

    /** The instance of the context's application. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.app != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    /** Records the event and writes it to the log. */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        synchronized (events) {
            events.add(new Event(name, copy));
        }
        Log.i("FirebaseAnalytics", "logEvent " + name + " " + copy);
    }

    /** The events logged so far, oldest first. */
    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
