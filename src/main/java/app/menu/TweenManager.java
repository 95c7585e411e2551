/*
 * Holds active tweens either per grid cell or, at position (-1, -1), in items, with count as the
 * total across both. BoardView decrements count as tweens finish and uses dirty to request one
 * more frame after the last one ends.
 */
package app.menu;

import java.util.ArrayList;

public class TweenManager {
    public final ArrayList<Tween> items;
    public int count;
    public boolean dirty;
    public final ArrayList<Tween>[][] grid;
    public TweenManager(int cols, int rows) {
        items = new ArrayList<>();
        grid = new ArrayList[cols][rows];
        for (int c = 0; c < cols; ++c) {
            for (int r = 0; r < rows; ++r) {
                grid[c][r] = new ArrayList<>();
            }
        }
        count = 0;
        dirty = false;
    }

    /**
     * clear leaves dirty unchanged, so one more refresh can still follow.
     */
    public void clear() {
        for (ArrayList<Tween>[] column : grid) {
            for (ArrayList<Tween> pos : column) {
                pos.clear();
            }
        }
        items.clear();
        count = 0;
    }

    public void addTween(int col, int row, int kind, long duration, long startTime,
                         int[] origin) {
        Tween tween = new Tween(col, row, kind, duration, startTime, origin);
        final ArrayList<Tween> tweens;
        // Only (-1, -1) selects items; any other position must lie inside the grid size given to
        // the constructor, otherwise the array index throws.
        if (col == -1 && row == -1) {
            tweens = items;
        } else {
            tweens = grid[col][row];
        }
        tweens.add(tween);
        ++count;
    }
}
