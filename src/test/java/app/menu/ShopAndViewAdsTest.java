/*
 * Drives the game screen's Shop and View Ads boards with touch events after playLevel3 has opened
 * level 3. Taps go through AppHost.tap and drags through drag. Results are read from dialogs found
 * with ShadowDialog, the board's exchangeCount, SpHelper, and the views' own translation and
 * rotation. The View Ads cooldown runs on a ticker thread, so the tests sleep and then idle the
 * main looper to let its posted label updates run.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabetia.fisher.AppHost;
import com.quabetia.fisher.MenuActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class ShopAndViewAdsTest {

    @Test
    public void shopBoardOpensTheShopWithItsThreeRowsAndCancelClosesIt() {
        GameFragment game = playLevel3();
        AppHost.tap(game.shopText);
        Dialog shop = ShadowDialog.getLatestDialog();
        assertTrue(shop.isShowing());
        // texts walks the dialog depth-first, so the TextViews come in layout order and index 7 is
        // the Cancel row.
        List<TextView> texts = texts(shop.getWindow().getDecorView(), new ArrayList<>());
        // Billing never connects here, so both offers fall back to "$0".
        assertEquals(Arrays.asList("Shop", "x 5", "View Ads", "x 0", "$0", "x 0", "$0", "Cancel"), strings(texts));

        AppHost.tap(texts.get(7));
        assertFalse(shop.isShowing());
    }

    @Test
    public void viewAdsGivesFiveExchangesThenCoolsDownBeforeTheNextReward() throws Exception {
        GameFragment game = playLevel3();
        int before = game.boardView.board.exchangeCount;
        AppHost.tap(game.viewAdsText);
        assertEquals(before + 5, game.boardView.board.exchangeCount);
        assertEquals(before + 5, SpHelper.getInt("sp_exchange_count", 0));
        assertEquals(String.valueOf(before + 5), game.scoreView.getText().toString());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertTrue(strings(texts(reward.getWindow().getDecorView(), new ArrayList<>())).contains("x 5"));
        // The label turns into a countdown of the form 0:1x, that is between ten and nineteen
        // seconds left.
        assertTrue(game.viewAdsText.getText().toString().matches("0:1\\d"));

        AppHost.tap(game.viewAdsText);
        // A second tap while the countdown runs gives no reward.
        assertEquals(before + 5, game.boardView.board.exchangeCount);

        // Cut the cooldown short; the ticker thread brings the label back.
        game.adCountdownMs = 1000;
        // Polls at most 200 times 100 ms, about 20 s, and idles the main looper each time so the
        // ticker's posted updates are applied.
        for (int i = 0; i < 200 && !"View Ads".contentEquals(game.viewAdsText.getText()); i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        assertEquals("View Ads", game.viewAdsText.getText().toString());

        // At once the shop's View Ads button rewards again, and one ticker counts the new cooldown
        // down once a second (two would take 4 s or more off in 2.5 s).
        AppHost.tap(game.shopText);
        // adButton is the View Ads button inside the shop dialog opened by the line above.
        AppHost.tap(game.adButton);
        assertEquals(before + 10, game.boardView.board.exchangeCount);
        assertTrue(game.adButton.getText().toString().matches("0:1\\d"));
        long left = game.adCountdownMs;
        Thread.sleep(2500);
        AppHost.idle();
        assertTrue(left - game.adCountdownMs <= 3000);
        game.countdownRunning = false;
    }

    @Test
    public void draggingTheShopAndViewAdsBoardsSwingsTheirRopesAndEasesBack() throws Exception {
        GameFragment game = playLevel3();
        int before = game.boardView.board.exchangeCount;
        // Each drag moves the finger 120 px right and 60 px down in two steps, which turns the
        // ropes of both boards.
        drag(game.shopText);
        drag(game.viewAdsText);
        assertNotEquals(0f, game.ropeLeft.getRotation(), 0.5f);
        assertNotEquals(0f, game.ropeRight.getRotation(), 0.5f);

        // Waits up to 200 times 20 ms, about 4 s, for both swaying flags to clear before checking
        // that everything is back at rest.
        for (int i = 0; i < 200 && (game.swayingSecond || game.swayingThird); i++) {
            Thread.sleep(20);
            AppHost.idle();
        }
        for (View view : new View[] {game.shopText, game.ropeLeft, game.viewAdsText, game.ropeRight}) {
            assertEquals(0f, view.getTranslationX(), 0.01f);
            assertEquals(0f, view.getTranslationY(), 0.01f);
            assertEquals(0f, view.getRotation(), 0.01f);
        }
        // A drag is no tap: no shop, no reward.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(before, game.boardView.board.exchangeCount);
    }

    /**
     * Starts the app and taps the level 3 panel, which hides the menu and shows gameFragment.
     */
    private static GameFragment playLevel3() {
        MenuActivity activity = AppHost.start();
        AppHost.tap(activity.menuFragment.level3Panel);
        return activity.gameFragment;
    }

    @Test
    public void draggingTheResultPanelTakesTheAdAlongAndEasesBack() throws Exception {
        GameFragment game = playLevel3();
        // The main looper is idled after showing the result so the panel is in place before the
        // drag.
        game.showResultDialog(false);
        AppHost.idle();
        drag(game.resultPanel);
        assertNotEquals(0f, game.resultPanel.getTranslationX(), 0.5f);
        // The banner's X offset must equal the panel's, so the ad moves with the panel.
        assertEquals(game.resultPanel.getTranslationX(), game.activity.adManager.bannerView250.getTranslationX(), 0.01f);

        for (int i = 0; i < 200 && game.swayingFirst; i++) {
            Thread.sleep(20);
            AppHost.idle();
        }
        for (View view : new View[] {game.resultPanel, game.activity.adManager.bannerView250}) {
            assertEquals(0f, view.getTranslationX(), 0.01f);
            assertEquals(0f, view.getTranslationY(), 0.01f);
        }
    }

    private static void drag(View view) {
        // Lets one second of main-looper time pass first, as AppHost.tap does with 400 ms, so the
        // gesture starts well apart from earlier taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        // The finger goes from (50,50) to (170,110), 120 x 60 px, in two equal steps, and all four
        // events carry the same time t.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 110, 80, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 170, 110, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 170, 110, 0));
    }

    /**
     * Depth-first collection: a ViewGroup's children are visited in child order, and found is
     * filled in place and returned.
     */
    private static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<String> strings(List<TextView> texts) {
        List<String> strings = new ArrayList<>();
        for (TextView text : texts) {
            strings.add(text.getText().toString());
        }
        return strings;
    }
}
