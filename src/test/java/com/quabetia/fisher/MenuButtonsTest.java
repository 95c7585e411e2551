/*
 * Checks the menu's buttons and the activity around them. It covers back from the game and from
 * the menu, the settings dialog's two volume bars, the share, rate and more-games intents, and
 * background music across pause and resume. Buttons are reached by child index: buttonRow children
 * 0, 1, 3 and 4, and rootLayout child 5 for Home. They are tapped through AppHost.tap, and started
 * intents are read one at a time with nextStarted.
 */
package com.quabetia.fisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import app.menu.SpHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class MenuButtonsTest {

    /**
     * Removes and returns the oldest started intent recorded by the shadow, or null when none are
     * left.
     */
    static Intent nextStarted(MenuActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void backGoesHomeFromTheGameAndFinishesOnTheMenu() {
        MenuActivity activity = AppHost.start();
        AppHost.tap(activity.menuFragment.level3Panel);
        assertTrue(activity.menuFragment.isHidden());
        // Drains the intents left from start-up so the next one read is the one that back starts.
        while (nextStarted(activity) != null) {
        }
        activity.onBackPressed();
        Intent home = nextStarted(activity);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());

        AppHost.tap(activity.gameFragment.rootLayout.getChildAt(5)); // Home
        assertFalse(activity.menuFragment.isHidden());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsAppliesMusicVolumeWhileDraggingAndStoresOnRelease() {
        MenuActivity activity = AppHost.start();
        AppHost.tap(activity.menuFragment.buttonRow.getChildAt(4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<SeekBar> bars = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), bars);
        assertEquals(2, bars.size());
        SeekBar music = bars.get(0);
        // Progress maps to volume as progress / 100: 40 is the 0.4 default, and 70 gives 0.7
        // below.
        assertEquals(40, music.getProgress());

        // setProgress reports the change to the bar's listener, which sets the player's volume at
        // once; the stored value stays 0.4 until tracking stops.
        music.setProgress(70);
        ShadowMediaPlayer player = shadowOf(activity.bgmPlayer);
        assertEquals(0.7f, player.getLeftVolume(), 0.001f);
        assertEquals(0.4f, SpHelper.getFloat("sp_music_volume", 0.4f), 0f);
        // setProgress does not call onStopTrackingTouch, so the test calls it through the listener
        // the shadow holds, as a lifting finger would.
        shadowOf(music).getOnSeekBarChangeListener().onStopTrackingTouch(music);
        assertEquals(0.7f, SpHelper.getFloat("sp_music_volume", 0.4f), 0.001f);

        SeekBar sound = bars.get(1);
        sound.setProgress(10);
        shadowOf(sound).getOnSeekBarChangeListener().onStopTrackingTouch(sound);
        assertEquals(0.1f, activity.soundVolume, 0.001f);
        assertEquals(0.1f, SpHelper.getFloat("sp_sound_volume", 0.4f), 0.001f);
    }

    @Test
    public void shareRateAndMoreGamesStartTheirIntents() {
        MenuActivity activity = AppHost.start();
        while (nextStarted(activity) != null) {
        }
        ViewGroup row = activity.menuFragment.buttonRow;
        AppHost.tap(row.getChildAt(0));
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.quabetia.fisher",
                share.getStringExtra(Intent.EXTRA_TEXT));

        AppHost.tap(row.getChildAt(1));
        Intent rate = nextStarted(activity);
        assertEquals("market://details?id=com.quabetia.fisher", rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());

        // Child 2 is the leaderboard button, which SignInAndPurchaseTest taps.
        AppHost.tap(row.getChildAt(3));
        Intent more = nextStarted(activity);
        assertTrue(more.getDataString().startsWith("http://play.google.com/store/search?q="));
        assertEquals("com.android.vending", more.getPackage());
    }

    @Test
    public void backgroundMusicPlaysOnResumePausesOnPauseAndLoops() {
        MenuActivity activity = AppHost.start();
        ShadowMediaPlayer player = shadowOf(activity.bgmPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // AppHost makes every clip 400 ms long, so after 600 ms a player that did not loop would
        // have left STARTED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // The controller drives onPause and onResume on the same activity.
        AppHost.controller.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        AppHost.controller.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    /**
     * Same depth-first walk as ShopAndViewAdsTest.texts, gathering the SeekBars in layout order,
     * music first.
     */
    private static void collect(View view, List<SeekBar> bars) {
        if (view instanceof SeekBar) {
            bars.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), bars);
            }
        }
    }
}
