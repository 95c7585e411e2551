/*
 * Lets the user drag a view, together with the 250-size banner container when one exists, and
 * tilts two rope images against the horizontal motion. On release it records how far things were
 * moved and hands those values to a DragUpdateRunnable thread. That thread keeps posting sway
 * messages until the next press clears the host's swayingFirst flag. lastX and lastY hold the
 * previous raw touch point, so each move applies only the step since the last event.
 */
package app.menu;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class DragTouchListener implements View.OnTouchListener {
    public final GameFragment host;
    /**
     * Raw screen position of the previous DOWN or MOVE event; UP does not update it.
     */
    public int lastX;
    public int lastY;
    /**
     * Banner translation divided by 10 and made positive at release; it is left unchanged when
     * there is no banner.
     */
    public float offsetX;
    public float offsetY;
    public final ImageView ropeLeft;
    public final ImageView ropeRight;

    public DragTouchListener(GameFragment fragment, ImageView imageView, ImageView otherImageView) {
        this.host = fragment;
        this.ropeLeft = imageView;
        this.ropeRight = otherImageView;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE; any other action returns
        // without touching state.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    int rawX = (int) motionEvent.getRawX();
                    int rawY = (int) motionEvent.getRawY();
                    int deltaX = rawX - this.lastX;
                    int deltaY = rawY - this.lastY;
                    ViewGroup viewGroup = this.host.activity.adManager.bannerView250;
                    if (viewGroup != null) {
                        viewGroup.setTranslationX(viewGroup.getTranslationX() + deltaX);
                        ViewGroup dragTarget = this.host.activity.adManager.bannerView250;
                        dragTarget.setTranslationY(dragTarget.getTranslationY() + deltaY);
                    }
                    view.setTranslationX(view.getTranslationX() + deltaX);
                    view.setTranslationY(view.getTranslationY() + deltaY);
                    // Ropes tilt against the horizontal drag
                    float f = -deltaX;
                    this.ropeLeft.setPivotX(0.0f);
                    this.ropeLeft.setPivotY(0.0f);
                    ImageView leftRope = this.ropeLeft;
                    leftRope.setRotation(leftRope.getRotation() + (f / 30.0f));
                    this.ropeRight.setPivotX(0.0f);
                    this.ropeRight.setPivotY(0.0f);
                    ImageView rightRope = this.ropeRight;
                    rightRope.setRotation(rightRope.getRotation() + (f / 30.0f));
                    this.ropeLeft.setTranslationY(this.ropeLeft.getTranslationY() + deltaY);
                    this.ropeRight.setTranslationY(this.ropeRight.getTranslationY() + deltaY);
                    this.ropeLeft.getRotation();
                    this.ropeRight.getRotation();
                } else {
                    return true;
                }
            } else {
                this.host.swayingFirst = true;
                ViewGroup dragTarget = this.host.activity.adManager.bannerView250;
                if (dragTarget != null) {
                    // For example, a translation of -150 px gives 15.
                    this.offsetX = Math.abs(dragTarget.getTranslationX() / 10.0f);
                    this.offsetY = Math.abs(this.host.activity.adManager.bannerView250.getTranslationY() / 10.0f);
                }
                float absX = Math.abs(view.getTranslationX() / 10.0f);
                float absY = Math.abs(view.getTranslationY() / 10.0f);
                float absRotation = Math.abs(this.ropeLeft.getRotation() / 10.0f);
                // The values are taken before the thread starts, so the runnable works from a
                // snapshot of this release.
                new Thread(new DragUpdateRunnable(this, view, absX, absY, absRotation)).start();
                return true;
            }
        } else {
            // Clearing the flag ends the loop of any sway thread started by an earlier release.
            this.host.swayingFirst = false;
        }
        // Reached after DOWN and MOVE, so the next MOVE measures from this point.
        this.lastX = (int) motionEvent.getRawX();
        this.lastY = (int) motionEvent.getRawY();
        return true;
    }
}
