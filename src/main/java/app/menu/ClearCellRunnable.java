/*
 * Deletes the cell at (row, column) when run after the delay: it nulls the grid entry, calls
 * snapshotPrevTiles and clears the view's selected slots.
 */
package app.menu;

// used when delete one cell
public class ClearCellRunnable implements Runnable {
    public final BoardView view;
    public final int row;
    public final int column;

    public ClearCellRunnable(BoardTouchListener board, BoardView view, int row, int column) {
        this.view = view;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        view.board.grid.cells[row][column] = null;
        view.board.snapshotPrevTiles();
        view.clearSlots();
    }
}
