/*
 * Starts the app, chooses the 3x3 level before each test and drives the board as a player does.
 * Swipes go in as dispatched touch events, along with taps on the board, on the result dialog's
 * buttons and on Home. lay and cells turn a compact row string into grid.cells and back, so a test
 * can set an exact board and compare the result. draw runs BoardView's draw so the geometry and
 * the shelf keep up with the cells.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quabetia.fisher.AppHost;
import com.quabetia.fisher.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The 3x3 level as a player meets it: swipes, the result dialogs, exchange mode and Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class GameBoardTest {
    private MenuActivity activity;
    private GameFragment game;
    private BoardView board;

    @Before
    public void chooseThreeByThree() {
        activity = AppHost.start();
        AppHost.tap(activity.menuFragment.level3Panel, 10, 10);
        game = activity.gameFragment;
        board = game.boardView;
        // The first draw fixes cellSize and cellGap before any test hit-tests a cell.
        draw();
    }

    private void swipe(float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // Swipes start at the board's centre and take 3 steps of (dx, dy) 16 ms apart. swipe(-30,
        // 0) travels 90 px to the left and lifts at 64 ms.
        float x = board.getWidth() / 2f, y = board.getHeight() / 2f;
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++)
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x + dx * i, y + dy * i, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 64, MotionEvent.ACTION_UP, x + 3 * dx, y + 3 * dy, 0));
        // Idling the main looper runs any posted work before the frame is drawn.
        AppHost.idle();
        draw();
    }

    /** A frame: BoardView.onDraw sets the geometry and reports the biggest fish to the shelf. */
    private void draw() {
        board.draw(new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Rows top to bottom, separated by '/', one digit per cell, '.' for an empty one. */
    private void lay(String rows) {
        // lay("1.1/.../...") puts kind 1 at (0,0) and (2,0). Each row needs e.rows characters, or
        // charAt throws.
        String[] r = rows.split("/");
        GameEngine e = board.board;
        for (int y = 0; y < e.cols; y++)
            for (int x = 0; x < e.rows; x++) {
                char c = r[y].charAt(x);
                // c - '0' turns a digit character into its kind, so only kinds 0 to 9 can be laid.
                e.grid.cells[x][y] = c == '.' ? null : new IndexedPoint(x, y, c - '0');
            }
    }

    private String cells() {
        StringBuilder s = new StringBuilder();
        GameEngine e = board.board;
        for (int y = 0; y < e.cols; y++) {
            if (y > 0) s.append('/');
            for (int x = 0; x < e.rows; x++)
                s.append(e.grid.cells[x][y] == null ? "." : String.valueOf(e.grid.cells[x][y].index));
        }
        return s.toString();
    }

    private int tiles() {
        // 9 is the 3x3 cell count; the 4x4 test does its own 16 minus the empty count.
        return 9 - board.board.grid.findEmpty().size();
    }

    private View shelfLock(int fish) {
        ViewGroup items = (ViewGroup) game.shelfList.getChildAt(0);
        // fish - 1 turns a fish number into its slot index, and child 1 of a slot is its lock.
        return ((ViewGroup) items.getChildAt(fish - 1)).getChildAt(1);
    }

    @Test
    public void aSwipeMovesAndJoinsTheFishAndTheShelfUnlocksTheNewOne() {
        assertFalse(game.isHidden());
        assertEquals(3, board.board.rows);
        // A fresh level starts with two tiles.
        assertEquals(2, tiles());
        lay("1.1/.../...");
        board.board.maxTile = 1; // a first fish of kind 2 would have opened its slot already
        draw();
        assertEquals(View.VISIBLE, shelfLock(2).getVisibility());
        // A left swipe joins the two 1s across the empty middle cell into a 2 at (0,0). A new tile
        // then lands in one of the eight empty cells.
        swipe(-30, 0);
        assertEquals(2, board.board.grid.cells[0][0].index);
        assertEquals(2, tiles()); // the join and the new fish
        // The score gains the new kind, 2.
        assertEquals(2, board.board.score);
        assertEquals(View.GONE, shelfLock(2).getVisibility());
    }

    @Test
    public void theLastFishWinsNextOpens4x4AndTheMenuUnlocksIt() {
        // Two 5s join into 6, the 3x3 level's last kind, so the win dialog appears.
        lay("55./.../...");
        swipe(-30, 0);
        assertNotNull(game.resultDialog);
        assertEquals("Retry", game.btnLeft.getText().toString());
        assertEquals("Next", game.btnRight.getText().toString());
        // Next moves to level 4, whose board starts with two tiles out of 16.
        AppHost.tap(game.btnRight, 5, 5);
        assertNull(game.resultDialog);
        assertEquals(4, board.board.rows);
        assertEquals(2, 16 - board.board.grid.findEmpty().size());
        AppHost.tap(home(), 5, 5);
        // Back on the menu, the 4x4 panel is now enabled and its lock is gone.
        assertTrue(activity.menuFragment.level4Panel.isEnabled());
        assertEquals(View.GONE, activity.menuFragment.lock4.getVisibility());
    }

    @Test
    public void aStuckBoardShowsGameOverContinueKeepsItRetryStartsAfresh() {
        // With no empty cell and no equal neighbours the board cannot move, and a tap on it brings
        // up the result dialog.
        lay("121/212/121");
        AppHost.tap(board, 5, 5);
        assertNotNull(game.resultDialog);
        assertEquals("Continue", game.btnLeft.getText().toString());
        // Continue closes the dialog and leaves every cell as it was.
        AppHost.tap(game.btnLeft, 5, 5);
        assertNull(game.resultDialog);
        assertEquals("121/212/121", cells());
        // Tapping the stuck board again reopens the dialog, and the right button starts a fresh
        // game with two tiles.
        AppHost.tap(board, 5, 5);
        AppHost.tap(game.btnRight, 5, 5);
        assertNull(game.resultDialog);
        assertEquals(2, tiles());
    }

    @Test
    public void exchangeModeSwapsTwoTappedFishAndSpendsOne() {
        lay("12./.../...");
        int left = board.board.exchangeCount;
        // Tapping the parent of backgroundView turns exchange mode on, which the engine keeps in
        // gameOver.
        AppHost.tap((View) game.backgroundView.getParent(), 5, 5);
        assertTrue(board.board.gameOver); // the exchange mode flag
        // Cell centres follow the hit-test formula 2*cellGap + c*(cellSize+cellGap) plus half a
        // cell: middle is cell 0 and middle + step is cell 1.
        float step = board.cellSize + board.cellGap, middle = 2 * board.cellGap + board.cellSize / 2f;
        AppHost.tap(board, middle, middle);
        AppHost.tap(board, middle + step, middle);
        assertEquals("21./.../...", cells());
        // One exchange is spent both in memory and in the saved preference, and exchange mode ends
        // after the swap.
        assertEquals(left - 1, board.board.exchangeCount);
        assertEquals(left - 1, SpHelper.getInt("sp_exchange_count", 0));
        assertFalse(board.board.gameOver);
    }

    @Test
    public void homeSavesTheBoardAndChoosingTheLevelAgainRestoresIt() {
        // Home must keep this exact layout, gaps included, for the level to restore it.
        lay("3.1/.2./...");
        AppHost.tap(home(), 5, 5);
        assertTrue(game.isHidden());
        AppHost.tap(activity.menuFragment.level3Panel, 10, 10);
        assertFalse(game.isHidden());
        assertEquals("3.1/.2./...", cells());
        assertEquals(3, board.board.maxTile);
    }

    @Test
    public void winningTenByTenShowsHistoryThenSeeYouExits() {
        // 72 is 9*8, the 9x9 level's last kind, and it is stored before Home and the 10x10 panel
        // tap.
        SpHelper.putInt("sp_max_value", 72);
        AppHost.tap(home(), 5, 5);
        AppHost.tap(activity.menuFragment.level10Panel, 10, 10);
        draw();
        board.board.grid.clearAll();
        // Two 89s join into 90, which is 10*9; lay cannot write two-digit kinds, so the cells are
        // set directly.
        board.board.grid.cells[0][0] = new IndexedPoint(0, 0, 89);
        board.board.grid.cells[1][0] = new IndexedPoint(1, 0, 89);
        swipe(-30, 0);
        // On the 10x10 level the win dialog's right button reads History instead of Next.
        assertEquals("History", game.btnRight.getText().toString());
        AppHost.tap(game.btnRight, 5, 5);
        assertNotNull(game.seeYouLayout.getParent());
        // The history screen stops the background music and plays its own track.
        assertFalse(activity.bgmPlayer.isPlaying());
        assertTrue(game.historyPlayer.isPlaying());
        // Child 2 of seeYouLayout is the control that must finish the activity.
        AppHost.tap(game.seeYouLayout.getChildAt(2), 5, 5);
        assertTrue(activity.isFinishing());
    }

    private View home() {
        for (int i = 0; i < game.rootLayout.getChildCount(); i++) {
            View v = game.rootLayout.getChildAt(i);
            // Home is found as the root child whose touch listener is a ReturnTouchListener.
            if (shadowOf(v).getOnTouchListener() instanceof ReturnTouchListener) return v;
        }
        throw new AssertionError("no Home button");
    }
}
