/*
 * Lets the user drag a view that hangs on a rope. Touch-down shrinks the view and stops any
 * running sway. Each move shifts the view by the raw finger delta and tilts and drops
 * host.ropeRight to match. On release, a fling leaves the view where it is and starts a thread
 * that sends the view, the rope and three speeds to host.countdownHandler as what=105 every 20 ms
 * while host.swayingThird stays true. A tap calls AdManager.handleTap and snaps everything back.
 * host.swayingThird is the flag shared between the UI thread and that worker.
 */
package app.menu;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the view and swings ropeRight with it. A release past the threshold starts a worker that
 * posts what=105 messages every 20 ms until swayingThird goes false.
 */
public class AdsBoardTouchListener implements View.OnTouchListener {

    public final GameFragment host;
    /**
     * Raw screen position of the previous event; it is rewritten after every move so each delta
     * covers one step only.
     */
    public float lastX, lastY;
    public float downX, downY;

    public AdsBoardTouchListener(GameFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        final float speedX, speedY;
        final float speedRot;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setScaleX(0.92f); // 设置图标变小
                view.setScaleY(0.92f);

                // Clearing swayingThird on touch-down stops any loop left from an earlier release,
                // because the worker checks the flag on every pass.
                host.swayingThird = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                downX = event.getRawX();
                downY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Deltas are taken against the previous event's raw screen position, so movement
                // adds onto the current translation instead of replacing it.
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;

                float newTranslationX = view.getTranslationX() + dx;
                float newTranslationY = view.getTranslationY() + dy;

                view.setTranslationX(newTranslationX);
                view.setTranslationY(newTranslationY);

                // The rope tilts against the drag direction, for example dx = 70 px adds -2
                // degrees.
                float ropeAngle = -dx / 35f;

                // 使 ropeRight 绕顶部旋转
                host.ropeRight.setPivotX(0);
                host.ropeRight.setPivotY(0);
                // The tilt accumulates: a 70 px drag right then 70 px back left adds -2 and then
                // +2 degrees, returning the rope to its starting angle.
                host.ropeRight.setRotation(host.ropeRight.getRotation() + ropeAngle);

                // ropeRight 随拖动在Y轴上移动
                host.ropeRight.setTranslationY(host.ropeRight.getTranslationY() + dy);
                host.ropeRight.getRotation();
                host.ropeRight.getRotation();

                lastX = event.getRawX();
                lastY = event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                view.setScaleX(1f); // 松手后恢复原始大小
                view.setScaleY(1f);

                // These are offsets from rest, the total translation since the last snap-back, not
                // distances from the touch-down point.
                float totalDeltaX = Math.abs(view.getTranslationX());
                float totalDeltaY = Math.abs(view.getTranslationY());

                view.getTranslationX();
                view.getTranslationY();

                // A release counts as a fling if the view sits more than 15 px from rest on either
                // axis, or if isRapidClick holds. Otherwise it is a tap.
                if (totalDeltaX > 15 || totalDeltaY > 15 || GameFragment.isRapidClick(host)) {
                    host.swayingThird = true;
                    // Each speed is a tenth of the offset at release, for example a translationX
                    // of -120 gives speedX 12. These are final so the worker can capture them.
                    speedX = Math.abs(view.getTranslationX()/10f);
                    speedY = Math.abs(view.getTranslationY()/10f);
                    // The rope speed comes from its accumulated angle, for example -6 degrees
                    // gives 0.6.
                    speedRot = Math.abs(host.ropeRight.getRotation()/10f);



                    // 创建并启动一个新线程
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is read again on every pass, and the shown code sets it
                            // false on the next touch-down. Each pass builds a fresh array, so
                            // messages already queued keep their own copy.
                            while (host.swayingThird) {
                                // The handler receives view, rope, speedX, speedY and speedRot in
                                // this order.
                                Object[] messageObject = new Object[]{view, host.ropeRight, speedX, speedY, speedRot};
                                Message message = new Message();
                                message.what = 105;
                                message.obj = messageObject;
                                host.countdownHandler.sendMessage(message);

                                try {
                                    // 暂停20毫秒
                                    Thread.sleep(20);
                                } catch (InterruptedException e) {
                                    // 忽略中断
                                }
                            }
                        }
                    }).start();


                } else {
                    // On a tap the view and rope snap back to rest after the tap is handled.
                    host.activity.adManager.handleTap();
                    // 如果没有移动到阈值，将视图重置到原始位置
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                    host.ropeRight.setTranslationY(0);
                    host.ropeRight.setRotation(0);
                }
                break;
        }

        // Returning true claims the whole gesture, so the move and up events keep coming to this
        // listener after the down.
        return true;
    }
}
