/*
 * Handles presses on a game-screen button. The view shrinks while it is pressed, and a release
 * inside the view on a board not yet won plays a click and acts on the board's gameOver flag. If
 * the flag is set, it is cleared along with the placements. If it is unset, the background is
 * swapped and the flag set when exchangeCount is positive; otherwise the shop dialog opens.
 */
package app.menu;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public class BackgroundTouchListener implements View.OnTouchListener {

    public final Drawable background;
    public final GameFragment host;

    public BackgroundTouchListener(GameFragment gameFragment, Drawable background) {
        this.host = gameFragment;
        this.background = background;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setScaleX(0.92f); // 设置图标变小
                v.setScaleY(0.92f);
                break;
            case MotionEvent.ACTION_UP:
                v.setScaleX(1f); // 松手后恢复原始大小
                v.setScaleY(1f);

                // A release outside the view (per GameFragment.isOutsideTouch), or on a won board,
                // only restores the scale.
                if (GameFragment.isOutsideTouch(host, event, v) || host.boardView.board.isWon()) {
                    break;
                }
                host.activity.playClickSound();
                // A pending undo is dropped and the slots emptied before either branch runs.
                if (host.boardView.board.canUndo) {
                    host.boardView.board.canUndo = false;
                    host.boardView.clearSlots();
                }
                if (host.boardView.board.gameOver) {
                    host.boardView.board.gameOver = false;
                    host.boardView.clearPlacements();
                } else {
                    // exchangeCount is only read here, never changed.
                    if (host.boardView.board.exchangeCount > 0) {
                        host.backgroundView.setBackground(this.background);
                        host.boardView.board.gameOver = true;
                    } else {
                        GameFragment.showShopDialog(host);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                v.setScaleX(1f);
                v.setScaleY(1f);
                break;
            default:
                break;
        }
        // Returning true for every action keeps the view receiving the whole gesture, so ACTION_UP
        // reaches this listener.
        return true;
    }
}
