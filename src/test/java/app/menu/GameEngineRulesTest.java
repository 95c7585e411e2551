/*
 * Checks GameEngine's slide-and-join rules on boards built by hand. engine(level) gives an engine
 * with an empty Grid and TweenManager, and row or direct assignment places the tiles. Then
 * move(direction) runs, and the cells, score, maxTile and tile count are read back. The tests use
 * 0 for up, 1 for right and 3 for left, and address cells as cells[x][y].
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quabetia.fisher.AppHost;
import com.quabetia.fisher.MenuActivity;
import com.quabetia.fisher.TApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The merge rules of GameEngine, on an empty board set up as GameFragment.refreshBoard does it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class GameEngineRulesTest {
    private MenuActivity activity;

    @Before
    public void startApp() {
        activity = AppHost.start();
    }

    private GameEngine engine(int level) {
        GameEngine e = new GameEngine(activity, new BoardView(activity, TApplication.instance.fishSpriteNames), level);
        // A fresh Grid and TweenManager, sized from the engine's rows and cols, so every test
        // starts with no tiles and no pending tweens.
        e.grid = new Grid(e.rows, e.cols);
        e.tweens = new TweenManager(e.rows, e.cols);
        return e;
    }

    /** Fills row y from x = 0; 0 is an empty cell. */
    private static void row(GameEngine e, int y, int... kinds) {
        // Only the first kinds.length cells of the row are written; the rest keep what they held.
        for (int x = 0; x < kinds.length; x++)
            e.grid.cells[x][y] = kinds[x] == 0 ? null : new IndexedPoint(x, y, kinds[x]);
    }

    private static int tiles(GameEngine e) {
        // Occupied cells are all cells minus the empty ones, e.g. 16 - 11 = 5 on a 4 x 4 board.
        return e.rows * e.cols - e.grid.findEmpty().size();
    }

    @Test
    public void tilesSlideToTheFarSideAndEachJoinsOncePerMove() {
        GameEngine e = engine(4);
        row(e, 0, 1, 1, 1, 1);
        row(e, 1, 1, 1, 2, 0);
        e.move(3); // left
        assertEquals(2, e.grid.cells[0][0].index);
        assertEquals(2, e.grid.cells[1][0].index);
        // Moving 1,1,2 left: the two 1s join into a 2 and the old 2 slides beside it, but a tile
        // made in this move does not join again.
        assertEquals(2, e.grid.cells[0][1].index); // 1,1,2 gives 2,2 and not 3
        assertEquals(2, e.grid.cells[1][1].index);
        assertEquals(5, tiles(e)); // four joined tiles and the new one
        assertEquals(6, e.score);
        assertEquals(2, e.maxTile);

        e = engine(4);
        row(e, 0, 0, 2, 0, 2);
        e.move(1); // right
        // Moving 0,2,0,2 right: the two 2s join into a 3 at the far edge, x = 3, and the tile's
        // own x is updated as well.
        assertEquals(3, e.grid.cells[3][0].index);
        assertEquals(3, e.grid.cells[3][0].x);
        e = engine(3);
        e.grid.cells[1][2] = new IndexedPoint(1, 2, 4);
        e.move(0); // up
        assertEquals(4, e.grid.cells[1][0].index);
        assertEquals(0, e.grid.cells[1][0].y);
        assertEquals(2, tiles(e)); // the 4 and the new tile
    }

    @Test
    public void aMoveThatChangesNothingAddsNoTile() {
        GameEngine e = engine(3);
        row(e, 0, 1, 2);
        e.move(3);
        assertEquals(2, tiles(e));
        assertEquals(1, e.grid.cells[0][0].index);
        assertEquals(2, e.grid.cells[1][0].index);
        assertEquals(0, e.tweens.count);
        assertEquals(0, e.score);
    }

    @Test
    public void canMove() {
        GameEngine e = engine(3);
        assertTrue(e.canMove()); // empty cells
        for (int x = 0; x < 3; x++)
            for (int y = 0; y < 3; y++)
                e.grid.cells[x][y] = new IndexedPoint(x, y, 1 + (x + y) % 2);
        assertFalse(e.canMove()); // full, no equal neighbours
        e.grid.cells[2][2].index = 2; // now equal to (2,1) and (1,2)
        assertTrue(e.canMove());
    }

    @Test
    public void wonAtTheLevelsLastFish() {
        GameEngine e = engine(3); // last fish 3 * 2 = 6
        row(e, 0, 5, 5);
        assertFalse(e.isWon());
        e.move(3);
        assertEquals(6, e.grid.cells[0][0].index);
        assertTrue(e.isWon());
        e = engine(3);
        row(e, 0, 0, 6, 6); // the last fish does not join further
        e.move(3);
        assertEquals(6, e.grid.cells[0][0].index);
        assertEquals(6, e.grid.cells[1][0].index);
    }
}
