/*
 * Click handler for the settings dialog's close button: it hides the banner through the fragment's
 * activity, then dismisses the dialog it was built with.
 */
package app.menu;

import android.app.Dialog;
import android.view.View;

public class DismissOnClickListener implements View.OnClickListener {
    public final MenuFragment activity;
    public final Dialog dialog;

    public DismissOnClickListener(MenuFragment menuFragment, Dialog dialog) {
        this.activity = menuFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.activity.adManager.hideBanner();
        this.dialog.dismiss();
    }
}
