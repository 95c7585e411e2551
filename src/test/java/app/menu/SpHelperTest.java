/*
 * Tests SpHelper's stored preferences and its sprite loader under Robolectric, after
 * AppHost.start. The first test writes each value type and reads it back, and checks that absent
 * keys return the given default. It also looks in the raw SharedPreferences file to make sure
 * neither a key nor a value appears as plain text. The other two tests decode every fish sprite
 * asset through loadScaledDrawable and check the bitmap's size. With a shadow whose
 * createScaledBitmap returns the source for a same-size request, they also check that the sprite's
 * bitmap is not recycled.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.quabetia.fisher.AppHost;
import com.quabetia.fisher.MenuActivity;
import com.quabetia.fisher.TApplication;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class SpHelperTest {

    @Test
    public void preferencesReadBackAndMissingKeysGiveTheDefault() {
        AppHost.start();
        SpHelper.putBoolean("k_bool", true);
        SpHelper.putInt("k_int", 42);
        SpHelper.putLong("k_long", 1234567890123L);
        SpHelper.putFloat("k_float", 0.35f);
        assertTrue(SpHelper.getBoolean("k_bool", false));
        assertEquals(42, SpHelper.getInt("k_int", 0));
        assertEquals(1234567890123L, SpHelper.getLong("k_long", 0L));
        assertEquals(0.35f, SpHelper.getFloat("k_float", 0f), 0f);
        assertEquals(7, SpHelper.getInt("missing", 7));
        assertTrue(SpHelper.getBoolean("missing", true));
        // Keys and values are stored ciphered, never as the plain text.
        String stored = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).getAll().toString();
        assertFalse(stored.contains("k_int"));
        assertFalse(stored.contains("42"));
    }

    @Test
    public void everyFishSpriteDecodesAtTheAskedSize() throws Exception {
        MenuActivity activity = AppHost.start();
        for (String name : TApplication.instance.fishSpriteNames) {
            try (InputStream in = activity.getAssets().open("zys/" + name)) {
                BitmapDrawable sprite = SpHelper.loadScaledDrawable(activity, in, 50);
                assertNotNull(name, sprite);
                assertEquals(name, 50, sprite.getBitmap().getWidth());
                assertEquals(name, 50, sprite.getBitmap().getHeight());
            }
        }
    }

    /** Bitmap.createScaledBitmap as the platform documents it: asked for the same size, it gives back the source. */
    @Implements(Bitmap.class)
    public static class SameSizeScaledBitmap extends ShadowLegacyBitmap {
        @Implementation
        protected static Bitmap createScaledBitmap(Bitmap src, int width, int height, boolean filter) {
            // Returning src itself makes the source and the result one object, which is the case
            // the test below checks for recycling.
            return width == src.getWidth() && height == src.getHeight() ? src : ShadowLegacyBitmap.createScaledBitmap(src, width, height, filter);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    @Config(shadows = SameSizeScaledBitmap.class)
    public void aSpriteAskedAtItsOwnSizeIsNotRecycled() throws Exception {
        MenuActivity activity = AppHost.start();
        try (InputStream in = activity.getAssets().open("zys/" + TApplication.instance.fishSpriteNames[0])) {
            // 64 is taken as the first sprite's own size, so the shadow hands back the decoded
            // bitmap unchanged.
            BitmapDrawable sprite = SpHelper.loadScaledDrawable(activity, in, 64);
            assertEquals(64, sprite.getBitmap().getWidth());
            assertFalse(sprite.getBitmap().isRecycled());
        }
    }
}
