/*
 * Static helpers with no state of their own: a repeating-key XOR and its SHA-256 key, dp and sp to
 * pixel conversion, and text for the countdown label and analytics events. The conversions read
 * TApplication.instance's display metrics, so they only work once that instance is set.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

import com.quabetia.fisher.TApplication;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Small helpers shared by the app: the preference and sprite cipher, unit conversion and the texts
// of the countdown label and the analytics events.
public class Utils {

    /**
     * XORs data with the key, repeated over its length. The same call encodes and decodes, so
     * SpHelper stores and reads back through it.
     */
    public static byte[] crypt(byte[] data, byte[] key) {
        // The result has data's length. The key must not be empty, since i % 0 throws
        // ArithmeticException.
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // With a 32-byte key, byte 40 of data is XORed with key byte 8.
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }

    /**
     * The key is the SHA-256 digest of the app's package name, so it stays the same across runs
     * and installs.
     */
    public static byte[] getCryptKey(Context context) {
        try {
            // The SHA-256 digest is 32 bytes long. getInstance and getBytes("UTF-8") both declare
            // checked exceptions, which the catch turns into an unchecked one.
            return MessageDigest.getInstance("SHA-256").digest(context.getPackageName().getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, TApplication.instance.getResources().getDisplayMetrics());
    }

    public static int dpToPxInt(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 2.6 px becomes
        // 3.
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static int spToPx(float sp) {
        // COMPLEX_UNIT_SP also follows the user's font scale, unlike dp, and is rounded the same
        // way.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, TApplication.instance.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * The countdown label text, minutes and seconds: 9000 ms gives "0:09".
     */
    public static String formatCountdown(long ms) {
        // Only whole seconds are kept, truncated: 9999 ms shows 0:09 and 61000 ms shows 1:01.
        long seconds = ms / 1000L;
        return String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }

    // The time of an analytics event, e.g. "2026-12-15 19:57:50".
    public static String eventTime() {
        // A new formatter is made on each call, so no two threads share one. Locale.US keeps the
        // digits ASCII, and the time is in the device's default zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    // The date part of an analytics event's name, e.g. "20261215".
    public static String eventDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
