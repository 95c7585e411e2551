/*
 * Remove-ads button: pressing shrinks the view, and a release inside it starts the purchase flow
 * for the "remove_ads" entry of the activity's skuDetailsMap.
 */
package app.menu;

import android.view.MotionEvent;
import android.view.View;

import com.quabetia.fisher.MenuActivity;

public class RemoveAdsTouchListener implements View.OnTouchListener {
    public final MenuFragment activity;

    public RemoveAdsTouchListener(MenuFragment menuFragment) {
        this.activity = menuFragment;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                // Unlike the game-screen buttons, no rapid-click check is made here.
                if (!MenuFragment.isOutsideTouch(this.activity, motionEvent, view)) {
                    // When checkPlayServices returns false, the release does nothing more and the
                    // banner stays.
                    if (!this.activity.activity.checkPlayServices()) {
                        return true;
                    }
                    this.activity.activity.adManager.hideBanner();
                    MenuActivity menuActivity = this.activity.activity;
                    menuActivity.launchPurchaseFlow(menuActivity, menuActivity.skuDetailsMap.get("remove_ads"));
                }
            }
        } else {
            view.setScaleX(0.92f);
            view.setScaleY(0.92f);
        }
        return true;
    }
}
