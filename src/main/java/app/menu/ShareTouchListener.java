/*
 * Handles the share button: it scales the view on press and restores it on release, ignores
 * releases outside the view, and plays a click sound. It then sends a plain-text SEND intent
 * through a chooser, carrying a store page address for this app's package. Unlike the rate and
 * store buttons, it does not check checkPlayServices first.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

public class ShareTouchListener implements View.OnTouchListener {
    public final MenuFragment activity;

    public ShareTouchListener(MenuFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setScaleX(0.92f);
                v.setScaleY(0.92f);
                break;
            case MotionEvent.ACTION_UP:
                v.setScaleX(1f);
                v.setScaleY(1f);
                if (MenuFragment.isOutsideTouch(activity, event, v)) break;
                activity.activity.playClickSound();
                Context context = activity.activity;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT",
                        "http://play.google.com/store/apps/details?id=" + context.getPackageName());
                // The chooser wrapper lets the user pick the target app on every share, instead of
                // falling back to a saved default.
                context.startActivity(Intent.createChooser(intent, "Share to:"));
                break;
        }
        return true;
    }
}
