/*
 * Pairs the game screen with the fish shelf's previous and next arrows, so the inherited
 * ScrollArrowListener logic can switch their visibility; FishShelfTest reads the arrows back from
 * shelfList.mScrollListeners.
 */
package app.menu;

import android.widget.ImageView;

/**
 * The fish shelf's scroll listener: holds the game screen and the two arrows that
 * {@link ScrollArrowListener} shows or hides as the shelf scrolls.
 */
public class ArrowViews extends ScrollArrowListener {
    public final GameFragment host;
    public final ImageView previousArrow;
    public final ImageView nextArrow;

    public ArrowViews(GameFragment host, ImageView previous, ImageView next) {
        this.host = host;
        this.previousArrow = previous;
        this.nextArrow = next;
    }
}
