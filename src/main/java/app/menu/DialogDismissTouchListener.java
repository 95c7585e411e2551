/*
 * Gives a dialog's close control a press effect and, on a valid release, hides the ad banner and
 * dismisses the dialog.
 */
package app.menu;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

public class DialogDismissTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final GameFragment host;

    public DialogDismissTouchListener(GameFragment fragment, Dialog dialog) {
        this.host = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; other actions, such as moves, leave the
        // scale as it is.
        if (action != 0) {
            if (action == 1) {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                // The dialog is dismissed only when GameFragment.isOutsideTouch and
                // GameFragment.isRapidClick both return false.
                if (!GameFragment.isOutsideTouch(this.host, motionEvent, view) && !GameFragment.isRapidClick(this.host)) {
                    this.host.activity.adManager.hideBanner();
                    this.dialog.dismiss();
                }
            }
        } else {
            view.setScaleX(0.92f);
            view.setScaleY(0.92f);
        }
        // Returning true consumes every event, so the view's own click handling never sees them.
        return true;
    }
}
