package com.quabetia.fisher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app in Robolectric as a device would: the host has no audio decoder, so every sound
 * asset is described to the shadow MediaPlayer as a short clip first.
 */
public class AppHost {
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
}
