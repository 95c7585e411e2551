// Stand-in for Kochava's Tracker: the configuration is kept and logged, nothing is sent.
package com.kochava.base;

import android.content.Context;
import android.util.Log;

import java.util.Objects;

public final class Tracker {
    private static Configuration configuration;

    private Tracker() {
    }

    /** Keeps the configuration (the last one wins) and logs it. */
    public static synchronized void configure(Configuration configuration) {
        Tracker.configuration = Objects.requireNonNull(configuration, "configuration");
        Log.i("Kochava", "configured, app guid " + configuration.appGuid);
    }

    /** The last configuration given, or null. */
    public static synchronized Configuration getConfiguration() {
        return configuration;
    }

    /** The tracker's settings. */
    public static final class Configuration {
        private final Context context;
        private String appGuid;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public String getAppGuid() {
            return appGuid;
        }
    }
}
