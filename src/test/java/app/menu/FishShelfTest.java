/*
 * Tests the fish shelf under the game board. Each test starts the app through AppHost and opens a
 * level. It then forces a join by laying two equal fish in the top-left cells and swiping left. It
 * checks the shelf locks, the fish dialogs and the shelf's scroll arrows. Drawing the whole window
 * makes the board's onDraw run and report the new fish to the shelf, and idling the looper between
 * frames lets the posted scroll settle.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabetia.fisher.AppHost;
import com.quabetia.fisher.MenuActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class FishShelfTest {

    @Test
    public void shelfUnlocksTheFishReachedAndOpensEachFishDialog() {
        // Level 3 has 3*2 = 6 kinds of fish, so the shelf holds six slots.
        GameFragment game = play(AppHost.start().menuFragment.level3Panel);
        ViewGroup items = (ViewGroup) game.shelfList.getChildAt(0);
        assertEquals(6, items.getChildCount());
        assertEquals(View.INVISIBLE, ((ArrowViews) game.shelfList.mScrollListeners.get(0)).nextArrow.getVisibility());

        // Fish 4 is reached: its slot and those before it open.
        joinTwoFishOfKind(game, 3);
        // Index i is fish i+1, so i < 4 covers fish 1 to 4.
        for (int i = 0; i < 6; i++) {
            assertEquals("lock of fish " + (i + 1), i < 4 ? View.GONE : View.VISIBLE,
                    ((ViewGroup) items.getChildAt(i)).getChildAt(1).getVisibility()); // the lock over the fish
        }

        // Position 3 is fish 4, the one just reached.
        ViewGroup reached = openFishDialog(items, 3);
        // The title joins the label and the number with two tab characters.
        assertEquals("Fish Level\t\t4", ((TextView) reached.getChildAt(0)).getText().toString());
        assertNotNull(((ImageView) reached.getChildAt(2)).getDrawable());
        // A reached fish's frame holds title, line and picture only; a lock would be a fourth
        // child.
        assertEquals("no lock over a reached fish", 3, reached.getChildCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The close control is the second child of the frame's parent, and tapping it must dismiss
        // the dialog.
        AppHost.tap(((ViewGroup) reached.getParent()).getChildAt(1));
        assertFalse(dialog.isShowing());

        // Position 4 is fish 5, above the maxTile of 4, so its frame carries the lock.
        ViewGroup notReached = openFishDialog(items, 4);
        assertEquals("Fish Level\t\t5", ((TextView) notReached.getChildAt(0)).getText().toString());
        assertEquals("the lock over a fish not reached", 4, notReached.getChildCount());
    }

    @Test
    public void newFishScrollsIntoViewAndTheArrowsFollowTheScroll() {
        // 6 is the 3x3 level's last kind, 3*2, and it is stored before the level 4 panel is
        // tapped.
        SpHelper.putInt("sp_max_value", 6);
        GameFragment game = play(AppHost.start().menuFragment.level4Panel);
        ArrowViews arrows = (ArrowViews) game.shelfList.mScrollListeners.get(0);
        // Level 4 has 4*3 = 12 slots; at scroll 0 only the next arrow shows.
        assertEquals(Arrays.asList(View.INVISIBLE, View.VISIBLE), visibility(arrows));

        // Fish 10 is reached; the shelf scrolls to show the next one, the eleventh.
        joinTwoFishOfKind(game, 9);
        // Twenty drawn frames 20 ms apart give the main looper 400 ms for the posted scroll to
        // run.
        for (int frame = 0; frame < 20; frame++) {
            drawScreen(game.activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        View eleventh = ((ViewGroup) game.shelfList.getChildAt(0)).getChildAt(10);
        // The eleventh slot's right edge, shifted into the shelf's coordinates by padding and
        // scroll, must lie within the padded width.
        assertTrue(eleventh.getRight() + game.shelfList.getPaddingLeft() - game.shelfList.getScrollX()
                <= game.shelfList.getWidth() - game.shelfList.getPaddingRight());
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE), visibility(arrows));

        // A scroll far past the end leaves only the previous arrow visible; back at 0 only the
        // next one shows.
        game.shelfList.scrollTo(10_000, 0);
        assertEquals(Arrays.asList(View.VISIBLE, View.INVISIBLE), visibility(arrows));
        game.shelfList.scrollTo(0, 0);
        assertEquals(Arrays.asList(View.INVISIBLE, View.VISIBLE), visibility(arrows));
    }

    private static GameFragment play(View levelPanel) {
        AppHost.tap(levelPanel);
        // The panel's context is the MenuActivity whose gameFragment the tap has shown.
        return ((MenuActivity) levelPanel.getContext()).gameFragment;
    }

    /** Two fish of a kind side by side, joined by a left swipe, and the screen drawn. */
    private static void joinTwoFishOfKind(GameFragment game, int kind) {
        // Clearing every cell first makes the two fish the only tiles, so the left swipe can only
        // join them.
        IndexedPoint[][] cells = game.boardView.board.grid.cells;
        for (IndexedPoint[] column : cells) {
            Arrays.fill(column, null);
        }
        cells[0][0] = new IndexedPoint(0, 0, kind);
        cells[1][0] = new IndexedPoint(1, 0, kind);
        long t = SystemClock.uptimeMillis();
        // Down at (500,500) and up at (400,500) is a 100 px move to the left on one row.
        game.boardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        game.boardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 400, 500, 0));
        game.boardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 400, 500, 0));
        // maxTile must rise by one, which shows that a join happened rather than a plain slide.
        assertEquals(kind + 1, game.boardView.board.maxTile);
        // The drawn frame reports the new fish to the shelf, and idling runs the work that this
        // posts.
        drawScreen(game.activity);
        AppHost.idle();
    }

    /** Taps the fish at position and returns the dialog's frame (title, line, picture, lock). */
    private static ViewGroup openFishDialog(ViewGroup items, int position) {
        AppHost.tap(items.getChildAt(position));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The content view's first child is the dialog's root, and its first child is the fish
        // frame.
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private static java.util.List<Integer> visibility(ArrowViews arrows) {
        return Arrays.asList(arrows.previousArrow.getVisibility(), arrows.nextArrow.getVisibility());
    }

    private static void drawScreen(MenuActivity activity) {
        View screen = activity.getWindow().getDecorView();
        // A bitmap the size of the whole window makes every view, the board included, run its
        // draw.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
