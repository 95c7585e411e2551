/*
 * Checks sign-in and purchases from the menu. The first test sets MenuActivity.signInEnabled
 * before start and follows the request codes of the activities started for a result. The second
 * taps Remove Ads while billing reports nothing bought. It then hands purchases to a
 * PurchaseListener built on the activity and reads the exchange count, the stored preferences, and
 * the visibility of the remove-ads button and the banner.
 */
package com.quabetia.fisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.menu.PurchaseListener;
import app.menu.SpHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class SignInAndPurchaseTest {

    @Test
    public void signInIsAskedOnStartAndTheLeaderboardOpensOnceSignedIn() {
        MenuActivity.signInEnabled = true;
        MenuActivity activity = AppHost.start();
        ShadowActivity shadow = shadowOf(activity);
        // Start asks for sign-in at once, under request code 9001, and clears the flag.
        assertEquals(9001, shadow.getNextStartedActivityForResult().requestCode);
        assertFalse(MenuActivity.signInEnabled);

        View rank = activity.menuFragment.buttonRow.getChildAt(2);
        AppHost.tap(rank);
        // With no account yet, the leaderboard button asks for sign-in again under the same code.
        assertEquals(9001, shadow.getNextStartedActivityForResult().requestCode);

        c.b.b.c.b.a.d.c.p.a(activity).b = new GoogleSignInAccount("p1", "Player One", Long.MAX_VALUE / 1000);
        // Once the test has put an account in field b of the object returned above, the same tap
        // starts an activity under 9004 instead.
        AppHost.tap(rank);
        assertEquals(9004, shadow.getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void purchasesHandedToTheListenerAddExchangesOrRemoveAds() throws Exception {
        MenuActivity activity = AppHost.start();
        // Billing answers unpaid: Remove Ads finds no product and changes nothing.
        AppHost.tap(activity.menuFragment.removeAdsButton);
        assertEquals(View.VISIBLE, activity.menuFragment.removeAdsButton.getVisibility());
        assertFalse(SpHelper.getBoolean("sp_is_buy_remove_ads", false));

        AppHost.tap(activity.menuFragment.level3Panel);
        int before = activity.gameFragment.boardView.board.exchangeCount;
        // Product details for b_e_1 are registered before the purchase of b_e_1 is handed over;
        // the test expects that purchase to add 10 exchanges.
        activity.skuDetailsMap.put("b_e_1", new c.a.a.a.l(
                "{\"productId\":\"b_e_1\",\"type\":\"inapp\",\"price\":\"$0.99\",\"title\":\"Exchange x 10\"}"));
        PurchaseListener listener = new PurchaseListener(activity);
        c.a.a.a.e ok = new c.a.a.a.e();
        listener.a(ok, Collections.singletonList(new c.a.a.a.h("{\"productId\":\"b_e_1\",\"purchaseToken\":\"t1\"}", "")));
        assertEquals(before + 10, activity.gameFragment.boardView.board.exchangeCount);
        assertEquals(before + 10, SpHelper.getInt("sp_exchange_count", 0));
        assertEquals(String.valueOf(before + 10), activity.gameFragment.scoreView.getText().toString());

        listener.a(ok, Collections.singletonList(new c.a.a.a.h("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t2\"}", "")));
        assertTrue(SpHelper.getBoolean("sp_is_buy_remove_ads", false));
        assertEquals(View.GONE, activity.menuFragment.removeAdsButton.getVisibility());
        assertEquals(View.GONE, activity.adManager.bannerView90.getVisibility());
    }
}
