/*
 * Background loop that sends message 103 to the host's countdownHandler every 20 ms, about 50
 * times a second, for as long as the host's swayingFirst flag stays true. Each message carries a
 * new nine-slot array. It holds the dragged view, both ropes and the release values of translation
 * and rotation. When the banner container exists, it also holds that container and the listener's
 * offsets.
 */
package app.menu;

import android.os.Message;
import android.view.View;

import android.view.ViewGroup;

// Posts sway updates to the handler every 20 ms until the next touch starts
public class DragUpdateRunnable implements Runnable {
    public final DragTouchListener listener;
    public final float rotation;
    public final float translateX;
    public final float translateY;
    public final View view;

    public DragUpdateRunnable(DragTouchListener dragTouchListener, View view, float translateX, float translateY, float rotation) {
        this.listener = dragTouchListener;
        this.view = view;
        this.translateX = translateX;
        this.translateY = translateY;
        this.rotation = rotation;
    }

    @Override // java.lang.Runnable
    public void run() {
        while (true) {
            DragTouchListener dragTouchListener = this.listener;
            if (!dragTouchListener.host.swayingFirst) {
                return;
            }
            // Slots 6 to 8 stay null when there is no banner.
            Object[] args = {this.view, dragTouchListener.ropeLeft, dragTouchListener.ropeRight, Float.valueOf(this.translateX), Float.valueOf(this.translateY), Float.valueOf(this.rotation), null, null, null};
            DragTouchListener current = this.listener;
            ViewGroup viewGroup = current.host.activity.adManager.bannerView250;
            if (viewGroup != null) {
                args[6] = viewGroup;
                args[7] = Float.valueOf(current.offsetX);
                args[8] = Float.valueOf(this.listener.offsetY);
            }
            // A new Message and array are made on each tick, so no message shares state with the
            // next.
            Message message = new Message();
            message.what = 103;
            message.obj = args;
            this.listener.host.countdownHandler.sendMessage(message);
            // An interrupt only shortens the pause; the loop still ends only when the flag is
            // cleared.
            try {
                Thread.sleep(20L);
            } catch (InterruptedException ignored) {
            }
        }
    }
}
