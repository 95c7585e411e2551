/*
 * Holds the board as three same-sized IndexedPoint arrays, where cells is the live board and an
 * empty square is null, and offers bounds-checked lookup, clearing and a scan for empty squares.
 * Column counts are read from cells[0], so at least one row is assumed.
 */
package app.menu;

import java.util.ArrayList;

public class Grid {
    public final IndexedPoint[][] cells;
    public final IndexedPoint[][] marks;
    public final IndexedPoint[][] snapshot;

    public Grid(int rows, int cols) {
        cells = new IndexedPoint[rows][cols];
        marks = new IndexedPoint[rows][cols];
        snapshot = new IndexedPoint[rows][cols];
        clearAll();
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[0].length; c++) {
                marks[r][c] = null;
            }
        }
    }
    /**
     * Returns null for a null point, an out-of-range point, or an empty cell, so callers get the
     * same result in all three cases.
     */
    public IndexedPoint getCell(Point point) {
        if (point == null || !isInside(point)) {
            return null;
        }
        return cells[point.x][point.y];
    }
    public boolean isInside(Point point) {
        return point.x >= 0 && point.x < cells.length
                && point.y >= 0 && point.y < cells[0].length;
    }
    public void clearAll() {
        for (int x = 0; x < cells.length; x++) {
            for (int y = 0; y < cells[0].length; y++) {
                cells[x][y] = null;
            }
        }
    }
    /**
     * Builds a new list in row-major order on each call. A full board yields an empty list.
     */
    public final ArrayList<Point> findEmpty() {
        ArrayList<Point> res = new ArrayList<>();
        for (int x = 0; x < cells.length; x++) {
            for (int y = 0; y < cells[0].length; y++) {
                if (cells[x][y] == null) {
                    res.add(new Point(x, y));
                }
            }
        }
        return res;
    }
}
