/*
 * Whenever a player it is attached to completes, starts activity.bgmPlayer again, so the
 * background track repeats.
 */
package app.menu;

import android.media.MediaPlayer;

import com.quabetia.fisher.MenuActivity;

public class MusicLooper implements MediaPlayer.OnCompletionListener {

    public final MenuActivity activity;
    public MusicLooper(MenuActivity activity) {
        this.activity = activity;
    }

    @Override public void onCompletion(MediaPlayer m) {
        MenuActivity.tag();
        activity.bgmPlayer.start();
    }
}
