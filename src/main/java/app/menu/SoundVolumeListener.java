/*
 * Maps the settings dialog's sound bar to the activity's soundVolume field and stores it when a
 * drag ends.
 */
package app.menu;

import android.widget.SeekBar;

public class SoundVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final MenuFragment activity;

    public SoundVolumeListener(MenuFragment menuFragment) {
        this.activity = menuFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 80 sets 0.8f; unlike the music listener, no player volume is changed here.
        this.activity.activity.soundVolume = progress / 100.0f;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Written once per gesture under "sp_sound_volume".
        SpHelper.putFloat("sp_sound_volume", seekBar.getProgress() / 100.0f);
    }
}
