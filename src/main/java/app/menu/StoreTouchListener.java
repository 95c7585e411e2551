/*
 * Handles the store button with the same press-scale, outside-release and click-sound steps. When
 * checkPlayServices passes, it opens a fixed publisher search URI, restricted to the Play Store
 * package.
 */
package app.menu;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.quabetia.fisher.MenuActivity;

public class StoreTouchListener implements View.OnTouchListener {
    public final MenuFragment activity;

    public StoreTouchListener(MenuFragment activity) {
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
                    // Failures to launch are printed and ignored, so a device without the store
                    // package leaves the tap with no visible effect.
                    try {
                        Uri uri = Uri.parse("http://play.google.com/store/search?q=pub:ExampleStudio");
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
