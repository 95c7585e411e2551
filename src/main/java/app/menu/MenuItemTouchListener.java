/*
 * Purchase button for one product id: pressing shrinks the view. A valid release looks the id up
 * in the activity's skuDetailsMap and starts the purchase flow for it.
 */
package app.menu;

import android.view.MotionEvent;
import android.view.View;

import com.quabetia.fisher.MenuActivity;

public class MenuItemTouchListener implements View.OnTouchListener {
    public final GameFragment host;
    public final String sku;

    public MenuItemTouchListener(GameFragment fragment) {
        // The one-argument form uses the fixed id "b_e_2".
        this(fragment, "b_e_2");
    }

    public MenuItemTouchListener(GameFragment fragment, String sku) {
        this.host = fragment;
        this.sku = sku;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                // Moves and other actions pass through with no change of scale.
                return true;
            }

            view.setScaleX(1.0F);
            view.setScaleY(1.0F);

            // The checks run left to right and stop at the first true one, so the map is read only
            // for a release that is inside and not rapid. A missing map or entry silently does
            // nothing.
            if (GameFragment.isOutsideTouch(this.host, event, view)
                    || GameFragment.isRapidClick(this.host)
                    || this.host.activity.skuDetailsMap == null
                    || this.host.activity.skuDetailsMap.get(this.sku) == null) {
                return true;
            }

            this.host.activity.adManager.hideBanner();
            MenuActivity activityRef =
                    this.host.activity;

            activityRef.launchPurchaseFlow(
                    activityRef,
                    activityRef.skuDetailsMap.get(this.sku));

            return true;
        }

        view.setScaleX(0.92F);
        view.setScaleY(0.92F);
        return true;
    }
}
