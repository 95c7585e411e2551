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

    /** The "RESPONSE_CODE" of a response Bundle: 6 (error) for no Bundle or a non-number, 0 when absent. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received.");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            e(tag, "No response code in the bundle, assuming OK.");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The "DEBUG_MESSAGE" of a response Bundle, "" when there is none. */
    public static String d(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received.");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        f(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }
}
