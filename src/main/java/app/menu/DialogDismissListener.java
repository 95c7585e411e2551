/*
 * Closes the given dialog on a click, after playing the click sound through the adapter's
 * activity.
 */
package app.menu;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    /**
     * Held only to reach its activity for the sound.
     */
    public final LevelAdapter adapter;
    public final Dialog dialog;
    public DialogDismissListener(LevelAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        adapter.activity.playClickSound();
        dialog.dismiss();
    }
}
