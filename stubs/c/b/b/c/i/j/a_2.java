// Stand-in for Play Billing's internal logger: info/warn lines and reading a response code or debug message from a Bundle.
package c.b.b.c.i.j;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Logs an info line. */
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    /** Logs a warning line. */
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    /** The "RESPONSE_CODE" of a response Bundle, 0 (OK) when absent. */
    public static int a(Bundle bundle, String tag) {
        // A null Bundle throws here and a non-int code reads as 0; Play Billing returns 6 (ERROR)
        // for both.
        return bundle.getInt("RESPONSE_CODE");
    }

    /** The "DEBUG_MESSAGE" of a response Bundle, "" when there is none. */
    public static String d(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }
}
