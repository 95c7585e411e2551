/*
 * Turns raw touch events on the board into game actions: swipes become calls to board.move, and
 * taps select cells to exchange or delete. During ACTION_MOVE, per-event deltas and a base point
 * (lastX/lastY) decide the direction. The multiplier holds one prime per direction and swipeLocked
 * blocks further moves, so a single gesture cannot fire moves again and again. On ACTION_UP a tap
 * hits a cell only if the press and the release land in the same cell. The board's gameOver and
 * canUndo flags choose exchange mode or delete mode, and in both modes the data change runs in a
 * delayed Runnable.
 */
package app.menu;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.quabetia.fisher.R;

// used to get user touch events on board
public class BoardTouchListener implements View.OnTouchListener {
    // product of one prime per direction already fired (2, 3, 5, 7), so each direction fires once per swipe
    public int multiplier = 1;
    /**
     * Prime of the most recently fired direction, or 1 after a reset. When the direction reverses,
     * multiplier is set back to this value, so only that last direction stays blocked. For
     * example, after a downward move multiplier and step are both 2; a reversal keeps multiplier
     * at 2, so up (3), right (5) and left (7) can fire again.
     */
    public int multiplierStep = 1;

    /**
     * Base point for the current stroke. It is moved when a reversal is detected or a move fires,
     * and the 250-pixel cumulative thresholds are measured from it.
     */
    public float lastX;
    public float lastY;
    /**
     * Reference deltas for each axis. Comparing them with a new delta tells whether the finger has
     * turned back on that axis.
     */
    public float swipeDx;
    public float swipeDy;
    /**
     * Position from the previous event. Because it is overwritten at the end of each handled move,
     * dx and dy are deltas per event, not per gesture.
     */
    public float startX;
    public float startY;
    public float touchX;
    public float touchY;
    /**
     * Press point, kept so that ACTION_UP can require the press and the release to fall in the
     * same cell.
     */
    public float downX;
    public float downY;
    /**
     * Once a move fires this stays true until the next ACTION_DOWN, so each gesture causes at most
     * one batch of moves.
     */
    public boolean swipeLocked = false;

    public final BoardView game;

    /**
     * Whether moves were possible when the finger went down. The loss dialog on ACTION_UP needs
     * this to be false, so a gesture that began with moves available never shows the loss dialog,
     * even if its own move left the board stuck.
     */
    public boolean wasInteracting;

    public BoardTouchListener(BoardView game) {
        this.game = game;
    }

    @Override
    public boolean onTouch(View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                wasInteracting = game.board.canMove();
                touchX = event.getX();
                touchY = event.getY();
                downX = touchX;
                downY = touchY;
                lastX = touchX;
                lastY = touchY;
                startX = touchX;
                startY = touchY;
                // All per-gesture state is reset here, because the move and up logic assumes fresh
                // base points and an unlocked swipe.
                swipeDx = 0;
                swipeDy = 0;
                swipeLocked = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // if can undo, forbid other moves
                if (!game.board.canUndo && !game.board.gameOver) {
                    touchX = event.getX();
                    touchY = event.getY();
                    if (game.board.canMove() && !game.board.isWon()) {
                        // Delta since the previous handled event on the horizontal axis.
                        float dx = touchX - startX;
                        // 如果方向与拖动方向相反，需要重置基准点以恢复灵敏度
                        if (Math.abs(swipeDx + dx) < Math.abs(swipeDx) + Math.abs(dx)) {
                            if (Math.abs(dx) > 10 && Math.abs(touchX - lastX) > 0) {
                                lastX = touchX;
                                lastY = touchY;
                                swipeDx = dx;
                                multiplier = multiplierStep;
                            }
                        }
                        // Seeds the reference delta from the first nonzero motion, so later events
                        // have a sign to compare against.
                        if (swipeDx == 0) {
                            swipeDx = dx;
                        }
                        float dy = touchY - startY;
                        if (Math.abs(swipeDy + dy) < Math.abs(swipeDy) + Math.abs(dy)) {
                            if (Math.abs(dy) > 10 && Math.abs(touchY - lastY) > 0) {
                                lastX = touchX;
                                lastY = touchY;
                                swipeDy = dy;
                                multiplier = multiplierStep;
                            }
                        }
                        if (swipeDy == 0) {
                            swipeDy = dy;
                        }

                        // 当前位置与基准点是否有坐标变化
                        float d0x = touchX - lastX;
                        float d0y = touchY - lastY;
                        // A squared length avoids a square root; only zero versus nonzero matters
                        // here.
                        boolean frameChanged = (d0x * d0x + d0y * d0y) > 0;

                        if (frameChanged && !swipeLocked) {
                            // A vertical move needs either a per-event step of at least 25 pixels
                            // on the dominant axis, or a total of 250 pixels from the base point.
                            // Each direction also needs its prime to be absent from multiplier.
                            boolean didMove = false;

                            // 纵向滑动：move(2) 或 move(0)
                            if (((dy >= 25 && Math.abs(dy) >= Math.abs(dx)) || (touchY - lastY) >= 250)
                                    && multiplier % 2 != 0) {
                                // Screen y grows downward on Android, so a positive dy is a
                                // downward swipe, which maps to move(2). Upward maps to move(0).
                                multiplier *= 2;
                                multiplierStep = 2;
                                game.board.move(2);
                                didMove = true;
                            } else if (((dy <= -25 && Math.abs(dy) >= Math.abs(dx)) || (touchY - lastY) <= -250)
                                    && multiplier % 3 != 0) {
                                multiplier *= 3;
                                multiplierStep = 3;
                                game.board.move(0);
                                didMove = true;
                            }

                            // 横向滑动：move(1) 或 move(3)
                            if (((dx >= 25 && Math.abs(dx) >= Math.abs(dy)) || (touchX - lastX) >= 250)
                                    && multiplier % 5 != 0) {
                                // The horizontal chain runs independently of the vertical one. One
                                // diagonal event, such as dx = dy = 30, passes both dominance
                                // checks and fires move(2) and move(1) together.
                                multiplier *= 5;
                                multiplierStep = 5;
                                game.board.move(1);
                                didMove = true;
                            } else if (((dx <= -25 && Math.abs(dx) >= Math.abs(dy)) || (touchX - lastX) <= -250)
                                    && multiplier % 7 != 0) {
                                multiplier *= 7;
                                multiplierStep = 7;
                                game.board.move(3);
                                didMove = true;
                            }

                            if (didMove) {
                                // 锁住连发，直到下一次手指按下
                                swipeLocked = true;
                                // The base point moves to the firing position so that later
                                // cumulative distances start from here.
                                lastX = touchX;
                                lastY = touchY;
                            }
                        }
                    }
                    // This runs only while the outer guard passes. If canUndo or gameOver is set,
                    // start stays at the press point.
                    startX = touchX;
                    startY = touchY;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel clears only the direction tracking; swipeLocked and the base points are
                // reset on the next ACTION_DOWN.
                multiplier = 1;
                multiplierStep = 1;
                break;
            case MotionEvent.ACTION_UP:
                touchX = event.getX();
                touchY = event.getY();
                multiplier = 1;
                multiplierStep = 1;
                // delete cells and exchange cells
                if (game.board.gameOver) {
                    // used to exchange two cells
                    int selectedBefore = game.placements.size();
                    // Float geometry for hit testing. For example, viewWidth 500 and rows 4 give
                    // cellSize 100; with viewSize 10, cellGap is 10, so column x=1 starts at 100 +
                    // 10 + 20 = 130 and spans 130 to 230.
                    float cellSize = (float) game.viewWidth / (game.board.rows + 1);
                    float cellGap = cellSize / game.board.viewSize;
                    for (int x = 0; x < game.board.rows; x++) {
                        for (int y = 0; y < game.board.cols; y++) {
                            float startXc = (x * cellSize)
                                    + ((x * cellGap) + (cellGap * 2));
                            float startYc = (y * cellSize)
                                    + ((y * cellGap) + (cellGap * 2));
                            // Both the release point and the press point must lie in this cell, so
                            // a drag that crosses cells selects nothing.
                            if (touchX <= (startXc + cellSize) && touchX >= (startXc)
                                    && touchY <= (startYc + cellSize) && touchY >= (startYc)) {
                                if (downX <= (startXc + cellSize) && downX >= startXc
                                        && downY <= (startYc + cellSize) && downY >= startYc) {
                                    // get clicked cell
                                    if (game.board.grid.cells[x][y] != null) {
                                        int kind = game.board.grid.cells[x][y].index;
                                        // add cell to placements
                                        game.placements.add(new Placement(x, y, kind));
                                        // The highlight is painted onto boardBitmap using the
                                        // view's integer cell geometry, not the float values used
                                        // for the hit test.
                                        game.overlayCanvas = new Canvas(game.boardBitmap);
                                        Drawable d = game.getResources().getDrawable(R.drawable.exchange_cell_rectangle);
                                        int dx = game.boardLeft + game.cellGap + (x * (game.cellSize + game.cellGap));
                                        int dy = game.boardTop + game.cellGap + (y * (game.cellSize + game.cellGap));
                                        d.setBounds(dx, dy, dx + game.cellSize, dy + game.cellSize);
                                        d.draw(game.overlayCanvas);
                                        game.invalidate();
                                    }
                                }
                            }
                        }
                    }
                    // A pair is complete only when this tap raised the count from 1 to 2. Taps on
                    // empty cells add nothing, and taps beyond two do not start another exchange.
                    if (game.placements.size() == 2 && selectedBefore == 1) {
                        // exchange (2 different, 1 same)
                        if (game.placements.get(0).kind == game.placements.get(1).kind) {
                            // Two cells of the same kind only clear the selection after 200 ms.
                            // The early return skips the invalidate below and leaves exchangeCount
                            // unchanged.
                            game.postDelayed(new RefreshRunnable(this), 200);
                            return true;
                        } else {
                            // The tiles are saved before the counter is decremented and written to
                            // SpHelper. The swap itself runs 200 ms later in SwapRunnable.
                            game.board.snapshotTiles();
                            SpHelper.putInt("sp_exchange_count", --game.board.exchangeCount);
                            // delay for animation
                            game.postDelayed(new SwapRunnable(this), 200);
                        }
                    }
                    game.invalidate();
                } else if (game.board.canUndo) {
                    // used to delete one cell
                    int pos = -1;
                    int pos2 = -1;
                    int noneNum = 0;
                    float cellSize = (float) game.viewWidth / (game.board.rows + 1);
                    float cellGap = cellSize / game.board.viewSize;
                    for (int x = 0; x < game.board.rows; x++) {
                        for (int y = 0; y < game.board.cols; y++) {
                            float startXc = (x * cellSize)
                                    + ((x * cellGap) + (cellGap * 2));
                            float startYc = (y * cellSize)
                                    + ((y * cellGap) + (cellGap * 2));
                            if (touchX <= (startXc + cellSize) && touchX >= (startXc)
                                    && touchY <= (startYc + cellSize) && touchY >= (startYc)) {
                                if (downX <= (startXc + cellSize) && downX >= startXc
                                        && downY <= (startYc + cellSize) && downY >= startYc) {
                                    // get clicked cell
                                    if (game.board.grid.cells[x][y] != null) {
                                        int kind = game.board.grid.cells[x][y].index;
                                        game.activity.playClickSound();
                                        game.slots.add(new Slot(x, y, kind));
                                        game.overlayCanvas = new Canvas(game.boardBitmap);
                                        Drawable d = game.getResources().getDrawable(R.drawable.exchange_cell_rectangle);
                                        int dx = game.boardLeft + game.cellGap + (x * (game.cellSize + game.cellGap));
                                        int dy = game.boardTop + game.cellGap + (y * (game.cellSize + game.cellGap));
                                        d.setBounds(dx, dy, dx + game.cellSize, dy + game.cellSize);
                                        d.draw(game.overlayCanvas);
                                        game.invalidate();
                                        pos = x;
                                        pos2 = y;
                                    }
                                }
                            }
                            // Counts occupied cells across the whole grid, independent of the hit
                            // test.
                            if (game.board.grid.cells[x][y] != null) {
                                noneNum++;
                            }
                        }
                    }
                    // 游戏中仅剩下一个元素块时不可删除
                    if (pos != -1 && noneNum > 1) {
                        // The snapshot is taken while the target cell still exists;
                        // ClearCellRunnable nulls it later.
                        game.board.snapshotTiles();
                        // 先执行数据逻辑
                        --game.board.deleteCount;
                        // A positive first-play counter is zeroed and the other two counters are
                        // left untouched. Otherwise one delete moves from the remainder counter to
                        // the consumed counter.
                        if (SpHelper.getInt("sp_first_play_delete_count", 0) > 0) {
                            SpHelper.putInt("sp_first_play_delete_count", 0);
                        } else {
                            int A = SpHelper.getInt("sp_consume_delete_count", 0);
                            int B = SpHelper.getInt("sp_remainder_delete_count", 0);
                            SpHelper.putInt("sp_consume_delete_count", A + 1);
                            SpHelper.putInt("sp_remainder_delete_count", B - 1);
                        }
                        // delay for anim
                        game.postDelayed(new ClearCellRunnable(this, game, pos, pos2), 200);
                        game.invalidate();
                    }
                } else if (!wasInteracting && !game.board.canMove()) {
                    // game over
                    game.activity.gameFragment.showResultDialog(false);
                } else if (game.board.isWon()) {
                    // game win
                    game.activity.gameFragment.showResultDialog(true);
                }
                break;
        }
        // Returning true for every action keeps this listener receiving the later MOVE and UP
        // events of the gesture.
        return true;
    }
}
