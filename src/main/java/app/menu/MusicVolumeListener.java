/*
 * Maps the settings dialog's music bar to the background music volume, applying it live and
 * storing it when the drag ends.
 */
package app.menu;

import android.widget.SeekBar;

import com.quabetia.fisher.MenuActivity;

public class MusicVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final MenuFragment activity;

    public MusicVolumeListener(MenuFragment menuFragment) {
        this.activity = menuFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MenuActivity menuActivity = this.activity.activity;
        // Progress 0 to 100 becomes 0.0 to 1.0, so 35 gives 0.35f; the value is applied to both
        // channels of bgmPlayer.
        menuActivity.musicVolume = progress / 100.0f;
        menuActivity.bgmPlayer.setVolume(menuActivity.musicVolume, menuActivity.musicVolume);
        MenuFragment menuFragment = this.activity;
        String str = menuFragment.className;
        float f = menuFragment.activity.musicVolume;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Saving only at the end of a drag writes the preference once per gesture rather than on
        // every step.
        SpHelper.putFloat("sp_music_volume", seekBar.getProgress() / 100.0f);
    }
}
