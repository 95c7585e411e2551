/*
 * Swaps the kinds of the two selected cells by writing each one's index into the other. It then
 * calls snapshotPrevTiles and clears the selection.
 */
package app.menu;

// used when exchange two different cell
public class SwapRunnable implements Runnable {
    public final BoardTouchListener board;

    public SwapRunnable(BoardTouchListener board) {
        this.board = board;
    }

    @Override
    public void run() {
        // The kinds come from the Placement records taken at tap time, so both writes work without
        // a temporary variable.
        board.game.board.grid.cells[board.game.placements.get(0).row][board.game.placements.get(0).column].index = board.game.placements.get(1).kind;
        board.game.board.grid.cells[board.game.placements.get(1).row][board.game.placements.get(1).column].index = board.game.placements.get(0).kind;
        board.game.board.snapshotPrevTiles();
        board.game.clearPlacements();
    }
}
