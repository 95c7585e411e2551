/*
 * Handles the rate button with the same press-scale, outside-release and click-sound steps as the
 * other menu buttons. When checkPlayServices passes, it opens a market details URI built from this
 * app's package name and restricts the intent to the Play Store package.
 */
package app.menu;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.quabetia.fisher.MenuActivity;

public class RateTouchListener implements View.OnTouchListener {
    public final MenuFragment activity;

    public RateTouchListener(MenuFragment activity) {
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
                MenuActivity menuActivity = activity.activity;
                if (menuActivity.checkPlayServices()) {
                    // Any exception thrown while starting the activity is printed and swallowed,
                    // so the button does nothing when no handler exists.
                    try {
                        Uri uri = Uri.parse("market://details?id=" + menuActivity.getPackageName());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setPackage("com.android.vending");
                        intent.addFlags(268435456);
                        menuActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        return true;
    }
}
