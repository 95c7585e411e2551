/*
 * Holds one level's board and applies the slide-and-join rules to it. move rewrites grid.cells in
 * place and queues slide, pulse and appear tweens on tweens for BoardView to draw. It also raises
 * score and maxTile, drops one random tile and plays a sound. canMove and isWon answer whether
 * play can go on or is won, and clearState resets the per-game counters. grid and tweens stay null
 * after construction, so they must be assigned before any method here runs.
 */
package app.menu;

import com.quabetia.fisher.MenuActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * The merge rules of one board of level n: n x n cells, grid.cells[x][y] (x is the column BoardView
 * draws, y the row), each holding a fish kind 1..n*(n-1) or null. GameFragment.refreshBoard builds
 * the engine, then gives it its grid and tweens and adds the first two tiles.
 */
public class GameEngine {
    // Tween times in ns: slides start at once, the pulse of a join and the new tile follow them.
    private static final long SLIDE_NS = 120_000_000L;
    /**
     * The pulse starts when the slides end, so a join runs from 0 to 120 + 150 = 270 ms; the tile
     * added by move appears over the same 120 to 270 ms.
     */
    private static final long PULSE_NS = 150_000_000L;
    private static final long APPEAR_NS = 150_000_000L;

    public MenuActivity activity;
    public BoardView board;
    public int rows, cols;
    /**
     * cellSize / cellGap. BoardView draws cell c at boardLeft + cellGap + c*(cellSize+cellGap), with
     * boardLeft = w/2 - (rows/2)*(cellSize+cellGap) - cellGap/2 and cellSize = w/(rows+1), while
     * BoardTouchListener hit-tests cell c at 2*cellGap + c*(cellSize+cellGap). They agree when
     * boardLeft = cellGap, i.e. w = rows*(cellSize+cellGap) + 3*cellGap = (rows+1)*cellSize, so
     * cellSize = (rows+3)*cellGap and viewSize = level + 3. The board view is square (width x
     * width), so the same holds for y. Integer rounding leaves a pixel or two.
     */
    public int viewSize;
    public Grid grid;
    public TweenManager tweens;
    public long elapsedTime;
    public int maxTile;
    public long score;
    /**
     * exchangeCount is the count that AdManager.handleTap adds five to and saves.
     */
    public int exchangeCount;
    public int deleteCount;
    public boolean canUndo;   // delete mode
    public boolean gameOver;  // exchange mode
    private final Random random = new Random();

    public GameEngine(MenuActivity activity, BoardView board, int level) {
        this.activity = activity;
        this.board = board;
        rows = level;
        cols = level;
        viewSize = level + 3;
        // It starts at 1, the lowest kind, so an added tile of kind 2 raises it.
        maxTile = 1;
    }

    /** The level's last fish; joins stop there. */
    private int lastKind() {
        // For level 3 this is 3*2 = 6. For level 10 it is 10*9 = 90, so two 89s make the last
        // fish.
        return rows * (rows - 1);
    }

    /**
     * 0 up, 1 right, 2 down, 3 left. Tiles slide to the far side; two equal kinds that meet join
     * into kind+1, each tile at most once per move. A move that changed nothing does nothing.
     */
    public void move(int direction) {
        // Direction 0 gives (0,-1), toward row 0; 1 gives (+1,0); 2 gives (0,+1); 3 gives (-1,0).
        final int dx = direction == 1 ? 1 : direction == 3 ? -1 : 0;
        final int dy = direction == 2 ? 1 : direction == 0 ? -1 : 0;
        final IndexedPoint[][] cells = grid.cells;
        // Marks cells that received a join during this move. Moving the row 1 1 2 left gives 2 2,
        // not 3, because the new 2 at x=0 is marked.
        final boolean[][] joined = new boolean[rows][cols];
        boolean moved = false, merged = false, newMax = false;
        // Tweens still running from the previous move are dropped first, so no old slide points at
        // a cell this move rewrites.
        stopAnimations();
        // Walk from the side the tiles go to, so each tile meets neighbours that have settled.
        for (int i = 0; i < rows; i++) {
            // For a right move x runs from rows-1 down to 0, so the rightmost tile settles first.
            // Otherwise it runs from 0 upward, which left moves need; for up and down moves only
            // y's order matters.
            final int x = dx > 0 ? rows - 1 - i : i;
            for (int j = 0; j < cols; j++) {
                final int y = dy > 0 ? cols - 1 - j : j;
                final IndexedPoint tile = cells[x][y];
                if (tile == null) continue;
                int tx = x, ty = y;
                while (isInside(tx + dx, ty + dy) && cells[tx + dx][ty + dy] == null) {
                    tx += dx;
                    ty += dy;
                }
                final int nx = tx + dx, ny = ty + dy;
                final IndexedPoint next = isInside(nx, ny) ? cells[nx][ny] : null;
                // The source cell is cleared before either branch writes; a tile that cannot move
                // is written back by the else branch.
                cells[x][y] = null;
                // A join needs equal kinds, a partner not already joined this move, and a kind
                // below lastKind. Two last fish therefore never join past the level's end.
                if (next != null && !joined[nx][ny] && next.index == tile.index && tile.index < lastKind()) {
                    final int kind = tile.index + 1;
                    // The partner is replaced by a new object and the moving tile is dropped, so
                    // each cell keeps one object.
                    cells[nx][ny] = new IndexedPoint(nx, ny, kind);
                    joined[nx][ny] = true;
                    // Two slides make BoardView draw kind-1 for both halves; a partner that did not
                    // move slides from its own cell.
                    if (tweens.grid[nx][ny].isEmpty())
                        tweens.addTween(nx, ny, 0, SLIDE_NS, 0, new int[]{nx, ny});
                    tweens.addTween(nx, ny, 0, SLIDE_NS, 0, new int[]{x, y});
                    tweens.addTween(nx, ny, 1, PULSE_NS, SLIDE_NS, null);
                    // The score grows by the new kind: joining two 1s adds 2.
                    score += kind;
                    if (kind > maxTile) {
                        maxTile = kind;
                        newMax = true;
                    }
                    merged = true;
                    moved = true;
                } else {
                    cells[tx][ty] = tile;
                    // A tile that stays in place adds no tween and does not count as a move.
                    if (tx != x || ty != y) {
                        tile.x = tx;
                        tile.y = ty;
                        tweens.addTween(tx, ty, 0, SLIDE_NS, 0, new int[]{x, y});
                        moved = true;
                    }
                }
            }
        }
        // With nothing moved there is no new tile, no sound and no redraw, so a swipe against a
        // wall changes nothing.
        if (!moved) return;
        addRandomTile(SLIDE_NS);
        // A new maximum outranks a plain join, which outranks a slide.
        final int soundId = newMax ? activity.mergeMaxSoundId : merged ? activity.mergeSoundId : activity.moveSoundId;
        // SoundPool.play takes the same volume for both channels, priority 2, no loop and normal
        // rate.
        activity.soundPool.play(soundId, activity.soundVolume, activity.soundVolume, 2, 0, 1f);
        board.invalidate();
    }

    public void addRandomTile() {
        addRandomTile(0);
    }

    /** Kind 1, or 2 one time in ten, in a random empty cell, appearing at startTime (ns). */
    public void addRandomTile(long startTime) {
        final ArrayList<Point> empty = grid.findEmpty();
        // A full board gets no tile and no tween.
        if (empty.isEmpty()) return;
        final Point p = empty.get(random.nextInt(empty.size()));
        // nextInt(10) returns 0..9, so kind 2 comes only on 0.
        final int kind = random.nextInt(10) == 0 ? 2 : 1;
        grid.cells[p.x][p.y] = new IndexedPoint(p, kind);
        // The added tile also counts toward maxTile, which is why GameBoardTest resets maxTile to
        // 1 after laying its own tiles.
        maxTile = Math.max(maxTile, kind);
        // Type -1 is the appear tween, against 0 for a slide and 1 for a pulse in move.
        tweens.addTween(p.x, p.y, -1, APPEAR_NS, startTime, null);
    }

    /** An empty cell, or two orthogonal neighbours of equal kind that may still join. */
    public boolean canMove() {
        final IndexedPoint[][] cells = grid.cells;
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                final IndexedPoint p = cells[x][y];
                if (p == null) return true;
                // A last-kind fish cannot join, so two of them side by side do not keep the game
                // going.
                if (p.index >= lastKind()) continue;
                // Checking only the right and lower neighbours covers each pair once.
                // GameBoardTest's 121/212/121 board has no equal pair, so this returns false for
                // it.
                if (x + 1 < rows && cells[x + 1][y] != null && cells[x + 1][y].index == p.index) return true;
                if (y + 1 < cols && cells[x][y + 1] != null && cells[x][y + 1].index == p.index) return true;
            }
        }
        return false;
    }

    public boolean isWon() {
        // maxTile only rises in move and addRandomTile, so once the last fish appears the level
        // stays won until clearState.
        return maxTile >= lastKind();
    }

    public void stopAnimations() {
        tweens.clear();
    }

    /**
     * Only the per-game values reset; the cells, exchangeCount and deleteCount are left as they
     * are.
     */
    public void clearState() {
        score = 0;
        maxTile = 1;
        elapsedTime = 0L;
        canUndo = false;
        gameOver = false;
    }

    /** Copies the cells into grid.marks (before an exchange or a delete). */
    public void snapshotTiles() {
        copyCells(grid.marks);
    }

    /** Copies the cells into grid.snapshot (after an exchange or a delete). */
    public void snapshotPrevTiles() {
        copyCells(grid.snapshot);
    }

    private void copyCells(IndexedPoint[][] to) {
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                final IndexedPoint p = grid.cells[x][y];
                // Each copy is a new IndexedPoint. move sets tile.x and tile.y in place, so later
                // moves leave the copies unchanged.
                to[x][y] = p == null ? null : new IndexedPoint(p, p.index);
            }
        }
    }

    private boolean isInside(int x, int y) {
        return x >= 0 && x < rows && y >= 0 && y < cols;
    }
}
