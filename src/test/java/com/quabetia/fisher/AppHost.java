/*
 * Helpers shared by the tests. start installs the MediaPlayer info provider, builds and resumes
 * MenuActivity, and drains the main looper; idle drains it again. tap sends a down and an up at
 * one time, with 400 ms of looper time on each side.
 */
package com.quabetia.fisher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;


import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app in Robolectric as a device would: the host has no audio decoder, so every sound
 * asset is described to the shadow MediaPlayer as a short clip first.
 */
public class AppHost {
    /**
     * Kept static so tests can pause and resume the same activity through it after start.
     */
    public static ActivityController<MenuActivity> controller;

    public static MenuActivity start() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
        controller = Robolectric.buildActivity(MenuActivity.class).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap at x, y of the view. The clock moves on around it, as between a person's taps:
     * the buttons ignore a second tap within 300 ms, and the board acts 200 ms after a tap.
     */
    public static void tap(View view, float x, float y) {
        // 400 ms is above both the 300 ms tap guard and the 200 ms board delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    public static void tap(View view) {
        tap(view, 5, 5);
    }
}
