/*
 * Stores ints, longs, floats and booleans in the app's private shared preferences file, named
 * after the package. Every key and value is passed through Utils.crypt with the key from
 * Utils.getCryptKey and then Base64-encoded without line breaks. Each value is saved as its string
 * form, and each getter reverses these steps and parses the text. A getter returns its default
 * when the stored text equals the default's string form, which includes the case where nothing is
 * stored. A loader turns image data run through the same Utils.crypt call into square scaled
 * drawables. Every method catches its own exceptions, prints them and returns a fallback.
 */
package app.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import app.util.Utils;

import com.quabetia.fisher.TApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

// Shared preferences under the package name, with encrypted Base64 keys and values
public class SpHelper {
    /**
     * Reads the whole stream, runs it through Utils.crypt, decodes it as a bitmap and scales it to
     * size by size pixels, ignoring aspect ratio; any exception in that second stage returns null.
     */
    public static BitmapDrawable loadScaledDrawable(Context context, InputStream inputStream, int size) {
        byte[] data;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Chunks are appended until read returns -1 at end of stream, so images larger than
            // the buffer are still read in full.
            byte[] buffer = new byte[400000];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        }
        try {
            byte[] decrypted = Utils.crypt(data, Utils.getCryptKey(context));
            // decodeByteArray returns null for bytes it cannot decode, and createScaledBitmap then
            // throws, so undecodable data ends in the null return.
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decrypted, 0, decrypted.length);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(decodeByteArray, size, size, true));
            // Asked for its own size, the scaling returns the decoded bitmap itself, which the
            // drawable still holds.
            if (bitmapDrawable.getBitmap() != decodeByteArray) {
                decodeByteArray.recycle();
            }
            return bitmapDrawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        boolean booleanValue;
        try {
            // Flag 2 is Base64.NO_WRAP, so the encoded key has no newline, and the same key maps
            // to the same preference name as long as Utils.crypt gives the same output for the
            // same input.
            String encodedKey = Base64.encodeToString(Utils.crypt(key.getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            // Mode 0 is MODE_PRIVATE. The default's string form, such as "false", doubles as the
            // missing-key value so the check below can spot it.
            String string = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).getString(encodedKey, defValue + "");
            if (string.equalsIgnoreCase(defValue + "")) {
                booleanValue = defValue;
            } else {
                // The stored text is Base64-decoded, passed through Utils.crypt again and parsed;
                // Boolean.valueOf gives true only for "true", ignoring case.
                booleanValue = Boolean.valueOf(new String(Utils.crypt(Base64.decode(string, 2), Utils.getCryptKey(TApplication.instance)))).booleanValue();
            }
            return booleanValue;
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback on error is false, not defValue.
            return false;
        }
    }

    public static float getFloat(String key, float defValue) {
        float floatValue;
        try {
            String encodedKey = Base64.encodeToString(Utils.crypt(key.getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            // For example, getFloat("sp_music_volume", 1.0f) with nothing stored reads back "1.0",
            // which matches, so it returns 1.0f without decoding.
            String string = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).getString(encodedKey, defValue + "");
            if (string.equalsIgnoreCase(defValue + "")) {
                floatValue = defValue;
            } else {
                floatValue = Float.valueOf(new String(Utils.crypt(Base64.decode(string, 2), Utils.getCryptKey(TApplication.instance)))).floatValue();
            }
            return floatValue;
        } catch (Exception e) {
            e.printStackTrace();
            // Errors give 0.0f rather than defValue.
            return 0.0f;
        }
    }

    public static int getInt(String key, int defValue) {
        int intValue;
        try {
            String encodedKey = Base64.encodeToString(Utils.crypt(key.getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            String string = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).getString(encodedKey, defValue + "");
            if (string.equalsIgnoreCase(defValue + "")) {
                intValue = defValue;
            } else {
                intValue = Integer.valueOf(new String(Utils.crypt(Base64.decode(string, 2), Utils.getCryptKey(TApplication.instance)))).intValue();
            }
            return intValue;
        } catch (Exception e) {
            e.printStackTrace();
            // Errors give 0 rather than defValue.
            return 0;
        }
    }

    public static long getLong(String key, long defValue) {
        long longValue;
        try {
            String encodedKey = Base64.encodeToString(Utils.crypt(key.getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            String string = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).getString(encodedKey, defValue + "");
            if (string.equalsIgnoreCase(defValue + "")) {
                longValue = defValue;
            } else {
                longValue = Long.valueOf(new String(Utils.crypt(Base64.decode(string, 2), Utils.getCryptKey(TApplication.instance)))).longValue();
            }
            return longValue;
        } catch (Exception e) {
            e.printStackTrace();
            // Errors give 0L rather than defValue.
            return 0L;
        }
    }

    public static void putBoolean(String key, boolean value) {
        try {
            String encodedKey = Base64.encodeToString(Utils.crypt(key.getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            // value + "" turns the boolean into "true" or "false" before it is run through
            // Utils.crypt and Base64-encoded.
            String encodedValue = Base64.encodeToString(Utils.crypt((value + "").getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            SharedPreferences.Editor edit = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).edit();
            edit.putString(encodedKey, encodedValue);
            // commit writes synchronously and blocks the calling thread until the file is saved;
            // its boolean result is ignored.
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putFloat(String key, float value) {
        try {
            String encodedKey = Base64.encodeToString(Utils.crypt(key.getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            // For example, 0.35f is stored as the transformed text of "0.35", which getFloat
            // parses back with Float.valueOf.
            String encodedValue = Base64.encodeToString(Utils.crypt((value + "").getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            SharedPreferences.Editor edit = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).edit();
            edit.putString(encodedKey, encodedValue);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putInt(String key, int value) {
        try {
            String encodedKey = Base64.encodeToString(Utils.crypt(key.getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            String encodedValue = Base64.encodeToString(Utils.crypt((value + "").getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            SharedPreferences.Editor edit = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).edit();
            edit.putString(encodedKey, encodedValue);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putLong(String key, long value) {
        try {
            String encodedKey = Base64.encodeToString(Utils.crypt(key.getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            String encodedValue = Base64.encodeToString(Utils.crypt((value + "").getBytes(), Utils.getCryptKey(TApplication.instance)), 2);
            SharedPreferences.Editor edit = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).edit();
            edit.putString(encodedKey, encodedValue);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
