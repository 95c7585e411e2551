/*
 * Filters the gesture on the View Ads button. Whether the cooldown is over is decided later,
 * inside AdManager.handleTap, from the label text.
 */
package app.menu;

import android.view.MotionEvent;
import android.view.View;

/**
 * The shop's View Ads button: on a release inside the view, unless it is a rapid repeat, it asks
 * for the rewarded ad.
 */
public class ViewAdsTouchListener implements View.OnTouchListener {
    public final GameFragment host;

    public ViewAdsTouchListener(GameFragment fragment) {
        this.host = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; any other action changes nothing.
        if (action != 0) {
            if (action == 1) {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                // isOutsideTouch is checked first, so isRapidClick is only called for a release
                // inside the view.
                if (!GameFragment.isOutsideTouch(this.host, motionEvent, view) && !GameFragment.isRapidClick(this.host)) {
                    this.host.activity.adManager.handleTap();
                }
            }
        } else {
            view.setScaleX(0.92f);
            view.setScaleY(0.92f);
        }
        // Returning true claims the gesture, so the up event is delivered here after the down.
        return true;
    }
}
