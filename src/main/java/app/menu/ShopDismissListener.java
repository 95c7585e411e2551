/*
 * Forwards the shop dialog's dismissal to AdManager.hideBanner. Only the bottom banner is hidden
 * and adsRemoved is untouched, so refresh can show it again.
 */
package app.menu;

import android.content.DialogInterface;

// Hides the banner ad when the shop dialog closes.
public class ShopDismissListener implements DialogInterface.OnDismissListener {
    public final GameFragment host;

    public ShopDismissListener(GameFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.host.activity.adManager.hideBanner();
    }
}
