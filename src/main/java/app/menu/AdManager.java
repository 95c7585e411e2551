/*
 * Owns the two banner containers and the rewarded reward for the menu activity. hideAds sets
 * adsRemoved, and refresh, also reached through onLevelChanged, checks it before showing the
 * bottom banner again. handleTap reads the game fragment's label to decide whether a reward may be
 * given. It then adds five exchanges, saves them and the cooldown's start time through SpHelper,
 * and hands the countdown to the fragment's handler and a CountdownRunnable thread.
 */
package app.menu;

import android.view.View;
import android.widget.FrameLayout;

import com.quabetia.fisher.MenuActivity;

/**
 * The app's ad seam, written as a plain stand-in: no ad network is named anywhere, so the banners
 * are empty containers and a rewarded ad counts as watched as soon as it is asked for.
 */
public class AdManager {
    public final MenuActivity activity;
    // The 90 dp banner at the bottom of the screen and the 250 dp one on the result dialog.
    public FrameLayout bannerView90;
    public FrameLayout bannerView250;
    /**
     * Once set, the shown code never clears it, so refresh keeps the bottom banner hidden after a
     * level change.
     */
    public boolean adsRemoved;

    public AdManager(MenuActivity activity) {
        this.activity = activity;
        this.bannerView90 = new FrameLayout(activity);
        this.bannerView250 = new FrameLayout(activity);
    }

    public void hideBanner() {
        bannerView90.setVisibility(View.GONE);
    }

    // Ads are removed for good, after a remove_ads purchase.
    public void hideAds() {
        adsRemoved = true;
        hideBanner();
        bannerView250.setVisibility(View.GONE);
    }

    public void refresh() {
        if (!adsRemoved) {
            bannerView90.setVisibility(View.VISIBLE);
        }
    }

    public void onLevelChanged() {
        refresh();
    }

    /**
     * The rewarded ad of the View Ads buttons. It gives what the shop's first row offers, five
     * exchanges, and starts the 15 s cooldown; a tap while the label shows the countdown does
     * nothing.
     */
    public void handleTap() {
        GameFragment fragment = activity.gameFragment;
        // contentEquals compares the label's characters, so any other text, such as a running
        // countdown, makes the tap return with nothing granted or saved.
        if (!"View Ads".contentEquals(fragment.viewAdsText.getText())) {
            return;
        }
        GameEngine engine = fragment.boardView.board;
        engine.exchangeCount += 5;
        // The new total is saved under the key that GameBoardTest's exchange test reads back, and
        // the label is updated to the same number.
        SpHelper.putInt("sp_exchange_count", engine.exchangeCount);
        fragment.scoreView.setText(engine.exchangeCount + "");
        fragment.showRewardDialog("x 5", false);
        SpHelper.putLong("view_ads_countdown_time", System.currentTimeMillis());
        // All cooldown state is set before message 101 is sent and the thread starts, so both see
        // a full countdownMsConst and countdownRunning already true.
        fragment.adCountdownMs = fragment.countdownMsConst;
        fragment.countdownRunning = true;
        fragment.countdownHandler.sendEmptyMessage(101);
        new Thread(new CountdownRunnable(fragment)).start();
    }
}
