// Stand-in for Kochava's Tracker: the configuration is logged, nothing is sent.
package com.kochava.base;

import android.content.Context;
import android.util.Log;

public final class Tracker {
    private Tracker() {
    }

    /** Logs the configuration. */
    public static void configure(Configuration configuration) {
        Log.i("Kochava", "configured, app guid " + configuration.appGuid);
    }

    /** The tracker's settings. */
    public static final class Configuration {
        private String appGuid;

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
