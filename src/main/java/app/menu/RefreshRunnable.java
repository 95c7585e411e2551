package app.menu;

// used when two selected cells have the same kind: only clears the selection
public class RefreshRunnable implements Runnable {
    public final BoardTouchListener board;

    public RefreshRunnable(BoardTouchListener board) {
        this.board = board;
    }

    @Override
    public void run() {
        // Only the selection is cleared; the grid and the exchange counter stay as they were.
        board.game.clearPlacements();
    }
}
